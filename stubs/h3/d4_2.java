// Stand-in for the measurement SDK's client: B is its service once started, k0() the worker events go through.
package h3;

import android.os.Handler;
import android.os.Looper;

public class d4_2 {
    public j2_2 B;
    private final Worker worker;

    public d4_2(Looper looper) {
        worker = new Worker(looper);
    }

    public Worker k0() {
        return worker;
    }

    public static final class Worker extends Handler {
        Worker(Looper looper) {
            super(looper);
        }

        public void n(Runnable task) {
            post(task);
        }
    }
}
