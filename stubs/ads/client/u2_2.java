// Stand-in for the mobile-ads request-configuration parcel.
package ads.client;

public final class u2_2 {
    public u2_2(a2.o_2 configuration) {
    }
}
