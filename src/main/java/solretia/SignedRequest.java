/*
 * Builds a JSON header object and a JSON body from this record's fields, encodes each as URL-safe
 * Base64 of its UTF-8 JSON text, and signs the joined pair through a CertificateSource.
 * toSignedString fills jsonHeaders and jsonBody first, then encodes them, then signs, and returns
 * body, header and signature segments joined by one fixed character. JSON or certificate-encoding
 * failures are logged and rethrown as CredentialException with code 1002, and a missing signer
 * ends in code 1022. All keys, log tags and messages are assembled at runtime from character
 * arrays.
 */
package solretia;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The caller sets the public fields before calling toSignedString, and none of them is checked
 * except signer for null.
 */
public class SignedRequest extends JsonRecord {

    /**
     * Written into the header object under the same key that the body uses for appKey; it stays 5
     * unless the caller reassigns it.
     */
    public int protocol = 5;

    /**
     * Only the first three are encoded, in array order, and the array must be non-null because its
     * length is read without a check.
     */
    public Certificate[] certificates;

    /**
     * Produces the signature over the joined body and header; when null, toSignedString still
     * fills jsonHeaders and jsonBody but then throws code 1022 instead of returning.
     */
    public CertificateSource signer;

    /**
     * Stored in the body under the key that the header uses for protocol.
     */
    public String appKey;

    public String deviceId;

    /**
     * Stored in the header, not in the body.
     */
    public String clientId;

    /**
     * Passed unchanged to signer.sign with the string to sign and never written into the header or
     * the body.
     */
    public String secret;

    /**
     * Works in stages whose order matters: the protocol, client, app, device, certificate and
     * nested data entries are put first, six more header entries second, both objects are encoded
     * next, and only the encoded text is signed. jsonHeaders and jsonBody are filled in place, so
     * a failure part way leaves the entries put before it, and a call with no signer still leaves
     * them filled.
     */
    public String toSignedString() throws CredentialException {
        // key shared by the header and the body
        char[] sharedKeyChars = new char[3];
        // Each key character comes either from XOR of two fixed constants or from XOR with a
        // character already set, and the cast keeps the low 16 bits. The second character is set
        // first because the next two lines read it, so moving an assignment above the one it reads
        // changes the key.
        sharedKeyChars[1] = (char) (0xffffe16c ^ 0xffffe100);
        sharedKeyChars[0] = (char) (sharedKeyChars[1] ^ 0xd);
        sharedKeyChars[2] = (char) (sharedKeyChars[0] ^ 6);
        // intern returns the pooled instance, so one String object serves as the key in both
        // jsonHeaders and jsonBody.
        String sharedKey = new String(sharedKeyChars).intern();
        try {
            // The header gets the int protocol under this key, while the body gets the appKey
            // string under the same key.
            jsonHeaders.put(sharedKey, protocol);
            char[] clientIdKey = new char[3];
            clientIdKey[1] = (char) (0xffffef7f ^ 0xffffef1d);
            clientIdKey[2] = (char) (clientIdKey[1] ^ 9);
            clientIdKey[0] = (char) (clientIdKey[2] ^ 0x1b);
            jsonHeaders.put(new String(clientIdKey).intern(), clientId);
            jsonBody.put(sharedKey, appKey);
            char[] deviceIdKey = new char[3];
            deviceIdKey[1] = (char) (0x32b5 ^ 0x32c1);
            deviceIdKey[0] = (char) (deviceIdKey[1] ^ 0x17);
            deviceIdKey[2] = (char) (deviceIdKey[0] ^ 0x1a);
            jsonBody.put(new String(deviceIdKey).intern(), deviceId);
            // Caps the chain at three: with five certificates only indices 0 to 2 are sent, with
            // two both are sent, and with none an empty array is still put into the body.
            int count = Math.min(certificates.length, 3);

            // This local array shadows the field of the same name, which is why the loop reads the
            // certificates through this.
            JSONArray certificates = new JSONArray();
            for (int i = 0; i < count; i++) {
                // getEncoded can throw CertificateEncodingException, which the catch below turns
                // into code 1002. NO_WRAP without URL_SAFE keeps the standard Base64 alphabet for
                // certificates, unlike every other encoding in this method.
                certificates.put(Base64Codec.encode(this.certificates[i].getEncoded(), Base64.NO_WRAP));
            }
            char[] certificatesKey = new char[3];
            certificatesKey[2] = (char) (0x50a1 ^ 0x50c2);
            certificatesKey[0] = (char) (certificatesKey[2] ^ 0x1b);
            certificatesKey[1] = (char) (certificatesKey[2] ^ 0x56);
            jsonBody.put(new String(certificatesKey).intern(), certificates);

            // A nested object with one integer entry, 32, is built on its own so that it can sit
            // in the body as a Base64 string instead of a JSON object.
            JSONObject data = new JSONObject();
            char[] dataEntryKey = new char[3];
            dataEntryKey[1] = (char) (0xffff9bda ^ 0xffff9bbf);
            dataEntryKey[0] = (char) (dataEntryKey[1] ^ 9);
            dataEntryKey[2] = (char) (dataEntryKey[1] ^ 0xb);
            data.put(new String(dataEntryKey).intern(), 32);
            char[] dataKey = new char[3];
            dataKey[1] = (char) (0xffffb995 ^ 0xffffb9fc);
            dataKey[2] = (char) (dataKey[1] ^ 0xd);
            dataKey[0] = (char) (dataKey[1] ^ 2);
            // The nested object is serialized, turned into UTF-8 bytes and encoded as URL-safe
            // Base64 without line breaks; the body is encoded again as a whole later, so this
            // value ends up encoded twice.
            jsonBody.put(new String(dataKey).intern(), Base64Codec.encode(data.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP));
        } catch (JSONException | CertificateEncodingException e) {
            // Both exception types caught here take one path: a message prefix is assembled, the
            // exception is formatted with it and logged under a fixed tag, and the same formatting
            // is repeated for the thrown message.
            char[] prefixChars = new char[16];
            prefixChars[6] = (char) (0x75be ^ 0x75d1);
            prefixChars[9] = (char) (prefixChars[6] ^ 0xa);
            prefixChars[2] = (char) (prefixChars[6] ^ 0x1b);
            prefixChars[7] = (char) (prefixChars[6] ^ 1);
            prefixChars[0] = (char) (prefixChars[9] ^ 0x15);
            prefixChars[8] = (char) (prefixChars[0] ^ 0x50);
            prefixChars[13] = (char) (prefixChars[2] ^ 6);
            prefixChars[15] = (char) (prefixChars[2] ^ 0x54);
            prefixChars[5] = (char) (prefixChars[13] ^ 1);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x4e);
            prefixChars[1] = (char) (prefixChars[7] ^ 0x1b);
            prefixChars[4] = (char) (prefixChars[13] ^ 0x18);
            prefixChars[12] = (char) (prefixChars[8] ^ 0x4f);
            prefixChars[10] = (char) (prefixChars[4] ^ 0x18);
            prefixChars[14] = (char) (prefixChars[12] ^ 0x55);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x18);
            String prefix = new String(prefixChars).intern();
            String detail = ExceptionFormatter.format(e, MessageBuilder9.create(prefix));
            Object[] args = new Object[0];
            char[] tagChars = new char[35];
            tagChars[24] = (char) (0xffff9266 ^ 0xffff9203);
            tagChars[31] = (char) (tagChars[24] ^ 4);
            tagChars[18] = (char) (tagChars[31] ^ 0xf);
            tagChars[17] = (char) (tagChars[18] ^ 0xb);
            tagChars[15] = (char) (tagChars[31] ^ 4);
            tagChars[1] = (char) (tagChars[18] ^ 0x19);
            tagChars[2] = (char) (tagChars[15] ^ 0x16);
            tagChars[13] = (char) (tagChars[2] ^ 0x30);
            tagChars[33] = (char) (tagChars[17] ^ 0xa);
            tagChars[23] = (char) (tagChars[24] ^ 0x37);
            tagChars[20] = (char) (tagChars[15] ^ 0xc);
            tagChars[0] = (char) (tagChars[23] ^ 0x18);
            tagChars[32] = (char) (tagChars[33] ^ 0x1b);
            tagChars[11] = (char) (tagChars[31] ^ 0x24);
            tagChars[21] = (char) (tagChars[18] ^ 0xf);
            tagChars[25] = (char) (tagChars[32] ^ 5);
            tagChars[6] = (char) (tagChars[31] ^ 0x12);
            tagChars[9] = (char) (tagChars[17] ^ 0x17);
            tagChars[19] = (char) (tagChars[33] ^ 0x1b);
            tagChars[12] = (char) (tagChars[32] ^ 0x37);
            tagChars[8] = (char) (tagChars[15] ^ 0xa);
            tagChars[16] = (char) (tagChars[20] ^ 0xd);
            tagChars[5] = (char) (tagChars[0] ^ 0x33);
            tagChars[29] = (char) (tagChars[25] ^ 0x14);
            tagChars[30] = (char) (tagChars[32] ^ 6);
            tagChars[10] = (char) (tagChars[11] ^ 0x20);
            tagChars[7] = (char) (tagChars[6] ^ 7);
            tagChars[27] = (char) (tagChars[32] ^ 0x11);
            tagChars[4] = (char) (tagChars[24] ^ 0);
            tagChars[14] = (char) (tagChars[27] ^ 0x17);
            tagChars[3] = (char) (tagChars[10] ^ 0x2e);
            tagChars[22] = (char) (tagChars[7] ^ 0x18);
            tagChars[26] = (char) (tagChars[32] ^ 0x33);
            tagChars[34] = (char) (tagChars[20] ^ 0x1b);
            tagChars[28] = (char) (tagChars[11] ^ 0x2b);
            // An empty argument array is passed, so the formatted detail alone makes up the logged
            // message.
            Log.error(new String(tagChars).intern(), detail, args);
            // Code 1002 is shared with the JSON failure in the second stage, so callers cannot
            // tell the two stages apart by code alone.
            throw new CredentialException(1002L, ExceptionFormatter.format(e, MessageBuilder9.create(prefix)));
        }

        // Adds six more header entries, including options; it runs only after the first stage
        // succeeded, because any failure there has already thrown.
        try {
            char[] firstHeaderKey = new char[6];
            firstHeaderKey[4] = (char) (0xffffc411 ^ 0xffffc47d);
            firstHeaderKey[5] = (char) (firstHeaderKey[4] ^ 0xb);
            firstHeaderKey[1] = (char) (firstHeaderKey[5] ^ 2);
            firstHeaderKey[2] = (char) (firstHeaderKey[4] ^ 7);
            firstHeaderKey[0] = (char) (firstHeaderKey[2] ^ 0);
            firstHeaderKey[3] = (char) (firstHeaderKey[2] ^ 0x2a);
            jsonHeaders.put(new String(firstHeaderKey).intern(), firstHeaderValue);
            char[] secondHeaderKey = new char[11];
            secondHeaderKey[4] = (char) (0xffffba74 ^ 0xffffba15);
            secondHeaderKey[7] = (char) (secondHeaderKey[4] ^ 0x2f);
            secondHeaderKey[2] = (char) (secondHeaderKey[7] ^ 0x2d);
            secondHeaderKey[0] = (char) (secondHeaderKey[2] ^ 0x13);
            secondHeaderKey[6] = (char) (secondHeaderKey[4] ^ 4);
            secondHeaderKey[9] = (char) (secondHeaderKey[0] ^ 0x1d);
            secondHeaderKey[3] = (char) (secondHeaderKey[4] ^ 0xa);
            secondHeaderKey[8] = (char) (secondHeaderKey[6] ^ 4);
            secondHeaderKey[1] = (char) (secondHeaderKey[7] ^ 0x2f);
            secondHeaderKey[10] = (char) (secondHeaderKey[4] ^ 4);
            secondHeaderKey[5] = (char) (secondHeaderKey[7] ^ 0x29);
            jsonHeaders.put(new String(secondHeaderKey).intern(), secondHeaderValue);
            char[] thirdHeaderKey = new char[5];
            thirdHeaderKey[3] = (char) (0xeeb ^ 0xea2);
            thirdHeaderKey[4] = (char) (thirdHeaderKey[3] ^ 0x2d);
            thirdHeaderKey[1] = (char) (thirdHeaderKey[3] ^ 0x39);
            thirdHeaderKey[2] = (char) (thirdHeaderKey[1] ^ 0);
            thirdHeaderKey[0] = (char) (thirdHeaderKey[3] ^ 0x28);
            jsonHeaders.put(new String(thirdHeaderKey).intern(), thirdHeaderValue);
            char[] optionsKey = new char[11];
            optionsKey[5] = (char) (0xffffc1cd ^ 0xffffc1a8);
            optionsKey[10] = (char) (optionsKey[5] ^ 0xb);
            optionsKey[7] = (char) (optionsKey[5] ^ 0x16);
            optionsKey[9] = (char) (optionsKey[5] ^ 0xa);
            optionsKey[4] = (char) (optionsKey[10] ^ 0x38);
            optionsKey[1] = (char) (optionsKey[5] ^ 0xe);
            optionsKey[3] = (char) (optionsKey[4] ^ 0x3d);
            optionsKey[2] = (char) (optionsKey[10] ^ 0x1d);
            optionsKey[8] = (char) (optionsKey[4] ^ 0x3f);
            optionsKey[6] = (char) (optionsKey[4] ^ 0x24);
            optionsKey[0] = (char) (optionsKey[1] ^ 0xa);
            jsonHeaders.put(new String(optionsKey).intern(), options);
            char[] fifthHeaderKey = new char[10];
            fifthHeaderKey[0] = (char) (0x7dcd ^ 0x7dac);
            fifthHeaderKey[6] = (char) (fifthHeaderKey[0] ^ 0x2f);
            fifthHeaderKey[4] = (char) (fifthHeaderKey[6] ^ 0x25);
            fifthHeaderKey[3] = (char) (fifthHeaderKey[0] ^ 0x31);
            fifthHeaderKey[8] = (char) (fifthHeaderKey[3] ^ 0x3d);
            fifthHeaderKey[2] = (char) (fifthHeaderKey[8] ^ 0x1d);
            fifthHeaderKey[7] = (char) (fifthHeaderKey[3] ^ 0x31);
            fifthHeaderKey[1] = (char) (fifthHeaderKey[2] ^ 0);
            fifthHeaderKey[5] = (char) (fifthHeaderKey[6] ^ 0x29);
            fifthHeaderKey[9] = (char) (fifthHeaderKey[3] ^ 0x35);
            jsonHeaders.put(new String(fifthHeaderKey).intern(), fifthHeaderValue);
            char[] sixthHeaderKey = new char[9];
            sixthHeaderKey[2] = (char) (0xffffc28d ^ 0xffffc2fd);
            sixthHeaderKey[5] = (char) (sixthHeaderKey[2] ^ 2);
            sixthHeaderKey[4] = (char) (sixthHeaderKey[5] ^ 0x17);
            sixthHeaderKey[7] = (char) (sixthHeaderKey[5] ^ 0x34);
            sixthHeaderKey[3] = (char) (sixthHeaderKey[2] ^ 0x33);
            sixthHeaderKey[8] = (char) (sixthHeaderKey[3] ^ 0x13);
            sixthHeaderKey[0] = (char) (sixthHeaderKey[7] ^ 0x27);
            sixthHeaderKey[6] = (char) (sixthHeaderKey[2] ^ 4);
            sixthHeaderKey[1] = (char) (sixthHeaderKey[5] ^ 2);
            jsonHeaders.put(new String(sixthHeaderKey).intern(), sixthHeaderValue);
        } catch (JSONException e) {
            // Unlike the first catch, the exception message is passed as a log argument to an
            // assembled format string, and the thrown message is the prefix with the raw message
            // appended rather than a formatted exception.
            Object[] args = {e.getMessage()};
            char[] tagChars = new char[33];
            tagChars[16] = (char) (0x1724 ^ 0x174a);
            tagChars[24] = (char) (tagChars[16] ^ 0x29);
            tagChars[7] = (char) (tagChars[16] ^ 0x1a);
            tagChars[8] = (char) (tagChars[24] ^ 0x28);
            tagChars[2] = (char) (tagChars[24] ^ 0x34);
            tagChars[26] = (char) (tagChars[7] ^ 0x1a);
            tagChars[28] = (char) (tagChars[24] ^ 0x35);
            tagChars[15] = (char) (tagChars[26] ^ 0xb);
            tagChars[9] = (char) (tagChars[2] ^ 1);
            tagChars[19] = (char) (tagChars[24] ^ 0x26);
            tagChars[3] = (char) (tagChars[19] ^ 0x2a);
            tagChars[21] = (char) (tagChars[19] ^ 0x33);
            tagChars[5] = (char) (tagChars[2] ^ 0xa);
            tagChars[6] = (char) (tagChars[5] ^ 0xa);
            tagChars[25] = (char) (tagChars[8] ^ 0xa);
            tagChars[31] = (char) (tagChars[16] ^ 1);
            tagChars[12] = (char) (tagChars[19] ^ 0x13);
            tagChars[20] = (char) (tagChars[16] ^ 2);
            tagChars[10] = (char) (tagChars[3] ^ 0x2e);
            tagChars[4] = (char) (tagChars[9] ^ 0x17);
            tagChars[18] = (char) (tagChars[15] ^ 0xc);
            tagChars[30] = (char) (tagChars[26] ^ 0x1a);
            tagChars[23] = (char) (tagChars[15] ^ 0x14);
            tagChars[13] = (char) (tagChars[28] ^ 0x17);
            tagChars[22] = (char) (tagChars[5] ^ 0x1c);
            tagChars[11] = (char) (tagChars[15] ^ 0x26);
            tagChars[32] = (char) (tagChars[11] ^ 0x31);
            tagChars[29] = (char) (tagChars[32] ^ 0x13);
            tagChars[1] = (char) (tagChars[23] ^ 6);
            tagChars[27] = (char) (tagChars[1] ^ 0x12);
            tagChars[14] = (char) (tagChars[15] ^ 1);
            tagChars[0] = (char) (tagChars[5] ^ 0x33);
            tagChars[17] = (char) (tagChars[3] ^ 0x3f);
            String tag = new String(tagChars).intern();
            char[] formatChars = new char[31];
            formatChars[1] = (char) (0xc1f ^ 0xc7a);
            formatChars[24] = (char) (formatChars[1] ^ 0xa);
            formatChars[7] = (char) (formatChars[1] ^ 0);
            formatChars[14] = (char) (formatChars[24] ^ 0xe);
            formatChars[10] = (char) (formatChars[14] ^ 0);
            formatChars[9] = (char) (formatChars[14] ^ 0x11);
            formatChars[8] = (char) (formatChars[10] ^ 0x41);
            formatChars[20] = (char) (formatChars[1] ^ 0);
            formatChars[23] = (char) (formatChars[10] ^ 8);
            formatChars[11] = (char) (formatChars[24] ^ 0x16);
            formatChars[26] = (char) (formatChars[14] ^ 0x5b);
            formatChars[30] = (char) (formatChars[9] ^ 0xd);
            formatChars[18] = (char) (formatChars[14] ^ 0x19);
            formatChars[12] = (char) (formatChars[9] ^ 0x1c);
            formatChars[0] = (char) (formatChars[8] ^ 0x47);
            formatChars[17] = (char) (formatChars[23] ^ 0xc);
            formatChars[16] = (char) (formatChars[9] ^ 0x50);
            formatChars[13] = (char) (formatChars[8] ^ 0x4f);
            formatChars[6] = (char) (formatChars[17] ^ 0x11);
            formatChars[21] = (char) (formatChars[30] ^ 0xd);
            formatChars[15] = (char) (formatChars[1] ^ 1);
            formatChars[5] = (char) (formatChars[30] ^ 0x1c);
            formatChars[2] = (char) (formatChars[20] ^ 0xb);
            formatChars[25] = (char) (formatChars[21] ^ 0x1e);
            formatChars[4] = (char) (formatChars[15] ^ 0x16);
            formatChars[28] = (char) (formatChars[20] ^ 0x1e);
            formatChars[22] = (char) (formatChars[9] ^ 4);
            formatChars[19] = (char) (formatChars[0] ^ 4);
            formatChars[27] = (char) (formatChars[8] ^ 0);
            formatChars[29] = (char) (formatChars[6] ^ 0x44);
            formatChars[3] = (char) (formatChars[30] ^ 0x18);
            Log.error(tag, new String(formatChars).intern(), args);
            char[] prefixChars = new char[26];
            prefixChars[17] = (char) (0x710b ^ 0x7165);
            prefixChars[21] = (char) (prefixChars[17] ^ 0x1c);
            prefixChars[23] = (char) (prefixChars[21] ^ 0);
            prefixChars[2] = (char) (prefixChars[23] ^ 0x1b);
            prefixChars[22] = (char) (prefixChars[2] ^ 6);
            prefixChars[5] = (char) (prefixChars[17] ^ 0x4e);
            prefixChars[12] = (char) (prefixChars[22] ^ 0xb);
            prefixChars[10] = (char) (prefixChars[22] ^ 0);
            prefixChars[6] = (char) (prefixChars[5] ^ 0x50);
            prefixChars[9] = (char) (prefixChars[6] ^ 0x1c);
            prefixChars[24] = (char) (prefixChars[10] ^ 0x55);
            prefixChars[7] = (char) (prefixChars[5] ^ 0x41);
            prefixChars[14] = (char) (prefixChars[17] ^ 4);
            prefixChars[8] = (char) (prefixChars[2] ^ 0x10);
            prefixChars[13] = (char) (prefixChars[17] ^ 0x4e);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[0] = (char) (prefixChars[5] ^ 0x42);
            prefixChars[4] = (char) (prefixChars[24] ^ 0x5e);
            prefixChars[19] = (char) (prefixChars[23] ^ 0x17);
            prefixChars[25] = (char) (prefixChars[19] ^ 0x45);
            prefixChars[16] = (char) (prefixChars[5] ^ 0x4f);
            prefixChars[15] = (char) (prefixChars[4] ^ 0x17);
            prefixChars[11] = (char) (prefixChars[22] ^ 0xe);
            prefixChars[18] = (char) (prefixChars[14] ^ 0x4a);
            prefixChars[3] = (char) (prefixChars[18] ^ 0x4c);
            prefixChars[20] = (char) (prefixChars[23] ^ 0);
            throw new CredentialException(1002L, MessageBuilder9.create(new String(prefixChars).intern()).append(e.getMessage()).toString());
        }

        // Both objects are encoded only after every entry is in place, so the body already holds
        // the certificate array and the encoded nested data; any put added after these lines would
        // be neither sent nor signed.
        String body = Base64Codec.encode(jsonBody.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        String header = Base64Codec.encode(jsonHeaders.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        // The same one-character separator joins body to header here and the signed string to its
        // signature below.
        char[] splitChars = {(char) (0x464e ^ 0x4660)};
        String split = new String(splitChars).intern();
        // Body comes before header in the signed text; swapping them, or changing the separator or
        // the encoding flags, changes the bytes the signature covers.
        String stringToSign = body + split + header;
        if (signer != null) {
            // The signer receives the secret and the full joined string, and its bytes are encoded
            // with the same URL-safe, unwrapped flags as the other segments.
            byte[] signature = signer.sign(secret, stringToSign);
            String signature64 = Base64Codec.encode(signature, Base64.URL_SAFE | Base64.NO_WRAP);

            // For encoded body B, header H and signature S the result is B, separator, H,
            // separator, S.
            return stringToSign + split + signature64;
        }
        // Reached only when signer is null; the message is assembled like the keys and thrown with
        // code 1022 after jsonHeaders and jsonBody have already been filled.
        char[] missingSignerChars = new char[24];
        missingSignerChars[22] = (char) (0xffffdbe9 ^ 0xffffdb85);
        missingSignerChars[19] = (char) (missingSignerChars[22] ^ 0x4c);
        missingSignerChars[13] = (char) (missingSignerChars[19] ^ 0x55);
        missingSignerChars[7] = (char) (missingSignerChars[22] ^ 0x18);
        missingSignerChars[4] = (char) (missingSignerChars[7] ^ 0x11);
        missingSignerChars[14] = (char) (missingSignerChars[7] ^ 7);
        missingSignerChars[8] = (char) (missingSignerChars[19] ^ 0x4f);
        missingSignerChars[18] = (char) (missingSignerChars[8] ^ 0);
        missingSignerChars[23] = (char) (missingSignerChars[22] ^ 0);
        missingSignerChars[17] = (char) (missingSignerChars[22] ^ 2);
        missingSignerChars[12] = (char) (missingSignerChars[19] ^ 0x4d);
        missingSignerChars[10] = (char) (missingSignerChars[7] ^ 0x11);
        missingSignerChars[5] = (char) (missingSignerChars[10] ^ 0x1c);
        missingSignerChars[2] = (char) (missingSignerChars[12] ^ 0x1e);
        missingSignerChars[9] = (char) (missingSignerChars[22] ^ 0x1e);
        missingSignerChars[11] = (char) (missingSignerChars[8] ^ 0x4f);
        missingSignerChars[3] = (char) (missingSignerChars[9] ^ 0x39);
        missingSignerChars[1] = (char) (missingSignerChars[13] ^ 0x16);
        missingSignerChars[20] = (char) (missingSignerChars[14] ^ 0x1d);
        missingSignerChars[0] = (char) (missingSignerChars[11] ^ 0x75);
        missingSignerChars[16] = (char) (missingSignerChars[19] ^ 0);
        missingSignerChars[15] = (char) (missingSignerChars[9] ^ 6);
        missingSignerChars[6] = (char) (missingSignerChars[11] ^ 0x73);
        missingSignerChars[21] = (char) (missingSignerChars[0] ^ 0x20);
        throw new CredentialException(1022L, new String(missingSignerChars).intern());
    }
}
