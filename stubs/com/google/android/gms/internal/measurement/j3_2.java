// Stand-in for the consent SDK's form loader state: the entry point (r) and the available form (s).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.k_2;

public final class j3_2 {
    public final Object r;
    public k_2 s;

    public j3_2(c_2 sdk) {
        r = sdk;
    }
}
