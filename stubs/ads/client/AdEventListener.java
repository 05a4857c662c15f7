// Stand-in for the mobile-ads SDK's ad event listener binder (a parameter type only).
package ads.client;

public interface AdEventListener {
}
