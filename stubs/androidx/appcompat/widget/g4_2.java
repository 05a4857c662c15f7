// Stand-in for two SDK pieces under one name: the consent form loader (u provides the form) and a component
// container (a(type) gives the component registered for that type).
package androidx.appcompat.widget;

import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.consent_sdk.k_2;

import java.util.HashMap;
import java.util.Map;

public final class g4_2 {
    public final Object u;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public g4_2(c_2 sdk, k_2 form) {
        u = (g0_2) () -> new i_2(sdk, form);
    }

    public Object a(Class<?> type) {
        return components.get(type);
    }
}
