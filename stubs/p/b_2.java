// Stand-in for AndroidX's array map: a map sized at the start.
package p;

import java.util.HashMap;

public final class b_2<K, V> extends HashMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
