// Stand-in for the services' module-loading exception.
package com.google.android.gms.internal.ads;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Exception cause) {
        super(cause);
    }
}
