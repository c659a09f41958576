/*
 * Native function that picks, with even odds, the Chartboost interstitial or the AdMob
 * interstitial path.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

public class ShowInterstitial implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ChartboostContext _ctx =(ChartboostContext)context;
		// nextInt(2) yields 0 or 1, so each branch runs about half the time.
		int rand = new Random().nextInt(2);		
		if(rand==0){
			_ctx.cb.Interstitial();
		}else{
			_ctx.ga.A_Interstitial();
		}
		return null;
	}

}
