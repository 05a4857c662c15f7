package rater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import artillery.duel.retro.R;

/**
 * Asks the player to rate the app. "Rate" opens the app's store page, and both "Rate" and
 * "No, thanks" set "dontshowagain" in the editor given, so launches no longer bring it up; the
 * share button still shows it.
 */
public final class AppRater {

    public AppRater(String packageName, String appName) {
    }

    public static void showRateDialog(Context context, SharedPreferences.Editor editor) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.rate, (dialog, which) -> {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                    editor.putBoolean("dontshowagain", true).commit();
                })
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never,
                        (dialog, which) -> editor.putBoolean("dontshowagain", true).commit())
                .show();
    }
}
