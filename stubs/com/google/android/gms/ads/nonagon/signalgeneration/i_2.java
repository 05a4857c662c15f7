// Stand-in for the mobile-ads SDK's core web view handed to a successful initialization (a type only).
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class i_2 {
}
