/*
 * Holds one private package-prefix constant and exposes nothing else.
 */
package solretia;

public class DstuProviderNames {

	private static final String DSTU_PROVIDER_PACKAGE = "org.bouncycastle.jcajce.provider.asymmetric.dstu.";

}
