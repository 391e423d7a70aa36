/*
 * Runs a rewarded video ad and tells the script when the reward is earned. init creates the ad
 * with this object as its listener, and loadVideo requests one. onAdSuccess plays it if it is
 * ready, and onReward calls window.ANDROIDApi.payOk on the GL thread. The remaining callbacks do
 * nothing beyond logging.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

//激励视频
public class RewardVideoActivity implements IRewardVideoAdListener {
    private static final String TAG = "RewardVideoActivity";
    public AppActivity mAppActivity;
    private RewardVideoAd mRewardVideoAd;

    public void init(AppActivity appActivity) {
        mAppActivity = appActivity;
        initData();
    }

    private void initData() {
        mRewardVideoAd = new RewardVideoAd(mAppActivity, "335861", this);
    }

    public void loadVideo() {
        // Sets the fetch timeout to 3000 before loading. loadVideo must follow init, because
        // mRewardVideoAd is created there.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    private void playVideo() {
        // Showing is skipped when the ad reports it is not ready, so nothing plays and no reward
        // follows.
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.showAd();
        }
    }

    private void destroyVideo() {
        mRewardVideoAd.destroyAd();
    }

    @Override
    public void onAdSuccess() {
        Log.d(TAG, "onAdSuccess");
        playVideo();
    }

    @Override
    public void onReward(Object... objects) {
        // The reward is passed to the script on the GL thread, where JS bridge calls are
        // evaluated. The reward arguments themselves are ignored.
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.ANDROIDApi.payOk()");
            }
        });

    }

    @Override
    public void onAdFailed(String s) {
        Log.d(TAG, "onAdFailed");

    }

    @Override
    public void onAdFailed(int i, String s) {
        Log.d(TAG, "onAdFailed");
    }

    @Override
    public void onAdClick(long l) {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onVideoPlayStart() {
        Log.d(TAG, "onVideoPlayStart");
    }

    @Override
    public void onVideoPlayComplete() {
        Log.d(TAG, "onVideoPlayComplete");
    }

    @Override
    public void onVideoPlayError(String s) {
        Log.d(TAG, "onVideoPlayError");
    }

    @Override
    public void onVideoPlayClose(long l) {
        Log.d(TAG, "onVideoPlayClose");
    }

    @Override
    public void onLandingPageOpen() {
        Log.d(TAG, "onLandingPageOpen");
    }

    @Override
    public void onLandingPageClose() {

    }

}
