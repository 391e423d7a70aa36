// Stand-in for the Cocos2d-x engine's activity, which no registry serves: it has no GL thread,
// so runOnGLThread queues the runnable on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * No onCreate, unlike the engine's, which sets up its GL view.
 */
public class Cocos2dxActivity extends Activity {
    private final Handler mGLHandler = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        mGLHandler.post(runnable);
    }
}
