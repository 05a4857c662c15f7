// Stand-in for the consent SDK's form source: the form made available by the last update (b) and the loader maker (a).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final g0_2 a;
    public final AtomicReference<Object> b = new AtomicReference<>();

    public j_2(c_2 sdk) {
        a = () -> new j3_2(sdk);
    }
}
