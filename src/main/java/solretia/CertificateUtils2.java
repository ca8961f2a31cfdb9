/*
 * Converts certificates between several forms: raw list elements, Base64Value entries, parsed
 * X509Certificate objects, PEM text and KeyStore entries. One path runs strings through
 * toCertEntries and then toCertificates, which decodes each entry and parses it with
 * X509CertUtils. PEM input takes another path: readCertificates passes the file text to
 * parseCertificates, which walks it with a Bouncy Castle PEMParser. Parsed certificates can then
 * be written into a KeyStore by storeCertificates. All methods are static and share no state, so
 * they can be called in any order.
 */
package solretia;

import com.nimbusds.jose.util.X509CertUtils;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.openssl.PEMParser;

public class CertificateUtils2 {
    /**
     * A null input yields null, and an empty list yields an empty list. Each String element
     * becomes a Base64Value, in input order. Any null or non-String element aborts the whole call
     * with a ParseException, so no partial result is returned. Its message is the prefix, the
     * element index and a suffix, and the suffix differs for the two cases. Example: for ["abc",
     * 7], the first string is wrapped, then index 1 fails and the message carries 1.
     */
    public static List<Base64Value> toCertEntries(List<Object> certs) throws ParseException {
        if (certs == null)
            return null;
        List<Base64Value> result = new LinkedList<>();
        // An indexed loop is used because the index goes into the error message.
        for (int i = 0; i < certs.size(); ++i) {
            Object cert = certs.get(i);
            // error message prefix, followed by the element index
            char[] prefixChars = new char[34];
            // Each character is derived from one set earlier, so these assignments work only in
            // this order. The prefix is rebuilt on every iteration, even for valid elements.
            prefixChars[19] = (char) (0x5e44 ^ 0x5e30);
            prefixChars[18] = (char) (prefixChars[19] ^ 0x15);
            prefixChars[21] = (char) (prefixChars[19] ^ 0x54);
            prefixChars[10] = (char) (prefixChars[21] ^ 0x43);
            prefixChars[0] = (char) (prefixChars[21] ^ 0x74);
            prefixChars[30] = (char) (prefixChars[18] ^ 8);
            prefixChars[16] = (char) (prefixChars[10] ^ 0xa);
            prefixChars[6] = (char) (prefixChars[30] ^ 0x5c);
            prefixChars[7] = (char) (prefixChars[19] ^ 0x44);
            prefixChars[9] = (char) (prefixChars[21] ^ 0);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x74);
            prefixChars[12] = (char) (prefixChars[18] ^ 0x13);
            prefixChars[5] = (char) (prefixChars[12] ^ 0x5c);
            prefixChars[32] = (char) (prefixChars[7] ^ 0x5e);
            prefixChars[33] = (char) (prefixChars[18] ^ 0x41);
            prefixChars[14] = (char) (prefixChars[18] ^ 8);
            prefixChars[17] = (char) (prefixChars[14] ^ 0xa);
            prefixChars[28] = (char) (prefixChars[30] ^ 0);
            prefixChars[20] = (char) (prefixChars[5] ^ 0x4b);
            prefixChars[25] = (char) (prefixChars[3] ^ 0x50);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x3c);
            prefixChars[11] = (char) (prefixChars[7] ^ 0x55);
            prefixChars[26] = (char) (prefixChars[11] ^ 0xa);
            prefixChars[31] = (char) (prefixChars[16] ^ 6);
            prefixChars[29] = (char) (prefixChars[26] ^ 0x1b);
            prefixChars[4] = (char) (prefixChars[31] ^ 0x37);
            prefixChars[24] = (char) (prefixChars[26] ^ 0x4f);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x5a);
            prefixChars[8] = (char) (prefixChars[33] ^ 0x19);
            prefixChars[22] = (char) (prefixChars[12] ^ 0x13);
            prefixChars[15] = (char) (prefixChars[25] ^ 0x16);
            prefixChars[27] = (char) (prefixChars[1] ^ 0x1b);
            prefixChars[2] = (char) (prefixChars[27] ^ 0x16);
            prefixChars[23] = (char) (prefixChars[20] ^ 0x11);
            String prefix = new String(prefixChars).intern();
            // Null is tested first so it gets its own message. The instanceof test alone would
            // send null into the wrong-type branch.
            if (cert != null) {
                if (cert instanceof String)
                    result.add(new Base64Value((String) cert));
                else {
                    // Suffix for an element that is neither null nor a String, built in the same
                    // chained way.
                    char[] suffixChars = new char[35];
                    suffixChars[1] = (char) (0xfffffc25 ^ 0xfffffc48);
                    suffixChars[31] = (char) (suffixChars[1] ^ 0x1f);
                    suffixChars[18] = (char) (suffixChars[1] ^ 0x1e);
                    suffixChars[9] = (char) (suffixChars[31] ^ 0x17);
                    suffixChars[20] = (char) (suffixChars[9] ^ 4);
                    suffixChars[33] = (char) (suffixChars[18] ^ 0x1d);
                    suffixChars[5] = (char) (suffixChars[31] ^ 0x52);
                    suffixChars[13] = (char) (suffixChars[9] ^ 1);
                    suffixChars[23] = (char) (suffixChars[20] ^ 0);
                    suffixChars[32] = (char) (suffixChars[18] ^ 0x1a);
                    suffixChars[7] = (char) (suffixChars[5] ^ 0x45);
                    suffixChars[27] = (char) (suffixChars[13] ^ 0x50);
                    suffixChars[29] = (char) (suffixChars[33] ^ 0x1d);
                    suffixChars[16] = (char) (suffixChars[18] ^ 0x53);
                    suffixChars[22] = (char) (suffixChars[5] ^ 0x62);
                    suffixChars[34] = (char) (suffixChars[31] ^ 0x15);
                    suffixChars[28] = (char) (suffixChars[32] ^ 0x49);
                    suffixChars[24] = (char) (suffixChars[18] ^ 0);
                    suffixChars[19] = (char) (suffixChars[5] ^ 0);
                    suffixChars[15] = (char) (suffixChars[20] ^ 5);
                    suffixChars[6] = (char) (suffixChars[13] ^ 6);
                    suffixChars[21] = (char) (suffixChars[32] ^ 0x49);
                    suffixChars[0] = (char) (suffixChars[7] ^ 0x45);
                    suffixChars[3] = (char) (suffixChars[5] ^ 0x53);
                    suffixChars[2] = (char) (suffixChars[31] ^ 7);
                    suffixChars[11] = (char) (suffixChars[32] ^ 0xa);
                    suffixChars[10] = (char) (suffixChars[9] ^ 0xb);
                    suffixChars[4] = (char) (suffixChars[22] ^ 0x36);
                    suffixChars[26] = (char) (suffixChars[20] ^ 0x57);
                    suffixChars[14] = (char) (suffixChars[13] ^ 1);
                    suffixChars[8] = (char) (suffixChars[15] ^ 0x44);
                    suffixChars[17] = (char) (suffixChars[26] ^ 0x57);
                    suffixChars[30] = (char) (suffixChars[2] ^ 1);
                    suffixChars[12] = (char) (suffixChars[33] ^ 1);
                    suffixChars[25] = (char) (suffixChars[21] ^ 0x45);
                    // The error offset is always 0, so only the message identifies the failing
                    // index.
                    throw new ParseException(new StringBuilder(prefix).append(i)
                            .append(new String(suffixChars).intern()).toString(), 0);
                }
            } else {
                // Suffix for a null element, 17 characters long against 35 for the wrong-type
                // case.
                char[] suffixChars = new char[17];
                suffixChars[14] = (char) (0x4f2b ^ 0x4f5e);
                suffixChars[11] = (char) (suffixChars[14] ^ 0x10);
                suffixChars[5] = (char) (suffixChars[14] ^ 0x55);
                suffixChars[15] = (char) (suffixChars[5] ^ 0x4c);
                suffixChars[16] = (char) (suffixChars[15] ^ 0);
                suffixChars[6] = (char) (suffixChars[5] ^ 0x4e);
                suffixChars[3] = (char) (suffixChars[6] ^ 0x1d);
                suffixChars[10] = (char) (suffixChars[3] ^ 0x11);
                suffixChars[13] = (char) (suffixChars[15] ^ 2);
                suffixChars[7] = (char) (suffixChars[10] ^ 0xd);
                suffixChars[12] = (char) (suffixChars[10] ^ 0x42);
                suffixChars[4] = (char) (suffixChars[10] ^ 0x16);
                suffixChars[1] = (char) (suffixChars[4] ^ 0x19);
                suffixChars[0] = (char) (suffixChars[10] ^ 0x42);
                suffixChars[2] = (char) (suffixChars[1] ^ 0x18);
                suffixChars[8] = (char) (suffixChars[1] ^ 0x19);
                suffixChars[9] = (char) (suffixChars[3] ^ 0x53);
                throw new ParseException(new StringBuilder(prefix).append(i)
                        .append(new String(suffixChars).intern()).toString(), 0);
            }
        }
        // A LinkedList of the wrapped strings, in the same order as the input.
        return result;
    }

    /**
     * A null input yields null. Null entries are skipped silently, so the result can be shorter
     * than the input and its positions may not match the input indexes. Each other entry is
     * decoded and parsed, and a null parse result throws a ParseException carrying the entry's
     * index. Example: for [valid, null, garbage], index 0 is parsed, index 1 is skipped and index
     * 2 throws with a message ending in 2.
     */
    public static List<X509Certificate> toCertificates(List<Base64Value> entries) throws ParseException {
        if (entries == null)
            return null;
        List<X509Certificate> certs = new LinkedList<>();
        for (int i = 0; i < entries.size(); ++i) {
            if (entries.get(i) != null) {
                X509Certificate cert = X509CertUtils.parse(entries.get(i).decodedBytes());
                if (cert != null)
                    certs.add(cert);
                else {
                    // error message, followed by the element index
                    char[] messageChars = new char[38];
                    // Built only on the failure path. Each character again depends on one set
                    // earlier, so the order of these lines matters.
                    messageChars[36] = (char) (0x308e ^ 0x30e0);
                    messageChars[34] = (char) (messageChars[36] ^ 7);
                    messageChars[32] = (char) (messageChars[34] ^ 0);
                    messageChars[16] = (char) (messageChars[34] ^ 0x1b);
                    messageChars[26] = (char) (messageChars[34] ^ 8);
                    messageChars[3] = (char) (messageChars[26] ^ 0);
                    messageChars[5] = (char) (messageChars[36] ^ 7);
                    messageChars[29] = (char) (messageChars[26] ^ 0x11);
                    messageChars[22] = (char) (messageChars[32] ^ 8);
                    messageChars[7] = (char) (messageChars[5] ^ 0x49);
                    messageChars[31] = (char) (messageChars[26] ^ 0x12);
                    messageChars[23] = (char) (messageChars[7] ^ 0x54);
                    messageChars[0] = (char) (messageChars[34] ^ 0x20);
                    messageChars[21] = (char) (messageChars[34] ^ 0xa);
                    messageChars[2] = (char) (messageChars[36] ^ 0x18);
                    messageChars[24] = (char) (messageChars[3] ^ 4);
                    messageChars[18] = (char) (messageChars[5] ^ 0);
                    messageChars[9] = (char) (messageChars[18] ^ 0x47);
                    messageChars[20] = (char) (messageChars[5] ^ 0);
                    messageChars[28] = (char) (messageChars[18] ^ 0x49);
                    messageChars[6] = (char) (messageChars[3] ^ 5);
                    messageChars[15] = (char) (messageChars[31] ^ 0x16);
                    messageChars[12] = (char) (messageChars[5] ^ 0x50);
                    messageChars[33] = (char) (messageChars[24] ^ 0x11);
                    messageChars[30] = (char) (messageChars[28] ^ 0x4f);
                    messageChars[14] = (char) (messageChars[9] ^ 0x4d);
                    messageChars[35] = (char) (messageChars[18] ^ 6);
                    messageChars[10] = (char) (messageChars[36] ^ 0x5b);
                    messageChars[19] = (char) (messageChars[21] ^ 5);
                    messageChars[37] = (char) (messageChars[3] ^ 0x41);
                    messageChars[8] = (char) (messageChars[28] ^ 0x78);
                    messageChars[4] = (char) (messageChars[34] ^ 5);
                    messageChars[11] = (char) (messageChars[32] ^ 0x59);
                    messageChars[27] = (char) (messageChars[37] ^ 0x54);
                    messageChars[1] = (char) (messageChars[19] ^ 8);
                    messageChars[17] = (char) (messageChars[31] ^ 7);
                    messageChars[25] = (char) (messageChars[19] ^ 0x46);
                    messageChars[13] = (char) (messageChars[17] ^ 0x54);
                    String message = new String(messageChars).intern();
                    // Unlike toCertEntries, the index ends the message with no suffix after it.
                    throw new ParseException(new StringBuilder(message).append(i).toString(), 0);
                }
            }
        }
        // Holds only the entries that parsed, in input order.
        return certs;
    }

    /**
     * Reads the whole file into memory and decodes it with Charsets2.DEFAULT before parsing. A
     * missing or unreadable file fails here with an IOException, before any parsing.
     */
    public static List<X509Certificate> readCertificates(File certFile) throws IOException, CertificateException {
        return parseCertificates(new String(Files.readAllBytes(certFile.toPath()), Charsets2.DEFAULT));
    }

    /**
     * PEMParser.readObject returns null at the end of input, which ends the loop. Objects that are
     * not X509CertificateHolder, such as keys, are skipped, so text without certificates yields an
     * empty list. Each holder is re-encoded and parsed with parseWithException. One bad
     * certificate therefore throws CertificateException, and the certificates read before it are
     * discarded.
     */
    public static List<X509Certificate> parseCertificates(String certString) throws IOException, CertificateException {
        final StringReader certReader = new StringReader(certString);
        final PEMParser openSslParser = new PEMParser(certReader);
        List<X509Certificate> certs = new LinkedList<>();
        for (Object openSslCert; (openSslCert = openSslParser.readObject()) != null;)
            if (openSslCert instanceof X509CertificateHolder)
                certs.add(X509CertUtils.parseWithException(((X509CertificateHolder) openSslCert).getEncoded()));
        return certs;
    }

    /**
     * 向 keyStore 存储证书。
     * 返回一个列表，代表在 keyStore 中，各个证书的别名。
     */
    public static List<UUID> storeCertificates(KeyStore keyStore, List<X509Certificate> certs) throws KeyStoreException {
        // Each certificate gets a fresh random UUID as its alias, so the returned list lines up
        // with certs: element i is the alias of certs[i]. A null list throws NullPointerException.
        // If setCertificateEntry throws, entries stored so far stay in the keystore but their
        // aliases are not returned.
        List<UUID> uuids = new LinkedList<>();
        for (X509Certificate cert : certs) {
            UUID uuid = UUID.randomUUID();
            // An alias that already exists would be overwritten or rejected by the keystore, and
            // random aliases make such a clash very unlikely.
            keyStore.setCertificateEntry(uuid.toString(), cert);
            uuids.add(uuid);
        }
        return uuids;
    }

    /**
     * The private constructor blocks instantiation from outside, since the class only holds static
     * methods.
     */
    private CertificateUtils2() {}
}
