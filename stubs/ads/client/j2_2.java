// Stand-in for the mobile-ads settings manager: one per process; initialization completes at once, with no adapters.
package ads.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class j2_2 {
    private static final j2_2 instance = new j2_2();

    public final Object a = new Object();
    public final List<Object> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingManager f;
    public final a2.o_2 g = new a2.o_2();

    public static j2_2 c() {
        return instance;
    }

    // The initialization status: no adapters.
    public Object b() {
        return Collections.emptyMap();
    }

    public void a(Context context) {
        if (f == null) {
            f = new SettingManager();
        }
    }

    public void e(Context context) {
        f.initialize();
    }
}
