/*
 * Each test builds a DelegateHolder from an int, sometimes with a delegate object, and checks one
 * group of its methods. The groups are font choice and loading, a live read-only set view, a
 * stored result, rows read through a content provider, failure pings, task status mapping,
 * measurement events, menu callbacks and swipe dismissal. Static logs and the test's cache
 * directory are read to see side effects.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.m_2;

import com.google.android.gms.ads.nonagon.signalgeneration.b_2;
import com.google.android.gms.ads.nonagon.signalgeneration.e_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import h3.d4_2;
import h3.j2_2;

import j.b0_2;
import j.i0_2;
import j.o_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.*;

import k3.l_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DelegateHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The file name is built from the id, so each entry is distinct and can be told apart when it
     * is opened.
     */
    private static b0.g_2 entry(int weight, boolean italic, int id) {
        return new b0.g_2("font" + id + ".ttf", weight, italic, id);
    }

    @Test
    public void selectBestPenaltiesAndTies() {
        // Worked cases: for BOLD_ITALIC, the upright 700 beats the italic 400, so a 300 weight gap
        // costs more than an italic mismatch. ITALIC matches the italic 400 exactly. For NORMAL,
        // 500 and 300 are both 100 away, so whichever comes first wins, as the swapped array
        // shows. An empty array gives null.
        e_2 reader = new e_2(5);
        Object[] all = {entry(400, false, 1), entry(400, true, 2), entry(700, false, 3)};
        assertSame(all[2], DelegateHolder.selectBest(all, Typeface.BOLD_ITALIC, reader));
        assertSame(all[1], DelegateHolder.selectBest(all, Typeface.ITALIC, reader));
        Object[] tie = {entry(500, false, 4), entry(300, false, 5)};
        assertSame(tie[0], DelegateHolder.selectBest(tie, Typeface.NORMAL, reader));
        assertSame(tie[1], DelegateHolder.selectBest(new Object[] {tie[1], tie[0]}, Typeface.NORMAL, reader));
        assertNull(DelegateHolder.selectBest(new Object[0], Typeface.NORMAL, reader));
    }

    @Test
    public void fontsLoadFromFamiliesResourcesAndUris() throws IOException {
        // A small font that the graphics runtime on the test classpath ships.
        byte[] font = getClass().getClassLoader().getResourceAsStream("fonts/NotoSansLydian-Regular.ttf").readAllBytes();
        List<Integer> opened = new ArrayList<>();
        Resources app = context.getResources();
        // Every raw resource is served from the same font bytes, and each opened id is recorded,
        // so the test can see which entry was loaded.
        Resources fonts = new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                opened.add(id);
                return new ByteArrayInputStream(font);
            }

            @Override
            public String getResourcePackageName(int id) {
                return "test";
            }
        };
        DelegateHolder holder = new DelegateHolder(4);
        b0.f_2 family = new b0.f_2(new b0.g_2[] {entry(400, false, 1), entry(700, false, 2)});
        assertNotNull(holder.createFromFontFamily(context, family, fonts, Typeface.BOLD));
        // Only id 2, the 700 entry, is opened for BOLD. The best entry is chosen before any file
        // is read, and the family is kept as a value in the holder's map.
        assertEquals(List.of(2), opened);
        assertTrue(((Map<?, ?>) holder.delegate).containsValue(family));
        assertNull(holder.createFromResources(context, app, 0, "none.ttf", Typeface.NORMAL));

        File file = new File(context.getCacheDir(), "regular.ttf");
        Files.write(file.toPath(), font);
        // The 700 entry points at a missing file. NORMAL picks the real 400 file and loads it.
        // BOLD picks the missing one and yields null rather than falling back, and an empty array
        // also gives null.
        h0.h_2[] infos = {new h0.h_2(Uri.fromFile(new File(file.getParent(), "none.ttf")), 700, false), new h0.h_2(Uri.fromFile(file), 400, false)};
        assertNotNull(holder.createFromFontInfo(context, infos, Typeface.NORMAL));
        assertNull(holder.createFromFontInfo(context, infos, Typeface.BOLD));
        assertNull(holder.createFromFontInfo(context, new h0.h_2[0], Typeface.NORMAL));
        // The cache directory ends with only the file the test wrote, so loading leaves no other
        // files there.
        assertEquals(1, context.getCacheDir().list().length);
    }

    @Test
    public void snapshotAndReadAll() {
        DelegateHolder set = new DelegateHolder(0);
        Set<?> view = set.snapshot();
        ((Set<Object>) set.delegate).add("live");
        // The snapshot is live, so a later addition shows through it, but removing through it is
        // refused.
        assertTrue(view.contains("live"));
        assertThrows(UnsupportedOperationException.class, () -> view.remove("live"));

        DelegateHolder stored = new DelegateHolder(11);
        // readAll gives null until b stores a value, and then returns that value.
        assertNull(stored.readAll());
        stored.b("result");
        assertEquals("result", stored.readAll());

        Robolectric.setupContentProvider(Rows.class, "config.test");
        // The all cursor repeats key a with 1 and then 2, and the map keeps 2, the later row. An
        // empty cursor and a null cursor both give an empty map.
        assertEquals(Map.of("a", "2", "b", "3"), rows("all"));
        assertEquals(Map.of(), rows("empty"));
        assertEquals(Map.of(), rows("none"));
    }

    private Object rows(String path) {
        return new DelegateHolder(0, new h3_2(context.getContentResolver(), Uri.parse("content://config.test/" + path))).readAll();
    }

    public static class Rows extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Paths other than /none and /all get an empty cursor with the requested columns.
            if (uri.getPath().equals("/none")) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().equals("/all")) {
                cursor.addRow(new Object[] {"a", "1"});
                cursor.addRow(new Object[] {"b", "3"});
                cursor.addRow(new Object[] {"a", "2"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void futureFailureIsPinged() {
        b_2 generator = new b_2();
        new DelegateHolder(0, generator).J(new Exception("no webview"));
        // The exception's message becomes the sgf_reason of the first ping, and the second Ads log
        // line carries the failure text.
        assertEquals("no webview", generator.D.get(0).get("sgf_reason"));
        assertTrue(ShadowLog.getLogsForTag("Ads").get(1).msg.startsWith("Failed to initialize webview"));
    }

    /**
     * A task that has already completed with e.
     */
    private static l_2 failed(Exception e) {
        l_2 task = new l_2();
        task.e(e);
        return task;
    }

    @Test
    public void appSetIdStatusCodes() {
        DelegateHolder holder = new DelegateHolder(0, new d3.g_2(context));
        // Only the ApiException codes 43001, 43000 and 15 are turned into new tasks, the last two
        // with messages saying internal error or timed out. Code 8, other exceptions, a task with
        // d set, and a successful task come back as the very same object.
        assertTrue(((l_2) holder.f(failed(new ApiException(43001)))).d());
        assertTrue(((l_2) holder.f(failed(new ApiException(43000)))).a().getMessage().contains("internal error"));
        assertTrue(((l_2) holder.f(failed(new ApiException(15)))).a().getMessage().contains("timed out"));
        l_2 canceled = failed(new ApiException(17));
        canceled.d = true;
        l_2 done = new l_2();
        done.setResult("id");
        for (l_2 task : new l_2[] {failed(new ApiException(8)), failed(new IOException()), canceled, done}) {
            assertSame(task, holder.f(task));
        }
    }

    @Test
    public void eventsGoToWorkerOrRecordError() {
        d4_2 client = new d4_2(Looper.getMainLooper());
        DelegateHolder holder = new DelegateHolder(0, client);
        holder.g("", null);
        client.B = new j2_2();
        client.B.y = new h3.p1_2();
        holder.g(null, null);
        // Before B is set, g with an empty name must not throw. Across that call and the null-name
        // call after B is set, exactly one Measurement line is logged.
        assertEquals(1, ShadowLog.getLogsForTag("Measurement").size());
        Bundle params = new Bundle();
        holder.g("level_up", params);
        // Valid events are posted to the main looper, so nothing is recorded until it idles, and
        // then the same bundle object arrives.
        assertTrue(client.B.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Pair.create("level_up", params)), client.B.events);
    }

    @Test
    public void menuCallsGoToPresenterCallback() {
        m_2 presenter = new m_2();
        DelegateHolder holder = new DelegateHolder(0, presenter);
        o_2 root = new o_2();
        i0_2 sub = new i0_2(root, "item");
        presenter.s = root;
        holder.a(sub, true);
        // With no callback set, a closes the submenu's root, and c reports false.
        assertTrue(root.closed);
        assertFalse(holder.c(sub));
        List<Object> calls = new ArrayList<>();
        presenter.u = new b0_2() {
            @Override
            public void a(o_2 menu, boolean allMenusAreClosing) {
                calls.add(allMenusAreClosing);
            }

            @Override
            public boolean c(o_2 menu) {
                return calls.add(menu);
            }
        };
        holder.a(root, false);
        assertTrue(holder.c(sub));
        assertFalse(holder.c(root));
        // Once u is set, a forwards the closing flag, and c forwards only a submenu, returning the
        // callback's answer. c(root) returns false without calling it, so calls holds just false
        // and sub.
        assertEquals(List.of(false, sub), calls);
    }

    @Test
    public void swipeDismissMovesViewAway() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        DelegateHolder command = new DelegateHolder(24, behavior);
        for (int direction = 0; direction < 2; direction++) {
            behavior.d = direction;
            View view = new View(context);
            view.layout(0, 0, 100, 20);
            assertTrue(command.d(view));
            // Direction 0 slides the 100-pixel view a full width right and direction 1 a full
            // width left, and both fade it to fully transparent.
            assertEquals(direction == 0 ? 100 : -100, view.getLeft());
            assertEquals(0f, view.getAlpha(), 0f);
        }
    }
}
