/*
 * Checks the Chartboost extension through the context it gives the host. Each test starts from a
 * fresh activity with a connected network, a new extension and a context bound to that activity.
 * Tests call functions by name and then assert on the banner in AndroidWebViews, the Chartboost
 * caches, the showing dialog, and log lines counted per tag. The call helper drains the main
 * looper after each call, so asynchronous loads and callbacks have settled before any assertion.
 * Network switches through AirHostExample.setOnline choose which ad source succeeds, because loads
 * only read the network when they run.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import air.com.nickestudio.messy.GetVersionCode;

import com.adobe.air.AndroidWebViews;
import com.adobe.air.GameAppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import so.cuo.platform.chartboost.ChartboostContext;
import so.cuo.platform.chartboost.ChartboostExtention;
import so.cuo.platform.chartboost.ChartboostInit;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

	private Activity game;
	private FREContext context;

	/**
	 * These static fields outlive a test within the JVM, so they are reset first; otherwise a
	 * banner or exit flag from one test would leak into the next.
	 */
	@Before
	public void start() {
		GameAppEntry.inte = null;
		AndroidWebViews.adView = null;
		AndroidWebViews.mad = null;
		ChartboostInit.bExit = false;
		game = Robolectric.buildActivity(Activity.class).setup().get();
		AirHostExample.setOnline(game, true);
		FREExtension extension = new ChartboostExtention();
		extension.initialize();
		context = extension.createContext("any");
		context.setActivity(game);
	}

	/**
	 * Wraps each value in an FREObject, invokes the named function, then drains the main looper so
	 * posted loads, callbacks and dialogs have run; a test that must act between a call and those
	 * tasks calls the function directly instead.
	 */
	private void call(String name, Object... values) {
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = new FREObject(values[i]);
		}
		context.getFunctions().get(name).call(context, args);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts log lines under tag whose message equals message exactly, so a line that only
	 * contains it is not counted.
	 */
	private int count(String tag, String message) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return Collections.frequency(messages, message);
	}

	/**
	 * Returns the latest AlertDialog only while it shows, so a dismissed dialog reads as null.
	 */
	private AlertDialog showingDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/**
	 * Throws when mad is null or its layout params are not FrameLayout params.
	 */
	private int bannerGravity() {
		return ((FrameLayout.LayoutParams) AndroidWebViews.mad.getLayoutParams()).gravity;
	}

	@Test
	public void contextMapsEveryFunction() {
		assertTrue(context instanceof ChartboostContext);
		assertEquals(new HashSet<String>(Arrays.asList("Initads", "Exitads", "Game_More", "SetPosition", "Showhalfinterst",
				"Showinterstitial")), context.getFunctions().keySet());
	}

	@Test
	public void initadsOnlineAttachesBannerCachesAndShowsInterstitial() {
		call("Initads");
		View banner = AndroidWebViews.mad;
		assertSame(game.findViewById(android.R.id.content), banner.getParent());
		float density = game.getResources().getDisplayMetrics().density;
		// Size is AdSize.BANNER's 320x50 dp times density, truncated by the int cast; at density
		// 1.5 that is 480 by 75 pixels.
		assertEquals((int) (320 * density), banner.getLayoutParams().width);
		assertEquals((int) (50 * density), banner.getLayoutParams().height);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerGravity());
		assertEquals(0.8f, banner.getAlpha(), 0.001f);
		// Both cache requests posted during Initads ran while online, since call drained the
		// looper.
		assertTrue(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT) && Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT));
		// Initads shows exactly one AdMob interstitial and runs the Umeng and StartApp resume
		// hooks once each.
		assertEquals(1, count("AdMob", "interstitial shown"));
		assertEquals(1, count("Umeng", "onResume"));
		assertEquals(1, count("StartApp", "onResume"));
	}

	@Test
	public void initadsOfflineAttachesNothingAndCachesNothing() {
		// Going offline before Initads makes the posted loads fail when the looper runs them, so
		// no banner is attached and nothing is shown.
		AirHostExample.setOnline(game, false);
		call("Initads");
		assertNull(AndroidWebViews.mad);
		assertFalse(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT) || Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT));
		assertEquals(0, count("AdMob", "interstitial shown") + count("Chartboost", "interstitial shown"));
	}

	@Test
	public void setPositionRebuildsBannerWithEachGravity() {
		call("Initads");
		// Expected gravity for SetPosition arguments 0 to 5, in order: top left, top centre, top
		// right, bottom left, bottom centre, bottom right.
		int[] gravities = {Gravity.LEFT | Gravity.TOP, Gravity.CENTER_HORIZONTAL | Gravity.TOP, Gravity.RIGHT | Gravity.TOP,
				Gravity.LEFT | Gravity.BOTTOM, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.RIGHT};
		for (int position = 0; position < gravities.length; position++) {
			// Each call must replace the banner: the old view ends GONE and detached, and the new
			// one carries the gravity.
			View old = AndroidWebViews.mad;
			call("SetPosition", position);
			assertEquals(View.GONE, old.getVisibility());
			assertNull(old.getParent());
			assertEquals(gravities[position], bannerGravity());
		}
	}

	@Test
	public void setPositionWithNonIntChangesNothing() {
		call("Initads");
		View banner = AndroidWebViews.mad;
		// A string makes getAsInt throw, and the banner and its default bottom-centre gravity must
		// stay as they were.
		call("SetPosition", "x");
		assertSame(banner, AndroidWebViews.mad);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerGravity());
	}

	@Test
	public void showinterstitialShowsAdmobOnlineAndChartboostWhenAdmobFails() {
		call("Initads");
		call("Showinterstitial");
		// One show came from Initads and one from this call; since showing uses a loaded ad up,
		// the second needs a reload in between.
		assertEquals(2, count("AdMob", "interstitial shown"));
		AirHostExample.setOnline(game, false);
		// Offline, AdMob cannot serve, so the Chartboost interstitial cached while online at
		// Initads is shown instead.
		call("Showinterstitial");
		assertEquals(1, count("Chartboost", "interstitial shown"));
		// Nothing more shows, because the earlier show used the cache up and any cache request
		// made offline fails.
		call("Showinterstitial");
		assertEquals(1, count("Chartboost", "interstitial shown"));
	}

	@Test
	public void showhalfinterstSplitsBetweenChartboostAndAdmob() {
		call("Initads");
		// The assertions need at least one Chartboost interstitial and an AdMob show beyond the
		// one Initads makes.
		for (int i = 0; i < 40; i++) {
			call("Showhalfinterst");
		}
		assertTrue(count("Chartboost", "interstitial shown") > 0);
		assertTrue(count("AdMob", "interstitial shown") > 1);
	}

	@Test
	public void gameMoreSplitsBetweenAdmobAndMoreApps() {
		call("Initads");
		// More than 30 more-apps shows out of 60 calls means over half reached Chartboost, and
		// AdMob must still show beyond the Initads one.
		for (int i = 0; i < 60; i++) {
			call("Game_More");
		}
		assertTrue(count("Chartboost", "more-apps shown") > 30);
		assertTrue(count("AdMob", "interstitial shown") > 1);
	}

	@Test
	public void showMorePrefersMoreAppsThenInterstitialThenStartApp() {
		call("Initads");
		AirHostExample.setOnline(game, false);
		ChartboostInit cb = ((ChartboostContext) context).cb;
		// Offline, nothing can be re-cached: the first ShowMore uses the more-apps cached at
		// Initads, the second the cached interstitial, the third a StartApp ad.
		cb.ShowMore();
		assertEquals(1, count("Chartboost", "more-apps shown"));
		cb.ShowMore();
		assertEquals(1, count("Chartboost", "interstitial shown"));
		cb.ShowMore();
		assertEquals(1, count("StartApp", "ad shown"));
		assertEquals(2, count("StartApp", "ad ready"));
	}

	@Test
	public void chartboostInterstitialFailingToLoadFallsBackToShowMore() {
		// Called directly rather than through call, so the loads Initads posted have not run yet;
		// going offline first makes them fail.
		context.getFunctions().get("Initads").call(context, new FREObject[0]);
		AirHostExample.setOnline(game, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, count("StartApp", "ad shown"));
		// The active network now exists but reports connecting, so isConnected is false and loads
		// still fail.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		((ChartboostContext) context).cb.Interstitial();
		// Runs at most nine queued tasks, stopping early once the looper is empty, so failures
		// that post further requests cannot loop without end.
		for (int i = 0; i < 9 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals(2, count("StartApp", "ad shown"));
	}

	@Test
	public void exitadsWithCachedAdShowsItThenItsCloseOpensDialogAndOkReportsQuit() {
		call("Initads");
		// With an interstitial cached, the first Exitads shows it and opens no dialog.
		call("Exitads");
		assertEquals(1, count("Chartboost", "interstitial shown"));
		assertNull(showingDialog());
		// The second Exitads closes the showing ad; that close opens the quit dialog, and OK must
		// send the AIR status event GameStatus / ondestroy.
		call("Exitads");
		showingDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, count("AIR", "status event GameStatus / ondestroy"));
	}

	@Test
	public void exitadsClosesShowingAdWithoutDialog() {
		call("Initads");
		AirHostExample.setOnline(game, false);
		// Offline Showinterstitial falls back to the Chartboost cache, so an ad is showing when
		// Exitads runs and only closes it.
		call("Showinterstitial");
		call("Exitads");
		assertEquals(1, count("Chartboost", "interstitial closed"));
		assertNull(showingDialog());
	}

	@Test
	public void exitadsWithNoAdOpensDialogAndNoOnlyCloses() {
		AirHostExample.setOnline(game, false);
		call("Initads");
		call("Exitads");
		// With nothing cached, Exitads hands the back press to StartApp and opens the dialog; NO
		// must close it without any AIR status event.
		assertEquals(1, count("StartApp", "onBackPressed"));
		showingDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(showingDialog());
		assertEquals(0, ShadowLog.getLogsForTag("AIR").size());
	}

	@Test
	public void disposeDestroysBannerAndEndsSessions() {
		call("Initads");
		View banner = AndroidWebViews.mad;
		// Dispose must clear the static banner, leave the view GONE, and end the Chartboost and
		// Umeng sessions once each.
		context.dispose();
		assertNull(AndroidWebViews.mad);
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(1, count("Chartboost", "onDestroy"));
		assertEquals(1, count("Umeng", "onKillProcess"));
	}

	@Test
	public void versionIsPrinted() {
		// Standard output is swapped for a buffer to capture the printed version, and restored
		// before the assertion.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		GetVersionCode.main(new String[0]);
		System.setOut(out);
		assertEquals("1.0.0", printed.toString().trim());
	}
}
