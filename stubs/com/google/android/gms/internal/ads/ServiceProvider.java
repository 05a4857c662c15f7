// Stand-in for the mobile-ads SDK's adapter-creator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ServiceProvider extends IInterface {
}
