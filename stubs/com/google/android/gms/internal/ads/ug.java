// Stand-in for a mobile-ads SDK option or listener type of the ad-loader builder (a parameter type only).
package com.google.android.gms.internal.ads;

public interface ug {
}
