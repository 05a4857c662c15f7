// Stand-in for the consent SDK's form-loaded listener.
package i4;

public interface d_2 {
    void o(com.google.android.gms.internal.consent_sdk.i_2 form);
}
