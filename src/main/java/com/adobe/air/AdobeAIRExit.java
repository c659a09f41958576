/*
 * Native function that hands the back action to ChartboostInit.onBackPressed and returns null,
 * discarding that method's boolean; cb exists only after Initads has run.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.chartboost.ChartboostContext;

public class AdobeAIRExit implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ChartboostContext ctx=(ChartboostContext) context;
		ctx.cb.onBackPressed();	
		return null;
	}

}
