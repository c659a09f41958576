/*
 * Drives the Chartboost extension the way its host would. It builds a Robolectric activity with a
 * connected network, loads the extension class by name, and creates a context bound to that
 * activity. It then handles each whitespace-separated word of the calls property, or CALLS when
 * that property is unset. A word is a network switch, a dialog button press, or a function name
 * with an optional colon argument. After each word the main looper is drained so posted ad loads
 * and callbacks finish, and the banner gravity and any showing dialog message are printed. The
 * context is disposed before the extension.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import com.adobe.air.AndroidWebViews;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Plays the AIR runtime's part for the extension, word by word from -Dcalls:
 * mvn -q test -Dtest=AirHostExample -Dcalls="Initads SetPosition:0 Exitads OK"
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	/**
	 * Default script, used when no calls system property is given; each word goes through the loop
	 * in run.
	 */
	static final String CALLS = "Initads SetPosition:1 Showinterstitial Game_More offline Showhalfinterst Exitads Exitads Exitads OK";

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		setOnline(game, true);
		FREExtension extension = (FREExtension) Class.forName("so.cuo.platform.chartboost.ChartboostExtention")
				.getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(game);
		for (String word : System.getProperty("calls", CALLS).trim().split("\\s+")) {
			System.out.println("> " + word);
			// Fetched before the word runs, so OK and NO press a button on the dialog left by an
			// earlier word; if no dialog was ever created this is null and the click throws.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (word.equals("online") || word.equals("offline")) {
				setOnline(game, word.equals("online"));
			} else if (word.equals("OK") || word.equals("NO")) {
				dialog.getButton(word.equals("OK") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				// Splits at the first colon only, so SetPosition:1 gives the name SetPosition and
				// one argument, while a word with no colon calls with no arguments.
				String[] call = word.split(":", 2);
				FREObject[] args = call.length == 1 ? new FREObject[0] : new FREObject[] {new FREObject(parse(call[1]))};
				context.getFunctions().get(call[0]).call(context, args);
			}
			// Runs everything posted to the main looper, such as ad loads and their listener
			// callbacks, so the printouts below see their results.
			shadowOf(Looper.getMainLooper()).idle();
			if (AndroidWebViews.mad != null) {
				System.out.printf("  banner attached, gravity 0x%x%n", ((FrameLayout.LayoutParams) AndroidWebViews.mad.getLayoutParams()).gravity);
			}
			dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("  dialog: " + shadowOf(dialog).getMessage());
			}
		}
		context.dispose();
		extension.dispose();
	}

	/**
	 * Yields an Integer when the text parses and the raw string otherwise, so SetPosition:3 passes
	 * 3 and SetPosition:x passes "x", which getAsInt rejects with FRETypeMismatchException.
	 */
	static Object parse(String value) {
		try {
			return Integer.valueOf(value);
		} catch (NumberFormatException e) {
			return value;
		}
	}

	/**
	 * Sets a connected Wi-Fi network as active, or no network when online is false; ad loads check
	 * this when the looper runs them, not when they are requested.
	 */
	static void setOnline(Activity game, boolean online) {
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
				? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
				: null);
	}
}
