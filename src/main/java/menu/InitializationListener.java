package menu;

import ads.client.InitializationCompleteListener;

/**
 * Told when ads initialization completes; the status is not used.
 */
public final class InitializationListener implements InitializationCompleteListener {

    @Override
    public final void onInitializationComplete(Object status) {
    }
}
