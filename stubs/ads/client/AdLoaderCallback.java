// Stand-in for the mobile-ads SDK's ad-listener binder: told when an ad load fails.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderCallback extends IInterface {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
