// Stand-in for AndroidX's input-content info before API 25: the content, its description and link.
package androidx.activity.result;

import android.content.ClipDescription;
import android.net.Uri;

public final class d_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public d_2(Uri content, ClipDescription description, Uri link, int unused1, int unused2) {
        a = content;
        b = description;
        c = link;
    }
}
