/*
 * Binder proxy that wraps a remote IBinder under the mobile ads setting-manager creator interface
 * descriptor.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class SettingManagerCreatorProxy extends BaseProxy {
	public SettingManagerCreatorProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
	}
}
