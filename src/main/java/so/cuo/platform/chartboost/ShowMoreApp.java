/*
 * Native function that runs the AdMob interstitial path one time in four and otherwise calls
 * ShowMore with its fallbacks.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

public class ShowMoreApp implements FREFunction {
	public FREObject call(FREContext context, FREObject[] args) {
		ChartboostContext _ctx =(ChartboostContext)context;
		// nextInt(4) gives 0 to 3; only 0 picks AdMob, so ShowMore runs for 1, 2 and 3.
		int rand = new Random().nextInt(4);
		if(rand == 0){
			_ctx.ga.A_Interstitial();
		}else {
			_ctx.cb.ShowMore();
		}
		return null;
	}
}
