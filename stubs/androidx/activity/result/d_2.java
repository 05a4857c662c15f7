// Stand-in for AndroidX's input-content info before API 25.
package androidx.activity.result;

import android.content.ClipDescription;
import android.net.Uri;

public final class d_2 {
    public d_2(Uri content, ClipDescription description, Uri link, int unused1, int unused2) {
    }
}
