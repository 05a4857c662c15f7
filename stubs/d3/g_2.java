// Stand-in for the app-set-ID client: b is its on-device fallback, which keeps an ID in the app's preferences.
package d3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import k3.l_2;

public final class g_2 {
    public final Fallback b;

    public g_2(Context context) {
        b = new Fallback(context);
    }

    public static final class Fallback {
        private final Context context;

        Fallback(Context context) {
            this.context = context;
        }

        // A completed task with the stored ID, made and stored on first use.
        public Object a() {
            SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
            String id = prefs.getString("app_set_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("app_set_id", id).apply();
            }
            l_2 task = new l_2();
            task.setResult(id);
            return task;
        }
    }
}
