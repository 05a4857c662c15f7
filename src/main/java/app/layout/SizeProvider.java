/*
 * Declares two lookups of an integer size by context and name.
 */
package app.layout;

import android.content.Context;

public interface SizeProvider {
    int getSize(Context context, String name);
    int getSizeIfVisible(Context context, String name, boolean isVisible);
}
