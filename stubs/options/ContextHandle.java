// Stand-in for the mobile-ads SDK's ad-view option parcel (a parameter type only).
package options;

public interface ContextHandle {
}
