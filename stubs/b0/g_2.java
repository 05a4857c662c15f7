// Stand-in for AndroidX's font-file resource entry: file name, weight, italic and resource id.
package b0;

public final class g_2 {
    public final String a;
    public final int b;
    public final boolean c;
    public final int f;

    public g_2(String fileName, int weight, boolean italic, int resourceId) {
        a = fileName;
        b = weight;
        c = italic;
        f = resourceId;
    }
}
