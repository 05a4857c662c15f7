/*
 * Creates a signal generator over Binder in two ways, and both wrap the stored context in an
 * ObjectWrapper and pass the stored request. createRemote asks a given RemoteAdsCreator directly,
 * while generateSignals loads a dynamic module by class name and binds its creator. createDefault
 * supplies no fallback, and generateSignals turns load, remote and null failures into null.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ModuleLoadException;
import com.google.android.gms.internal.ads.ModuleLoader;
import com.google.android.gms.internal.ads.ServiceProvider;
import com.google.android.gms.internal.ads.ServiceProviderImpl;
import com.google.android.gms.internal.ads.SignalGeneratorCreator;
import com.google.android.gms.internal.ads.SignalGeneratorCreatorProxy;
import com.google.android.gms.internal.ads.SignalGeneratorCreatorStub;

import wrapper.ObjectWrapper;

public final class SignalGeneratorImpl extends SignalGenerator
{
    /**
     * Set once in the constructor and read by both creation paths.
     */
    public final Context context;
    public final ServiceProvider request;

    public SignalGeneratorImpl(Context context, ServiceProviderImpl request)
    {
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object createRemote(RemoteAdsCreator iRemoteAdsCreator)
        throws RemoteException
    {
        ObjectWrapper wrap = new ObjectWrapper(context);
        return iRemoteAdsCreator.createSignalGenerator(wrap, request, 231700000);
    }

    @Override
    public final Object createDefault()
    {
        return null;
    }

    @Override
    public final Object generateSignals()
    {
        Context context = this.context;
        ObjectWrapper wrap = new ObjectWrapper(context);
        try
        {
            SignalGeneratorCreator creator;
            try
            {
                // A null binder is handled below rather than treated as a load error.
                IBinder b = ModuleLoader.forContext(context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
                // reads the stub class so that it is initialized
                int q = SignalGeneratorCreatorStub.marker;
                if (b == null)
                {
                    creator = null;
                }
                else
                {
                    IInterface queryLocalInterface = b.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    // Same-process implementations are used directly; otherwise calls go through a
                    // proxy over the binder.
                    if ((queryLocalInterface instanceof SignalGeneratorCreator))
                    {
                        creator = (SignalGeneratorCreator) queryLocalInterface;
                    }
                    else
                    {
                        creator = new SignalGeneratorCreatorProxy(b);
                    }
                }
            }
            catch (Exception e)
            {
                // any failure while loading the module ends in no generator
                throw new ModuleLoadException(e);
            }
            // If the binder was null, creator is null here, so the NullPointerException is caught
            // below and the method returns null.
            return creator.createSignalGenerator(wrap, this.request);
        }
        catch (ModuleLoadException | RemoteException | NullPointerException ignored) {}
        return null;
    }
}
