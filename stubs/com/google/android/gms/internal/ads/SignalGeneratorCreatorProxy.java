// Stand-in for the mobile-ads SDK's signal-generator-creator proxy: one binder call whose answer is the generator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public final class SignalGeneratorCreatorProxy extends p9 implements SignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
    }

    @Override
    public RemoteSignalGenerator createSignalGenerator(IObjectWrapper context, ServiceProvider request) throws RemoteException {
        Parcel data = g0();
        r9.e(data, context);
        r9.e(data, request);
        Parcel reply = call(data, SignalGeneratorCreatorStub.marker);
        // A null binder in the reply still gives a wrapper here, while the usual AIDL-style
        // conversion gives null for a null binder.
        RemoteSignalGenerator generator = new RemoteSignalGenerator(reply.readStrongBinder());
        reply.recycle();
        return generator;
    }
}
