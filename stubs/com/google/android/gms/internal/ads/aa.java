// Stand-in for the mobile-ads SDK's app-event listener: hands each event to the app's listener.
package com.google.android.gms.internal.ads;

import ads.client.AppEventListenerStub;
import app.listeners.ResultListener;

public final class aa extends AppEventListenerStub {
    public final ResultListener listener;

    public aa(ResultListener listener) {
        this.listener = listener;
    }

    public void C0(String name, String data) {
        listener.notifyResult(name, data);
    }
}
