// Stand-in for AndroidX's accessibility view command.
package l0;

import android.view.View;

public interface v_2 {
    boolean d(View view);
}
