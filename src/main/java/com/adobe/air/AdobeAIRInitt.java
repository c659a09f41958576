/*
 * Native init function that builds every ad helper onto the shared context and starts Umeng
 * analytics and StartApp. The other native functions read the fields set here, so this must run
 * first.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.startapp.android.publish.StartAppSDK;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import so.cuo.platform.chartboost.ChartboostContext;
import so.cuo.platform.chartboost.ChartboostInit;

public class AdobeAIRInitt implements FREFunction {
	protected ChartboostContext ctx;
	
	public FREObject call(FREContext context, FREObject[] args) {

		ctx = (ChartboostContext) context;

		AnalyticsConfig.setAppkey("YOUR_UMENG_APP_KEY");
		StartAppSDK.init(ctx.getActivity(), "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");	
		ctx.ud = new AIRUpdatDialog(ctx);
		ctx.ad = new AndroidWebViews(ctx);
		// ChartboostInit is built before GameAppEntry because an AdMob load failure in
		// GameAppEntry calls back into cb.
		ctx.cb = new ChartboostInit(ctx);
		ctx.ga = new GameAppEntry(ctx);
		MobclickAgent.onResume(ctx.getActivity());
		// This relies on the GameAppEntry built just above, because its constructor is what sets
		// sa.
		ctx.sa.onResume();
		return null;		
	}

}
