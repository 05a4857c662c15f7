package app.menu;

import app.util.DelegateHolder;

/**
 * Holds one DelegateHolder that is fixed at construction and never reassigned.
 */
public final class ConfigHolder {

    public final DelegateHolder config;

    public ConfigHolder(DelegateHolder cfg) {
        config = cfg;
    }
}
