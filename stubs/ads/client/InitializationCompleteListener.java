// Stand-in for the mobile-ads initialization-complete listener: told once initialization has finished.
package ads.client;

public interface InitializationCompleteListener {
    void onInitializationComplete(Object status);
}
