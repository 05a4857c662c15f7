// Stand-in for AndroidX's submenu builder: a menu under a parent menu, opened from item A.
package j;

public class i0_2 extends o_2 {
    public final o_2 parent;
    public final Object A;

    public i0_2(o_2 parent, Object item) {
        this.parent = parent;
        A = item;
    }

    @Override
    public o_2 k() {
        return parent.k();
    }
}
