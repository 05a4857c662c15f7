// Stand-in for the services' connection result (a type only).
package s2;

public final class b_2 {
}
