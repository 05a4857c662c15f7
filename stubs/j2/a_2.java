// Stand-in for the mobile-ads interstitial ad: a load answers on the main thread with a placeholder ad, or no fill
// when a test sets noFill.
package j2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.jj;

public abstract class a_2 {
    public static boolean noFill;

    public static void a(Context context, String adUnitId, a2.e_2 request, b_2 callback) {
        boolean fill = !noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.R(new jj());
            } else {
                callback.Q(new a2.k_2(3, "No fill."));
            }
        });
    }

    public abstract void b(Activity activity);
}
