// Stand-in for the AIR runtime's extension API (the host): the initializer class that the
// runtime loads from the extension descriptor.
package com.adobe.fre;

public interface FREExtension {

	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
