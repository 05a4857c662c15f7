// Stand-in for the mobile-ads full-screen content callback adapter: forwards to the app's callback.
package ads.client;

import app.layout.g_2;

public final class s_2 {
    public final g_2 callback;

    public s_2(g_2 callback) {
        this.callback = callback;
    }

    public void e() {
        callback.e();
    }

    public void f() {
        callback.f();
    }

    public void g() {
        callback.g();
    }
}
