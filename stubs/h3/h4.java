// Stand-in for the measurement SDK's event logger interface.
package h3;

import android.os.Bundle;

public interface h4 {
    void g(String name, Bundle params);
}
