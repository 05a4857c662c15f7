// Stand-in for the mobile-ads settings-manager binder: keeps the initialization callback; initialize() completes at once.
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.rk;

public final class SettingManager {
    public i2_2 callback;

    public void N1(i2_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void h2(rk adapterCreator) {
    }

    public void Y2(u2_2 configuration) throws RemoteException {
    }

    public void initialize() {
        callback.a();
    }
}
