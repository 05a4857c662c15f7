// Stand-in for the mobile-ads flag reader: a flag's value is its default (nothing is fetched).
package ads.client;

import com.google.android.gms.internal.ads.ye;

public final class r {
    public static final r d = new r();
    public final r c = this;

    public Object a(Object flag) {
        return ((ye) flag).h();
    }
}
