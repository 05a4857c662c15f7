// Stand-in for AndroidX's input-content info from API 25: the platform's InputContentInfo.
package n0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f_2 {
    public final InputContentInfo a;

    public f_2(Uri content, ClipDescription description, Uri link) {
        a = new InputContentInfo(content, description, link);
    }
}
