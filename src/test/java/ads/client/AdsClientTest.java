/*
 * Runs the ads client classes under Robolectric: parcelling of AppEventData, the aa stub, the
 * tester proxy, SignalGeneratorImpl's module lookup, the callback stub from AdLoaderService, and
 * IndexComparator. Binder traffic is checked by what lands in got, in call order, through binders
 * built by remote(). ModuleLoader.modules and ValueOrder.values are static, so the tests that fill
 * them empty them again in finally blocks.
 */
package ads.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ModuleLoader;
import com.google.android.gms.internal.ads.RemoteSignalGenerator;
import com.google.android.gms.internal.ads.ServiceProvider;
import com.google.android.gms.internal.ads.ServiceProviderImpl;
import com.google.android.gms.internal.ads.SignalGeneratorCreator;
import com.google.android.gms.internal.ads.aa;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import settings.ValueOrder;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdsClientTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so got starts empty each time, and assertions
     * compare the whole list.
     */
    private final List<Object> got = new ArrayList<>();

    // Another process: checks the token, records the call, answers.
    private Binder remote(String descriptor, IBinder answer, boolean fail) {
        // With fail set, every transaction throws before anything is read. The data must be read
        // in the order the proxy wrote it: the token, then a string only when answer is null (the
        // shape runTest sends), then two binders.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (fail) {
                    throw new RemoteException("gone");
                }
                data.enforceInterface(descriptor);
                got.add(code);
                if (answer == null) {
                    got.add(data.readString());
                }
                // Arguments are evaluated left to right, so the binders enter got in the order
                // they were written. Within one process, readStrongBinder returns the same object,
                // so tests can compare it directly.
                Collections.addAll(got, data.readStrongBinder(), data.readStrongBinder());
                reply.writeNoException();
                reply.writeStrongBinder(answer);
                return true;
            }
        };
    }

    @Test
    public void appEventDataRoundTripsThroughCreator() {
        Parcel parcel = Parcel.obtain();
        new AppEventData("level", "3").writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the first field writeToParcel wrote.
        parcel.setDataPosition(0);
        AppEventData read = AppEventData.CREATOR.createFromParcel(parcel);
        assertEquals(List.of("level", "3"), List.of(read.key, read.value));
    }

    @Test
    public void appEventStubHandlesCodeOne() throws RemoteException {
        aa stub = new aa((name, data) -> got.add(name + "=" + data));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAppEventListener");
        data.writeString("level");
        data.writeString("3");
        // Code 1 must read the token and both strings and pass them to the lambda. Code 2 must
        // return false without calling it, so got ends with one entry.
        assertTrue(stub.transact(1, data, reply, 0));
        assertFalse(stub.transact(2, data, reply, 0));
        assertEquals(List.of("level=3"), got);
    }

    @Test
    public void runTestTransactsCodeOne() {
        ObjectWrapper wrapper = new ObjectWrapper(context);
        new OutOfContextTesterProxy(remote("com.google.android.gms.ads.internal.client.IOutOfContextTester", null, false))
                .runTest("unit", wrapper, null);
        assertEquals(Arrays.asList(1, "unit", wrapper, null), got);
    }

    @Test
    public void signalGeneratorCreatorAndModule() throws RemoteException {
        ServiceProviderImpl request = new ServiceProviderImpl();
        SignalGeneratorImpl impl = new SignalGeneratorImpl(context, request);
        Object made = impl.createRemote((wrapper, provider, version) -> {
            Collections.addAll(got, ((ObjectWrapper) wrapper).wrapped, provider, version);
            return "generator";
        });
        assertEquals("generator", made);
        // createRemote hands its lambda a wrapper around the context, the request and a fixed
        // number, and returns the lambda's result unchanged.
        assertEquals(Arrays.asList(context, request, 231700000), got);
        got.clear();

        String module = "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl";
        String descriptor = "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator";
        assertNull(impl.generateSignals());
        Binder generator = new Binder();
        ModuleLoader.modules.put(module, remote(descriptor, generator, false));
        try {
            RemoteSignalGenerator signals = (RemoteSignalGenerator) impl.generateSignals();
            assertSame(generator, signals.asBinder());
            // answer is set, so no string is read and got holds code, wrapper, request; index 2
            // shows the request travels as the second binder.
            assertSame(request, got.get(2));
            ModuleLoader.modules.put(module, remote(descriptor, generator, true));
            // A RemoteException from the creator must come back as null rather than be thrown.
            assertNull(impl.generateSignals());

            // A creator in this process is used directly.
            RemoteSignalGenerator local = new RemoteSignalGenerator(generator);
            Binder inProcess = new Binder();
            // attachInterface registers the creator under the descriptor, so a local lookup finds
            // it; assertSame then shows its result is returned as is.
            inProcess.attachInterface(new SignalGeneratorCreator() {
                @Override
                public RemoteSignalGenerator createSignalGenerator(IObjectWrapper wrapper, ServiceProvider provider) {
                    return local;
                }

                @Override
                public IBinder asBinder() {
                    return inProcess;
                }
            }, descriptor);
            ModuleLoader.modules.put(module, inProcess);
            assertSame(local, impl.generateSignals());
        } finally {
            // Keeps the static map empty for later tests even when an assertion fails.
            ModuleLoader.modules.remove(module);
        }
    }

    @Test
    public void callbackStubReportsCodeOne() {
        AdLoaderService service = new AdLoaderService();
        service.setCallback(new AdLoaderCallback() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                got.add(errorCode);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        SignalListener stub = service.createCallbackStub();
        stub.setListener(null);
        stub.setListenerWithCode(null, 3);
        // Neither call reaches the callback at once: both are posted to the main looper. After
        // idling, each arrives as error code 1, even the one given 3.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 1), got);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("lightweight version"));
    }

    @Test
    public void indexComparatorOrder() {
        ValueOrder.values.addAll(List.of("b", "a"));
        try {
            List<String> list = new ArrayList<>(List.of("a", "x", "b"));
            list.sort(IndexComparator.INSTANCE);
            // Values absent from ValueOrder.values sort first, here x; the rest follow their
            // position in that list, so b comes before a.
            assertEquals(List.of("x", "b", "a"), list);
        } finally {
            ValueOrder.values.clear();
        }
    }
}
