// Stand-in for the mobile-ads request configuration: a and b are the child and under-age tags, -1 when unset.
package a2;

public final class o_2 {
    public int a = -1;
    public int b = -1;
}
