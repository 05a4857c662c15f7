// Stand-in for the mobile-ads SDK's list that fixes the order of known values; its callers fill it.
package settings;

import java.util.ArrayList;
import java.util.List;

public final class ValueOrder {
    public static final List<String> values = new ArrayList<>();
}
