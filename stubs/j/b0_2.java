// Stand-in for AndroidX's menu-presenter callback: a menu closed, a submenu opened.
package j;

public interface b0_2 {
    void a(o_2 menu, boolean allMenusAreClosing);

    boolean c(o_2 menu);
}
