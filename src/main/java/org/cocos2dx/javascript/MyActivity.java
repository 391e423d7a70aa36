/*
 * Static helpers for the game center SDK: init passes the app secret and the activity, and
 * moreGame opens the SDK's leisure subject page.
 */
package org.cocos2dx.javascript;

import com.nearme.game.sdk.GameCenterSDK;

public class MyActivity {


    //init
    public static void init(AppActivity activity){
        // app secret
        String appSecret = "YOUR_APP_SECRET";
        GameCenterSDK.init(appSecret, activity);



    }

    //跳转到游戏专区
    public static void moreGame(){
        System.out.print("jumpLeisureSubject");
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }
}
