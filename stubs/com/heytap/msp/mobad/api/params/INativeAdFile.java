// Stand-in for the ad SDK, which no registry serves: one file (image or logo) of a native ad.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
