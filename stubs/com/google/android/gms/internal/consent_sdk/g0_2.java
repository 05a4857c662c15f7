// Stand-in for the consent SDK's provider: e_4() gives the object it provides.
package com.google.android.gms.internal.consent_sdk;

public interface g0_2 {
    Object e_4();
}
