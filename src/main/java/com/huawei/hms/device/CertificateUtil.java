/*
 * Parses Base64 X.509 certificates, either one at a time or from a JSON array, and checks that a
 * list of certificates forms a chain that is currently valid and signed link by link from a given
 * anchor certificate, with CA intermediates. It also matches subject attributes, verifies
 * signatures, and loads an anchor certificate from a key store bundled in the app's assets. The
 * output of parseCertificateChain can go straight into verifyCertificateChain, and the subject
 * matchers and signature checks then work on single certificates. Expected checked failures are
 * logged through HMSLog.e and turned into false, null or an empty list rather than thrown. Log
 * tags, messages, type names, the asset name, the alias, the charset and the subject field names
 * are assembled from character arithmetic on each call; the class keeps no state, though a missing
 * key store alias sets a flag on the HMSPackageManager instance.
 */
package com.huawei.hms.device;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.support.log.common.Base64;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.hms.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class CertificateUtil {
    public static boolean verifyCertificateChain(X509Certificate certificate, List<X509Certificate> certificates) {
        if (certificates == null || certificates.size() == 0) {
            return false;
        }
        // The log tag is built here, before the null check, so both error paths below can use it.
        // Each slot is derived from a slot that is already set, so these assignments can't be
        // reordered on their own.
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0x6f27 ^ 0x6f7f);
        tagChars[4] = (char) (tagChars[0] ^ 0x1b);
        tagChars[11] = (char) (tagChars[0] ^ 0x34);
        tagChars[10] = (char) (tagChars[0] ^ 0x31);
        tagChars[7] = (char) (tagChars[11] ^ 0x18);
        tagChars[9] = (char) (tagChars[0] ^ 0x2c);
        tagChars[8] = (char) (tagChars[11] ^ 0x39);
        tagChars[2] = (char) (tagChars[0] ^ 0x68);
        tagChars[1] = (char) (tagChars[9] ^ 0x41);
        tagChars[3] = (char) (tagChars[8] ^ 0x6c);
        tagChars[6] = (char) (tagChars[10] ^ 0x1b);
        tagChars[5] = (char) (tagChars[1] ^ 0x50);
        String str = new String(tagChars).intern();
        if (certificate == null) {
            // A null anchor can't supply the first verifying key, so the chain is rejected after
            // logging.
            char[] msgChars = new char[31];
            msgChars[20] = (char) (0xffffe198 ^ 0xffffe1f1);
            msgChars[12] = (char) (msgChars[20] ^ 7);
            msgChars[24] = (char) (msgChars[20] ^ 0xf);
            msgChars[6] = (char) (msgChars[12] ^ 0x1c);
            msgChars[27] = (char) (msgChars[20] ^ 5);
            msgChars[29] = (char) (msgChars[24] ^ 2);
            msgChars[13] = (char) (msgChars[20] ^ 0x1c);
            msgChars[28] = (char) (msgChars[20] ^ 0xc);
            msgChars[9] = (char) (msgChars[12] ^ 7);
            msgChars[3] = (char) (msgChars[24] ^ 0x12);
            msgChars[8] = (char) (msgChars[13] ^ 0x55);
            msgChars[17] = (char) (msgChars[12] ^ 0x18);
            msgChars[25] = (char) (msgChars[13] ^ 0x14);
            msgChars[19] = (char) (msgChars[6] ^ 0);
            msgChars[21] = (char) (msgChars[6] ^ 0x14);
            msgChars[5] = (char) (msgChars[12] ^ 0xb);
            msgChars[16] = (char) (msgChars[28] ^ 0x49);
            msgChars[10] = (char) (msgChars[6] ^ 1);
            msgChars[2] = (char) (msgChars[3] ^ 0x1b);
            msgChars[11] = (char) (msgChars[17] ^ 0x56);
            msgChars[14] = (char) (msgChars[21] ^ 0xa);
            msgChars[15] = (char) (msgChars[9] ^ 5);
            msgChars[26] = (char) (msgChars[29] ^ 0xd);
            msgChars[18] = (char) (msgChars[11] ^ 0x45);
            msgChars[30] = (char) (msgChars[10] ^ 0x53);
            msgChars[23] = (char) (msgChars[26] ^ 0x49);
            msgChars[7] = (char) (msgChars[11] ^ 0x54);
            msgChars[4] = (char) (msgChars[12] ^ 0x2d);
            msgChars[0] = (char) (msgChars[28] ^ 0x17);
            msgChars[22] = (char) (msgChars[9] ^ 0x10);
            msgChars[1] = (char) (msgChars[22] ^ 0x16);
            HMSLog.e(str, new String(msgChars).intern());
            return false;
        }
        // prePublicKey is the key expected to have signed the next list entry; it moves forward
        // one link per iteration.
        PublicKey prePublicKey = certificate.getPublicKey();
        for (X509Certificate cert : certificates) {
            // A null entry rejects the whole chain; decodeCertificate produces null for empty or
            // undecodable text.
            if (cert == null) {
                return false;
            }
            try {
                // checkValidity compares against the current time; an expired or not-yet-valid
                // certificate throws a subclass of CertificateException and lands in the catch
                // below.
                cert.checkValidity();
                cert.verify(prePublicKey);
                // Only after this entry is verified does its key become the verifier for the next
                // one, so list order matters.
                prePublicKey = cert.getPublicKey();
            } catch (CertificateException | NoSuchAlgorithmException | InvalidKeyException | NoSuchProviderException | SignatureException e) {
                // Any validity, signature or provider failure is logged with the exception message
                // appended and ends the check with false.
                char[] msgChars = new char[14];
                msgChars[7] = (char) (0x53d0 ^ 0x53b6);
                msgChars[12] = (char) (msgChars[7] ^ 2);
                msgChars[8] = (char) (msgChars[7] ^ 7);
                msgChars[6] = (char) (msgChars[8] ^ 0x41);
                msgChars[0] = (char) (msgChars[12] ^ 0x12);
                msgChars[1] = (char) (msgChars[12] ^ 1);
                msgChars[5] = (char) (msgChars[12] ^ 0x1d);
                msgChars[10] = (char) (msgChars[8] ^ 0xd);
                msgChars[3] = (char) (msgChars[8] ^ 8);
                msgChars[11] = (char) (msgChars[10] ^ 9);
                msgChars[13] = (char) (msgChars[1] ^ 0x45);
                msgChars[4] = (char) (msgChars[13] ^ 0x46);
                msgChars[2] = (char) (msgChars[8] ^ 0x13);
                msgChars[9] = (char) (msgChars[10] ^ 5);
                HMSLog.e(str, new StringBuilder(new String(msgChars).intern()).append(e.getMessage()).toString());
                return false;
            }
        }
        // Valid signatures alone don't show that the signers may issue certificates, so the CA
        // test is applied to every entry but the last.
        return areIntermediatesCa(certificates);
    }

    /**
     * Decodes each Base64 string in order into a list of the same size. Entries that are empty or
     * fail to decode become null rather than being dropped, which keeps positions aligned. A null
     * input list throws NullPointerException from size().
     */
    public static List<X509Certificate> parseCertificates(List<String> encodeCertificateList) {
        List<X509Certificate> certificates = new ArrayList(encodeCertificateList.size());
        for (String encodeCertificate : encodeCertificateList) {
            certificates.add(decodeCertificate(encodeCertificate));
        }
        return certificates;
    }

    /**
     * Reads a JSON array into a list of strings. An array with zero or one element yields an empty
     * list, so a single certificate is never accepted as a chain. Malformed JSON is logged and
     * also yields an empty list, which verifyCertificateChain then rejects.
     */
    private static List<String> parseCertificateJsonList(String jsonCerList) {
        try {
            JSONArray arrs = new JSONArray(jsonCerList);
            if (arrs.length() <= 1) {
                return Collections.emptyList();
            }
            List<String> certificateList = new ArrayList(arrs.length());
            for (int i = 0; i < arrs.length(); i++) {
                certificateList.add(arrs.getString(i));
            }
            return certificateList;
        } catch (JSONException e) {
            char[] msgChars = new char[24];
            msgChars[22] = (char) (0x113a ^ 0x1100);
            msgChars[0] = (char) (msgChars[22] ^ 0x7c);
            msgChars[7] = (char) (msgChars[0] ^ 0x32);
            msgChars[16] = (char) (msgChars[0] ^ 0x32);
            msgChars[14] = (char) (msgChars[0] ^ 0x23);
            msgChars[21] = (char) (msgChars[22] ^ 0x54);
            msgChars[1] = (char) (msgChars[22] ^ 0x5b);
            msgChars[8] = (char) (msgChars[21] ^ 1);
            msgChars[4] = (char) (msgChars[22] ^ 0x5f);
            msgChars[11] = (char) (msgChars[7] ^ 0x11);
            msgChars[3] = (char) (msgChars[0] ^ 0x2a);
            msgChars[10] = (char) (msgChars[11] ^ 2);
            msgChars[13] = (char) (msgChars[0] ^ 5);
            msgChars[2] = (char) (msgChars[13] ^ 0x2a);
            msgChars[5] = (char) (msgChars[8] ^ 0xb);
            msgChars[19] = (char) (msgChars[16] ^ 0x15);
            msgChars[15] = (char) (msgChars[8] ^ 0x1d);
            msgChars[18] = (char) (msgChars[8] ^ 7);
            msgChars[6] = (char) (msgChars[11] ^ 0x45);
            msgChars[17] = (char) (msgChars[10] ^ 0x24);
            msgChars[20] = (char) (msgChars[18] ^ 1);
            msgChars[9] = (char) (msgChars[10] ^ 0x47);
            msgChars[23] = (char) (msgChars[11] ^ 0x45);
            msgChars[12] = (char) (msgChars[17] ^ 0x37);
            String message = new StringBuilder(new String(msgChars).intern()).append(e.getMessage()).toString();
            char[] tagChars = new char[12];
            tagChars[6] = (char) (0x7aa8 ^ 0x7ada);
            tagChars[2] = (char) (tagChars[6] ^ 0x42);
            tagChars[11] = (char) (tagChars[2] ^ 0x5c);
            tagChars[1] = (char) (tagChars[11] ^ 0x59);
            tagChars[3] = (char) (tagChars[11] ^ 0x55);
            tagChars[4] = (char) (tagChars[2] ^ 0x73);
            tagChars[8] = (char) (tagChars[6] ^ 0x27);
            tagChars[0] = (char) (tagChars[1] ^ 0x6d);
            tagChars[5] = (char) (tagChars[6] ^ 0x17);
            tagChars[9] = (char) (tagChars[2] ^ 0x44);
            tagChars[7] = (char) (tagChars[6] ^ 6);
            tagChars[10] = (char) (tagChars[9] ^ 0x1d);
            HMSLog.e(new String(tagChars).intern(), message);
            return Collections.emptyList();
        }
    }

    /**
     * Turns a JSON array of Base64 certificates into X509Certificate objects in array order, ready
     * for verifyCertificateChain. Fewer than two elements give an empty list, and undecodable
     * elements give null entries.
     */
    public static List<X509Certificate> parseCertificateChain(String jsonCerList) {
        return parseCertificates(parseCertificateJsonList(jsonCerList));
    }

    /**
     * Returns true when the subject DN of cert holds field with exactly value, compared
     * case-sensitively. A null cert, or an empty field or value, returns false. An absent field
     * makes extractSubjectField return null, and value.equals(null) is false.
     */
    public static boolean matchSubjectField(X509Certificate cert, String field, String value) {
        if (cert == null || TextUtils.isEmpty(field) || TextUtils.isEmpty(value)) {
            return false;
        }
        return value.equals(extractSubjectField(cert.getSubjectDN().getName(), field));
    }

    /**
     * Matches hicloudSubjectCN, through matchSubjectField, against a two-character field name
     * assembled below.
     */
    public static boolean matchSubjectAttribute(X509Certificate cert, String hicloudSubjectCN) {
        char[] fieldChars = new char[2];
        fieldChars[0] = (char) (0xffffba62 ^ 0xffffba2d);
        fieldChars[1] = (char) (fieldChars[0] ^ 0x1a);
        return matchSubjectField(cert, new String(fieldChars).intern(), hicloudSubjectCN);
    }

    /**
     * Returns null for empty input, and for Base64 text that decode rejects, logging the latter.
     * Otherwise it returns the result of parseCertificate, which may also be null.
     */
    public static X509Certificate decodeCertificate(String encodeCertificate) {
        if (TextUtils.isEmpty(encodeCertificate)) {
            return null;
        }
        try {
            // Base64.decode reports bad text with IllegalArgumentException, caught below;
            // parseCertificate handles its own CertificateException.
            return parseCertificate(Base64.decode(encodeCertificate));
        } catch (IllegalArgumentException e) {
            char[] msgChars = new char[17];
            msgChars[4] = (char) (0xffffee57 ^ 0xffffee32);
            msgChars[9] = (char) (msgChars[4] ^ 4);
            msgChars[10] = (char) (msgChars[9] ^ 8);
            msgChars[7] = (char) (msgChars[9] ^ 0x41);
            msgChars[6] = (char) (msgChars[10] ^ 0x1d);
            msgChars[8] = (char) (msgChars[9] ^ 7);
            msgChars[14] = (char) (msgChars[7] ^ 0);
            msgChars[16] = (char) (msgChars[7] ^ 0);
            msgChars[1] = (char) (msgChars[8] ^ 3);
            msgChars[5] = (char) (msgChars[7] ^ 0x52);
            msgChars[15] = (char) (msgChars[6] ^ 0x4e);
            msgChars[0] = (char) (msgChars[16] ^ 0x47);
            msgChars[3] = (char) (msgChars[15] ^ 0x79);
            msgChars[12] = (char) (msgChars[14] ^ 0x45);
            msgChars[2] = (char) (msgChars[9] ^ 0x15);
            msgChars[11] = (char) (msgChars[5] ^ 0x1e);
            msgChars[13] = (char) (msgChars[10] ^ 0xd);
            String message = new StringBuilder(new String(msgChars).intern()).append(e.getMessage()).toString();
            char[] tagChars = new char[12];
            tagChars[5] = (char) (0xffffae92 ^ 0xffffaef7);
            tagChars[2] = (char) (tagChars[5] ^ 0x55);
            tagChars[1] = (char) (tagChars[5] ^ 0x50);
            tagChars[0] = (char) (tagChars[5] ^ 0x3d);
            tagChars[8] = (char) (tagChars[1] ^ 0x60);
            tagChars[10] = (char) (tagChars[8] ^ 0x3c);
            tagChars[3] = (char) (tagChars[0] ^ 0x61);
            tagChars[9] = (char) (tagChars[3] ^ 0x4d);
            tagChars[6] = (char) (tagChars[0] ^ 0x2a);
            tagChars[11] = (char) (tagChars[1] ^ 0x59);
            tagChars[7] = (char) (tagChars[8] ^ 0x21);
            tagChars[4] = (char) (tagChars[9] ^ 0x37);
            HMSLog.e(new String(tagChars).intern(), message);
        }
        return null;
    }

    /**
     * The factory type name comes from makeShortCode, with a seed given as a constant expression;
     * changing that expression changes the name looked up. An unsupported type, or bytes that
     * don't form a certificate, raise CertificateException, which is logged and mapped to null.
     */
    public static X509Certificate parseCertificate(byte[] encodeCertificate) {
        try {
            return (X509Certificate) CertificateFactory.getInstance(new String(makeShortCode(1269380534 - 173331331 - 100)).intern()).generateCertificate(new ByteArrayInputStream(encodeCertificate));
        } catch (CertificateException e) {
            char[] msgChars = new char[20];
            msgChars[9] = (char) (0xffff9f48 ^ 0xffff9f68);
            msgChars[7] = (char) (msgChars[9] ^ 0x54);
            msgChars[19] = (char) (msgChars[7] ^ 0x54);
            msgChars[18] = (char) (msgChars[7] ^ 0x4e);
            msgChars[17] = (char) (msgChars[18] ^ 0x4e);
            msgChars[10] = (char) (msgChars[17] ^ 0x13);
            msgChars[0] = (char) (msgChars[7] ^ 0x32);
            msgChars[3] = (char) (msgChars[17] ^ 0x18);
            msgChars[13] = (char) (msgChars[19] ^ 0);
            msgChars[11] = (char) (msgChars[18] ^ 0x5f);
            msgChars[2] = (char) (msgChars[17] ^ 0x1d);
            msgChars[6] = (char) (msgChars[17] ^ 0x54);
            msgChars[5] = (char) (msgChars[11] ^ 1);
            msgChars[4] = (char) (msgChars[3] ^ 9);
            msgChars[16] = (char) (msgChars[0] ^ 0x34);
            msgChars[1] = (char) (msgChars[4] ^ 4);
            msgChars[15] = (char) (msgChars[11] ^ 0);
            msgChars[14] = (char) (msgChars[7] ^ 0x17);
            msgChars[12] = (char) (msgChars[0] ^ 0x32);
            msgChars[8] = (char) (msgChars[6] ^ 0x4f);
            String message = new StringBuilder(new String(msgChars).intern()).append(e.getMessage()).toString();
            char[] tagChars = new char[12];
            tagChars[2] = (char) (0x59fa ^ 0x59ca);
            tagChars[8] = (char) (tagChars[2] ^ 0x65);
            tagChars[1] = (char) (tagChars[2] ^ 5);
            tagChars[7] = (char) (tagChars[8] ^ 0x21);
            tagChars[10] = (char) (tagChars[2] ^ 0x59);
            tagChars[4] = (char) (tagChars[1] ^ 0x76);
            tagChars[5] = (char) (tagChars[10] ^ 0xc);
            tagChars[11] = (char) (tagChars[7] ^ 0x18);
            tagChars[9] = (char) (tagChars[10] ^ 0x1d);
            tagChars[6] = (char) (tagChars[10] ^ 0x1b);
            tagChars[0] = (char) (tagChars[8] ^ 0xd);
            tagChars[3] = (char) (tagChars[10] ^ 0x50);
            HMSLog.e(new String(tagChars).intern(), message);
            return null;
        }
    }

    /**
     * Finds field followed by a one-character marker in the upper-cased subject, and returns the
     * text after the marker up to the next separator character, or to the end. field itself is not
     * upper-cased, so only an upper-case field can match. Example: a field of length 2 found at
     * index 10 gives a value starting at 10 + 2 + 1 = 13, ending before the first separator at or
     * after index 10.
     */
    private static String extractSubjectField(String subject, String field) {
        String upperSubject = subject.toUpperCase(Locale.getDefault());
        char[] assignChars = {(char) (0xffffdcfd ^ 0xffffdcc0)};
        // indexOf returns the first occurrence, so the earliest match in the subject wins.
        int startPos = upperSubject.indexOf(field + new String(assignChars).intern());
        if (startPos == -1) {
            return null;
        }
        // The +1 skips the marker so the value excludes it.
        int fieldStartPos = startPos + field.length() + 1;
        char[] separatorChars = {(char) (0x465 ^ 0x449)};
        // The separator is searched in the original subject, so the returned value keeps its
        // original letter case.
        int fieldEndPos = subject.indexOf(new String(separatorChars).intern(), startPos);
        if (fieldEndPos != -1) {
            return subject.substring(fieldStartPos, fieldEndPos);
        }
        return subject.substring(fieldStartPos);
    }

    /**
     * A certificate counts as a CA only if its basic constraints mark it as one and its key usage
     * extension is present with bit 5 set; bit 5 is the keyCertSign position in X.509 key usage.
     */
    public static boolean isCaCertificate(X509Certificate certificate) {
        if (certificate == null) {
            return false;
        }
        // getBasicConstraints returns -1 for a non-CA certificate and the path length constraint
        // otherwise.
        if (certificate.getBasicConstraints() == -1) {
            return false;
        }
        boolean[] keyUsage = certificate.getKeyUsage();
        // A missing key usage extension gives null, and a shorter array lacks bit 5; both count as
        // not a CA.
        if (keyUsage != null && 5 < keyUsage.length) {
            return keyUsage[5];
        }
        return false;
    }

    /**
     * Checks every entry except the last, which is the end certificate and may be a non-CA. An
     * empty or one-element list returns true with no checks, because the loop bound size() - 1 is
     * then -1 or 0.
     */
    public static boolean areIntermediatesCa(List<X509Certificate> certificates) {
        for (int i = 0; i < certificates.size() - 1; i++) {
            if (!isCaCertificate(certificates.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works like matchSubjectAttribute but with a different two-character field name, built below.
     */
    public static boolean matchDefaultSubjectField(X509Certificate cert, String deviceSubjectCN) {
        char[] fieldChars = new char[2];
        fieldChars[0] = (char) (0xffffe3fd ^ 0xffffe3be);
        fieldChars[1] = (char) (fieldChars[0] ^ 0xd);
        return matchSubjectField(cert, new String(fieldChars).intern(), deviceSubjectCN);
    }

    /**
     * Encodes message with a charset named by five characters assembled below, decodes signature
     * from Base64, then delegates to verifySignature. An unsupported charset or bad Base64 is
     * logged and returns false.
     */
    public static boolean verifyBase64Signature(X509Certificate cert, String message, String signature) {
        try {
            char[] charsetChars = new char[5];
            charsetChars[1] = (char) (0xffffee87 ^ 0xffffeed3);
            charsetChars[0] = (char) (charsetChars[1] ^ 1);
            charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
            charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
            charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
            // Both conversions run before verifySignature, so their failures are caught here;
            // verification errors are handled inside verifySignature.
            return verifySignature(cert, message.getBytes(new String(charsetChars).intern()), Base64.decode(signature));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            char[] msgChars = new char[22];
            msgChars[9] = (char) (0xffffbf13 ^ 0xffffbf67);
            msgChars[16] = (char) (msgChars[9] ^ 0);
            msgChars[14] = (char) (msgChars[16] ^ 0x11);
            msgChars[18] = (char) (msgChars[16] ^ 0x1b);
            msgChars[6] = (char) (msgChars[18] ^ 0x3b);
            msgChars[17] = (char) (msgChars[16] ^ 0x1d);
            msgChars[13] = (char) (msgChars[14] ^ 6);
            msgChars[20] = (char) (msgChars[9] ^ 0x4e);
            msgChars[15] = (char) (msgChars[14] ^ 0x15);
            msgChars[0] = (char) (msgChars[18] ^ 0x4f);
            msgChars[2] = (char) (msgChars[16] ^ 0x18);
            msgChars[21] = (char) (msgChars[13] ^ 0x43);
            msgChars[12] = (char) (msgChars[0] ^ 0x58);
            msgChars[7] = (char) (msgChars[14] ^ 0);
            msgChars[3] = (char) (msgChars[12] ^ 0x19);
            msgChars[19] = (char) (msgChars[6] ^ 0x3a);
            msgChars[1] = (char) (msgChars[15] ^ 0);
            msgChars[8] = (char) (msgChars[18] ^ 0x17);
            msgChars[10] = (char) (msgChars[20] ^ 0x1a);
            msgChars[4] = (char) (msgChars[15] ^ 0x19);
            msgChars[5] = (char) (msgChars[16] ^ 0x1a);
            msgChars[11] = (char) (msgChars[5] ^ 0xb);
            String logMessage = new StringBuilder(new String(msgChars).intern()).append(e.getMessage()).toString();
            char[] tagChars = new char[12];
            tagChars[4] = (char) (0x3e6c ^ 0x3e2f);
            tagChars[10] = (char) (tagChars[4] ^ 0x2a);
            tagChars[9] = (char) (tagChars[4] ^ 0x37);
            tagChars[0] = (char) (tagChars[10] ^ 0x31);
            tagChars[8] = (char) (tagChars[9] ^ 0x21);
            tagChars[3] = (char) (tagChars[9] ^ 0x4d);
            tagChars[7] = (char) (tagChars[4] ^ 0x37);
            tagChars[5] = (char) (tagChars[9] ^ 0x11);
            tagChars[2] = (char) (tagChars[3] ^ 9);
            tagChars[1] = (char) (tagChars[4] ^ 0x76);
            tagChars[11] = (char) (tagChars[7] ^ 0x18);
            tagChars[6] = (char) (tagChars[1] ^ 0x47);
            HMSLog.e(new String(tagChars).intern(), logMessage);
            return false;
        }
    }

    /**
     * Verifies sigBytes over data with cert's public key, using the algorithm name the certificate
     * reports for its own signature. The data must therefore have been signed with a matching
     * algorithm and the private key paired with cert. A mismatched signature makes verify return
     * false; unknown algorithms, unusable keys or malformed signatures are logged and return
     * false.
     */
    public static boolean verifySignature(X509Certificate cert, byte[] data, byte[] sigBytes) {
        try {
            Signature signature = Signature.getInstance(cert.getSigAlgName());
            signature.initVerify(cert.getPublicKey());
            signature.update(data);
            return signature.verify(sigBytes);
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            char[] msgChars = new char[24];
            msgChars[18] = (char) (0xffffd675 ^ 0xffffd600);
            msgChars[14] = (char) (msgChars[18] ^ 0x12);
            msgChars[3] = (char) (msgChars[18] ^ 0x19);
            msgChars[8] = (char) (msgChars[3] ^ 4);
            msgChars[7] = (char) (msgChars[14] ^ 4);
            msgChars[21] = (char) (msgChars[3] ^ 0x4c);
            msgChars[12] = (char) (msgChars[14] ^ 0x34);
            msgChars[4] = (char) (msgChars[7] ^ 6);
            msgChars[9] = (char) (msgChars[14] ^ 2);
            msgChars[15] = (char) (msgChars[12] ^ 0x3d);
            msgChars[19] = (char) (msgChars[4] ^ 0x17);
            msgChars[10] = (char) (msgChars[4] ^ 6);
            msgChars[20] = (char) (msgChars[12] ^ 0x36);
            msgChars[16] = (char) (msgChars[8] ^ 9);
            msgChars[17] = (char) (msgChars[10] ^ 0x17);
            msgChars[11] = (char) (msgChars[7] ^ 8);
            msgChars[22] = (char) (msgChars[20] ^ 0x5f);
            msgChars[5] = (char) (msgChars[14] ^ 3);
            msgChars[2] = (char) (msgChars[10] ^ 0xa);
            msgChars[1] = (char) (msgChars[15] ^ 0xf);
            msgChars[0] = (char) (msgChars[22] ^ 0x5c);
            msgChars[6] = (char) (msgChars[21] ^ 0);
            msgChars[13] = (char) (msgChars[1] ^ 8);
            msgChars[23] = (char) (msgChars[13] ^ 0x49);
            String logMessage = new StringBuilder(new String(msgChars).intern()).append(e.getMessage()).toString();
            char[] tagChars = new char[12];
            tagChars[0] = (char) (0xffffd344 ^ 0xffffd31c);
            tagChars[9] = (char) (tagChars[0] ^ 0x2c);
            tagChars[1] = (char) (tagChars[0] ^ 0x6d);
            tagChars[4] = (char) (tagChars[1] ^ 0x76);
            tagChars[8] = (char) (tagChars[9] ^ 0x21);
            tagChars[5] = (char) (tagChars[1] ^ 0x50);
            tagChars[11] = (char) (tagChars[9] ^ 0x18);
            tagChars[3] = (char) (tagChars[1] ^ 0xc);
            tagChars[6] = (char) (tagChars[0] ^ 0x2a);
            tagChars[2] = (char) (tagChars[5] ^ 0x55);
            tagChars[7] = (char) (tagChars[5] ^ 0x11);
            tagChars[10] = (char) (tagChars[3] ^ 0x50);
            HMSLog.e(new String(tagChars).intern(), logMessage);
            return false;
        }
    }

    /**
     * Opens a key store bundled in the app assets and returns the certificate stored under alias,
     * if it is an X509Certificate that is currently valid. It returns null on a null context, an
     * empty alias, a missing alias, a non-X.509 entry or any load error. The key store type, asset
     * name and messages are assembled on every call, before the arguments are checked.
     */
    public static X509Certificate loadCertificateFromKeyStore(Context context, String alias) {
        char[] aliasMissingChars = new char[18];
        aliasMissingChars[9] = (char) (0xffff91eb ^ 0xffff918f);
        aliasMissingChars[14] = (char) (aliasMissingChars[9] ^ 0xd);
        aliasMissingChars[1] = (char) (aliasMissingChars[14] ^ 6);
        aliasMissingChars[0] = (char) (aliasMissingChars[1] ^ 0x21);
        aliasMissingChars[4] = (char) (aliasMissingChars[9] ^ 0xd);
        aliasMissingChars[6] = (char) (aliasMissingChars[4] ^ 0xa);
        aliasMissingChars[15] = (char) (aliasMissingChars[6] ^ 2);
        aliasMissingChars[2] = (char) (aliasMissingChars[6] ^ 0x17);
        aliasMissingChars[13] = (char) (aliasMissingChars[2] ^ 0x18);
        aliasMissingChars[17] = (char) (aliasMissingChars[13] ^ 0x4c);
        aliasMissingChars[7] = (char) (aliasMissingChars[2] ^ 0x18);
        aliasMissingChars[12] = (char) (aliasMissingChars[1] ^ 0xe);
        aliasMissingChars[8] = (char) (aliasMissingChars[17] ^ 0x55);
        aliasMissingChars[11] = (char) (aliasMissingChars[2] ^ 0x54);
        aliasMissingChars[5] = (char) (aliasMissingChars[2] ^ 0x1a);
        aliasMissingChars[16] = (char) (aliasMissingChars[12] ^ 0x12);
        aliasMissingChars[10] = (char) (aliasMissingChars[17] ^ 0x45);
        aliasMissingChars[3] = (char) (aliasMissingChars[13] ^ 0x4c);
        // This text is followed by the alias when the key store lacks that alias.
        String aliasMissingMessage = new String(aliasMissingChars).intern();
        char[] loadErrorChars = new char[10];
        loadErrorChars[3] = (char) (0xffffdd7b ^ 0xffffdd1e);
        loadErrorChars[1] = (char) (loadErrorChars[3] ^ 0x1d);
        loadErrorChars[8] = (char) (loadErrorChars[1] ^ 0x16);
        loadErrorChars[6] = (char) (loadErrorChars[8] ^ 7);
        loadErrorChars[4] = (char) (loadErrorChars[3] ^ 0x15);
        loadErrorChars[0] = (char) (loadErrorChars[8] ^ 0xb);
        loadErrorChars[2] = (char) (loadErrorChars[4] ^ 0x13);
        loadErrorChars[5] = (char) (loadErrorChars[4] ^ 4);
        loadErrorChars[7] = (char) (loadErrorChars[1] ^ 0x17);
        loadErrorChars[9] = (char) (loadErrorChars[4] ^ 0x4a);
        // Prefix placed before the exception message when loading or the validity check fails.
        String loadErrorMessage = new String(loadErrorChars).intern();
        char[] tagChars = new char[12];
        tagChars[6] = (char) (0x69c ^ 0x6ee);
        tagChars[11] = (char) (tagChars[6] ^ 0x1e);
        tagChars[5] = (char) (tagChars[6] ^ 0x17);
        tagChars[2] = (char) (tagChars[6] ^ 0x42);
        tagChars[3] = (char) (tagChars[11] ^ 0x55);
        tagChars[1] = (char) (tagChars[3] ^ 0xc);
        tagChars[8] = (char) (tagChars[3] ^ 0x6c);
        tagChars[4] = (char) (tagChars[2] ^ 0x73);
        tagChars[7] = (char) (tagChars[6] ^ 6);
        tagChars[0] = (char) (tagChars[8] ^ 0xd);
        tagChars[9] = (char) (tagChars[3] ^ 0x4d);
        tagChars[10] = (char) (tagChars[8] ^ 0x3c);
        // Log tag shared by every error path of this method.
        String tag = new String(tagChars).intern();
        // Checked before any I/O, so no stream is opened for bad arguments.
        if (context == null || TextUtils.isEmpty(alias)) {
            char[] invalidArgsChars = new char[14];
            invalidArgsChars[13] = (char) (0x2721 ^ 0x2753);
            invalidArgsChars[3] = (char) (invalidArgsChars[13] ^ 1);
            invalidArgsChars[5] = (char) (invalidArgsChars[13] ^ 0x13);
            invalidArgsChars[12] = (char) (invalidArgsChars[13] ^ 0x1d);
            invalidArgsChars[11] = (char) (invalidArgsChars[3] ^ 1);
            invalidArgsChars[6] = (char) (invalidArgsChars[12] ^ 0x1d);
            invalidArgsChars[8] = (char) (invalidArgsChars[12] ^ 0x4f);
            invalidArgsChars[4] = (char) (invalidArgsChars[5] ^ 0x41);
            invalidArgsChars[0] = (char) (invalidArgsChars[8] ^ 0x41);
            invalidArgsChars[2] = (char) (invalidArgsChars[12] ^ 8);
            invalidArgsChars[1] = (char) (invalidArgsChars[6] ^ 0);
            invalidArgsChars[9] = (char) (invalidArgsChars[8] ^ 0x45);
            invalidArgsChars[10] = (char) (invalidArgsChars[2] ^ 0x15);
            invalidArgsChars[7] = (char) (invalidArgsChars[9] ^ 0);
            HMSLog.e(tag, new String(invalidArgsChars).intern());
            return null;
        }
        // Declared outside the try so every exit path, including the rethrow below, can close it.
        InputStream keyStoreBksInputStream = null;
        try {
            char[] typeChars = new char[3];
            typeChars[1] = (char) (0xffffe6a2 ^ 0xffffe6c9);
            typeChars[2] = (char) (typeChars[1] ^ 0x18);
            typeChars[0] = (char) (typeChars[1] ^ 9);
            KeyStore keyStore = KeyStore.getInstance(new String(typeChars).intern());
            AssetManager assets = context.getAssets();
            // The asset name comes from makeLongCode, with a seed given as a constant expression;
            // a missing asset raises IOException, handled below.
            keyStoreBksInputStream = assets.open(new String(makeLongCode(59043067 - -1746171734 + 100)).intern());
            keyStore.load(keyStoreBksInputStream, new String(new char[0]).intern().toCharArray());
            if (keyStore.containsAlias(alias)) {
                Certificate certificate = keyStore.getCertificate(alias);
                if (certificate instanceof X509Certificate) {
                    X509Certificate x509Certificate = (X509Certificate) certificate;
                    // An expired or not-yet-valid stored certificate throws a CertificateException
                    // subclass and ends in the catch, so null is returned instead of the
                    // certificate.
                    x509Certificate.checkValidity();
                    IOUtils.closeQuietly(keyStoreBksInputStream);
                    return x509Certificate;
                }
                // A non-X.509 entry under the alias yields null without setting the
                // old-certificate flag.
                IOUtils.closeQuietly(keyStoreBksInputStream);
                return null;
            }
            HMSLog.e(tag, new StringBuilder(aliasMissingMessage).append(alias).toString());
            // Only a missing alias sets this flag on the HMSPackageManager instance; the other
            // failures leave it unchanged.
            HMSPackageManager.getInstance(context).setUseOldCertificate(true);
            IOUtils.closeQuietly(keyStoreBksInputStream);
            return null;
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException e) {
            HMSLog.e(tag, new StringBuilder(loadErrorMessage).append(e.getMessage()).toString());
            IOUtils.closeQuietly(keyStoreBksInputStream);
            return null;
        } catch (Throwable th) {
            IOUtils.closeQuietly(keyStoreBksInputStream);
            throw th;
        }
    }

    /**
     * Loads the certificate stored under a seven-character alias assembled below, with the same
     * null results as loadCertificateFromKeyStore.
     */
    public static X509Certificate loadDefaultCertificate(Context context) {
        char[] aliasChars = new char[7];
        aliasChars[5] = (char) (0xffffe629 ^ 0xffffe646);
        aliasChars[6] = (char) (aliasChars[5] ^ 0x1b);
        aliasChars[3] = (char) (aliasChars[5] ^ 0x1d);
        aliasChars[1] = (char) (aliasChars[3] ^ 0x47);
        aliasChars[4] = (char) (aliasChars[3] ^ 0x1d);
        aliasChars[0] = (char) (aliasChars[6] ^ 0x44);
        aliasChars[2] = (char) (aliasChars[1] ^ 7);
        return loadCertificateFromKeyStore(context, new String(aliasChars).intern());
    }

    // Builds an obfuscated five-character string from the given seed.
    private static char[] makeShortCode(int frontCode) {
        // The output depends only on frontCode. Slot 4 takes the low 16 bits of 25078 ^ frontCode
        // through the char cast, and each other slot is XORed from a slot set before it, so the
        // statements must stay in this order.
        char[] ret = new char[5];
        ret[4] = (char) (25078 ^ frontCode);
        ret[1] = (char) (ret[4] ^ 23);
        ret[3] = (char) (ret[1] ^ 30);
        ret[0] = (char) (ret[3] ^ 104);
        ret[2] = (char) (ret[4] ^ 12);
        return ret;
    }

    // Builds an obfuscated fourteen-character string from the given seed.
    private static char[] makeLongCode(int frontCode) {
        // Uses the same scheme as makeShortCode. Slot 7 holds the low 16 bits of 25814 ^
        // frontCode, and each later assignment reads only slots already filled, so reordering them
        // changes the result.
        char[] ret = new char[14];
        ret[7] = (char) (25814 ^ frontCode);
        ret[11] = (char) (ret[7] ^ 1);
        ret[9] = (char) (ret[11] ^ 17);
        ret[0] = (char) (ret[11] ^ 10);
        ret[12] = (char) (ret[7] ^ 8);
        ret[10] = (char) (ret[11] ^ 76);
        ret[2] = (char) (ret[7] ^ 16);
        ret[8] = (char) (ret[2] ^ 18);
        ret[13] = (char) (ret[2] ^ 0);
        ret[4] = (char) (ret[0] ^ 7);
        ret[1] = (char) (ret[0] ^ 5);
        ret[5] = (char) (ret[0] ^ 7);
        ret[3] = (char) (ret[1] ^ 31);
        ret[6] = (char) (ret[8] ^ 21);
        return ret;
    }
}
