// Stand-in for SDK helpers under one name: field-by-field parcel writing, an ads ping, stream closing and font-file copying.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.util.Log;
import android.util.Pair;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class t_2 {
    // Writes the id and a length slot; returns where the content starts, for E0.
    public static int u0(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills the length slot of the header or field that starts at start.
    public static void E0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null value writes no field.
    public static void o0(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = u0(parcel, id);
            parcel.writeString(value);
            E0(parcel, start);
        }
    }

    // Sends a ping: the common parameters, the action and the extra pairs.
    @SafeVarargs
    public static void H0(List<Map<String, String>> sent, Map<String, String> common, String action, Pair<String, String>... extras) {
        Map<String, String> ping = new HashMap<>(common);
        ping.put("action", action);
        for (Pair<String, String> extra : extras) {
            ping.put(extra.first, extra.second);
        }
        sent.add(ping);
    }

    public static void u(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    // A new empty file in the cache folder, or null when none can be made.
    public static File B(Context context) {
        try {
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean w(File file, InputStream in) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            u(out);
        }
    }

    public static boolean v(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return w(file, in);
        } finally {
            u(in);
        }
    }
}
