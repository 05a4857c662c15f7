// Stand-in for the mobile-ads load error.
package a2;

public final class k_2 {
    public k_2(int code, String message) {
    }
}
