/*
 * Produces a component for a container in one of two ways chosen by kind. Kind 0 builds a
 * LibraryVersion whose version string is derived from the payload's selector and the app's
 * Context: target SDK, min SDK, device form factor or installer. Every other kind delegates to the
 * payload's factory inside a named systrace section. The constructor fixes name, payload and kind,
 * and h reads them on every call, so each call derives a fresh value.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.g4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import f4.x_2;

public final class ComponentFactory implements p4.e_2 {
    /**
     * Selects the branch in h. 0 treats payload as the version selector; every other value treats
     * payload as a p4.b_2 to delegate to.
     */
    public final int    kind;
    public final String name;
    public final Object payload;

    public ComponentFactory(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object h(g4_2 container) {
        String    versionName = "";
        int kind = this.kind;
        String name = this.name;
        Object payload = this.payload;
        String subtype = "";

        switch (kind){
            case 0:
                ComponentInfo componentInfo = (ComponentInfo) payload;
                Context        context         = (Context) container.a(Context.class);
                // The payload's q value picks which fact becomes the version string: 1, 2 and 3
                // are handled explicitly and every other value falls to the installer lookup.
                // Arrow cases do not fall through, so exactly one branch runs.
                switch (((x_2) componentInfo).q) {
                    case 1 -> {
                        ApplicationInfo        applicationinfo       = context.getApplicationInfo();
                        if (applicationinfo != null) {
                            versionName = String.valueOf(applicationinfo.targetSdkVersion);
                        }
                    }
                    case 2    -> {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // minSdkVersion is read only from API 24 up. On older releases, or with no
                        // ApplicationInfo, the version keeps its initial value.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            versionName = String.valueOf(applicationInfo.minSdkVersion);
                        }
                    }
                    case 3    -> {
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // Checks run in order and the first match wins, so a device reporting both
                        // television and watch features yields "tv". The automotive and embedded
                        // queries are skipped below API 23 and 26 respectively, leaving subtype at
                        // its initial value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            subtype = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            subtype = "watch";
                        } else if (sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            subtype = "auto";
                        } else if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            subtype = "embedded";
                        }
                        versionName = subtype;
                    }
                    default   -> {
                        // A null installer package name leaves the version at its initial value;
                        // otherwise the name is passed through FirebaseCommonRegistrar.a before
                        // being stored.
                        String              installSource   = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if(installSource != null){
                            versionName = FirebaseCommonRegistrar.a(installSource);
                        }
                    }
                }
                // The initial value is what gets recorded when the chosen branch assigns nothing,
                // for example when ApplicationInfo is null.
                return new LibraryVersion(name, versionName);

            default:
                p4.b_2 component = (p4.b_2) payload;
                try {
                    // The section is labeled with the factory name. The finally block ends it even
                    // when the delegate throws, keeping begin and end calls paired on this thread.
                    Trace.beginSection(name);
                    return component.f.h(container);
                } finally {
                    Trace.endSection();
                }

        }
    }

}
