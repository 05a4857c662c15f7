// Stand-in for the mobile-ads SDK's signal generator: D holds the pings it sent, v their common parameters.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public final List<Map<String, String>> D = new ArrayList<>();
    public final Map<String, String> v = new HashMap<>();
}
