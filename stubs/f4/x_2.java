// Stand-in for a component library's version extractor: q picks the value (1 target SDK, 2 min SDK, 3 device type, else installer).
package f4;

import app.util.ComponentInfo;

public final class x_2 implements ComponentInfo {
    public final int q;

    public x_2(int q) {
        this.q = q;
    }
}
