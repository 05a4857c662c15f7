/*
 * Declares a Binder-facing ads settings interface: callers register listeners and callbacks, set
 * the app id from a wrapped context, mute state, volume, user and custom data, then initialize,
 * close, or query loaded state, volume, SDK version and test device ids.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ServiceProvider;
import com.google.android.gms.internal.ads.SettingsCallback;

import java.util.List;

import wrapper.IObjectWrapper;

public interface AdsManager extends IInterface {
	void addListener(AdEventListener paramAdEventListener);

	void setAppId(IObjectWrapper contextWrapper, String appId);

	void setMuted(boolean muted) throws RemoteException;

	void setVolume(float volume);

	void registerCallback(SettingsCallback callback);

	void setUserId(String userId);

	void setCustomData(String data);

	void setAppIdWithContext(IObjectWrapper contextWrapper, String appId);

	void addRewardListener(RewardListener listener);

	void close();

	/**
	 * Returns a raw List, so its element type is not declared.
	 */
	List getTestDeviceIds() throws RemoteException;

	String getSdkVersion();

	void setVideoListener(ServiceProvider videoListener);

	void initialize();

	void setDebugTag(String debugTag);

	boolean isLoaded();

	void setOptOut(boolean optOut);

	float getCurrentVolume();
}
