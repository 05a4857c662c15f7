// Stand-in for the mobile-ads SDK's adapter creator: a local binder.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;

public final class ServiceProviderImpl extends Binder implements ServiceProvider {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
