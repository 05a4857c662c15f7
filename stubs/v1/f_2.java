// Stand-in for a merged-lambda class: index 7 (the only one used) reads a font info's weight and italic flag.
package v1;

import h0.h_2;

public final class f_2 implements c0.n_2 {
    public f_2(int index, Object owner) {
    }

    @Override
    public int r(Object font) {
        return ((h_2) font).b;
    }

    @Override
    public boolean s(Object font) {
        return ((h_2) font).c;
    }
}
