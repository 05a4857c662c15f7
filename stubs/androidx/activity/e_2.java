// Stand-in for a merged-lambda Runnable of AndroidX: index 11 is the game loop's main-thread step
// (app code), index 12 tells an ad loader's callback that loading failed with code 1.
package androidx.activity;

import android.os.RemoteException;

import ads.client.AdLoaderCallback;
import ads.client.ServicesUnavailableCallback;
import app.menu.StartupTask;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public e_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((StartupTask) owner).step();
        } else if (kind == 12) {
            AdLoaderCallback callback = ((ServicesUnavailableCallback) owner).service.callback;
            if (callback != null) {
                try {
                    callback.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    i2.d0_2.l("#007 Could not call remote method.", e);
                }
            }
        }
    }
}
