/*
 * Starts Chartboost, caches its interstitial and more-apps ads, and routes back presses and
 * fallback requests among Chartboost, StartApp and the quit dialog. The delegate reacts to
 * dismissals and load failures.
 */
package so.cuo.platform.chartboost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

public class ChartboostInit {
	protected ChartboostContext _ctx;
	/**
	 * This flag is set when a back press shows an ad. The dismiss callbacks clear it and then open
	 * the quit dialog, so the dialog follows the exit ad only.
	 */
	public static boolean bExit =false;
	private boolean bFailed = false;

private ChartboostDelegate Delegate = new ChartboostDelegate(){

	    public void didDismissMoreApps(String location){
	    	if (bExit) {
	    	    bExit=false;
	    		_ctx.ud.ExitDialog();   	    		
	    	}
	    }
    public void didDismissInterstitial(String location) {
        if(bExit){
        	bExit=false;
        	_ctx.ud.ExitDialog();
        } 
    }
    // A failed interstitial load falls back to ShowMore, which may show more-apps or a StartApp
    // ad. It doesn't re-cache the interstitial then, so a failure can't repeat the fallback.
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
        bFailed = true;
        ShowMore();
        bFailed = false;
        super.didFailToLoadInterstitial(location, error);
    }
    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {	    	
    	super.didFailToLoadMoreApps(location, error);
    }
};
	
	public ChartboostInit(ChartboostContext ctx) {
		_ctx = ctx;
		Chartboostads();
	}

	/**
	 * Returns true only when the Chartboost SDK handles the press itself. Otherwise it shows a
	 * cached interstitial, else cached more-apps, else the quit dialog, and returns false.
	 */
	public Boolean onBackPressed(){
	    if (Chartboost.onBackPressed()){
	    	return true;
	    }else{
    	    if(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
    	            bExit=true;
    	            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
    	    }else if (Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT)){
 	            bExit=true;
	    	Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);	    	
	    }else {
	    	// The quit dialog opens whether or not sa exists.
	    	if (_ctx.sa!= null){
	    		_ctx.sa.onBackPressed();
	    	}
		_ctx.ud.ExitDialog();	    
    	    }
	    } 
	    return false;
	}	

	/**
	 * The SDK is started and the delegate set before Chartboostin requests any cache, so load
	 * callbacks reach this delegate.
	 */
	public void Chartboostads() {
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		Chartboost.startWithAppId(_ctx.getActivity() ,appId, appSignature);
		Chartboost.setFramework(Chartboost.CBFramework.CBFrameworkAir);
		Chartboost.setImpressionsUseActivities(true);	
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.setDelegate(Delegate);	
		Chartboostin();
	}
	
	/**
	 * Lifecycle calls are replayed in order, because the SDK starts after the host activity is
	 * already running. Caching is requested only with a network.
	 */
	public void Chartboostin() {
		Chartboost.onCreate(_ctx.getActivity());
        Chartboost.onStart(_ctx.getActivity());
        Chartboost.onResume(_ctx.getActivity());
	    if(isNetworkConnected()){	    	
	    	Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
	    	Chartboost.cacheMoreApps(CBLocation.LOCATION_DEFAULT);
	    }
	}

	/**
	 * Refreshes the caches when online, then shows more-apps if cached, else an interstitial if
	 * cached, else a StartApp ad. The show check sees what was cached earlier, not the requests
	 * just made.
	 */
	public void ShowMore(){
    	if(isNetworkConnected()){
    		if (!bFailed)
    			Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
    		Chartboost.cacheMoreApps(CBLocation.LOCATION_DEFAULT);	
    	}
	    if (Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT)){
	    	Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);
	    	}else if (Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
	    		Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
	    	}else {
	    		_ctx.ga.StartappAds();
	    	}	        

		}

	/**
	 * Requests a fresh cache when online, but shows only an interstitial that is already cached;
	 * otherwise nothing appears.
	 */
	public void Interstitial() {
	    if(isNetworkConnected()){
	    	Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
	    }   	 	
	    if (Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {	
	    		Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
	    }
		}
	
	/**
	 * Connecting counts as connected. With no active network, the method returns false.
	 */
	public boolean isNetworkConnected(){
		ConnectivityManager cm = (ConnectivityManager) _ctx.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null){
		return info.isConnectedOrConnecting();
	}else{
		return false;
	}
	}
}
