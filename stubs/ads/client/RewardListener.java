// Stand-in for the mobile-ads SDK's reward listener binder (a parameter type only).
package ads.client;

public interface RewardListener {
}
