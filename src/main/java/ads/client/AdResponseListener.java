/*
 * Binder interface that receives an ad response and reports whether it is ready.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdResponseListener extends IInterface {
    void onResult(AdResponse response);

    boolean isReady() throws RemoteException;
}
