// Stand-in for the services' task: whether it succeeded, and its exception.
package k3;

public abstract class f_2 {
    public abstract boolean d();

    public abstract Exception a();
}
