// Stand-in for the mobile-ads SDK's client logger.
package logging;

import android.util.Log;

public final class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
