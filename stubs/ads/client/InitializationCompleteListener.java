// Stand-in for the mobile-ads initialisation-complete listener: told once initialisation has finished.
package ads.client;

public interface InitializationCompleteListener {
    void onInitializationComplete(Object status);
}
