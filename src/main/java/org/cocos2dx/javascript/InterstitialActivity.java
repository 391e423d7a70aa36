/*
 * Wraps an interstitial ad. init builds the ad object bound to the activity and registers this
 * object as its listener, loadAd requests an ad, and the ready callback shows it at once. The
 * remaining callbacks do nothing beyond logging.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

//插屏广告
public class InterstitialActivity implements IInterstitialAdListener {
    private static final String TAG = "InterstitialActivity";
    public AppActivity mAppActivity;
    private InterstitialAd mInterstitialAd;

    /**
     * Must run before loadAd, because loadAd dereferences the ad object created here.
     */
    public void init(AppActivity appActivity) {
        mAppActivity = appActivity;
        init();
    }

    private void init() {
        Log.d(TAG, "init 111");
        mInterstitialAd = new InterstitialAd(mAppActivity, "335864");
        mInterstitialAd.setAdListener(this);
        Log.d(TAG, "init 2222");
    }

    public void loadAd(){
        mInterstitialAd.loadAd();
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
        // Shows the ad as soon as loading finishes, so a successful loadAd call displays it with
        // no further call from the game.
        mInterstitialAd.showAd();
    }

    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onAdFailed(int i, String s) {
        Log.d(TAG, "onAdFailed:code=" + i + ", msg:" + s);
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onAdClose");
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }
}
