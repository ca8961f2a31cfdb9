/*
 * Pairs a Provider with a CertSelectorBase obtained through SecurityFactory and answers queries by
 * delegating to that selector. Each getInstance looks up a ProviderHolder2 from a type name built
 * from a char array and the caller's key. Two of the overloads narrow the lookup to a provider
 * given by name or by object. createEngine then applies the filter to the selector and records the
 * provider. A NoSuchAlgorithmException from the lookup becomes a FormatException2 that carries the
 * same message.
 */
package solretia;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.util.Collection;

public class SecureEngine implements ResultQuery {
    private Provider provider;
    private CertSelectorBase engine;

    private SecureEngine(Provider provider, CertSelectorBase engine) {
        this.provider = provider;
        this.engine = engine;
    }

    /**
     * The holder's value is cast to CertSelectorBase, so any other type throws ClassCastException.
     * The filter is applied through selector.a before wrapping, so the engine comes back already
     * configured.
     */
    private static SecureEngine createEngine
            (
                    ProviderHolder2 o
                    , Marker38 filter
            ) {
        CertSelectorBase selector = (CertSelectorBase) o.getValue();
        selector.a(filter);
        return new SecureEngine(o.getProvider(), selector);
    }

    /**
     * Lets SecurityFactory choose the provider for the key; only the algorithm lookup failure is
     * translated.
     */
    public static SecureEngine getInstance
            (
                    String key
                    , Marker38 filter
            ) throws FormatException2 {
        try {
            // The type name is built afresh on every call: one slot comes from two constants and
            // the rest follow by XOR.
            char[] data = new char[9];
            data[1] = (char) (-28481 ^ -28534);
            data[0] = (char) (data[1] ^ 109);
            data[5] = (char) (data[0] ^ 44);
            data[2] = (char) (data[0] ^ 104);
            data[8] = (char) (data[2] ^ 85);
            data[4] = (char) (data[5] ^ 39);
            data[6] = (char) (data[5] ^ 27);
            data[3] = (char) (data[0] ^ 97);
            data[7] = (char) (data[3] ^ 75);
            ProviderHolder2 o =
                    SecurityFactory.a(new String(data).intern(), key);

            return createEngine(o, filter);
        } catch (NoSuchAlgorithmException e) {
            throw new FormatException2(e.getMessage());
        }
    }

    /**
     * The provider name is resolved first, and a NoSuchProviderException from that step propagates
     * unchanged. The resolved Provider is then passed to the Provider overload.
     */
    public static SecureEngine getInstance
            (
                    String key
                    , Marker38 filter
                    , String provider
            ) throws FormatException2
            , NoSuchProviderException {
        return
                getInstance
                        (
                                key
                                , filter
                                , SecurityFactory.a(provider)
                        );
    }

    /**
     * Same flow as the key-only overload, but the lookup is restricted to the given Provider
     * object.
     */
    public static SecureEngine getInstance
            (
                    String key
                    , Marker38 filter
                    , Provider provider
            ) throws FormatException2 {
        try {
            char[] data = new char[9];
            data[4] = (char) (-19486 ^ -19535);
            data[1] = (char) (data[4] ^ 102);
            data[7] = (char) (data[1] ^ 71);
            data[5] = (char) (data[1] ^ 65);
            data[8] = (char) (data[4] ^ 54);
            data[0] = (char) (data[5] ^ 44);
            data[2] = (char) (data[7] ^ 66);
            data[6] = (char) (data[4] ^ 60);
            data[3] = (char) (data[8] ^ 92);
            ProviderHolder2 o =
                    SecurityFactory.a
                            (
                                    new String(data).intern()
                                    , key
                                    , provider
                            );

            return createEngine(o, filter);
        } catch (NoSuchAlgorithmException e) {
            throw new FormatException2(e.getMessage());
        }
    }

    public Provider getProvider() {
        return provider;
    }

    @Override
    public Collection query(CloneableFilter filter) {
        return engine.a(filter);
    }
}
