/*
 * Loads a native ad and shows it as a popup through window.newElementPop.showNative. init must
 * come first, and loadAd requests an ad. onAdSuccess keeps the first item, records its impression
 * on the content view, and posts the title, description, button text, logo URL and image URL to
 * the GL thread. The failure and error callbacks post the same call with five empty strings.
 * clickAd forwards a click for the kept item.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeInterstitialActivity implements INativeAdListener {
    private static final String TAG = "NativeInterstitialActivity";
    public AppActivity mAppActivity;
    public NativeAd mNativeAd;
    /**
     * Holds the first ad from the latest successful load. It is null until then, which makes
     * clickAd a no-op.
     */
    private INativeAdData mINativeAdData;

    public void init(AppActivity appActivity) {
        mAppActivity = appActivity;
        initData();
    }

    private void initData() {
        mNativeAd = new NativeAd(mAppActivity, "335867", this);
        Log.d(TAG, "initData");
    }

    public void loadAd() {
        Log.d(TAG, "loadAd1");
        // mNativeAd stays null until init runs, so an early call is skipped rather than failing.
        if (mNativeAd != null) {
            Log.d(TAG, "loadAd2");
            mNativeAd.loadAd();
        }
    }

    public void clickAd() {
        if (mINativeAdData != null) {
            mINativeAdData.onAdClick(mAppActivity.findViewById(android.R.id.content));
        }
    }

    // Escapes a value for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        // Makes a value fit inside the single-quoted arguments of the script built in onAdSuccess.
        // For example, a line break becomes \n, Tom's becomes Tom\'s, and null becomes the text
        // null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        // A null or empty list sends nothing to the script, unlike the failure callbacks.
        if (list != null && list.size() > 0) {
            mINativeAdData = list.get(0);
            Log.d(TAG, "mINativeAdData:" + mINativeAdData);
            mINativeAdData.onAdShow(mAppActivity.findViewById(android.R.id.content));

            Log.d(TAG, "title:" + mINativeAdData.getTitle());
            Log.d(TAG, "desc:" + mINativeAdData.getDesc());
            Log.d(TAG, "text:" + mINativeAdData.getClickBnText());
            String imageUrl = "";
            String logoUrl = "";


            Log.d(TAG, "imageUrl:" + imageUrl);
            // Only the first image file is used; without one, imageUrl stays empty.
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                imageUrl = mINativeAdData.getImgFiles().get(0).getUrl();
            }
            if (mINativeAdData.getLogoFile() != null) {
                logoUrl = mINativeAdData.getLogoFile().getUrl();
            }

            Log.d(TAG, "logoUrl:" + logoUrl);
            Log.d(TAG, "imageUrl:" + imageUrl);
            String finalLogoUrl = logoUrl;
            String finalImageUrl = imageUrl;
            mAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // Title, description and button text are read from the field when the GL
                    // thread runs, while the two URLs were fixed before posting.
                    Cocos2dxJavascriptJavaBridge.evalString("window.newElementPop.showNative('"+escapeJs(mINativeAdData.getTitle())+ "','"+escapeJs(mINativeAdData.getDesc())+ "','"+escapeJs(mINativeAdData.getClickBnText())+ "','"+ escapeJs(finalLogoUrl)+"','"+ escapeJs(finalImageUrl)+"')");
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
                Cocos2dxJavascriptJavaBridge.evalString("window.newElementPop.showNative('','','','','')");
            }
        });
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onAdError:" + nativeAdError.toString());
                Cocos2dxJavascriptJavaBridge.evalString("window.newElementPop.showNative('','','','','')");
            }
        });
    }
}
