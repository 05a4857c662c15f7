// Stand-in for the measurement SDK's monitor: v is its error channel, written to Android's log.
package h3;

import android.util.Log;

public class p1_2 {
    public final Channel v = new Channel();

    public static final class Channel {
        public void b(String name, String message) {
            Log.e("Measurement", name + ": " + message);
        }
    }
}
