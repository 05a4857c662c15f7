// Stand-in for the services client's connection-failure listener: the same shape as u2.c_2.
package t2;

public interface i_2 extends u2.c_2 {
}
