// Stand-in for the mobile-ads SDK's ad-request parcel under its second name: it is a LoadError.
package ads.client;

public interface ListenerHandle extends LoadError {
}
