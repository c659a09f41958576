/*
 * Shared extension context: it maps the names AIR calls to function objects and holds the helpers
 * those functions share. The helper fields start null and are filled by Initads, so the other
 * functions depend on Initads running first. The ap field starts at bottom centre and is replaced
 * by SetPosition. On dispose, the context removes the banner and closes the Chartboost and Umeng
 * sessions.
 */
package so.cuo.platform.chartboost;

import android.view.Gravity;

import com.adobe.air.AIRUpdatDialog;
import com.adobe.air.AdobeAIRExit;
import com.adobe.air.AdobeAIRInitt;
import com.adobe.air.AndroidLocales;
import com.adobe.air.AndroidWebViews;
import com.adobe.air.FilesInfo;
import com.adobe.air.GameAppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.chartboost.sdk.Chartboost;
import com.startapp.android.publish.StartAppAd;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ChartboostContext extends FREContext{
	
	public ChartboostInit cb = null;
	public AIRUpdatDialog ud = null;
	public GameAppEntry ga = null;
	public AndroidWebViews ad = null;
	public StartAppAd sa = null;
	public int ap = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	@Override
	public void dispose() {	
		// The ad field is null if Initads never ran.
		if (ad != null) {
			ad.RemoveView();
		}
		// These calls follow the activity lifecycle order: pause, then stop, then destroy.
		Chartboost.onPause(this.getActivity());
		Chartboost.onStop(this.getActivity());
		Chartboost.onDestroy(this.getActivity());
		MobclickAgent.onPause(this.getActivity());
		MobclickAgent.onKillProcess(this.getActivity());		
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Showinterstitial runs only the AdMob path, while Showhalfinterst picks between
		// Chartboost and AdMob at random.
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();
		map.put("Initads", new AdobeAIRInitt());
		map.put("Exitads", new AdobeAIRExit());
		map.put("Game_More", new ShowMoreApp());
		map.put("SetPosition", new FilesInfo());
		map.put("Showhalfinterst", new ShowInterstitial());
		map.put("Showinterstitial", new AndroidLocales());
		return map;
	}
	@Override
	public void dispatchStatusEventAsync(String code, String level) throws IllegalArgumentException, IllegalStateException {
		super.dispatchStatusEventAsync(code, level);	
	}
}
