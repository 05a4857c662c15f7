// Stand-in for the consent SDK's information update: with no stored status, consent is required (2); a form is made
// available and the success listener runs on the main thread.
package k0;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.ads.nonagon.signalgeneration.e_2;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.j0_2;
import com.google.android.gms.internal.consent_sdk.j_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.w_2;

public final class g1_2 implements Runnable {
    public final Activity activity;
    public final Runnable success;

    public g1_2(m1.k_2 worker, Activity activity, i4.a_2 parameters, i4.c_2 failure, e_2 success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        c_2 sdk = c_2.a(activity);
        SharedPreferences store = ((j0_2) sdk.h.e_4()).a.b;
        if (!store.contains("consent_status")) {
            store.edit().putInt("consent_status", 2).commit();
        }
        ((j_2) sdk.e.e_4()).b.set(new k_2());
        w_2.a.post(success);
    }
}
