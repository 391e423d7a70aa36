// Stand-in for the ad SDK, which no registry serves: a video is ready when the inventory has an ad for
// its position, and showing it plays it through to the reward.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final String mPosId;
    private final IRewardVideoAdListener mListener;
    private boolean mReady;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        mPosId = posId;
        mListener = listener;
        Log.d("RewardVideoAd", "created for position " + posId);
    }

    public void loadAd(RewardVideoAdParams params) {
        mReady = AdInventory.filled(mPosId);
        if (mReady) {
            mListener.onAdSuccess();
        } else {
            mListener.onAdFailed(AdInventory.NO_AD, AdInventory.noAd(mPosId));
        }
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * Fires start, complete, reward and close at once, in that order, on the caller's thread; the
     * SDK fires them as the video plays.
     */
    public void showAd() {
        mReady = false;
        mListener.onVideoPlayStart();
        mListener.onVideoPlayComplete();
        mListener.onReward();
        mListener.onVideoPlayClose(0);
    }

    public void destroyAd() {
        mReady = false;
    }
}
