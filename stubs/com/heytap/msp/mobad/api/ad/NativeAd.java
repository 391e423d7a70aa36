// Stand-in for the ad SDK, which no registry serves: loads a position's native ads from the inventory.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public class NativeAd {
    private final String mPosId;
    private final INativeAdListener mListener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        mPosId = posId;
        mListener = listener;
        Log.d("NativeAd", "created for position " + posId);
    }

    /**
     * Answers synchronously from the inventory, where the SDK answers after a network request.
     */
    public void loadAd() {
        List<INativeAdData> ads = AdInventory.ADS.get(mPosId);
        if (ads == null) {
            mListener.onAdFailed(new NativeAdError(AdInventory.NO_AD, AdInventory.noAd(mPosId)));
        } else {
            mListener.onAdSuccess(ads);
        }
    }
}
