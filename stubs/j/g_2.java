// Stand-in for a merged-lambda Runnable: hands a logged event to the measurement service of the holder's client.
package j;

import android.os.Bundle;

import app.util.DelegateHolder;
import h3.d4_2;

public final class g_2 implements Runnable {
    private final DelegateHolder holder;
    private final String name;
    private final Bundle params;

    public g_2(DelegateHolder holder, String name, Bundle params) {
        this.holder = holder;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((d4_2) holder.delegate).B.logEvent(name, params);
    }
}
