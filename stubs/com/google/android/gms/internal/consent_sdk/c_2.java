// Stand-in for the consent SDK's entry point: one per application, with the consent information (h) and the form source (e).
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;

import app.util.DelegateHolder;

public final class c_2 {
    private static c_2 instance;

    public final Application a;
    public final g0_2 h;
    public final g0_2 e;

    c_2(Application app) {
        a = app;
        j0_2 info = new j0_2((n_2) new DelegateHolder(1, (g0_2) () -> app).e_4(), new m1.k_2());
        j_2 forms = new j_2(this);
        h = () -> info;
        e = () -> forms;
    }

    public static synchronized c_2 a(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.a != app) {
            instance = new c_2(app);
        }
        return instance;
    }
}
