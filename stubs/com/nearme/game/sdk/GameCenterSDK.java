// Stand-in for the store app's game-center SDK (sign-in and game services), which no registry
// serves: it keeps the one instance that init sets up and writes the jump it would make to the log.
package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

public class GameCenterSDK {
    public static final String TAG = "GameCenterSDK";
    private static GameCenterSDK sInstance;
    private final Context mContext;

    private GameCenterSDK(Context context) {
        mContext = context;
    }

    public static void init(String appSecret, Context context) {
        sInstance = new GameCenterSDK(context.getApplicationContext());
        Log.d(TAG, "init " + context.getPackageName());
    }

    /** Null until init has run. */
    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    /** The store app would open its leisure-games zone here. */
    public void jumpLeisureSubject() {
        Log.d(TAG, "jumpLeisureSubject " + mContext.getPackageName());
    }
}
