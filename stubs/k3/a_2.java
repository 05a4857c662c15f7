// Stand-in for the services' task continuation.
package k3;

public interface a_2 {
    Object f(f_2 task);
}
