// Stand-in for AndroidX's view-compat helper: a view's layout direction.
package k0;

import android.view.View;

public final class c0_2 {
    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
