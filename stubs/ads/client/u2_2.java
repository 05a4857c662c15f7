// Stand-in for the mobile-ads request-configuration parcel.
package ads.client;

public final class u2_2 {
    public final a2.o_2 a;

    public u2_2(a2.o_2 configuration) {
        a = configuration;
    }
}
