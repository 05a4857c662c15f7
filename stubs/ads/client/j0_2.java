// Stand-in for the mobile-ads ad-manager binder: keeps the full-screen content callback of an interstitial.
package ads.client;

import android.os.RemoteException;

public final class j0_2 {
    public s_2 a;

    public void P1(s_2 callback) throws RemoteException {
        a = callback;
    }
}
