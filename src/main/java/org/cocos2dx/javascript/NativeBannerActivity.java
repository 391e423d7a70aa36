/*
 * Loads a native ad and hands its text and image URLs to the JS layer as a banner. init creates
 * the ad with this object as its listener, and loadAd requests it. onAdSuccess keeps the first
 * returned item, reports it as shown against the content view, and calls
 * window.uiManager.showNativeBanner on the GL thread with five escaped strings. The failure and
 * error callbacks make the same call with five empty strings. clickAd later forwards a click on
 * the kept item.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeBannerActivity implements INativeAdListener {
    private static final String TAG = "NativeBannerActivity";
    public AppActivity mAppActivity;
    public NativeAd mNativeAd;
    /**
     * Set only by onAdSuccess, so clickAd does nothing until an ad has loaded.
     */
    private INativeAdData mINativeAdData;


    public void init(AppActivity appActivity) {
        mAppActivity = appActivity;
        initData();
    }

    private void initData() {
        mNativeAd = new NativeAd(mAppActivity, "335863", this);
        Log.d(TAG, "initData");
    }

    public void loadAd() {
        Log.d(TAG, "loadAd1");
        // Guards against a call before init, the only place the ad is created.
        if (mNativeAd != null) {
            Log.d(TAG, "loadAd2");
            mNativeAd.loadAd();
        }
    }

    public void clickAd() {
        if (mINativeAdData != null) {
            // Reports the click against the root content view, the same view passed to onAdShow.
            mINativeAdData.onAdClick(mAppActivity.findViewById(android.R.id.content));
        }
    }

    // Escapes a value for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        // String.valueOf turns null into the text null. Backslashes are doubled first, so the
        // backslashes added later for quotes and line breaks are not doubled again. For example,
        // it's becomes it\'s.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }


    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        if (list != null && list.size() > 0) {
            mINativeAdData = list.get(0);
            Log.d(TAG, "mINativeAdData:" + mINativeAdData);
            mINativeAdData.onAdShow(mAppActivity.findViewById(android.R.id.content));

            Log.d(TAG, "title:" + mINativeAdData.getTitle());
            Log.d(TAG, "desc:" + mINativeAdData.getDesc());
            Log.d(TAG, "text:" + mINativeAdData.getClickBnText());
            // Empty defaults are sent when the ad has no image or logo, so the script still gets
            // five arguments.
            String imageUrl = "";
            String logoUrl = "";
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                imageUrl = mINativeAdData.getImgFiles().get(0).getUrl();
            }
            if (mINativeAdData.getLogoFile() != null) {
                logoUrl = mINativeAdData.getLogoFile().getUrl();
            }

            Log.d(TAG, "logoUrl:" + logoUrl);
            Log.d(TAG, "imageUrl:" + imageUrl);


            Log.d(TAG, "text:" + mINativeAdData.getClickBnText());
            // Copied into locals that are never reassigned, so the anonymous Runnable can capture
            // them.
            String finalLogoUrl = logoUrl;
            String finalImageUrl = imageUrl;
            mAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onAdSuccess:" + mINativeAdData.getTitle());
                    Cocos2dxJavascriptJavaBridge.evalString("window.uiManager.showNativeBanner('"+escapeJs(mINativeAdData.getTitle())+ "','"+escapeJs(mINativeAdData.getDesc())+ "','"+escapeJs(mINativeAdData.getClickBnText())+ "','"+ escapeJs(finalLogoUrl)+"','"+ escapeJs(finalImageUrl)+"')");
                }
            });
        }
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onAdFailed:" + nativeAdError.toString());
                Cocos2dxJavascriptJavaBridge.evalString("window.uiManager.showNativeBanner('','','','','')");
            }
        });
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onAdError:" + nativeAdError.toString());
                Cocos2dxJavascriptJavaBridge.evalString("window.uiManager.showNativeBanner('','','','','')");
            }
        });
    }
}
