/*
 * Native function that reads a position code from its first argument, stores the matching Gravity
 * on the shared context and rebuilds the banner. Errors reading the argument are printed, and the
 * call always returns null.
 */
package com.adobe.air;

import android.view.Gravity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import so.cuo.platform.chartboost.ChartboostContext;

public class FilesInfo implements FREFunction {

	protected ChartboostContext _ctx;
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			_ctx =(ChartboostContext)context;
			setPosition(args[0].getAsInt());
			// The gravity is applied only when a banner is attached, so a new banner is built to
			// move it.
			_ctx.ad.BannerShow();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}
	private void setPosition(int adPos){
		int ap;
		// Codes 0 to 2 map to top left, top centre and top right, and 3 and 4 to bottom left and
		// bottom centre. Any other value, including a negative one, gives bottom right; for
		// example, 7 gives BOTTOM | RIGHT.
		switch (adPos) {
		case 0:
			ap = Gravity.LEFT | Gravity.TOP;
			break;
		case 1:
			ap = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			break;
		case 2:
			ap = Gravity.RIGHT | Gravity.TOP;
			break;
		case 3:
			ap = Gravity.LEFT| Gravity.BOTTOM;
			break;
		case 4:
			ap = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			break;			
		default:
			ap = Gravity.BOTTOM | Gravity.RIGHT;
			break;
		}
		//set FRAMES Position
		_ctx.ap =ap;
	}

}
