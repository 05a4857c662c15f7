// Stand-in for the mobile-ads SDK's ad-size parcel: its flags and two sizes.
package ads.client;

public class SizeConfig {
    public boolean fullWidth;
    public boolean fluid;
    public boolean hidden;
    public int firstSize;
    public int secondSize;
}
