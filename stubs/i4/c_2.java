// Stand-in for the consent SDK's one-argument form-error listener (update failure, form dismissed).
package i4;

public interface c_2 {
    void f(b_2 error);
}
