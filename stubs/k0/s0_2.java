// Stand-in for AndroidX's view-compat helper: its per-view map and horizontal offset.
package k0;

import android.view.View;

import java.util.WeakHashMap;

public final class s0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static void j(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
