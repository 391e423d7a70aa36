/*
 * Keeps the most recently created activity in a static field so that the argument-less static
 * entry points can reach the four ad helpers it owns. Each entry point only queues one helper
 * method on the UI thread and returns at once. The helpers are made with the activity and bound to
 * it in onCreate, after the engine's own setup in super.onCreate.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The game's JS reaches the ad helpers through the static methods below
 * (jsb.reflection.callStaticMethod); they arrive on the GL thread and are handed to the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and never cleared. Every static method below dereferences it, so none may
     * run before the first onCreate. After the activity is re-created, they reach the newest
     * instance.
     */
    private static AppActivity sAppActivity;
    /**
     * One helper per ad kind. Each is tied to this activity by its init in onCreate, which the
     * test checks through each helper's mAppActivity.
     */
    final RewardVideoActivity mRewardVideoActivity = new RewardVideoActivity();
    final InterstitialActivity mInterstitialActivity = new InterstitialActivity();
    final NativeBannerActivity mNativeBannerActivity = new NativeBannerActivity();
    final NativeInterstitialActivity mNativeInterstitialActivity = new NativeInterstitialActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sAppActivity = this;
        MyActivity.init(this);
        mRewardVideoActivity.init(this);
        mInterstitialActivity.init(this);
        mNativeBannerActivity.init(this);
        mNativeInterstitialActivity.init(this);
    }

    public static void loadVideo() {
        // runOnUiThread runs the call at once when already on the UI thread and posts it
        // otherwise. Either way the caller gets nothing back, so any result has to reach the game
        // by another path.
        sAppActivity.runOnUiThread(sAppActivity.mRewardVideoActivity::loadVideo);
    }

    public static void loadInterstitialAd() {
        sAppActivity.runOnUiThread(sAppActivity.mInterstitialActivity::loadAd);
    }

    public static void loadNativeBannerAd() {
        sAppActivity.runOnUiThread(sAppActivity.mNativeBannerActivity::loadAd);
    }

    public static void clickNativeBannerAd() {
        sAppActivity.runOnUiThread(sAppActivity.mNativeBannerActivity::clickAd);
    }

    public static void loadNativeInterstitialAd() {
        sAppActivity.runOnUiThread(sAppActivity.mNativeInterstitialActivity::loadAd);
    }

    public static void clickNativeInterstitialAd() {
        sAppActivity.runOnUiThread(sAppActivity.mNativeInterstitialActivity::clickAd);
    }
}
