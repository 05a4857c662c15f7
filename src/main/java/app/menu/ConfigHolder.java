package app.menu;

import artillery.duel.retro.MainActivity;

import app.util.DelegateHolder;

/**
 * Holds one DelegateHolder that is fixed at construction and never reassigned.
 */
public final class ConfigHolder implements i4.c_2 {

    public final DelegateHolder config;

    public ConfigHolder(DelegateHolder cfg) {
        config = cfg;
    }

    /**
     * The consent form was dismissed: load it again; it shows only while consent is still required.
     */
    @Override
    public final void f(i4.b_2 error) {
        ((MainActivity) config.delegate).loadConsentForm();
    }
}
