// Stand-in for the consent SDK's form error.
package i4;

public final class b_2 {
    public b_2(int code, String message) {
    }
}
