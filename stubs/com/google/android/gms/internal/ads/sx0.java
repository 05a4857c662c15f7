// Stand-in for the mobile-ads SDK's future callback: success and failure.
package com.google.android.gms.internal.ads;

public interface sx0 {
    void b(Object result);

    void J(Throwable failure);
}
