// Stand-in for the mobile-ads ad request, built from its builder.
package a2;

public final class e_2 {
    public e_2(com.google.android.gms.ads.nonagon.signalgeneration.e_2 builder) {
    }
}
