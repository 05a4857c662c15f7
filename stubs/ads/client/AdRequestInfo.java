// Stand-in for the mobile-ads SDK's ad-request info parcel (a parameter type only).
package ads.client;

public interface AdRequestInfo {
}
