// Stand-in for the ad SDK, which no registry serves. The ad server can't be reached, so the ads it would
// answer with stand here, per position id. Empty when the app starts; tests fill it.
package com.heytap.msp.mobad.api;

import com.heytap.msp.mobad.api.params.INativeAdData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdInventory {
    public static final Map<String, List<INativeAdData>> ADS = new HashMap<>();
    public static final int NO_AD = 40100;

    public static String noAd(String posId) {
        return "no ad for position " + posId;
    }

    public static boolean filled(String posId) {
        List<INativeAdData> ads = ADS.get(posId);
        return ads != null && !ads.isEmpty();
    }
}
