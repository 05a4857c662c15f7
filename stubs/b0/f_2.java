// Stand-in for AndroidX's font-family resource entry: its font file entries.
package b0;

public final class f_2 {
    public final g_2[] a;

    public f_2(g_2[] entries) {
        a = entries;
    }
}
