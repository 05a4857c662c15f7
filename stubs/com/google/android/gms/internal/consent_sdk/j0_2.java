// Stand-in for the consent SDK's consent information: its store (a), its worker (b) and the initialized flag (e, under lock d).
package com.google.android.gms.internal.consent_sdk;

public final class j0_2 {
    public final Object d = new Object();
    public boolean e;
    public final n_2 a;
    public final m1.k_2 b;

    public j0_2(n_2 store, m1.k_2 worker) {
        a = store;
        b = worker;
    }
}
