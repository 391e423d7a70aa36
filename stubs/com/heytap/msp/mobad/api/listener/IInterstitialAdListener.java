// Stand-in for the ad SDK, which no registry serves: an interstitial ad's events.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick();

    void onAdClose();

    void onAdShow();
}
