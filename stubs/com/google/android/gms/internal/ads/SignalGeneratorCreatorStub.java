// Stand-in for the mobile-ads SDK's signal-generator-creator stub: marker is its createSignalGenerator transaction code.
package com.google.android.gms.internal.ads;

public final class SignalGeneratorCreatorStub {
    public static final int marker = 1;
}
