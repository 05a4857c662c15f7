// Stand-in for the consent SDK's store: the app's preferences holding "consent_status" (2 required, 3 obtained).
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.SharedPreferences;

public final class n_2 {
    public final SharedPreferences b;

    public n_2(Application app) {
        b = app.getSharedPreferences("consent", 0);
    }
}
