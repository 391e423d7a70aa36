// Stand-in for the ad SDK, which no registry serves: an interstitial is ready when the inventory has
// an ad for its position.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String mPosId;
    private IInterstitialAdListener mListener;

    public InterstitialAd(Activity activity, String posId) {
        mPosId = posId;
        Log.d("InterstitialAd", "created for position " + posId);
    }

    public void setAdListener(IInterstitialAdListener listener) {
        mListener = listener;
    }

    /**
     * Answers at once on the caller's thread; the SDK answers after a network request.
     */
    public void loadAd() {
        if (AdInventory.filled(mPosId)) {
            mListener.onAdReady();
        } else {
            mListener.onAdFailed(AdInventory.NO_AD, AdInventory.noAd(mPosId));
        }
    }

    public void showAd() {
        mListener.onAdShow();
    }
}
