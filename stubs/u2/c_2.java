// Stand-in for the services' connection-failure listener.
package u2;

public interface c_2 {
    void n0(s2.b_2 result);
}
