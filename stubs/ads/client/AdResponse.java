// Stand-in for the mobile-ads SDK's ad response parcel (a parameter type only).
package ads.client;

public interface AdResponse {
}
