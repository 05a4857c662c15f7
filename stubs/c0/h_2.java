// Stand-in for AndroidX's typeface-compat entry: a is the loader for resource fonts, b(...) the cache key, b the cache.
package c0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.util.DelegateHolder;

public final class h_2 {
    public static final Impl a = new Impl();
    public static final Cache b = new Cache();

    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    // The base loader: a DelegateHolder of kind 4 (its map of font families).
    public static final class Impl extends DelegateHolder {
        Impl() {
            super(4);
        }

        public Typeface k(Context context, Resources resources, int id, String path, int style) {
            return createFromResources(context, resources, id, path, style);
        }
    }

    public static final class Cache extends LruCache<String, Typeface> {
        Cache() {
            super(16);
        }

        public void c(String key, Typeface typeface) {
            put(key, typeface);
        }
    }
}
