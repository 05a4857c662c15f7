/*
 * Declares one call that builds a LayoutState for a name, using a SizeProvider to get sizes.
 */
package app.layout;

import android.content.Context;

public interface LayoutLoader {
    LayoutState loadLayout(Context context, String name, SizeProvider sizeProvider);
}
