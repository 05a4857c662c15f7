// Stand-in for the mobile-ads SDK's signal-generator proxy: the remote generator binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class RemoteSignalGenerator extends p9 {
    public RemoteSignalGenerator(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 0);
    }
}
