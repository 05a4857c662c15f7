// Stand-in for the mobile-ads full-screen content callback: e() dismissed, f() failed to show, g() shown.
package app.layout;

public abstract class g_2 {
    public void e() {
    }

    public void f() {
    }

    public void g() {
    }
}
