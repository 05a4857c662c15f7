// Stand-in for the mobile-ads adapter creator: there are no adapters to create.
package com.google.android.gms.internal.ads;

public final class rk {
}
