// Stand-in for the mobile-ads SDK's helper that makes an object remotely, locally by default, or through a loaded module.
package ads.client;

import android.os.RemoteException;

public abstract class SignalGenerator {
    public abstract Object createRemote(RemoteAdsCreator creator) throws RemoteException;

    public abstract Object createDefault();

    public abstract Object generateSignals();
}
