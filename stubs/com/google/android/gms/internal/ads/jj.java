// Stand-in for the mobile-ads interstitial: shows a plain full-screen placeholder with a Close button.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.client.j0_2;
import ads.client.s_2;

public final class jj extends j2.a_2 {
    public final j0_2 c = new j0_2();

    @Override
    public void b(Activity activity) {
        // The SDK lets an ad show with no content callback set, but this stub needs one set
        // through c.P1 first, or c.a is null here.
        s_2 callback = c.a;
        if (activity.isFinishing()) {
            callback.f();
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        TextView word = new TextView(activity);
        word.setText("Ad");
        word.setTextSize(48);
        word.setGravity(Gravity.CENTER);
        word.setTextColor(Color.WHITE);
        Button close = new Button(activity);
        close.setId(android.R.id.button1);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            callback.e();
        });
        view.addView(word);
        view.addView(close);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        callback.g();
    }
}
