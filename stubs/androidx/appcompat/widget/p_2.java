// Stand-in for an AndroidX menu-presenter interface with no method called here.
package androidx.appcompat.widget;

public interface p_2 {
}
