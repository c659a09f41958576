/*
 * Extension entry point that returns a new ChartboostContext whatever the context type; initialize
 * and dispose do nothing.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ChartboostExtention implements FREExtension {
			

	public void initialize() {
	}

	
	public FREContext createContext(String contextType) {
		return new ChartboostContext();
	}

	
	public void dispose() {
	}

}
