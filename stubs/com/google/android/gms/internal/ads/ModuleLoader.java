// Stand-in for the services host that loads code modules: it serves the module binders registered in this process.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleLoader {
    public static final Map<String, IBinder> modules = new ConcurrentHashMap<>();

    public static ModuleLoader forContext(Context context) {
        return new ModuleLoader();
    }

    public IBinder instantiate(String className) throws ClassNotFoundException {
        IBinder binder = modules.get(className);
        if (binder == null) {
            throw new ClassNotFoundException(className);
        }
        return binder;
    }
}
