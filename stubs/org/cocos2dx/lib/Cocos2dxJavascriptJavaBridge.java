// Stand-in for the Cocos2d-x engine's JS bridge, which no registry serves: there is no JS engine
// here, so evalString writes the JS that the game would run to the Android log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * The engine's evalString is native and returns an int.
     */
    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
