/*
 * Collects the certificate-store elements that match a selector by querying a holder built from
 * LDAP store parameters. setConfig must run before collectDependencies, because it creates the
 * holder that every lookup goes through; until then the holder field is null. A lookup merges the
 * results of three holder queries into one set, and any filter that is not a CertificateSelector2
 * yields an empty set.
 */
package solretia;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects the elements matching a CertificateSelector2 through a CertStoreHolder.
 */
public class ElementResolver extends CertSelectorBase {

    /**
     * Created only by setConfig from an LdapCertStoreParams; it stays null until then, and each
     * later valid call replaces it with a fresh holder.
     */
    private CertStoreHolder helper;

    /**
     * Collects the results of the three lookups of the CertStoreHolder for the given selector.
     *
     * <p>If the element is not a CertificateSelector2, an empty set is returned.</p>
     *
     * @param element the selector to match.
     * @return the union of the matching elements.
     * @throws CertificateException2 if any error occurs during data retrieval.
     */
    @Override
    public Collection collectDependencies(CloneableFilter element) throws CertificateException2 {
        // Null also fails this instanceof test, so a null filter falls through to the empty result
        // instead of throwing.
        if (element instanceof CertificateSelector2) {
            CertificateSelector2 certificateFilter = (CertificateSelector2) element;
            // The HashSet merges the three lookups, so an element returned by more than one of
            // them appears once, judged by its equals and hashCode; the order of the lookups does
            // not change the result.
            Set set = new HashSet();
            // A CertificateException2 from any of the three lookups propagates at once, and the
            // partly filled set is discarded.
            set.addAll(helper.getPrimaryMatches(certificateFilter));
            set.addAll(helper.getTertiaryMatches(certificateFilter));
            set.addAll(helper.getSecondaryMatches(certificateFilter));
            return set;
        }

        // The shared immutable empty set is returned here, so a caller that adds to the result
        // fails with UnsupportedOperationException on this path but not on the selector path,
        // which returns a new HashSet.
        return Collections.EMPTY_SET;
    }

    /**
     * Sets the configuration used to create the CertStoreHolder.
     *
     * <p>The provided configuration must be an instance of {@link LdapCertStoreParams}.</p>
     *
     * @param config The configuration parameters to be used for certificate store access.
     * @throws IllegalArgumentException if the configuration is not of the type LdapCertStoreParams.
     */
    @Override
    public void setConfig(Marker38 config) {
        // Any other Marker38 is rejected and leaves the previous holder in place.
        if (config instanceof LdapCertStoreParams) {
            LdapCertStoreParams params = (LdapCertStoreParams) config;
            this.helper = new CertStoreHolder(params);
        } else {
            // The message text is assembled at run time in a 49-character array, where each entry
            // is XOR-derived from an entry set earlier, so the assignments must keep their order.
            char[] messageChars = new char[49];
            messageChars[3] = (char) (0xffff9202 ^ 0xffff9276);
            messageChars[7] = (char) (messageChars[3] ^ 0x1d);
            messageChars[48] = (char) (messageChars[7] ^ 0x49);
            messageChars[5] = (char) (messageChars[48] ^ 0x41);
            messageChars[37] = (char) (messageChars[7] ^ 0);
            messageChars[32] = (char) (messageChars[37] ^ 0xc);
            messageChars[29] = (char) (messageChars[3] ^ 0);
            messageChars[26] = (char) (messageChars[29] ^ 0x19);
            messageChars[21] = (char) (messageChars[32] ^ 0x11);
            messageChars[46] = (char) (messageChars[48] ^ 0x4f);
            messageChars[35] = (char) (messageChars[46] ^ 1);
            messageChars[31] = (char) (messageChars[32] ^ 7);
            messageChars[27] = (char) (messageChars[46] ^ 0x1a);
            messageChars[16] = (char) (messageChars[7] ^ 8);
            messageChars[19] = (char) (messageChars[16] ^ 0xc);
            messageChars[8] = (char) (messageChars[26] ^ 0x17);
            messageChars[38] = (char) (messageChars[31] ^ 0xc);
            messageChars[42] = (char) (messageChars[8] ^ 0x14);
            messageChars[28] = (char) (messageChars[5] ^ 0x12);
            messageChars[30] = (char) (messageChars[19] ^ 0x4d);
            messageChars[4] = (char) (messageChars[7] ^ 0);
            messageChars[10] = (char) (messageChars[19] ^ 0x19);
            messageChars[15] = (char) (messageChars[16] ^ 0x11);
            messageChars[20] = (char) (messageChars[21] ^ 0x11);
            messageChars[33] = (char) (messageChars[19] ^ 0x4d);
            messageChars[36] = (char) (messageChars[5] ^ 0x41);
            messageChars[23] = (char) (messageChars[48] ^ 0x52);
            messageChars[41] = (char) (messageChars[5] ^ 0);
            messageChars[39] = (char) (messageChars[33] ^ 0x53);
            messageChars[43] = (char) (messageChars[46] ^ 0xc);
            messageChars[47] = (char) (messageChars[29] ^ 0x12);
            messageChars[12] = (char) (messageChars[10] ^ 0x1b);
            messageChars[1] = (char) (messageChars[23] ^ 0x1c);
            messageChars[18] = (char) (messageChars[1] ^ 0xf);
            messageChars[17] = (char) (messageChars[36] ^ 0x52);
            messageChars[9] = (char) (messageChars[12] ^ 0xe);
            messageChars[6] = (char) (messageChars[17] ^ 0x1e);
            messageChars[34] = (char) (messageChars[41] ^ 0);
            messageChars[44] = (char) (messageChars[42] ^ 0xb);
            messageChars[11] = (char) (messageChars[34] ^ 8);
            messageChars[24] = (char) (messageChars[48] ^ 0x53);
            messageChars[25] = (char) (messageChars[5] ^ 0x41);
            messageChars[22] = (char) (messageChars[30] ^ 0x45);
            messageChars[45] = (char) (messageChars[47] ^ 0x46);
            messageChars[40] = (char) (messageChars[29] ^ 0);
            messageChars[13] = (char) (messageChars[1] ^ 0);
            messageChars[0] = (char) (messageChars[35] ^ 0x27);
            messageChars[2] = (char) (messageChars[11] ^ 0);
            messageChars[14] = (char) (messageChars[27] ^ 0x55);
            String message = new String(messageChars).intern();
            // The fully qualified name of the expected parameter class follows the assembled text,
            // so the error names the type that is required.
            StringBuilder builder = new StringBuilder(message).append(LdapCertStoreParams.class.getName());
            // A single closing character is built the same way and appended after the class name.
            char[] suffixChars = {(char) (0xffffa41e ^ 0xffffa430)};
            String fullMessage = builder.append(new String(suffixChars).intern()).toString();
            throw new IllegalArgumentException(fullMessage);
        }
    }
}
