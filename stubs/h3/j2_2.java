// Stand-in for the measurement SDK's service: y is its monitor, events the events it was given.
package h3;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class j2_2 {
    public p1_2 y;
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    // A component must exist before it is used.
    public static void h(p1_2 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
    }
}
