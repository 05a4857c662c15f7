// Stand-in for the measurement SDK's configuration loader: the provider it reads key/value rows from.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class h3_2 {
    public static final String[] i = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public h3_2(ContentResolver resolver, Uri uri) {
        a = resolver;
        b = uri;
    }
}
