// Stand-in for the mobile-ads initialization callback: marks the settings manager initialized and tells its queued listeners.
package ads.client;

import java.util.ArrayList;
import java.util.List;

public final class i2_2 {
    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        List<Object> listeners;
        synchronized (manager.a) {
            manager.d = true;
            manager.c = false;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (Object listener : listeners) {
            ((InitializationCompleteListener) listener).onInitializationComplete(manager.b());
        }
    }
}
