// Stand-in for AndroidX's window-insets builder of API 29.
package k0;

public class p1_2 extends o1_2 {
}
