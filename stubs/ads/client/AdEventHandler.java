// Stand-in for the mobile-ads SDK's ad event handler binder (a parameter type only).
package ads.client;

public interface AdEventHandler {
}
