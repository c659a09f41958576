/*
 * Prints a fixed version string to standard output when run as a program.
 */
package air.com.nickestudio.messy;

public class GetVersionCode {

	public static void main(String[] args) {
		final String version = "1.0.0";
		
		System.out.println(version);
	}

}
