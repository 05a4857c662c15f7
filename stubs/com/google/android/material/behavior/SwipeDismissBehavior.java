// Stand-in for a UI library's swipe-to-dismiss behaviour: its alpha fractions, swipe direction, and which views it dismisses.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public float f;
    public float g;
    public int d;

    // Any view can be swiped away.
    public boolean r(View view) {
        return true;
    }
}
