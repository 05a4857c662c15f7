// Stand-in for the mobile-ads SDK's client-API creator: makes a signal generator from a wrapped context.
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ServiceProvider;

import wrapper.IObjectWrapper;

public interface RemoteAdsCreator {
    Object createSignalGenerator(IObjectWrapper context, ServiceProvider request, int version) throws RemoteException;
}
