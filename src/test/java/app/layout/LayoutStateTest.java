/*
 * Checks how LayoutState.fromConfig picks a mode from a SizeConfig: fullWidth wins over fluid, and
 * fluid wins over hidden. The two sizes are kept only in mode 1, when no flag is set.
 */
package app.layout;

import static org.junit.Assert.assertArrayEquals;

import ads.client.SizeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutStateTest {
    /**
     * Sizes 320 and 50 are set in every case, so zeros in the result show that fromConfig dropped
     * them.
     */
    private static int[] layout(boolean fullWidth, boolean fluid, boolean hidden) {
        SizeConfig config = new SizeConfig();
        config.fullWidth = fullWidth;
        config.fluid = fluid;
        config.hidden = hidden;
        config.firstSize = 320;
        config.secondSize = 50;
        LayoutState state = LayoutState.fromConfig(config);
        return new int[] {state.mode, state.first, state.second};
    }

    @Test
    public void fromConfigChecksFullWidthThenFluidThenHidden() {
        assertArrayEquals(new int[] {3, 0, 0}, layout(true, true, true));
        assertArrayEquals(new int[] {2, 0, 0}, layout(false, true, true));
        assertArrayEquals(new int[] {0, 0, 0}, layout(false, false, true));
        assertArrayEquals(new int[] {1, 320, 50}, layout(false, false, false));
    }
}
