// Stand-in for AndroidX's font info from a font provider: its Uri, weight and italic flag.
package h0;

import android.net.Uri;

public final class h_2 {
    public final Uri a;
    public final int b;
    public final boolean c;

    public h_2(Uri uri, int weight, boolean italic) {
        a = uri;
        b = weight;
        c = italic;
    }
}
