/*
 * Declares one callback that receives a result as a name string and a data string.
 */
package app.listeners;

public interface ResultListener {
    void notifyResult(String name, String data);
}
