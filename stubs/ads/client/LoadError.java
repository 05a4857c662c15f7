// Stand-in for the mobile-ads SDK's ad-request parcel handed to a load call (a parameter type only).
package ads.client;

public interface LoadError {
}
