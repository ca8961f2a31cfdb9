/*
 * Deprecated static wrappers that forward each call unchanged to one PackageSigner method, passing
 * the same context, name and extra strings and returning its result.
 */
package solretia;

import android.content.Context;

@Deprecated
public abstract class DeprecatedCryptoFacade {
    public DeprecatedCryptoFacade() {
        super();
    }

    @Deprecated
    public static boolean verifyFile(Context context, String name, String expected) {
        return PackageSigner.verifySignature(context, name, expected);
    }

    @Deprecated
    public static boolean verifyFileWithKey(Context context, String name, String expected, String other) {
        return PackageSigner.verifySignatureAndPackage(context, name, expected, other);
    }

    @Deprecated
    public static byte[] readFileBytes(Context context, String name) {
        return PackageSigner.getSignatureBytes(context, name);
    }

    @Deprecated
    public static String readFileText(Context context, String name) {
        return PackageSigner.getSignatureHash(context, name);
    }

    @Deprecated
    public static String readFileKey(Context context, String name) {
        return PackageSigner.getInstalledSignatureHash(context, name);
    }

    @Deprecated
    public static byte[] readFileRaw(Context context, String name) {
        return PackageSigner.getArchiveSignatureBytes(context, name);
    }
}
