// Stand-in for the mobile-ads interstitial load callback: Q failed, R loaded.
package j2;

public abstract class b_2 {
    public abstract void Q(a2.k_2 error);

    public abstract void R(Object ad);
}
