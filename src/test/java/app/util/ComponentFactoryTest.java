/*
 * Tests ComponentFactory.h against a g4_2 container that holds the application Context. With kind
 * 0, the number given to x_2 selects a value read from that context. With kind 1, the component is
 * called with the container. It also tests LibraryVersion's equality, text and null check.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.widget.g4_2;

import f4.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    /**
     * Builds a kind-0 factory around x_2(q) and returns the version string of the LibraryVersion
     * it yields.
     */
    private static String version(g4_2 container, int q) {
        return ((LibraryVersion) new ComponentFactory("lib", new x_2(q), 0).h(container)).version;
    }

    @Test
    public void kindZeroReadsTheContextAndOtherKindsCallTheComponent() {
        Context context = RuntimeEnvironment.getApplication();
        g4_2 container = new g4_2(null, null);
        container.components.put(Context.class, context);
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("" + info.targetSdkVersion, version(container, 1));
        assertEquals("" + info.minSdkVersion, version(container, 2));
        // Selector 3 gives an empty string until the watch feature is set on the shadow package
        // manager.
        assertEquals("", version(container, 3));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(container, 3));
        // Selector 4 gives an empty string until an installer package name is recorded for this
        // app.
        assertEquals("", version(container, 4));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store.app");
        assertEquals("store.app", version(container, 4));
        // The component looks up Context in the container, so kind 1 returns the stored context
        // itself.
        p4.b_2 component = new p4.b_2(c -> c.a(Context.class));
        assertEquals(context, new ComponentFactory("component", component, 1).h(container));
    }

    @Test
    public void libraryVersionComparesBothFieldsAndPrintsThem() {
        LibraryVersion version = new LibraryVersion("kotlin", "1.9");
        assertEquals(new LibraryVersion("kotlin", "1.9").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("kotlin", "2.0"), version);
        assertNotEquals(new LibraryVersion("java", "1.9"), version);
        assertEquals("LibraryVersion{libraryName=kotlin, version=1.9}", version.toString());
        // Equality and the hash depend on both fields, and a null version is refused when the
        // object is constructed.
        assertThrows(NullPointerException.class, () -> new LibraryVersion("kotlin", null));
    }
}
