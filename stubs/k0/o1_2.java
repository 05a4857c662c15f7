// Stand-in for AndroidX's window-insets builder before API 29.
package k0;

public class o1_2 {
}
