// Stand-in for the ad SDK, which no registry serves: one native ad's content, and its impression and click reports.
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    String getTitle();

    String getDesc();

    String getClickBnText();

    List<INativeAdFile> getImgFiles();

    INativeAdFile getLogoFile();

    void onAdShow(View view);

    void onAdClick(View view);
}
