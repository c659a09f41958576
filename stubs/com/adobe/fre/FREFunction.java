// Stand-in for the AIR runtime's extension API (the host): a native function that ActionScript
// calls by the name its context maps it to.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);
}
