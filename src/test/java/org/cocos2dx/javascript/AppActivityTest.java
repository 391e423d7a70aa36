/*
 * Robolectric tests that launch AppActivity from the manifest, fill the stub ad inventory per
 * position and call the static entry points. They then read the Android log, where the stubs write
 * the JS the game would run, the SDK calls and the native ads' impressions and clicks. Each entry
 * point only queues work, so logs() drains the main looper before reading. A tag's list keeps
 * every line of the test, so a later read repeats earlier lines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdData;
import com.nearme.game.sdk.GameCenterSDK;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Position ids that the native helpers load; the video and interstitial tests put their ads
     * under 335861 and 335864.
     */
    private static final String BANNER = "335863";
    private static final String NATIVE_INTERSTITIAL = "335867";

    @Before
    public void emptyInventory() {
        // ADS is static and outlives each test, so clearing it first leaves every position
        // unfilled whatever an earlier test stored.
        AdInventory.ADS.clear();
    }

    /** Starts the activity that the manifest names as the launcher, as the device would. */
    private static AppActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails here first if the manifest names another launcher activity.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so onCreate and every helper's init have run when
        // this returns.
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    /** Runs what the static methods queued for the UI thread and the GL thread. */
    private static List<String> logs(String tag) {
        // Runs what runOnUiThread posted. Because the stub Cocos2dxActivity posts GL work to this
        // same looper, it also runs what those tasks post in turn. Without this step the log would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> evals() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /**
     * Replaces any earlier entry with a one-ad list. A null image list or logo stays null, which
     * the native tests below expect to arrive as empty strings.
     */
    private static void putAd(String posId, String title, String desc, String button, List<INativeAdFile> images, INativeAdFile logo) {
        AdInventory.ADS.put(posId, List.of(new NativeAdData(title, desc, button, images, logo)));
    }

    @Test
    public void launchesFromManifestAndWiresHelpers() {
        AppActivity activity = launch();
        assertEquals("com.altevio.xxljss.nearme.gamecenter", activity.getPackageName());
        // Each helper's mAppActivity is set by its init during onCreate.
        assertSame(activity, activity.mRewardVideoActivity.mAppActivity);
        assertSame(activity, activity.mInterstitialActivity.mAppActivity);
        assertSame(activity, activity.mNativeBannerActivity.mAppActivity);
        assertSame(activity, activity.mNativeInterstitialActivity.mAppActivity);
    }

    @Test
    public void moreGameJumpsOnTheSdkThatStartUpInitialised() {
        launch();
        // Called on MyActivity directly. The expected log shows that the SDK's init already ran
        // during launch, before the jump.
        MyActivity.moreGame();
        assertEquals(List.of("init com.altevio.xxljss.nearme.gamecenter", "jumpLeisureSubject com.altevio.xxljss.nearme.gamecenter"),
                logs(GameCenterSDK.TAG));
    }

    @Test
    public void rewardVideoPlaysAsSoonAsReadyAndSendsPayOk() {
        putAd("335861", "video", "", "", null, null);
        launch();
        // loadVideo alone must end in payOk, so the helper shows the video from its load success.
        // The stub's showAd reaches onReward synchronously.
        AppActivity.loadVideo();
        assertEquals(List.of("window.ANDROIDApi.payOk()"), evals());
    }

    @Test
    public void interstitialShowsAsSoonAsReady() {
        putAd("335864", "interstitial", "", "", null, null);
        launch();
        AppActivity.loadInterstitialAd();
        // The helper's own log lines in exact order: two from init, then ready, then show, so
        // showing must follow ready within the same load.
        assertEquals(List.of("init 111", "init 2222", "onAdReady", "onAdShow"), logs("InterstitialActivity"));
    }

    @Test
    public void rewardAndInterstitialNotFilledShowNothing() {
        launch();
        AppActivity.loadVideo();
        AppActivity.loadInterstitialAd();
        // With an empty inventory neither helper sends any JS. The interstitial only logs the
        // stub's failure code 40100 and message.
        assertEquals(List.of(), evals());
        assertEquals(List.of("init 111", "init 2222", "onAdFailed:code=40100, msg:no ad for position 335864"),
                logs("InterstitialActivity"));
    }

    @Test
    public void nativeBannerShowsReportsImpressionAndClick() {
        // The files are lambdas, as INativeAdFile has a single method.
        putAd(BANNER, "Title", "Desc", "Go", List.of(() -> "http://img/1.png"), () -> "http://logo.png");
        launch();
        AppActivity.loadNativeBannerAd();
        // The five arguments are title, description, button text, logo url and then the first
        // image's url, so the logo comes before the image.
        assertEquals(List.of("window.uiManager.showNativeBanner('Title','Desc','Go','http://logo.png','http://img/1.png')"), evals());
        AppActivity.clickNativeBannerAd();
        // The impression is reported during load and the click only on clickNativeBannerAd, each
        // logged with the ad's title.
        assertEquals(List.of("show Title", "click Title"), logs(NativeAdData.TAG));
    }

    @Test
    public void nativeInterstitialShowsReportsImpressionAndClick() {
        putAd(NATIVE_INTERSTITIAL, "Title", "Desc", "Go", List.of(() -> "http://img/1.png"), () -> "http://logo.png");
        launch();
        AppActivity.loadNativeInterstitialAd();
        // Same flow as the banner, on the other position and JS function.
        assertEquals(List.of("window.newElementPop.showNative('Title','Desc','Go','http://logo.png','http://img/1.png')"), evals());
        AppActivity.clickNativeInterstitialAd();
        assertEquals(List.of("show Title", "click Title"), logs(NativeAdData.TAG));
    }

    @Test
    public void nativeAdsEscapeTextsAndSendEmptyForMissingFiles() {
        // Quote, backslash, newline and carriage return must be escaped inside a single-quoted JS
        // string: it's becomes it\'s and a\b becomes a\\b. A null image list (banner), an empty
        // one (interstitial) and a null logo all give ''.
        putAd(BANNER, "it's", "a\\b", "x\ny\r", null, null);
        putAd(NATIVE_INTERSTITIAL, "it's", "a\\b", "x\ny\r", Collections.emptyList(), null);
        launch();
        AppActivity.loadNativeBannerAd();
        AppActivity.loadNativeInterstitialAd();
        assertEquals(List.of("window.uiManager.showNativeBanner('it\\'s','a\\\\b','x\\ny\\r','','')",
                "window.newElementPop.showNative('it\\'s','a\\\\b','x\\ny\\r','','')"), evals());
    }

    @Test
    public void nativeEmptyAnswerCallsNothingAndFailureSendsFiveEmpty() {
        AdInventory.ADS.put(BANNER, Collections.<INativeAdData>emptyList());
        AdInventory.ADS.put(NATIVE_INTERSTITIAL, Collections.<INativeAdData>emptyList());
        launch();
        AppActivity.loadNativeBannerAd();
        AppActivity.loadNativeInterstitialAd();
        // An empty list reaches onAdSuccess with nothing to show, so no JS is sent.
        assertEquals(List.of(), evals());
        AdInventory.ADS.clear();
        AppActivity.loadNativeBannerAd();
        AppActivity.loadNativeInterstitialAd();
        // Once the inventory is cleared, the stub fails instead, and each helper sends its
        // function with five empty strings.
        assertEquals(List.of("window.uiManager.showNativeBanner('','','','','')", "window.newElementPop.showNative('','','','','')"), evals());
    }

    @Test
    public void nativeClickBeforeLoadDoesNothing() {
        launch();
        AppActivity.clickNativeBannerAd();
        AppActivity.clickNativeInterstitialAd();
        // Clicking before any successful load must report no click.
        assertEquals(List.of(), logs(NativeAdData.TAG));
    }
}
