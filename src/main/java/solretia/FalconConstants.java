/*
 * Holds one private string constant that names a package prefix.
 */
package solretia;

public class FalconConstants {
	private static final String PACKAGE_PREFIX = "org.bouncycastle.pqc.jcajce.provider.falcon.";
}
