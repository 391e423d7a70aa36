// Stand-in for the ad SDK, which no registry serves: the one plain ad that the inventory holds. Its
// impression and click go to the Android log, where the SDK would report them to its server.
package com.heytap.msp.mobad.api.params;

import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAdData implements INativeAdData {
    public static final String TAG = "NativeAdData";
    private final String mTitle;
    private final String mDesc;
    private final String mClickBnText;
    private final List<INativeAdFile> mImgFiles;
    private final INativeAdFile mLogoFile;

    public NativeAdData(String title, String desc, String clickBnText, List<INativeAdFile> imgFiles, INativeAdFile logoFile) {
        mTitle = title;
        mDesc = desc;
        mClickBnText = clickBnText;
        mImgFiles = imgFiles;
        mLogoFile = logoFile;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    @Override
    public String getClickBnText() {
        return mClickBnText;
    }

    @Override
    public List<INativeAdFile> getImgFiles() {
        return mImgFiles;
    }

    @Override
    public INativeAdFile getLogoFile() {
        return mLogoFile;
    }

    @Override
    public void onAdShow(View view) {
        Log.d(TAG, "show " + mTitle);
    }

    @Override
    public void onAdClick(View view) {
        Log.d(TAG, "click " + mTitle);
    }
}
