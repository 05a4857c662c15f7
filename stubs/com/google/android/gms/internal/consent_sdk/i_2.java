// Stand-in for the consent SDK's form: a plain placeholder view whose one button records consent as obtained (3),
// closes the dialog and tells the dismissed listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class i_2 {
    public final AtomicBoolean h = new AtomicBoolean();
    public boolean l;
    public final Application a;
    public final AtomicReference<Object> k = new AtomicReference<>();
    public final k_2 b;
    public FormView g;
    public final AtomicReference<Object> j = new AtomicReference<>();
    public Dialog f;
    public final c_2 sdk;

    public i_2(c_2 sdk, k_2 form) {
        this.sdk = sdk;
        a = sdk.a;
        b = form;
    }

    /**
     * The failure listener is never called, and the form is built at once with nothing fetched,
     * while the consent SDK loads its form remotely and can report a load failure.
     */
    public void a(i4.d_2 success, i4.c_2 failure) {
        g = new FormView(a);
        success.o(this);
    }

    public final class FormView extends LinearLayout {
        FormView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundColor(0xFF1E3A5F);
            TextView text = new TextView(context);
            text.setText("This app shows ads. Tap OK to agree to the use of your data for them.");
            text.setTextColor(Color.WHITE);
            text.setTextSize(20);
            Button ok = new Button(context);
            ok.setId(android.R.id.button1);
            ok.setText("OK");
            ok.setOnClickListener(v -> {
                ((j0_2) sdk.h.e_4()).a.b.edit().putInt("consent_status", 3).commit();
                f.dismiss();
                a.unregisterActivityLifecycleCallbacks((g_2) k.getAndSet(null));
                ((i4.c_2) j.get()).f(null);
            });
            addView(text);
            addView(ok);
        }

        public void a(String name, String args) {
            Log.i("Consent", name + " " + args);
        }
    }
}
