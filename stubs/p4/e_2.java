// Stand-in for a component library's component factory.
package p4;

import androidx.appcompat.widget.g4_2;

public interface e_2 {
    Object h(g4_2 container);
}
