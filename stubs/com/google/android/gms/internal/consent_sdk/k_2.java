// Stand-in for the consent SDK's available form: keeps the activity the form is shown over.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public final class k_2 {
    public Activity a;
}
