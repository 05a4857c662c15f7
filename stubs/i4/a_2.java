// Stand-in for the consent SDK's request parameters and their builder: the defaults, nothing to set.
package i4;

public final class a_2 {
    public a_2() {
    }

    public a_2(a_2 builder) {
    }
}
