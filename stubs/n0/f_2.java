// Stand-in for AndroidX's input-content info from API 25.
package n0;

import android.content.ClipDescription;
import android.net.Uri;

public final class f_2 {
    public f_2(Uri content, ClipDescription description, Uri link) {
    }
}
