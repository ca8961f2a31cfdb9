/*
 * Checks a set of certificates supplied through ConfigLoader against a root certificate read from
 * the app's assets, then checks that the first certificate's key signed a configured byte string.
 * verify loads the shared root once per process and parses each configured Base64 string through
 * parseCertificate. It then walks the chain so that each entry is checked against the key of the
 * next, and the final entry against the root. Next it requires a matching name part in the first
 * certificate's subject, and finally it runs a Signature check over configLoader.prefix, returning
 * normally only when that signature verifies. Each failure the code detects is reported by
 * throwing with code 1012, and the private helpers rebuild fixed strings from an int seed by
 * chained XOR.
 */
package solretia;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertVerifier {

    /**
     * Root certificate shared by all calls and set at most once by the locked block in verify. It
     * is volatile so that a thread which sees a non-null value without taking the lock also sees
     * the fully built certificate. It stays null until the first successful load. Because the
     * field is public, other code can replace it, and that changes which key the last chain entry
     * is checked against.
     */
    public static volatile X509Certificate rootCertificate;

    /**
     * Runs the checks in a fixed order: root load, presence of configured strings, chain walk,
     * subject name, then signature. A normal return means the signature over configLoader.prefix
     * verified with the first certificate's key. configLoader and its credentials must be
     * non-null, because credentials.certs is read right after the root load, before any check that
     * could report a clearer error.
     */
    public static void verify(Context context, ConfigLoader configLoader) throws CredentialException {

        // Double-checked locking: the unlocked read skips the monitor once the root is cached, and
        // the second read inside the lock stops two threads that both saw null from loading twice.
        // The root is loaded even when no certificates are configured, so an asset failure is
        // reported before the missing-certificates error.
        if (rootCertificate == null) {
            synchronized (CertVerifier.class) {
                if (rootCertificate == null) {
                    // The seed is a constant int expression folded at compile time;
                    // rootAssetNameChars XORs it into one slot and derives the other eleven from
                    // that slot.
                    char[] rootNameChars = rootAssetNameChars(1623083652 - 1478992979 - 123);
                    // loadAssetCertificate throws on a missing or unparsable asset. In that case
                    // the field is left null and the next call to verify tries the load again.
                    rootCertificate = loadAssetCertificate(context, new String(rootNameChars).intern());
                }
            }
        }

        String[] keys = configLoader.credentials.certs;
        // A null or empty array skips every check below and falls through to the
        // missing-certificates error at the end of the method, so no certificate, name or
        // signature is examined in that case.
        if (keys != null && keys.length != 0) {
            int n = keys.length;
            // Parsing happens up front and outside the try below. A string that fails to decode or
            // parse therefore throws the CredentialException from parseCertificate directly,
            // instead of the chain error. Index 0 is treated as the leaf and the last index as the
            // entry closest to the root.
            X509Certificate[] certificates = new X509Certificate[n];
            // The loop bound keys.length equals n, the array size, so every slot is filled before
            // the walk reads it.
            for (int index = 0; index < keys.length; index++) {
                certificates[index] = parseCertificate(keys[index]);
            }

            // Each slot is set by XOR with a slot assigned earlier, so these lines must stay in
            // this order. A slot that is read before it is set still holds char zero, and every
            // value derived from it would change. The same pattern builds every char-array string
            // in this class, including the tags and messages below.
            char[] rootSubjectChars = new char[39];
            rootSubjectChars[20] = (char) (0x7321 ^ 0x7340);
            rootSubjectChars[35] = (char) (rootSubjectChars[20] ^ 2);
            rootSubjectChars[3] = (char) (rootSubjectChars[20] ^ 0x13);
            rootSubjectChars[34] = (char) (rootSubjectChars[35] ^ 0x43);
            rootSubjectChars[22] = (char) (rootSubjectChars[34] ^ 0x4e);
            rootSubjectChars[4] = (char) (rootSubjectChars[34] ^ 0x54);
            rootSubjectChars[30] = (char) (rootSubjectChars[20] ^ 0x13);
            rootSubjectChars[28] = (char) (rootSubjectChars[20] ^ 6);
            rootSubjectChars[11] = (char) (rootSubjectChars[34] ^ 0x59);
            rootSubjectChars[1] = (char) (rootSubjectChars[30] ^ 6);
            rootSubjectChars[8] = (char) (rootSubjectChars[22] ^ 0x1c);
            rootSubjectChars[2] = (char) (rootSubjectChars[8] ^ 0x13);
            rootSubjectChars[36] = (char) (rootSubjectChars[4] ^ 0x15);
            rootSubjectChars[37] = (char) (rootSubjectChars[35] ^ 0x59);
            rootSubjectChars[7] = (char) (rootSubjectChars[20] ^ 4);
            rootSubjectChars[12] = (char) (rootSubjectChars[30] ^ 0x52);
            rootSubjectChars[32] = (char) (rootSubjectChars[7] ^ 0xa);
            rootSubjectChars[24] = (char) (rootSubjectChars[7] ^ 0x10);
            rootSubjectChars[26] = (char) (rootSubjectChars[11] ^ 0x10);
            rootSubjectChars[23] = (char) (rootSubjectChars[20] ^ 0x41);
            rootSubjectChars[31] = (char) (rootSubjectChars[26] ^ 6);
            rootSubjectChars[21] = (char) (rootSubjectChars[4] ^ 0x1d);
            rootSubjectChars[17] = (char) (rootSubjectChars[31] ^ 0x4f);
            rootSubjectChars[25] = (char) (rootSubjectChars[2] ^ 0x12);
            rootSubjectChars[27] = (char) (rootSubjectChars[31] ^ 1);
            rootSubjectChars[18] = (char) (rootSubjectChars[27] ^ 0xd);
            rootSubjectChars[16] = (char) (rootSubjectChars[1] ^ 0);
            rootSubjectChars[19] = (char) (rootSubjectChars[37] ^ 0x52);
            rootSubjectChars[33] = (char) (rootSubjectChars[16] ^ 0);
            rootSubjectChars[0] = (char) (rootSubjectChars[34] ^ 0x73);
            rootSubjectChars[15] = (char) (rootSubjectChars[17] ^ 0x52);
            rootSubjectChars[29] = (char) (rootSubjectChars[17] ^ 0);
            rootSubjectChars[10] = (char) (rootSubjectChars[23] ^ 0x46);
            rootSubjectChars[13] = (char) (rootSubjectChars[16] ^ 0x17);
            rootSubjectChars[38] = (char) (rootSubjectChars[34] ^ 0);
            rootSubjectChars[9] = (char) (rootSubjectChars[1] ^ 0x1d);
            rootSubjectChars[5] = (char) (rootSubjectChars[27] ^ 0x4e);
            rootSubjectChars[6] = (char) (rootSubjectChars[19] ^ 0x1e);
            rootSubjectChars[14] = (char) (rootSubjectChars[22] ^ 0xb);
            // The rebuilt text goes to MessageBuilder.a and the root's subject distinguished name
            // is appended to the result. rootCertificate is non-null here, because the block above
            // either set it or threw.
            String rootSubject = MessageBuilder.a(new String(rootSubjectChars).intern())
                    .append(rootCertificate.getSubjectDN().getName()).toString();
            Object[] logArgs = new Object[0];
            char[] logTagChars = new char[12];
            logTagChars[1] = (char) (0xffffa58c ^ 0xffffa5e9);
            logTagChars[5] = (char) (logTagChars[1] ^ 0);
            logTagChars[6] = (char) (logTagChars[5] ^ 0x17);
            logTagChars[11] = (char) (logTagChars[1] ^ 0x17);
            logTagChars[10] = (char) (logTagChars[6] ^ 0x17);
            logTagChars[9] = (char) (logTagChars[1] ^ 0xc);
            logTagChars[8] = (char) (logTagChars[5] ^ 3);
            logTagChars[3] = (char) (logTagChars[1] ^ 0x11);
            logTagChars[2] = (char) (logTagChars[9] ^ 0x1b);
            logTagChars[7] = (char) (logTagChars[1] ^ 0xc);
            logTagChars[0] = (char) (logTagChars[6] ^ 0x31);
            logTagChars[4] = (char) (logTagChars[10] ^ 0x33);
            // This call runs before any chain entry is examined, so it happens even when the walk
            // then fails.
            Logger.e(new String(logTagChars).intern(), rootSubject, logArgs);

            // Each certificate must be signed by the next one in the chain, the last one by the root.
            int index = 0;
            // One try covers the whole walk, so the first failing check ends it. Later entries are
            // not examined, and the caught exception is the one from that first failure.
            try {
                // Worked case with n = 3: the loop checks entry 0 against entry 1's key and entry
                // 1 against entry 2's key, then exits with index 2, and the lines after the loop
                // check entry 2 against the root. With n = 1 the loop body never runs and the
                // single entry is checked only against the root.
                int last = n - 1;
                while (index < last) {
                    // The tag and prefix strings are rebuilt on every pass. Their text does not
                    // depend on index, only the appended subject names do.
                    char[] subjectTagChars = new char[12];
                    subjectTagChars[3] = (char) (0x7a6e ^ 0x7a1a);
                    subjectTagChars[5] = (char) (subjectTagChars[3] ^ 0x11);
                    subjectTagChars[10] = (char) (subjectTagChars[5] ^ 0);
                    subjectTagChars[2] = (char) (subjectTagChars[5] ^ 0x17);
                    subjectTagChars[4] = (char) (subjectTagChars[10] ^ 0x33);
                    subjectTagChars[6] = (char) (subjectTagChars[10] ^ 0x17);
                    subjectTagChars[7] = (char) (subjectTagChars[4] ^ 0x3f);
                    subjectTagChars[0] = (char) (subjectTagChars[4] ^ 0x15);
                    subjectTagChars[11] = (char) (subjectTagChars[4] ^ 0x24);
                    subjectTagChars[1] = (char) (subjectTagChars[3] ^ 0x11);
                    subjectTagChars[8] = (char) (subjectTagChars[3] ^ 0x12);
                    subjectTagChars[9] = (char) (subjectTagChars[0] ^ 0x2a);
                    String subjectTag = new String(subjectTagChars).intern();
                    char[] subjectPrefixChars = new char[12];
                    subjectPrefixChars[8] = (char) (0x376b ^ 0x370e);
                    subjectPrefixChars[1] = (char) (subjectPrefixChars[8] ^ 0);
                    subjectPrefixChars[6] = (char) (subjectPrefixChars[8] ^ 0x45);
                    subjectPrefixChars[9] = (char) (subjectPrefixChars[1] ^ 0x17);
                    subjectPrefixChars[5] = (char) (subjectPrefixChars[9] ^ 0xb);
                    subjectPrefixChars[0] = (char) (subjectPrefixChars[5] ^ 0xf);
                    subjectPrefixChars[11] = (char) (subjectPrefixChars[0] ^ 0x56);
                    subjectPrefixChars[3] = (char) (subjectPrefixChars[9] ^ 0x1b);
                    subjectPrefixChars[2] = (char) (subjectPrefixChars[8] ^ 0x17);
                    subjectPrefixChars[4] = (char) (subjectPrefixChars[0] ^ 0x10);
                    subjectPrefixChars[10] = (char) (subjectPrefixChars[4] ^ 0x12);
                    subjectPrefixChars[7] = (char) (subjectPrefixChars[0] ^ 0x15);
                    // The current entry's subject is passed before its date and signature checks,
                    // so this runs even on the pass that then fails.
                    Logger.e(subjectTag, new String(subjectPrefixChars).intern()
                            + certificates[index].getSubjectDN().getName());
                    char[] issuerTagChars = new char[12];
                    issuerTagChars[8] = (char) (0xfdc ^ 0xfba);
                    issuerTagChars[4] = (char) (issuerTagChars[8] ^ 0x30);
                    issuerTagChars[9] = (char) (issuerTagChars[4] ^ 0x3f);
                    issuerTagChars[11] = (char) (issuerTagChars[4] ^ 0x24);
                    issuerTagChars[7] = (char) (issuerTagChars[4] ^ 0x3f);
                    issuerTagChars[2] = (char) (issuerTagChars[4] ^ 0x24);
                    issuerTagChars[0] = (char) (issuerTagChars[9] ^ 0x2a);
                    issuerTagChars[3] = (char) (issuerTagChars[0] ^ 0x37);
                    issuerTagChars[6] = (char) (issuerTagChars[7] ^ 0x1b);
                    issuerTagChars[1] = (char) (issuerTagChars[0] ^ 0x26);
                    issuerTagChars[10] = (char) (issuerTagChars[4] ^ 0x33);
                    issuerTagChars[5] = (char) (issuerTagChars[2] ^ 0x17);
                    String issuerTag = new String(issuerTagChars).intern();
                    char[] issuerPrefixChars = new char[6];
                    issuerPrefixChars[2] = (char) (0xffff9739 ^ 0xffff9750);
                    issuerPrefixChars[3] = (char) (issuerPrefixChars[2] ^ 7);
                    issuerPrefixChars[4] = (char) (issuerPrefixChars[3] ^ 9);
                    issuerPrefixChars[1] = (char) (issuerPrefixChars[4] ^ 0x14);
                    issuerPrefixChars[0] = (char) (issuerPrefixChars[3] ^ 0x1b);
                    issuerPrefixChars[5] = (char) (issuerPrefixChars[3] ^ 0x4e);
                    String issuerPrefix = new String(issuerPrefixChars).intern();
                    // next always stays within the array, because the loop runs only while index
                    // is below last, which is n - 1.
                    int next = index + 1;
                    Logger.e(issuerTag, issuerPrefix + certificates[next].getSubjectDN().getName());
                    // Certificates at indices 0 to last-1 pass through this date check, and the
                    // last one gets the same check before the root signature below. It
                    // compares against the current time and throws a CertificateException subtype,
                    // which the catch below turns into a credential error.
                    certificates[index].checkValidity();
                    // Only the next entry's public key is used here. Its own validity is checked
                    // on the following pass, or after the loop when it is the last entry.
                    PublicKey issuerKey = certificates[next].getPublicKey();
                    // X509Certificate.verify returns nothing and throws when the signature does
                    // not match that key, or when the key or algorithm cannot be used. Reaching
                    // the next line therefore means this link passed.
                    certificates[index].verify(issuerKey);
                    // Advancing by assigning next is what leaves index equal to last when the loop
                    // exits.
                    index = next;
                }
                // The last entry is never the current element inside the loop, so it gets its date
                // check and its signature check against the root's public key here.
                certificates[last].checkValidity();
                PublicKey rootKey = rootCertificate.getPublicKey();
                certificates[last].verify(rootKey);
            } catch (RuntimeException | CertificateException | InvalidKeyException | NoSuchAlgorithmException
                    | NoSuchProviderException | SignatureException e) {
                char[] chainErrorChars = new char[37];
                chainErrorChars[16] = (char) (0xffffc22d ^ 0xffffc243);
                chainErrorChars[4] = (char) (chainErrorChars[16] ^ 8);
                chainErrorChars[21] = (char) (chainErrorChars[4] ^ 0xa);
                chainErrorChars[36] = (char) (chainErrorChars[4] ^ 0x46);
                chainErrorChars[15] = (char) (chainErrorChars[21] ^ 5);
                chainErrorChars[12] = (char) (chainErrorChars[4] ^ 5);
                chainErrorChars[11] = (char) (chainErrorChars[36] ^ 0);
                chainErrorChars[13] = (char) (chainErrorChars[21] ^ 4);
                chainErrorChars[2] = (char) (chainErrorChars[11] ^ 0x52);
                chainErrorChars[31] = (char) (chainErrorChars[15] ^ 0x19);
                chainErrorChars[1] = (char) (chainErrorChars[16] ^ 0xb);
                chainErrorChars[18] = (char) (chainErrorChars[16] ^ 8);
                chainErrorChars[35] = (char) (chainErrorChars[1] ^ 0xb);
                chainErrorChars[29] = (char) (chainErrorChars[12] ^ 0);
                chainErrorChars[17] = (char) (chainErrorChars[13] ^ 0x48);
                chainErrorChars[22] = (char) (chainErrorChars[2] ^ 0x17);
                chainErrorChars[34] = (char) (chainErrorChars[31] ^ 0x1f);
                chainErrorChars[28] = (char) (chainErrorChars[18] ^ 0x1e);
                chainErrorChars[25] = (char) (chainErrorChars[1] ^ 0x49);
                chainErrorChars[23] = (char) (chainErrorChars[12] ^ 7);
                chainErrorChars[6] = (char) (chainErrorChars[15] ^ 0x49);
                chainErrorChars[24] = (char) (chainErrorChars[13] ^ 0x48);
                chainErrorChars[14] = (char) (chainErrorChars[25] ^ 0x4d);
                chainErrorChars[26] = (char) (chainErrorChars[4] ^ 0x46);
                chainErrorChars[5] = (char) (chainErrorChars[25] ^ 0x55);
                chainErrorChars[30] = (char) (chainErrorChars[28] ^ 0x1d);
                chainErrorChars[10] = (char) (chainErrorChars[35] ^ 0x1a);
                chainErrorChars[9] = (char) (chainErrorChars[36] ^ 0x52);
                chainErrorChars[19] = (char) (chainErrorChars[10] ^ 0x15);
                chainErrorChars[27] = (char) (chainErrorChars[26] ^ 0x45);
                chainErrorChars[8] = (char) (chainErrorChars[2] ^ 0x17);
                chainErrorChars[32] = (char) (chainErrorChars[34] ^ 0x1b);
                chainErrorChars[7] = (char) (chainErrorChars[34] ^ 0xc);
                chainErrorChars[33] = (char) (chainErrorChars[6] ^ 0x49);
                chainErrorChars[3] = (char) (chainErrorChars[12] ^ 0xa);
                chainErrorChars[0] = (char) (chainErrorChars[2] ^ 4);
                chainErrorChars[20] = (char) (chainErrorChars[18] ^ 0xf);
                // ExceptionFormatter.a receives the caught exception and the result of
                // MessageBuilder.a on the rebuilt text. The string it returns is used both as the
                // message and as the last argument below.
                String chainError = ExceptionFormatter.a(e, MessageBuilder.a(new String(chainErrorChars).intern()));
                Object[] errorArgs = new Object[0];
                char[] errorTagChars = new char[12];
                errorTagChars[1] = (char) (0x37a2 ^ 0x37c7);
                errorTagChars[5] = (char) (errorTagChars[1] ^ 0);
                errorTagChars[0] = (char) (errorTagChars[5] ^ 0x26);
                errorTagChars[6] = (char) (errorTagChars[1] ^ 0x17);
                errorTagChars[4] = (char) (errorTagChars[1] ^ 0x33);
                errorTagChars[9] = (char) (errorTagChars[5] ^ 0xc);
                errorTagChars[11] = (char) (errorTagChars[1] ^ 0x17);
                errorTagChars[2] = (char) (errorTagChars[11] ^ 0);
                errorTagChars[8] = (char) (errorTagChars[5] ^ 3);
                errorTagChars[7] = (char) (errorTagChars[9] ^ 0);
                errorTagChars[3] = (char) (errorTagChars[4] ^ 0x22);
                errorTagChars[10] = (char) (errorTagChars[3] ^ 0x11);
                // The value ErrorFactory.a returns is thrown, with the rebuilt tag, the formatted
                // text twice, an empty argument array and code 1012. Every failure in this class
                // passes that same code.
                throw ErrorFactory.a(new String(errorTagChars).intern(), chainError, errorArgs, 1012L,
                        chainError);
            }

            // The leaf certificate's subject must carry the expected common name.
            String subjectName = certificates[0].getSubjectDN().getName();
            // The separator is a one-character string. String.split treats it as a regular
            // expression and drops trailing empty parts.
            char[] separatorChars = {(char) (0x69f ^ 0x6b3)};
            // Parts are not trimmed, so any whitespace that follows a separator in the rendered
            // name stays at the start of the next part and counts in the prefix test.
            String[] parts = subjectName.split(new String(separatorChars).intern());
            int length = parts.length;
            int partIndex = 0;
            // matched records whether any part passed. The first match breaks out of the loop, so
            // a name with several parts carrying the prefix matches when any one of them holds the
            // expected value.
            boolean matched = false;

            while (partIndex < length) {
                String part = parts[partIndex];
                // The prefix array has three slots, which is why the value is taken with
                // substring(3) below. The two lengths must change together.
                char[] cnPrefixChars = new char[3];
                cnPrefixChars[0] = (char) (0x6700 ^ 0x674f);
                cnPrefixChars[1] = (char) (cnPrefixChars[0] ^ 0x1a);
                cnPrefixChars[2] = (char) (cnPrefixChars[0] ^ 0x72);
                if (part.startsWith(new String(cnPrefixChars).intern())) {
                    // Example: a 10-character part that starts with the 3-character prefix gives a
                    // 7-character value. That value must equal the rebuilt 32-character name
                    // exactly, case included, so in that example it cannot match.
                    String value = part.substring(3);
                    char[] expectedNameChars = new char[32];
                    expectedNameChars[20] = (char) (0x588e ^ 0x58fb);
                    expectedNameChars[18] = (char) (expectedNameChars[20] ^ 0x10);
                    expectedNameChars[6] = (char) (expectedNameChars[20] ^ 0x55);
                    expectedNameChars[24] = (char) (expectedNameChars[6] ^ 0x59);
                    expectedNameChars[12] = (char) (expectedNameChars[6] ^ 0x4c);
                    expectedNameChars[0] = (char) (expectedNameChars[12] ^ 0x24);
                    expectedNameChars[27] = (char) (expectedNameChars[6] ^ 0x49);
                    expectedNameChars[21] = (char) (expectedNameChars[6] ^ 0x52);
                    expectedNameChars[11] = (char) (expectedNameChars[6] ^ 0x63);
                    expectedNameChars[31] = (char) (expectedNameChars[18] ^ 0x17);
                    expectedNameChars[26] = (char) (expectedNameChars[24] ^ 0x2a);
                    expectedNameChars[23] = (char) (expectedNameChars[6] ^ 0x54);
                    expectedNameChars[2] = (char) (expectedNameChars[6] ^ 0x41);
                    expectedNameChars[22] = (char) (expectedNameChars[23] ^ 0x1d);
                    expectedNameChars[10] = (char) (expectedNameChars[24] ^ 0x59);
                    expectedNameChars[16] = (char) (expectedNameChars[31] ^ 0x52);
                    expectedNameChars[30] = (char) (expectedNameChars[0] ^ 0x2d);
                    expectedNameChars[19] = (char) (expectedNameChars[22] ^ 0xa);
                    expectedNameChars[4] = (char) (expectedNameChars[6] ^ 0x45);
                    expectedNameChars[9] = (char) (expectedNameChars[16] ^ 0x67);
                    expectedNameChars[17] = (char) (expectedNameChars[20] ^ 0x26);
                    expectedNameChars[5] = (char) (expectedNameChars[16] ^ 0x49);
                    expectedNameChars[28] = (char) (expectedNameChars[21] ^ 0x15);
                    expectedNameChars[1] = (char) (expectedNameChars[26] ^ 0x26);
                    expectedNameChars[15] = (char) (expectedNameChars[12] ^ 8);
                    expectedNameChars[13] = (char) (expectedNameChars[27] ^ 6);
                    expectedNameChars[3] = (char) (expectedNameChars[0] ^ 0x3f);
                    expectedNameChars[14] = (char) (expectedNameChars[31] ^ 7);
                    expectedNameChars[8] = (char) (expectedNameChars[0] ^ 0xa);
                    expectedNameChars[25] = (char) (expectedNameChars[9] ^ 0x67);
                    expectedNameChars[29] = (char) (expectedNameChars[2] ^ 0xf);
                    expectedNameChars[7] = (char) (expectedNameChars[8] ^ 1);
                    // equals is called on the rebuilt string with value as its argument, and
                    // substring never returns null, so this comparison cannot throw.
                    if (new String(expectedNameChars).intern().equals(value)) {
                        matched = true;
                        break;
                    }
                }
                partIndex++;
            }

            // Only a match leads to the signature step. A match either returns or throws inside
            // this block, so control reaches the name-mismatch error after it only when no part
            // matched.
            if (matched) {
                // This is the same entry 0 whose subject passed the name test.
                X509Certificate x509Certificate = certificates[0];
                try {
                    char[] algorithmNameChars = new char[5];
                    algorithmNameChars[1] = (char) (0x63c6 ^ 0x6395);
                    algorithmNameChars[0] = (char) (algorithmNameChars[1] ^ 1);
                    algorithmNameChars[2] = (char) (algorithmNameChars[0] ^ 0x60);
                    algorithmNameChars[3] = (char) (algorithmNameChars[0] ^ 0x67);
                    algorithmNameChars[4] = (char) (algorithmNameChars[0] ^ 0x64);
                    // The two branches differ only in the scheme name they choose. The key, the
                    // data and the signature bytes checked below are the same for both.
                    String signatureAlgorithm;
                    // The configured algorithm is compared with a five-character name. A null or
                    // any other value selects the second scheme, because equals on a non-null
                    // receiver returns false for null.
                    if (new String(algorithmNameChars).intern().equals(configLoader.credentials.algorithm)) {
                        char[] primarySchemeChars = new char[13];
                        primarySchemeChars[1] = (char) (0xffffd2c5 ^ 0xffffd28d);
                        primarySchemeChars[8] = (char) (primarySchemeChars[1] ^ 0x3c);
                        primarySchemeChars[3] = (char) (primarySchemeChars[1] ^ 0x7a);
                        primarySchemeChars[12] = (char) (primarySchemeChars[3] ^ 0x73);
                        primarySchemeChars[2] = (char) (primarySchemeChars[3] ^ 0x73);
                        primarySchemeChars[9] = (char) (primarySchemeChars[3] ^ 0x5a);
                        primarySchemeChars[4] = (char) (primarySchemeChars[12] ^ 0x74);
                        primarySchemeChars[6] = (char) (primarySchemeChars[9] ^ 0x3f);
                        primarySchemeChars[11] = (char) (primarySchemeChars[9] ^ 0x3b);
                        primarySchemeChars[10] = (char) (primarySchemeChars[6] ^ 5);
                        primarySchemeChars[0] = (char) (primarySchemeChars[3] ^ 0x61);
                        primarySchemeChars[7] = (char) (primarySchemeChars[0] ^ 0x3a);
                        primarySchemeChars[5] = (char) (primarySchemeChars[8] ^ 0x42);
                        signatureAlgorithm = new String(primarySchemeChars).intern();
                    } else {
                        char[] fallbackSchemeChars = new char[17];
                        fallbackSchemeChars[1] = (char) (0x2ce2 ^ 0x2caa);
                        fallbackSchemeChars[0] = (char) (fallbackSchemeChars[1] ^ 0x1b);
                        fallbackSchemeChars[13] = (char) (fallbackSchemeChars[1] ^ 0x67);
                        fallbackSchemeChars[7] = (char) (fallbackSchemeChars[13] ^ 0x46);
                        fallbackSchemeChars[16] = (char) (fallbackSchemeChars[1] ^ 0x1b);
                        fallbackSchemeChars[3] = (char) (fallbackSchemeChars[13] ^ 0x1d);
                        fallbackSchemeChars[6] = (char) (fallbackSchemeChars[16] ^ 4);
                        fallbackSchemeChars[14] = (char) (fallbackSchemeChars[7] ^ 0x39);
                        fallbackSchemeChars[5] = (char) (fallbackSchemeChars[13] ^ 0x19);
                        fallbackSchemeChars[2] = (char) (fallbackSchemeChars[5] ^ 0x77);
                        fallbackSchemeChars[12] = (char) (fallbackSchemeChars[5] ^ 0x77);
                        fallbackSchemeChars[8] = (char) (fallbackSchemeChars[3] ^ 0x46);
                        fallbackSchemeChars[11] = (char) (fallbackSchemeChars[1] ^ 0x1b);
                        fallbackSchemeChars[4] = (char) (fallbackSchemeChars[6] ^ 0x62);
                        fallbackSchemeChars[15] = (char) (fallbackSchemeChars[8] ^ 0x27);
                        fallbackSchemeChars[9] = (char) (fallbackSchemeChars[16] ^ 0x3b);
                        fallbackSchemeChars[10] = (char) (fallbackSchemeChars[8] ^ 0x26);
                        signatureAlgorithm = new String(fallbackSchemeChars).intern();
                    }
                    // getInstance throws NoSuchAlgorithmException when no installed provider
                    // offers the chosen scheme. The catch below turns that into the signature
                    // error.
                    Signature signature = Signature.getInstance(signatureAlgorithm);
                    // The public key comes from entry 0, so the signature has to have been made
                    // with the private key that belongs to the leaf, not to the root or to an
                    // intermediate.
                    signature.initVerify(x509Certificate.getPublicKey());
                    // The signed data is configLoader.prefix encoded as UTF-8, and the signer must
                    // have used the same bytes; a different encoding of non-ASCII text fails. A
                    // null prefix throws NullPointerException, which the RuntimeException branch
                    // below catches.
                    signature.update(configLoader.prefix.getBytes(StandardCharsets.UTF_8));
                    // verify returns false for a well-formed signature that does not match, and
                    // throws SignatureException for bytes it cannot parse. A true result is the
                    // only way this method returns normally.
                    if (signature.verify(configLoader.key)) {
                        return;
                    }
                    char[] mismatchChars = new char[20];
                    mismatchChars[10] = (char) (0xffff8e76 ^ 0xffff8e18);
                    mismatchChars[8] = (char) (mismatchChars[10] ^ 0xb);
                    mismatchChars[4] = (char) (mismatchChars[10] ^ 0xf);
                    mismatchChars[16] = (char) (mismatchChars[10] ^ 0x1c);
                    mismatchChars[6] = (char) (mismatchChars[4] ^ 0x14);
                    mismatchChars[15] = (char) (mismatchChars[8] ^ 0);
                    mismatchChars[7] = (char) (mismatchChars[6] ^ 7);
                    mismatchChars[5] = (char) (mismatchChars[6] ^ 1);
                    mismatchChars[9] = (char) (mismatchChars[16] ^ 0x52);
                    mismatchChars[11] = (char) (mismatchChars[5] ^ 0x1b);
                    mismatchChars[12] = (char) (mismatchChars[5] ^ 0);
                    mismatchChars[17] = (char) (mismatchChars[7] ^ 0x1b);
                    mismatchChars[18] = (char) (mismatchChars[15] ^ 3);
                    mismatchChars[19] = (char) (mismatchChars[16] ^ 0xb);
                    mismatchChars[13] = (char) (mismatchChars[7] ^ 0x52);
                    mismatchChars[1] = (char) (mismatchChars[5] ^ 0x1d);
                    mismatchChars[2] = (char) (mismatchChars[8] ^ 2);
                    mismatchChars[3] = (char) (mismatchChars[2] ^ 9);
                    mismatchChars[0] = (char) (mismatchChars[6] ^ 6);
                    mismatchChars[14] = (char) (mismatchChars[2] ^ 0x11);
                    String mismatch = new String(mismatchChars).intern();
                    // A false result ends here with code 1012 and the rebuilt message, without
                    // going through the formatter used for caught exceptions.
                    throw new CredentialException(1012L, mismatch);
                } catch (RuntimeException | NoSuchAlgorithmException | InvalidKeyException
                        | SignatureException e3) {
                    char[] signatureErrorChars = new char[41];
                    signatureErrorChars[34] = (char) (0xffffd261 ^ 0xffffd204);
                    signatureErrorChars[31] = (char) (signatureErrorChars[34] ^ 0);
                    signatureErrorChars[20] = (char) (signatureErrorChars[34] ^ 6);
                    signatureErrorChars[29] = (char) (signatureErrorChars[31] ^ 0x49);
                    signatureErrorChars[14] = (char) (signatureErrorChars[31] ^ 0x17);
                    signatureErrorChars[7] = (char) (signatureErrorChars[20] ^ 0x10);
                    signatureErrorChars[30] = (char) (signatureErrorChars[7] ^ 0x53);
                    signatureErrorChars[21] = (char) (signatureErrorChars[29] ^ 0x1d);
                    signatureErrorChars[5] = (char) (signatureErrorChars[30] ^ 0x59);
                    signatureErrorChars[17] = (char) (signatureErrorChars[7] ^ 0x1c);
                    signatureErrorChars[4] = (char) (signatureErrorChars[17] ^ 9);
                    signatureErrorChars[2] = (char) (signatureErrorChars[20] ^ 0x11);
                    signatureErrorChars[33] = (char) (signatureErrorChars[34] ^ 6);
                    signatureErrorChars[40] = (char) (signatureErrorChars[4] ^ 0x46);
                    signatureErrorChars[6] = (char) (signatureErrorChars[20] ^ 0x43);
                    signatureErrorChars[18] = (char) (signatureErrorChars[2] ^ 0x14);
                    signatureErrorChars[22] = (char) (signatureErrorChars[17] ^ 0x4f);
                    signatureErrorChars[3] = (char) (signatureErrorChars[31] ^ 0xc);
                    signatureErrorChars[1] = (char) (signatureErrorChars[33] ^ 6);
                    signatureErrorChars[24] = (char) (signatureErrorChars[14] ^ 0x13);
                    signatureErrorChars[19] = (char) (signatureErrorChars[14] ^ 0x52);
                    signatureErrorChars[32] = (char) (signatureErrorChars[40] ^ 0x58);
                    signatureErrorChars[26] = (char) (signatureErrorChars[2] ^ 0x1e);
                    signatureErrorChars[16] = (char) (signatureErrorChars[26] ^ 0x4c);
                    signatureErrorChars[15] = (char) (signatureErrorChars[26] ^ 9);
                    signatureErrorChars[12] = (char) (signatureErrorChars[26] ^ 0x18);
                    signatureErrorChars[35] = (char) (signatureErrorChars[5] ^ 9);
                    signatureErrorChars[25] = (char) (signatureErrorChars[14] ^ 0x1b);
                    signatureErrorChars[28] = (char) (signatureErrorChars[3] ^ 0xd);
                    signatureErrorChars[36] = (char) (signatureErrorChars[15] ^ 0x11);
                    signatureErrorChars[13] = (char) (signatureErrorChars[30] ^ 0x55);
                    signatureErrorChars[23] = (char) (signatureErrorChars[33] ^ 5);
                    signatureErrorChars[37] = (char) (signatureErrorChars[2] ^ 0x1b);
                    signatureErrorChars[39] = (char) (signatureErrorChars[35] ^ 0x1e);
                    signatureErrorChars[11] = (char) (signatureErrorChars[39] ^ 0xf);
                    signatureErrorChars[9] = (char) (signatureErrorChars[34] ^ 2);
                    signatureErrorChars[38] = (char) (signatureErrorChars[25] ^ 6);
                    signatureErrorChars[10] = (char) (signatureErrorChars[30] ^ 0x4e);
                    signatureErrorChars[0] = (char) (signatureErrorChars[17] ^ 0x19);
                    signatureErrorChars[27] = (char) (signatureErrorChars[10] ^ 0xb);
                    signatureErrorChars[8] = (char) (signatureErrorChars[34] ^ 0xc);
                    // The caught exception and the rebuilt text are combined the same way as in
                    // the chain-error branch. The result is thrown through ErrorFactory.a with its
                    // own rebuilt tag.
                    String signatureError = ExceptionFormatter.a(e3,
                            MessageBuilder.a(new String(signatureErrorChars).intern()));
                    Object[] signatureErrorArgs = new Object[0];
                    char[] signatureTagChars = new char[12];
                    signatureTagChars[6] = (char) (0x35b7 ^ 0x35c5);
                    signatureTagChars[9] = (char) (signatureTagChars[6] ^ 0x1b);
                    signatureTagChars[0] = (char) (signatureTagChars[9] ^ 0x2a);
                    signatureTagChars[11] = (char) (signatureTagChars[6] ^ 0);
                    signatureTagChars[8] = (char) (signatureTagChars[6] ^ 0x14);
                    signatureTagChars[5] = (char) (signatureTagChars[11] ^ 0x17);
                    signatureTagChars[10] = (char) (signatureTagChars[6] ^ 0x17);
                    signatureTagChars[1] = (char) (signatureTagChars[0] ^ 0x26);
                    signatureTagChars[4] = (char) (signatureTagChars[6] ^ 0x24);
                    signatureTagChars[7] = (char) (signatureTagChars[6] ^ 0x1b);
                    signatureTagChars[2] = (char) (signatureTagChars[9] ^ 0x1b);
                    signatureTagChars[3] = (char) (signatureTagChars[1] ^ 0x11);
                    throw ErrorFactory.a(new String(signatureTagChars).intern(), signatureError,
                            signatureErrorArgs, 1012L, signatureError);
                }
            }

            // Reached only when the subject of entry 0 had no part equal to the expected name.
            char[] nameMismatchChars = new char[21];
            nameMismatchChars[9] = (char) (0x1795 ^ 0x17c0);
            nameMismatchChars[5] = (char) (nameMismatchChars[9] ^ 0x36);
            nameMismatchChars[19] = (char) (nameMismatchChars[5] ^ 5);
            nameMismatchChars[17] = (char) (nameMismatchChars[5] ^ 0x11);
            nameMismatchChars[10] = (char) (nameMismatchChars[19] ^ 0x46);
            nameMismatchChars[11] = (char) (nameMismatchChars[10] ^ 0x4e);
            nameMismatchChars[14] = (char) (nameMismatchChars[9] ^ 0x75);
            nameMismatchChars[2] = (char) (nameMismatchChars[10] ^ 0x42);
            nameMismatchChars[7] = (char) (nameMismatchChars[5] ^ 0x43);
            nameMismatchChars[13] = (char) (nameMismatchChars[7] ^ 0x54);
            nameMismatchChars[3] = (char) (nameMismatchChars[10] ^ 0x4a);
            nameMismatchChars[16] = (char) (nameMismatchChars[11] ^ 0xb);
            nameMismatchChars[1] = (char) (nameMismatchChars[7] ^ 0x55);
            nameMismatchChars[12] = (char) (nameMismatchChars[14] ^ 0x4f);
            nameMismatchChars[15] = (char) (nameMismatchChars[19] ^ 0x10);
            nameMismatchChars[20] = (char) (nameMismatchChars[19] ^ 0x1f);
            nameMismatchChars[8] = (char) (nameMismatchChars[17] ^ 0x3d);
            nameMismatchChars[0] = (char) (nameMismatchChars[11] ^ 0x3d);
            nameMismatchChars[4] = (char) (nameMismatchChars[11] ^ 0xb);
            nameMismatchChars[6] = (char) (nameMismatchChars[13] ^ 0);
            nameMismatchChars[18] = (char) (nameMismatchChars[0] ^ 0x3a);
            String nameMismatch = new String(nameMismatchChars).intern();
            throw new CredentialException(1012L, nameMismatch);
        }

        // Reached when credentials.certs is null or empty. The root certificate has already been
        // loaded and cached at this point.
        char[] missingCertsChars = new char[43];
        missingCertsChars[17] = (char) (0xffffa66b ^ 0xffffa64b);
        missingCertsChars[27] = (char) (missingCertsChars[17] ^ 0x43);
        missingCertsChars[14] = (char) (missingCertsChars[17] ^ 0x41);
        missingCertsChars[35] = (char) (missingCertsChars[17] ^ 0);
        missingCertsChars[33] = (char) (missingCertsChars[17] ^ 0x49);
        missingCertsChars[9] = (char) (missingCertsChars[27] ^ 0x11);
        missingCertsChars[13] = (char) (missingCertsChars[17] ^ 0x48);
        missingCertsChars[15] = (char) (missingCertsChars[13] ^ 1);
        missingCertsChars[4] = (char) (missingCertsChars[35] ^ 0x46);
        missingCertsChars[34] = (char) (missingCertsChars[27] ^ 0x10);
        missingCertsChars[32] = (char) (missingCertsChars[34] ^ 0x53);
        missingCertsChars[7] = (char) (missingCertsChars[9] ^ 0x11);
        missingCertsChars[23] = (char) (missingCertsChars[14] ^ 5);
        missingCertsChars[36] = (char) (missingCertsChars[17] ^ 0x45);
        missingCertsChars[5] = (char) (missingCertsChars[33] ^ 0x10);
        missingCertsChars[3] = (char) (missingCertsChars[33] ^ 0);
        missingCertsChars[22] = (char) (missingCertsChars[15] ^ 0xc);
        missingCertsChars[40] = (char) (missingCertsChars[23] ^ 0x1d);
        missingCertsChars[37] = (char) (missingCertsChars[35] ^ 0x4d);
        missingCertsChars[10] = (char) (missingCertsChars[17] ^ 0x54);
        missingCertsChars[42] = (char) (missingCertsChars[7] ^ 0x4d);
        missingCertsChars[29] = (char) (missingCertsChars[40] ^ 0xb);
        missingCertsChars[30] = (char) (missingCertsChars[32] ^ 0x54);
        missingCertsChars[28] = (char) (missingCertsChars[36] ^ 0);
        missingCertsChars[20] = (char) (missingCertsChars[10] ^ 0x1d);
        missingCertsChars[25] = (char) (missingCertsChars[15] ^ 0x45);
        missingCertsChars[6] = (char) (missingCertsChars[9] ^ 0x52);
        missingCertsChars[38] = (char) (missingCertsChars[25] ^ 0x5c);
        missingCertsChars[31] = (char) (missingCertsChars[17] ^ 0x53);
        missingCertsChars[21] = (char) (missingCertsChars[38] ^ 0x1c);
        missingCertsChars[16] = (char) (missingCertsChars[27] ^ 0xd);
        missingCertsChars[41] = (char) (missingCertsChars[10] ^ 0x5a);
        missingCertsChars[18] = (char) (missingCertsChars[32] ^ 0x46);
        missingCertsChars[24] = (char) (missingCertsChars[7] ^ 0x43);
        missingCertsChars[19] = (char) (missingCertsChars[34] ^ 0x12);
        missingCertsChars[0] = (char) (missingCertsChars[32] ^ 0x56);
        missingCertsChars[26] = (char) (missingCertsChars[21] ^ 0x4c);
        missingCertsChars[11] = (char) (missingCertsChars[37] ^ 0x4d);
        missingCertsChars[39] = (char) (missingCertsChars[10] ^ 0);
        missingCertsChars[12] = (char) (missingCertsChars[0] ^ 0x15);
        missingCertsChars[1] = (char) (missingCertsChars[18] ^ 3);
        missingCertsChars[2] = (char) (missingCertsChars[15] ^ 0x1b);
        missingCertsChars[8] = (char) (missingCertsChars[7] ^ 6);
        String errorDetails = new String(missingCertsChars).intern();
        throw new CredentialException(1012L, errorDetails);
    }

    /**
     * Opens the named asset through the context's AssetManager and parses one certificate from it.
     * try-with-resources closes the stream on both the success and the failure path, and an
     * IOException thrown by close is caught by the same handler.
     */
    public static X509Certificate loadAssetCertificate(Context context, String str)
            throws CredentialException {
        try {
            try (InputStream inputStream = context.getAssets().open(str)) {
                // The seed is a compile-time constant; assetFactoryTypeChars turns it into the
                // type name passed to CertificateFactory.getInstance.
                char[] typeChars = assetFactoryTypeChars(-96 - 1568020547 ^ 0xffefdc72);
                // generateCertificate reads one certificate from the stream. The result is cast to
                // X509Certificate because the callers need its public key, subject name and
                // validity check.
                return (X509Certificate) CertificateFactory.getInstance(new String(typeChars).intern())
                        .generateCertificate(inputStream);
            }
        } catch (IOException | CertificateException ioError) {
            char[] loadErrorChars = new char[21];
            loadErrorChars[8] = (char) (0x7f97 ^ 0x7fe3);
            loadErrorChars[14] = (char) (loadErrorChars[8] ^ 0x54);
            loadErrorChars[19] = (char) (loadErrorChars[14] ^ 0x52);
            loadErrorChars[10] = (char) (loadErrorChars[8] ^ 0x17);
            loadErrorChars[6] = (char) (loadErrorChars[19] ^ 0x1d);
            loadErrorChars[20] = (char) (loadErrorChars[8] ^ 0x54);
            loadErrorChars[17] = (char) (loadErrorChars[10] ^ 0x11);
            loadErrorChars[2] = (char) (loadErrorChars[8] ^ 0x15);
            loadErrorChars[5] = (char) (loadErrorChars[17] ^ 0);
            loadErrorChars[12] = (char) (loadErrorChars[14] ^ 0x52);
            loadErrorChars[9] = (char) (loadErrorChars[20] ^ 0);
            loadErrorChars[13] = (char) (loadErrorChars[10] ^ 0x17);
            loadErrorChars[1] = (char) (loadErrorChars[8] ^ 0x11);
            loadErrorChars[18] = (char) (loadErrorChars[13] ^ 0x1b);
            loadErrorChars[0] = (char) (loadErrorChars[2] ^ 0x33);
            loadErrorChars[4] = (char) (loadErrorChars[13] ^ 0x54);
            loadErrorChars[3] = (char) (loadErrorChars[18] ^ 0xb);
            loadErrorChars[16] = (char) (loadErrorChars[18] ^ 0x1d);
            loadErrorChars[7] = (char) (loadErrorChars[20] ^ 0x4f);
            loadErrorChars[15] = (char) (loadErrorChars[0] ^ 0x37);
            loadErrorChars[11] = (char) (loadErrorChars[16] ^ 0x17);
            String loadError = ExceptionFormatter.a(ioError, MessageBuilder.a(new String(loadErrorChars).intern()));
            Object[] loadErrorArgs = new Object[0];
            char[] loadTagChars = new char[12];
            loadTagChars[0] = (char) (0x7e50 ^ 0x7e13);
            loadTagChars[7] = (char) (loadTagChars[0] ^ 0x2a);
            loadTagChars[9] = (char) (loadTagChars[7] ^ 0);
            loadTagChars[5] = (char) (loadTagChars[9] ^ 0xc);
            loadTagChars[3] = (char) (loadTagChars[7] ^ 0x1d);
            loadTagChars[4] = (char) (loadTagChars[7] ^ 0x3f);
            loadTagChars[2] = (char) (loadTagChars[4] ^ 0x24);
            loadTagChars[6] = (char) (loadTagChars[2] ^ 0);
            loadTagChars[11] = (char) (loadTagChars[6] ^ 0);
            loadTagChars[10] = (char) (loadTagChars[11] ^ 0x17);
            loadTagChars[1] = (char) (loadTagChars[3] ^ 0x11);
            loadTagChars[8] = (char) (loadTagChars[9] ^ 0xf);
            throw ErrorFactory.a(new String(loadTagChars).intern(), loadError, loadErrorArgs, 1012L, loadError);
        }
    }

    /**
     * Decodes one configured string with Base64Codec.decode and parses the resulting bytes as a
     * certificate through an in-memory stream.
     */
    public static X509Certificate parseCertificate(String str) throws CredentialException {
        try {
            try (InputStream inputStream = new ByteArrayInputStream(Base64Codec.decode(str, 0))) {
                // Same scheme as the asset loader: a constant seed that parsedFactoryTypeChars
                // turns into the factory type name.
                char[] typeChars = parsedFactoryTypeChars(27 - 1026302197 ^ 0x8e6ef187);
                return (X509Certificate) CertificateFactory.getInstance(new String(typeChars).intern())
                        .generateCertificate(inputStream);
            }
        } catch (IOException | CertificateException e) {
            // The CredentialException carries code 1012 and the underlying exception's message,
            // which is null when that exception has none.
            throw new CredentialException(1012L, e.getMessage());
        }
    }

    /**
     * Builds five characters. Slot 1 comes from the seed, slots 3, 4 and 0 are derived from slot
     * 1, and slot 2 from slot 4. Every slot therefore depends on the seed, and a different seed
     * changes all five.
     */
    private static char[] assetFactoryTypeChars(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (0x3b01 ^ seed);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[4] = (char) (chars[1] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 0x76);
        chars[2] = (char) (chars[4] ^ 0xc);
        return chars;
    }

    /**
     * Slot 4 comes from the seed. Slots 0, 2 and 3 are derived from slot 4 and slot 1 from slot 0,
     * so slot 0 must be set before slot 1.
     */
    private static char[] parsedFactoryTypeChars(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (0x2e98 ^ seed);
        chars[0] = (char) (chars[4] ^ 0x61);
        chars[2] = (char) (chars[4] ^ 0xc);
        chars[3] = (char) (chars[4] ^ 9);
        chars[1] = (char) (chars[0] ^ 0x76);
        return chars;
    }

    /**
     * Builds twelve characters with slot 7 taken from the seed. The other slots chain from it
     * through slots 11, 10, 9, 4, 5 and 8, so the assignment order matters and the seed alters
     * every slot.
     */
    private static char[] rootAssetNameChars(int seed) {
        char[] chars = new char[12];
        chars[7] = (char) (0xffffa5c2 ^ seed);
        chars[11] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[11] ^ 0x11);
        chars[10] = (char) (chars[11] ^ 0x17);
        chars[9] = (char) (chars[10] ^ 6);
        chars[4] = (char) (chars[11] ^ 0);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[8] = (char) (chars[9] ^ 0x4d);
        chars[2] = (char) (chars[7] ^ 0x13);
        chars[3] = (char) (chars[4] ^ 0x2d);
        chars[1] = (char) (chars[8] ^ 0x4c);
        chars[6] = (char) (chars[5] ^ 0);
        return chars;
    }
}
