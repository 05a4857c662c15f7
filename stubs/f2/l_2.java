// Stand-in for the mobile-ads runtime holder: A is the runtime, g its exception reporter.
package f2;

import android.util.Log;

public final class l_2 {
    public static final l_2 A = new l_2();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String where, Throwable error) {
            Log.w("Ads", "Exception reported by " + where, error);
        }
    }
}
