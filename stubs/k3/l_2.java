// Stand-in for the services' task implementation: completed with a result or an exception; d is the canceled flag.
package k3;

public class l_2 extends f_2 {
    public boolean d;
    private Exception exception;
    private boolean complete;

    public void e(Exception exception) {
        this.exception = exception;
        complete = true;
    }

    public void setResult(Object result) {
        complete = true;
    }

    @Override
    public boolean d() {
        return complete && !d && exception == null;
    }

    @Override
    public Exception a() {
        return exception;
    }
}
