// Stand-in for the mobile-ads SDK's settings callback binder (a parameter type only).
package com.google.android.gms.internal.ads;

public interface SettingsCallback {
}
