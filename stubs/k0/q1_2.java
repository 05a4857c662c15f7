// Stand-in for AndroidX's window-insets builder from API 30.
package k0;

public class q1_2 extends p1_2 {
}
