// Stand-in for AndroidX's menu builder: k() gives the root menu, c(all) closes it.
package j;

public class o_2 {
    public boolean closed;

    public o_2 k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
        closed = true;
    }
}
