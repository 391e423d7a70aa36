// Stand-in for the ad SDK, which no registry serves: a reward video's events.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onReward(Object... objects);

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick(long position);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onVideoPlayClose(long position);

    void onLandingPageOpen();

    void onLandingPageClose();
}
