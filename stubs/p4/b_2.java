// Stand-in for a component library's component: f is its factory.
package p4;

public final class b_2 {
    public final e_2 f;

    public b_2(e_2 factory) {
        f = factory;
    }
}
