/*
 * Holds a layout mode and two sizes, either set directly or derived from a SizeConfig.
 */
package app.layout;

import ads.client.SizeConfig;

public final class LayoutState {
    public int mode;
    public int first;
    public int second;

    public LayoutState() {
        this.mode = 0;
        this.first = 0;
        this.second = 0;
    }

    /**
     * Flags are tested in the order fullWidth, fluid, hidden, so fullWidth wins when several are
     * set; these give modes 3, 2 and 0 with both sizes 0, and only the fallback mode 1 keeps
     * sizes.
     */
    public static LayoutState fromConfig(SizeConfig config) {
        if (config.fullWidth) return new LayoutState(3, 0, 0, 2);
        if (config.fluid) return new LayoutState(2, 0, 0, 2);
        if (config.hidden) return new LayoutState(0, 0, 0, 2);
        // Order 2 takes the non-swapping branch, so first ends up as config.firstSize and second
        // as config.secondSize.
        return new LayoutState(1, config.secondSize, config.firstSize, 2);
    }

    public final boolean isFullWidth() {
        return this.mode == 3;
    }

    public LayoutState(int mode, int first, int second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    // An order of 3 assigns the two values as (first, second); any other order as (second, first).
    public LayoutState(int mode, int second, int first, int order) {
        if (order != 3) {
            this.mode = mode;
            this.second = second;
            this.first = first;
            return;
        }
        this.mode = mode;
        this.first = second;
        this.second = first;
    }

    /**
     * No fields are assigned, so all three keep Java's default of 0.
     */
    public LayoutState(int ignored) {}
}
