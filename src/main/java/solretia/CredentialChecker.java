/*
 * Decides whether credentials can be requested on this device, builds a signed request from an
 * Android key store certificate chain and device values, and checks and parses the server reply.
 * ensureSupported needs both StartupHelper readiness and a nonzero result from
 * NativeGuard.getInt3; if either fails it throws code 1022. requestCredential logs, then returns
 * requestToken's result. If anything is thrown, it hands the same four strings to the given
 * CommandRouter with route 3. checkResponse returns the body of a successful HttpResponse and
 * throws code 1024 otherwise. parseCredential reads an integer from the JSON body: code 0 goes to
 * fallbackParser, and anything else throws 1017. The methods share the context, accessToken and
 * userId fields set up by the superclass constructor.
 */
package solretia;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import java.security.cert.Certificate;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides five TokenRequester methods. Every message, tag, key and alias is built at runtime
 * from char arrays, and the constructor only forwards its arguments.
 */
public class CredentialChecker extends TokenRequester {
    @Override
    public void ensureSupported() throws CredentialException {
        // Starts false, so when StartupHelper is not ready the native lookup is skipped and the
        // method goes straight to the throw below.
        boolean ready = false;
        if (StartupHelper.isReady()) {
            // The 24 slots are filled out of index order. Each slot except the seed is an XOR of a
            // slot set earlier, so moving a line above the one it reads from changes the resulting
            // string.
            char[] chars = new char[24];
            // Both constants carry the same high 0xffff bits, which cancel under XOR. The char
            // cast then keeps only the low 16 bits as the seed.
            chars[16] = (char) (0xffff82c7 ^ 0xffff82b4);
            chars[4] = (char) (chars[16] ^ 0x16);
            chars[18] = (char) (chars[4] ^ 0x3a);
            chars[1] = (char) (chars[16] ^ 0x10);
            chars[0] = (char) (chars[16] ^ 0x6);
            chars[13] = (char) (chars[18] ^ 0x2d);
            chars[20] = (char) (chars[16] ^ 0x16);
            chars[19] = (char) (chars[18] ^ 0x34);
            chars[10] = (char) (chars[0] ^ 0x6);
            chars[15] = (char) (chars[16] ^ 0x2c);
            chars[6] = (char) (chars[19] ^ 0x34);
            chars[3] = (char) (chars[16] ^ 0x2c);
            chars[21] = (char) (chars[3] ^ 0x26);
            chars[23] = (char) (chars[1] ^ 0x17);
            chars[17] = (char) (chars[15] ^ 0x2f);
            chars[2] = (char) (chars[19] ^ 0x18);
            chars[22] = (char) (chars[1] ^ 0x3c);
            chars[14] = (char) (chars[1] ^ 0x6);
            chars[8] = (char) (chars[16] ^ 0x16);
            chars[5] = (char) (chars[14] ^ 0x6);
            chars[11] = (char) (chars[1] ^ 0x17);
            chars[9] = (char) (chars[14] ^ 0x1c);
            chars[7] = (char) (chars[4] ^ 0xe);
            chars[12] = (char) (chars[17] ^ 0x1f);
            // Only a zero result from getInt3 leaves ready false. The built string is the lookup
            // key, and -1 and context are passed through unchanged.
            ready = NativeGuard.getInt3(new String(chars).intern(), -1, context) != 0;
        }
        // Reached as false when StartupHelper is not ready or when the native lookup returned
        // zero. Both cases produce the same error.
        if (!ready) {
            // An empty argument array is handed to ErrorFactory.create along with the built code
            // string, message and trailing string.
            Object[] args = new Object[0];
            // This 20-char string is passed as the first argument to ErrorFactory.create. The
            // 65-char strings below are the second and fifth arguments.
            char[] chars = new char[20];
            chars[11] = (char) (0xffffc73f ^ 0xffffc74d);
            chars[9] = (char) (chars[11] ^ 0x6);
            chars[18] = (char) (chars[9] ^ 0x11);
            chars[14] = (char) (chars[11] ^ 0x13);
            chars[15] = (char) (chars[9] ^ 0x1a);
            chars[16] = (char) (chars[15] ^ 0xa);
            chars[5] = (char) (chars[18] ^ 0x2e);
            chars[6] = (char) (chars[14] ^ 0x4);
            chars[8] = (char) (chars[14] ^ 0x32);
            chars[12] = (char) (chars[18] ^ 0x0);
            chars[3] = (char) (chars[9] ^ 0x31);
            chars[10] = (char) (chars[18] ^ 0xa);
            chars[4] = (char) (chars[10] ^ 0x2c);
            chars[7] = (char) (chars[10] ^ 0x16);
            chars[2] = (char) (chars[15] ^ 0x1d);
            chars[17] = (char) (chars[9] ^ 0x18);
            chars[0] = (char) (chars[18] ^ 0x30);
            chars[19] = (char) (chars[9] ^ 0x6);
            chars[1] = (char) (chars[8] ^ 0x30);
            chars[13] = (char) (chars[5] ^ 0x3);
            String code = new String(chars).intern();
            // Seeded at index 45 and chained by XOR like the array above, so the assignment order
            // must be kept when editing.
            char[] chars1 = new char[65];
            chars1[45] = (char) (0x6dd9 ^ 0x6db8);
            chars1[13] = (char) (chars1[45] ^ 0x7);
            chars1[36] = (char) (chars1[45] ^ 0x41);
            chars1[42] = (char) (chars1[13] ^ 0x14);
            chars1[7] = (char) (chars1[36] ^ 0x45);
            chars1[44] = (char) (chars1[36] ^ 0x0);
            chars1[23] = (char) (chars1[42] ^ 0x1c);
            chars1[29] = (char) (chars1[45] ^ 0x7);
            chars1[38] = (char) (chars1[13] ^ 0x13);
            chars1[30] = (char) (chars1[13] ^ 0x0);
            chars1[27] = (char) (chars1[13] ^ 0x46);
            chars1[6] = (char) (chars1[23] ^ 0x1c);
            chars1[51] = (char) (chars1[7] ^ 0x1);
            chars1[55] = (char) (chars1[38] ^ 0xc);
            chars1[33] = (char) (chars1[30] ^ 0x8);
            chars1[34] = (char) (chars1[30] ^ 0x9);
            chars1[53] = (char) (chars1[38] ^ 0x1e);
            chars1[54] = (char) (chars1[36] ^ 0x45);
            chars1[61] = (char) (chars1[23] ^ 0x4e);
            chars1[26] = (char) (chars1[38] ^ 0x6);
            chars1[17] = (char) (chars1[33] ^ 0x1a);
            chars1[41] = (char) (chars1[54] ^ 0xa);
            chars1[24] = (char) (chars1[42] ^ 0x52);
            chars1[31] = (char) (chars1[34] ^ 0x41);
            chars1[46] = (char) (chars1[41] ^ 0x1);
            chars1[57] = (char) (chars1[55] ^ 0xd);
            chars1[19] = (char) (chars1[23] ^ 0x2d);
            chars1[4] = (char) (chars1[27] ^ 0x54);
            chars1[37] = (char) (chars1[26] ^ 0x0);
            chars1[28] = (char) (chars1[27] ^ 0x4f);
            chars1[11] = (char) (chars1[33] ^ 0x1a);
            chars1[1] = (char) (chars1[19] ^ 0x26);
            chars1[62] = (char) (chars1[28] ^ 0x2a);
            chars1[5] = (char) (chars1[11] ^ 0x1b);
            chars1[63] = (char) (chars1[45] ^ 0x22);
            chars1[58] = (char) (chars1[13] ^ 0x9);
            chars1[12] = (char) (chars1[5] ^ 0x6);
            chars1[14] = (char) (chars1[37] ^ 0x1a);
            chars1[32] = (char) (chars1[37] ^ 0x53);
            chars1[10] = (char) (chars1[27] ^ 0x52);
            chars1[20] = (char) (chars1[58] ^ 0x7);
            chars1[0] = (char) (chars1[42] ^ 0x19);
            chars1[49] = (char) (chars1[10] ^ 0x1d);
            chars1[56] = (char) (chars1[58] ^ 0x3c);
            chars1[47] = (char) (chars1[37] ^ 0x17);
            chars1[59] = (char) (chars1[36] ^ 0x52);
            chars1[43] = (char) (chars1[27] ^ 0x54);
            chars1[22] = (char) (chars1[4] ^ 0x1d);
            chars1[35] = (char) (chars1[46] ^ 0x1a);
            chars1[9] = (char) (chars1[38] ^ 0x10);
            chars1[2] = (char) (chars1[57] ^ 0xd);
            chars1[15] = (char) (chars1[22] ^ 0xa);
            chars1[21] = (char) (chars1[56] ^ 0x32);
            chars1[18] = (char) (chars1[63] ^ 0x26);
            chars1[64] = (char) (chars1[29] ^ 0x48);
            chars1[25] = (char) (chars1[54] ^ 0xc);
            chars1[40] = (char) (chars1[20] ^ 0x18);
            chars1[52] = (char) (chars1[49] ^ 0x4f);
            chars1[8] = (char) (chars1[45] ^ 0x22);
            chars1[3] = (char) (chars1[44] ^ 0x73);
            chars1[39] = (char) (chars1[34] ^ 0x1f);
            chars1[50] = (char) (chars1[63] ^ 0x2a);
            chars1[16] = (char) (chars1[27] ^ 0x41);
            chars1[48] = (char) (chars1[35] ^ 0x6);
            chars1[60] = (char) (chars1[33] ^ 0xb);
            String message = new String(chars1).intern();
            // Built the same way, with its seed also at index 45. It becomes the last argument to
            // ErrorFactory.create.
            char[] chars2 = new char[65];
            chars2[45] = (char) (0xffff88d5 ^ 0xffff88b4);
            chars2[41] = (char) (chars2[45] ^ 0xe);
            chars2[55] = (char) (chars2[45] ^ 0x18);
            chars2[61] = (char) (chars2[55] ^ 0x59);
            chars2[3] = (char) (chars2[45] ^ 0x32);
            chars2[42] = (char) (chars2[61] ^ 0x52);
            chars2[26] = (char) (chars2[61] ^ 0x53);
            chars2[34] = (char) (chars2[42] ^ 0x1d);
            chars2[20] = (char) (chars2[34] ^ 0x7);
            chars2[39] = (char) (chars2[45] ^ 0x11);
            chars2[28] = (char) (chars2[42] ^ 0x1d);
            chars2[62] = (char) (chars2[42] ^ 0x37);
            chars2[15] = (char) (chars2[26] ^ 0x10);
            chars2[48] = (char) (chars2[42] ^ 0x0);
            chars2[64] = (char) (chars2[48] ^ 0x5c);
            chars2[17] = (char) (chars2[62] ^ 0x31);
            chars2[47] = (char) (chars2[62] ^ 0x21);
            chars2[38] = (char) (chars2[61] ^ 0x55);
            chars2[60] = (char) (chars2[17] ^ 0x11);
            chars2[37] = (char) (chars2[47] ^ 0x17);
            chars2[14] = (char) (chars2[3] ^ 0x3a);
            chars2[0] = (char) (chars2[17] ^ 0x1f);
            chars2[9] = (char) (chars2[0] ^ 0xe);
            chars2[50] = (char) (chars2[20] ^ 0x1);
            chars2[23] = (char) (chars2[64] ^ 0x40);
            chars2[57] = (char) (chars2[39] ^ 0x4);
            chars2[36] = (char) (chars2[42] ^ 0x52);
            chars2[31] = (char) (chars2[60] ^ 0x4b);
            chars2[1] = (char) (chars2[23] ^ 0xb);
            chars2[32] = (char) (chars2[14] ^ 0x49);
            chars2[11] = (char) (chars2[45] ^ 0x15);
            chars2[52] = (char) (chars2[17] ^ 0x54);
            chars2[58] = (char) (chars2[45] ^ 0xe);
            chars2[8] = (char) (chars2[32] ^ 0x63);
            chars2[29] = (char) (chars2[57] ^ 0x12);
            chars2[5] = (char) (chars2[0] ^ 0x4);
            chars2[35] = (char) (chars2[64] ^ 0x5a);
            chars2[13] = (char) (chars2[28] ^ 0x9);
            chars2[33] = (char) (chars2[55] ^ 0x17);
            chars2[30] = (char) (chars2[37] ^ 0x15);
            chars2[12] = (char) (chars2[42] ^ 0x1b);
            chars2[49] = (char) (chars2[3] ^ 0x3c);
            chars2[24] = (char) (chars2[30] ^ 0x46);
            chars2[7] = (char) (chars2[31] ^ 0x4b);
            chars2[63] = (char) (chars2[12] ^ 0x2a);
            chars2[44] = (char) (chars2[23] ^ 0x4e);
            chars2[10] = (char) (chars2[14] ^ 0x1b);
            chars2[27] = (char) (chars2[47] ^ 0x44);
            chars2[56] = (char) (chars2[20] ^ 0x3b);
            chars2[43] = (char) (chars2[49] ^ 0x1b);
            chars2[18] = (char) (chars2[0] ^ 0xe);
            chars2[53] = (char) (chars2[43] ^ 0x1f);
            chars2[2] = (char) (chars2[14] ^ 0x10);
            chars2[51] = (char) (chars2[63] ^ 0x27);
            chars2[6] = (char) (chars2[34] ^ 0x1d);
            chars2[16] = (char) (chars2[15] ^ 0x2);
            chars2[21] = (char) (chars2[30] ^ 0x7);
            chars2[54] = (char) (chars2[64] ^ 0x4b);
            chars2[40] = (char) (chars2[18] ^ 0x15);
            chars2[19] = (char) (chars2[12] ^ 0x2a);
            chars2[59] = (char) (chars2[31] ^ 0x5c);
            chars2[4] = (char) (chars2[55] ^ 0xd);
            chars2[46] = (char) (chars2[19] ^ 0x2d);
            chars2[22] = (char) (chars2[62] ^ 0x2c);
            chars2[25] = (char) (chars2[35] ^ 0x1d);
            // The method throws whatever ErrorFactory.create returns, with numeric code 1022. The
            // factory call must therefore yield a throwable compatible with the declared
            // CredentialException.
            throw ErrorFactory.create(code, message, args, 1022L, new String(chars2).intern());
        }
    }

    @Override
    public String buildRequest() throws CredentialException {
        // init must run before instance is read, so that the instance read next reflects the
        // Android key store type.
        CertificateStore.init(KeyStoreType.ANDROID_KEY_STORE);
        // The same object serves as the request's KeyHolder4 signer and, through the cast below,
        // as the certificate store. If instance is not a CertificateStore, the cast throws
        // ClassCastException.
        KeyHolder4 signer = CertificateStore.instance;
        CertificateStore store = (CertificateStore) signer;
        // Builds the key store alias. It is used to install the certificate, to fetch the chain
        // back and as req.secret.
        char[] chars = new char[20];
        chars[16] = (char) (0xffffe95b ^ 0xffffe92f);
        chars[15] = (char) (chars[16] ^ 0x1b);
        chars[3] = (char) (chars[15] ^ 0x30);
        chars[19] = (char) (chars[16] ^ 0xd);
        chars[4] = (char) (chars[19] ^ 0x1c);
        chars[9] = (char) (chars[19] ^ 0x10);
        chars[13] = (char) (chars[16] ^ 0x6);
        chars[7] = (char) (chars[15] ^ 0xe);
        chars[0] = (char) (chars[13] ^ 0x7);
        chars[6] = (char) (chars[9] ^ 0x36);
        chars[10] = (char) (chars[15] ^ 0xe);
        chars[14] = (char) (chars[0] ^ 0x1a);
        chars[18] = (char) (chars[6] ^ 0x3a);
        chars[12] = (char) (chars[4] ^ 0x3a);
        chars[11] = (char) (chars[12] ^ 0x2c);
        chars[17] = (char) (chars[6] ^ 0x14);
        chars[8] = (char) (chars[17] ^ 0x27);
        chars[5] = (char) (chars[8] ^ 0xf);
        chars[1] = (char) (chars[9] ^ 0xa);
        chars[2] = (char) (chars[13] ^ 0x1);
        String alias = new String(chars).intern();
        // The certificate is installed under the alias first, so the following fetch can find a
        // chain under the same name.
        store.installCertificate(alias);
        Certificate[] certs = store.fetchCertificates(alias);
        // Only a non-empty chain, as judged by CertificateUtils.isEmpty, leads to a signed
        // request. An empty chain falls through to the 2001 error at the end.
        if (!CertificateUtils.isEmpty(certs)) {
            // Collects everything the request carries: alias, app key, signer, chain, device id,
            // library values, token, user id and client id. toSignedString then serializes and
            // signs it.
            SignedRequest req = new SignedRequest();
            req.secret = alias;
            char[] chars2 = new char[5];
            chars2[2] = (char) (0x2e8f ^ 0x2ebd);
            chars2[0] = (char) (chars2[2] ^ 0x77);
            chars2[4] = (char) (chars2[0] ^ 0x73);
            chars2[3] = (char) (chars2[0] ^ 0x70);
            chars2[1] = (char) (chars2[4] ^ 0x72);
            req.appKey = new String(chars2).intern();
            req.signer = signer;
            req.certificates = certs;
            char[] chars22 = new char[9];
            chars22[4] = (char) (0xffff98c4 ^ 0xffff98ab);
            chars22[2] = (char) (chars22[4] ^ 0xb);
            chars22[1] = (char) (chars22[4] ^ 0x1);
            chars22[3] = (char) (chars22[2] ^ 0x16);
            chars22[6] = (char) (chars22[3] ^ 0x16);
            chars22[0] = (char) (chars22[1] ^ 0x2f);
            chars22[8] = (char) (chars22[2] ^ 0x37);
            chars22[5] = (char) (chars22[0] ^ 0x28);
            chars22[7] = (char) (chars22[3] ^ 0x39);
            req.deviceId = new String(chars22).intern();
            // UcsLib.a must return at least two entries, because indexes 0 and 1 are read below. A
            // shorter list throws IndexOutOfBoundsException.
            List<String> libValues = UcsLib.a(context);
            // Both version and keyVersion are fixed at 1 for every request built here.
            req.version = 1;
            // accessToken and userId come from inherited fields. They are copied as they stand,
            // including null.
            req.accessToken = accessToken;
            req.userId = userId;
            req.keyVersion = 1;
            req.firstLibValue = libValues.get(0);
            req.secondLibValue = libValues.get(1);
            // Loads or creates the credential keys for this context. Their key bytes are decoded
            // with Base64Codec using flag 2 to form the client id.
            CredentialKeys keys = CredentialManager.getOrCreateCredentials(context);
            req.clientId = Base64Codec.decode(keys.getKeyBytes(), 2);
            // clearKeyBytes runs only after the decoded value is stored in req.clientId. Calling
            // it earlier would leave nothing to decode.
            CredentialManager.clearKeyBytes(keys);
            // Returns the signed serialized request, which the token flow sends.
            return req.toSignedString();
        }
        // Without a certificate chain, StartupHelper is re-initialized with the context. The
        // method then throws 2001 instead of returning an unsigned request.
        StartupHelper.initialize(context);
        char[] chars1 = new char[57];
        chars1[21] = (char) (0x55c8 ^ 0x55a7);
        chars1[14] = (char) (chars1[21] ^ 0x1d);
        chars1[29] = (char) (chars1[14] ^ 0x6);
        chars1[47] = (char) (chars1[14] ^ 0x6);
        chars1[54] = (char) (chars1[14] ^ 0x1d);
        chars1[5] = (char) (chars1[47] ^ 0x1d);
        chars1[23] = (char) (chars1[29] ^ 0x7);
        chars1[19] = (char) (chars1[14] ^ 0x52);
        chars1[43] = (char) (chars1[14] ^ 0x17);
        chars1[51] = (char) (chars1[14] ^ 0x52);
        chars1[26] = (char) (chars1[23] ^ 0x3);
        chars1[10] = (char) (chars1[5] ^ 0x10);
        chars1[25] = (char) (chars1[29] ^ 0x4);
        chars1[44] = (char) (chars1[26] ^ 0x3);
        chars1[53] = (char) (chars1[25] ^ 0x1f);
        chars1[49] = (char) (chars1[10] ^ 0x16);
        chars1[41] = (char) (chars1[19] ^ 0x54);
        chars1[15] = (char) (chars1[19] ^ 0x45);
        chars1[13] = (char) (chars1[10] ^ 0x16);
        chars1[34] = (char) (chars1[29] ^ 0x0);
        chars1[7] = (char) (chars1[25] ^ 0x50);
        chars1[9] = (char) (chars1[44] ^ 0x16);
        chars1[48] = (char) (chars1[51] ^ 0x49);
        chars1[39] = (char) (chars1[26] ^ 0x50);
        chars1[2] = (char) (chars1[9] ^ 0x1);
        chars1[28] = (char) (chars1[23] ^ 0x1);
        chars1[52] = (char) (chars1[34] ^ 0x6);
        chars1[42] = (char) (chars1[52] ^ 0x6);
        chars1[55] = (char) (chars1[26] ^ 0x4);
        chars1[4] = (char) (chars1[29] ^ 0x1b);
        chars1[11] = (char) (chars1[29] ^ 0x7);
        chars1[6] = (char) (chars1[39] ^ 0x44);
        chars1[24] = (char) (chars1[29] ^ 0x1);
        chars1[8] = (char) (chars1[49] ^ 0x4);
        chars1[37] = (char) (chars1[41] ^ 0x6);
        chars1[20] = (char) (chars1[34] ^ 0x1a);
        chars1[17] = (char) (chars1[51] ^ 0x65);
        chars1[46] = (char) (chars1[7] ^ 0x41);
        chars1[45] = (char) (chars1[51] ^ 0x54);
        chars1[3] = (char) (chars1[47] ^ 0x6);
        chars1[38] = (char) (chars1[17] ^ 0x20);
        chars1[32] = (char) (chars1[6] ^ 0xb);
        chars1[30] = (char) (chars1[21] ^ 0x4f);
        chars1[36] = (char) (chars1[7] ^ 0x41);
        chars1[27] = (char) (chars1[4] ^ 0x0);
        chars1[0] = (char) (chars1[2] ^ 0x5);
        chars1[16] = (char) (chars1[11] ^ 0x53);
        chars1[40] = (char) (chars1[44] ^ 0x12);
        chars1[22] = (char) (chars1[44] ^ 0x53);
        chars1[31] = (char) (chars1[46] ^ 0x12);
        chars1[56] = (char) (chars1[10] ^ 0x57);
        chars1[18] = (char) (chars1[9] ^ 0x26);
        chars1[50] = (char) (chars1[6] ^ 0xa);
        chars1[12] = (char) (chars1[3] ^ 0x6);
        chars1[35] = (char) (chars1[42] ^ 0x3);
        chars1[1] = (char) (chars1[9] ^ 0xb);
        chars1[33] = (char) (chars1[39] ^ 0x46);
        String message = new String(chars1).intern();
        // Code 2001 is also thrown by parseCredential when the response code is not numeric.
        throw new CredentialException(2001L, message);
    }

    /**
     * Only forwards the client, context and settings to TokenRequester. The superclass constructor
     * may itself throw CredentialException.
     */
    public CredentialChecker(CredentialClient client, Context context, ProviderSettings settings) throws CredentialException {
        super(client, context, settings);
    }

    /**
     * Returns a fresh 38-char array for the start log message. Only chars[5] mixes in key as
     * 0x3be3 ^ key, truncated to 16 bits. Every other slot chains by XOR from it, so a different
     * key shifts the whole array.
     */
    private static char[] startMessageChars(int key) {
        char[] chars = new char[38];
        chars[5] = (char) (0x3be3 ^ key);
        chars[22] = (char) (chars[5] ^ 0x3a);
        chars[7] = (char) (chars[22] ^ 0x1c);
        chars[11] = (char) (chars[7] ^ 0x11);
        chars[35] = (char) (chars[22] ^ 0x1c);
        chars[34] = (char) (chars[5] ^ 0x2f);
        chars[29] = (char) (chars[5] ^ 0x20);
        chars[33] = (char) (chars[35] ^ 0x1);
        chars[10] = (char) (chars[11] ^ 0x1a);
        chars[12] = (char) (chars[11] ^ 0x1d);
        chars[1] = (char) (chars[5] ^ 0x33);
        chars[19] = (char) (chars[7] ^ 0x45);
        chars[9] = (char) (chars[5] ^ 0x26);
        chars[28] = (char) (chars[10] ^ 0x2b);
        chars[18] = (char) (chars[34] ^ 0x9);
        chars[2] = (char) (chars[28] ^ 0x35);
        chars[4] = (char) (chars[18] ^ 0x1c);
        chars[3] = (char) (chars[10] ^ 0x2);
        chars[30] = (char) (chars[22] ^ 0x31);
        chars[6] = (char) (chars[34] ^ 0x1e);
        chars[20] = (char) (chars[5] ^ 0x8);
        chars[32] = (char) (chars[33] ^ 0xa);
        chars[23] = (char) (chars[3] ^ 0x3f);
        chars[25] = (char) (chars[10] ^ 0x1);
        chars[37] = (char) (chars[30] ^ 0x66);
        chars[16] = (char) (chars[9] ^ 0x10);
        chars[31] = (char) (chars[33] ^ 0x5);
        chars[15] = (char) (chars[22] ^ 0x59);
        chars[21] = (char) (chars[33] ^ 0x1);
        chars[27] = (char) (chars[7] ^ 0x0);
        chars[36] = (char) (chars[37] ^ 0x5c);
        chars[26] = (char) (chars[12] ^ 0x1b);
        chars[0] = (char) (chars[34] ^ 0xd);
        chars[17] = (char) (chars[3] ^ 0x1f);
        chars[14] = (char) (chars[33] ^ 0x8);
        chars[13] = (char) (chars[16] ^ 0x14);
        chars[8] = (char) (chars[23] ^ 0x37);
        chars[24] = (char) (chars[15] ^ 0x54);
        return chars;
    }

    /**
     * Returns a 53-char array for the failure log prefix. chars[8] is 0x7daf ^ key, cut to 16 bits
     * by the char cast, and the other 52 slots derive from it by XOR.
     */
    private static char[] failureMessageChars(int key) {
        char[] chars = new char[53];
        chars[8] = (char) (0x7daf ^ key);
        chars[0] = (char) (chars[8] ^ 0x5);
        chars[40] = (char) (chars[8] ^ 0x10);
        chars[52] = (char) (chars[0] ^ 0x41);
        chars[7] = (char) (chars[52] ^ 0x45);
        chars[48] = (char) (chars[52] ^ 0x49);
        chars[47] = (char) (chars[52] ^ 0x54);
        chars[34] = (char) (chars[48] ^ 0x5);
        chars[37] = (char) (chars[47] ^ 0x54);
        chars[27] = (char) (chars[0] ^ 0x4);
        chars[46] = (char) (chars[52] ^ 0x50);
        chars[30] = (char) (chars[7] ^ 0x2d);
        chars[19] = (char) (chars[34] ^ 0x4c);
        chars[14] = (char) (chars[48] ^ 0x5);
        chars[36] = (char) (chars[34] ^ 0x1e);
        chars[29] = (char) (chars[19] ^ 0x43);
        chars[41] = (char) (chars[29] ^ 0x43);
        chars[26] = (char) (chars[47] ^ 0x6);
        chars[2] = (char) (chars[37] ^ 0x50);
        chars[1] = (char) (chars[8] ^ 0x14);
        chars[22] = (char) (chars[34] ^ 0x15);
        chars[35] = (char) (chars[8] ^ 0x1);
        chars[3] = (char) (chars[2] ^ 0x1c);
        chars[15] = (char) (chars[27] ^ 0x45);
        chars[25] = (char) (chars[41] ^ 0x4f);
        chars[10] = (char) (chars[40] ^ 0x1a);
        chars[39] = (char) (chars[19] ^ 0x45);
        chars[43] = (char) (chars[35] ^ 0x1d);
        chars[5] = (char) (chars[27] ^ 0x26);
        chars[17] = (char) (chars[35] ^ 0x16);
        chars[28] = (char) (chars[34] ^ 0x29);
        chars[50] = (char) (chars[27] ^ 0xb);
        chars[31] = (char) (chars[30] ^ 0x29);
        chars[12] = (char) (chars[2] ^ 0x19);
        chars[11] = (char) (chars[34] ^ 0x18);
        chars[45] = (char) (chars[19] ^ 0x45);
        chars[44] = (char) (chars[3] ^ 0xf);
        chars[49] = (char) (chars[41] ^ 0x4f);
        chars[6] = (char) (chars[34] ^ 0x1e);
        chars[42] = (char) (chars[19] ^ 0x45);
        chars[21] = (char) (chars[6] ^ 0x17);
        chars[24] = (char) (chars[42] ^ 0x11);
        chars[18] = (char) (chars[42] ^ 0x0);
        chars[32] = (char) (chars[12] ^ 0x7);
        chars[13] = (char) (chars[31] ^ 0x0);
        chars[33] = (char) (chars[7] ^ 0x1);
        chars[23] = (char) (chars[15] ^ 0x73);
        chars[9] = (char) (chars[15] ^ 0x45);
        chars[4] = (char) (chars[47] ^ 0xd);
        chars[51] = (char) (chars[12] ^ 0x53);
        chars[20] = (char) (chars[10] ^ 0x25);
        chars[16] = (char) (chars[19] ^ 0x55);
        chars[38] = (char) (chars[24] ^ 0x13);
        return chars;
    }

    /**
     * Returns a 20-char array used as the log tag. chars[0] is seeded from 0x33f7 ^ key, and each
     * later slot XORs a slot assigned before it.
     */
    private static char[] tagChars(int key) {
        char[] chars = new char[20];
        chars[0] = (char) (0x33f7 ^ key);
        chars[3] = (char) (chars[0] ^ 0x10);
        chars[6] = (char) (chars[3] ^ 0x20);
        chars[4] = (char) (chars[6] ^ 0x26);
        chars[2] = (char) (chars[6] ^ 0x16);
        chars[15] = (char) (chars[0] ^ 0x3b);
        chars[14] = (char) (chars[2] ^ 0x12);
        chars[7] = (char) (chars[15] ^ 0x17);
        chars[5] = (char) (chars[6] ^ 0x2e);
        chars[19] = (char) (chars[2] ^ 0x1);
        chars[16] = (char) (chars[7] ^ 0x1d);
        chars[10] = (char) (chars[3] ^ 0x2a);
        chars[8] = (char) (chars[2] ^ 0x20);
        chars[12] = (char) (chars[6] ^ 0x0);
        chars[18] = (char) (chars[15] ^ 0xb);
        chars[17] = (char) (chars[18] ^ 0x9);
        chars[9] = (char) (chars[4] ^ 0x37);
        chars[13] = (char) (chars[10] ^ 0x27);
        chars[1] = (char) (chars[17] ^ 0xf);
        chars[11] = (char) (chars[9] ^ 0x6);
        return chars;
    }

    @Override
    public Credential requestCredential(String p1, String p2, String p3, String p4, CommandRouter p5) throws CredentialException {
        // The argument evaluates to 1394723322 - 70424271 + 119 = 1324299170. Only the low 16 bits
        // of 0x33f7 ^ key survive the char cast inside tagChars.
        char[] chars = tagChars(1394723322 - 70424271 + 119);
        String tag = new String(chars).intern();
        try {
            // The key works out as 0x623bd3c0 ^ 0x6832e878 = 0x0A093BB8, minus 24 = 0x0A093BA0.
            char[] messageChars = startMessageChars((0x623bd3c0 ^ 0x6832e878) - 24);
            // Logs the start message under the tag before any request work, so it appears even if
            // requestToken fails at once.
            Logger7.e(tag, new String(messageChars).intern());
            // On success the credential from requestToken is returned directly and p5 is never
            // used.
            return this.requestToken(p1, p2, p3, p4);
        } catch (Throwable e) {
            // The key here is 199674502 + 317502374 - 97 = 517176779.
            char[] messageChars = failureMessageChars(199674502 + 317502374 - 97);
            // The log line is the failure prefix followed by the exception's message, which may be
            // null and is then appended as such.
            Logger7.log(tag, MessageBuilder9.of(new String(messageChars).intern()).append(e.getMessage()).toString());
            // Passes route 3, the original four strings and the router itself to dispatch. Its
            // result or exception becomes this method's outcome.
            return p5.dispatch(3, p1, p2, p3, p4, p5);
        }
    }

    @Override
    public String checkResponse(HttpResponse resp) throws CredentialException {
        // Success flag and body are both read up front. On success the body is returned unchanged,
        // without any parsing.
        boolean successful = resp.isSuccessful();
        String body = resp.getBody();
        if (!successful) {
            // On failure the body is parsed into a CodeResult, whose status and code feed both the
            // log message and the exception.
            CodeResult result = CodeResult.parse(body);
            char[] chars = new char[20];
            chars[11] = (char) (0x2c73 ^ 0x2c16);
            chars[3] = (char) (chars[11] ^ 0x16);
            chars[13] = (char) (chars[3] ^ 0x16);
            chars[7] = (char) (chars[13] ^ 0x17);
            chars[2] = (char) (chars[7] ^ 0x1f);
            chars[15] = (char) (chars[11] ^ 0x17);
            chars[0] = (char) (chars[7] ^ 0x6);
            chars[6] = (char) (chars[11] ^ 0x0);
            chars[4] = (char) (chars[0] ^ 0x54);
            chars[12] = (char) (chars[6] ^ 0x45);
            chars[17] = (char) (chars[15] ^ 0x0);
            chars[8] = (char) (chars[12] ^ 0x56);
            chars[1] = (char) (chars[0] ^ 0x7);
            chars[16] = (char) (chars[7] ^ 0x1d);
            chars[10] = (char) (chars[12] ^ 0x43);
            chars[5] = (char) (chars[7] ^ 0x1);
            chars[14] = (char) (chars[7] ^ 0x0);
            chars[19] = (char) (chars[2] ^ 0x4d);
            chars[9] = (char) (chars[19] ^ 0x49);
            chars[18] = (char) (chars[5] ^ 0x5f);
            // The message is assembled as prefix, status, a second fixed fragment, then code. The
            // same text is logged and used for the exception.
            StringBuilder builder = MessageBuilder9.of(new String(chars).intern()).append(result.getStatus());
            // Reuses the chars variable for a new 15-char fragment placed between the status and
            // the code.
            chars = new char[15];
            chars[14] = (char) (0x5238 ^ 0x5218);
            chars[0] = (char) (chars[14] ^ 0x1b);
            chars[9] = (char) (chars[0] ^ 0x54);
            chars[1] = (char) (chars[0] ^ 0x1b);
            chars[11] = (char) (chars[9] ^ 0xa);
            chars[12] = (char) (chars[0] ^ 0x1b);
            chars[7] = (char) (chars[12] ^ 0x0);
            chars[2] = (char) (chars[11] ^ 0x0);
            chars[5] = (char) (chars[7] ^ 0x4f);
            chars[6] = (char) (chars[11] ^ 0x17);
            chars[10] = (char) (chars[0] ^ 0x5f);
            chars[13] = (char) (chars[0] ^ 0x1);
            chars[8] = (char) (chars[5] ^ 0xc);
            chars[3] = (char) (chars[6] ^ 0x0);
            chars[4] = (char) (chars[0] ^ 0x49);
            String message = builder.append(new String(chars).intern()).append(result.getCode()).toString();
            // The log call gets an empty argument array, so only the message itself is passed.
            Object[] args = new Object[0];
            // Builds the tag used both for the error log and for the extra log written when the
            // code is recognised.
            chars = new char[20];
            chars[16] = (char) (0xffff85b2 ^ 0xffff85d6);
            chars[6] = (char) (chars[16] ^ 0x1);
            chars[3] = (char) (chars[16] ^ 0x21);
            chars[15] = (char) (chars[16] ^ 0xa);
            chars[0] = (char) (chars[6] ^ 0x30);
            chars[5] = (char) (chars[6] ^ 0x2e);
            chars[13] = (char) (chars[3] ^ 0xd);
            chars[8] = (char) (chars[5] ^ 0x18);
            chars[2] = (char) (chars[15] ^ 0x1d);
            chars[7] = (char) (chars[16] ^ 0x1d);
            chars[4] = (char) (chars[5] ^ 0x8);
            chars[12] = (char) (chars[5] ^ 0x2e);
            chars[9] = (char) (chars[0] ^ 0x21);
            chars[14] = (char) (chars[12] ^ 0x4);
            chars[11] = (char) (chars[16] ^ 0x16);
            chars[18] = (char) (chars[8] ^ 0x36);
            chars[10] = (char) (chars[9] ^ 0x1b);
            chars[17] = (char) (chars[12] ^ 0x9);
            chars[19] = (char) (chars[7] ^ 0xb);
            chars[1] = (char) (chars[7] ^ 0x1a);
            String tag = new String(chars).intern();
            Logger7.log(tag, message, args);
            // A code recognised by isKnownValue also re-initializes StartupHelper and writes one
            // more log line. The same 1024 exception is thrown either way.
            if (isKnownValue(result.getCode())) {
                StartupHelper.initialize(context);
                Object[] args1 = new Object[0];
                chars = new char[45];
                chars[4] = (char) (0xffffdad9 ^ 0xffffdaf9);
                chars[17] = (char) (chars[4] ^ 0x4b);
                chars[1] = (char) (chars[4] ^ 0x55);
                chars[27] = (char) (chars[1] ^ 0x36);
                chars[26] = (char) (chars[1] ^ 0x30);
                chars[19] = (char) (chars[17] ^ 0x12);
                chars[39] = (char) (chars[19] ^ 0x1c);
                chars[41] = (char) (chars[17] ^ 0x3);
                chars[20] = (char) (chars[41] ^ 0x1b);
                chars[43] = (char) (chars[17] ^ 0x2);
                chars[36] = (char) (chars[43] ^ 0xa);
                chars[7] = (char) (chars[41] ^ 0xe);
                chars[35] = (char) (chars[20] ^ 0x1a);
                chars[9] = (char) (chars[27] ^ 0x22);
                chars[14] = (char) (chars[7] ^ 0xf);
                chars[18] = (char) (chars[9] ^ 0x4);
                chars[13] = (char) (chars[26] ^ 0x2a);
                chars[32] = (char) (chars[36] ^ 0x17);
                chars[22] = (char) (chars[4] ^ 0x4f);
                chars[15] = (char) (chars[32] ^ 0x10);
                chars[2] = (char) (chars[32] ^ 0x6);
                chars[30] = (char) (chars[15] ^ 0x1);
                chars[6] = (char) (chars[4] ^ 0x46);
                chars[33] = (char) (chars[4] ^ 0x49);
                chars[23] = (char) (chars[20] ^ 0x1);
                chars[16] = (char) (chars[20] ^ 0x53);
                chars[8] = (char) (chars[27] ^ 0x63);
                chars[38] = (char) (chars[8] ^ 0x54);
                chars[10] = (char) (chars[35] ^ 0x7);
                chars[21] = (char) (chars[1] ^ 0x1);
                chars[11] = (char) (chars[8] ^ 0x44);
                chars[37] = (char) (chars[14] ^ 0x8);
                chars[29] = (char) (chars[43] ^ 0x2a);
                chars[28] = (char) (chars[8] ^ 0x0);
                chars[44] = (char) (chars[26] ^ 0x2b);
                chars[3] = (char) (chars[21] ^ 0x1a);
                chars[42] = (char) (chars[14] ^ 0x8);
                chars[31] = (char) (chars[16] ^ 0x52);
                chars[40] = (char) (chars[18] ^ 0x26);
                chars[5] = (char) (chars[14] ^ 0x6);
                chars[34] = (char) (chars[18] ^ 0x3);
                chars[25] = (char) (chars[10] ^ 0x4e);
                chars[24] = (char) (chars[9] ^ 0x4);
                chars[0] = (char) (chars[42] ^ 0x15);
                chars[12] = (char) (chars[23] ^ 0x0);
                Logger7.e(tag, new String(chars).intern(), args1);
            }
            // Every unsuccessful response ends here with code 1024 and the composed message,
            // whether or not the code was recognised.
            throw new CredentialException(1024L, message);
        }
        return body;
    }

    @Override
    public Credential parseCredential(String payload) throws CredentialException {
        // Declared outside the try so it is in scope for the branch after the catches. The
        // compiler accepts this because each catch always throws.
        int code;
        char[] chars;
        try {
            JSONObject object = new JSONObject(payload);
            chars = new char[6];
            chars[4] = (char) (0xffffa038 ^ 0xffffa04a);
            chars[0] = (char) (chars[4] ^ 0x17);
            chars[3] = (char) (chars[4] ^ 0x1b);
            chars[5] = (char) (chars[0] ^ 0x0);
            chars[2] = (char) (chars[5] ^ 0x15);
            chars[1] = (char) (chars[0] ^ 0x1d);
            // A payload that is not JSON, or lacks the field, throws JSONException, mapped to
            // 1002. A field that does not parse as an int, such as "abc" or "99999999999", throws
            // NumberFormatException, mapped to 2001. For example, "0" yields 0 and continues.
            code = Integer.parseInt(object.getString(new String(chars).intern()));
        } catch (JSONException ex) {
            // Builds the prefix for the 1002 message. The JSON parser's own message is appended
            // after it.
            chars = new char[33];
            chars[29] = (char) (0xfffff083 ^ 0xfffff0f1);
            chars[13] = (char) (chars[29] ^ 0x1);
            chars[32] = (char) (chars[29] ^ 0x52);
            chars[30] = (char) (chars[13] ^ 0x53);
            chars[7] = (char) (chars[32] ^ 0x73);
            chars[17] = (char) (chars[29] ^ 0x17);
            chars[5] = (char) (chars[17] ^ 0x45);
            chars[22] = (char) (chars[17] ^ 0xa);
            chars[18] = (char) (chars[5] ^ 0x54);
            chars[19] = (char) (chars[5] ^ 0x0);
            chars[27] = (char) (chars[22] ^ 0x1d);
            chars[16] = (char) (chars[30] ^ 0x47);
            chars[26] = (char) (chars[27] ^ 0x0);
            chars[0] = (char) (chars[18] ^ 0x4);
            chars[11] = (char) (chars[7] ^ 0x21);
            chars[8] = (char) (chars[22] ^ 0x22);
            chars[31] = (char) (chars[19] ^ 0x1a);
            chars[20] = (char) (chars[29] ^ 0x18);
            chars[25] = (char) (chars[5] ^ 0x45);
            chars[4] = (char) (chars[27] ^ 0x17);
            chars[24] = (char) (chars[32] ^ 0x0);
            chars[9] = (char) (chars[19] ^ 0x73);
            chars[23] = (char) (chars[13] ^ 0x1d);
            chars[3] = (char) (chars[30] ^ 0x53);
            chars[2] = (char) (chars[3] ^ 0x1);
            chars[14] = (char) (chars[9] ^ 0x23);
            chars[28] = (char) (chars[13] ^ 0x1c);
            chars[15] = (char) (chars[20] ^ 0x4a);
            chars[21] = (char) (chars[0] ^ 0x3);
            chars[6] = (char) (chars[0] ^ 0x24);
            chars[1] = (char) (chars[30] ^ 0x41);
            chars[10] = (char) (chars[16] ^ 0x47);
            chars[12] = (char) (chars[25] ^ 0x0);
            String message = MessageBuilder9.of(new String(chars).intern()).append(ex.getMessage()).toString();
            // Code 1002 marks a body that could not be read as JSON or that lacked the expected
            // field.
            throw new CredentialException(1002L, message);
        } catch (NumberFormatException e) {
            // Builds the prefix for the 2001 message, followed by the NumberFormatException text.
            chars = new char[31];
            chars[16] = (char) (0xffff819d ^ 0xffff81f8);
            chars[30] = (char) (chars[16] ^ 0x45);
            chars[28] = (char) (chars[30] ^ 0x0);
            chars[21] = (char) (chars[30] ^ 0x45);
            chars[8] = (char) (chars[30] ^ 0x6d);
            chars[5] = (char) (chars[28] ^ 0x0);
            chars[11] = (char) (chars[30] ^ 0x52);
            chars[17] = (char) (chars[8] ^ 0x35);
            chars[14] = (char) (chars[21] ^ 0x15);
            chars[20] = (char) (chars[16] ^ 0x17);
            chars[26] = (char) (chars[20] ^ 0x1d);
            chars[29] = (char) (chars[28] ^ 0x1a);
            chars[10] = (char) (chars[14] ^ 0x50);
            chars[23] = (char) (chars[30] ^ 0x45);
            chars[22] = (char) (chars[23] ^ 0x45);
            chars[25] = (char) (chars[8] ^ 0x3f);
            chars[9] = (char) (chars[8] ^ 0x1e);
            chars[27] = (char) (chars[29] ^ 0x48);
            chars[6] = (char) (chars[29] ^ 0x6e);
            chars[0] = (char) (chars[21] ^ 0x15);
            chars[1] = (char) (chars[30] ^ 0x41);
            chars[12] = (char) (chars[25] ^ 0x17);
            chars[19] = (char) (chars[1] ^ 0x8);
            chars[13] = (char) (chars[0] ^ 0x3);
            chars[4] = (char) (chars[30] ^ 0x45);
            chars[18] = (char) (chars[10] ^ 0x50);
            chars[3] = (char) (chars[6] ^ 0x27);
            chars[15] = (char) (chars[9] ^ 0x73);
            chars[7] = (char) (chars[20] ^ 0x21);
            chars[2] = (char) (chars[25] ^ 0x0);
            chars[24] = (char) (chars[10] ^ 0x52);
            String message = MessageBuilder9.of(new String(chars).intern()).append(e.getMessage()).toString();
            // Uses the same code 2001 as buildRequest's missing-chain failure, so callers cannot
            // tell the two apart by code alone.
            throw new CredentialException(2001L, message);
        }

        // Only code 0 leads to a credential. The whole original payload string goes to
        // fallbackParser, which parses it again on its own.
        if (code == 0) {
            return fallbackParser.parse(payload);
        }
        // Any nonzero code, negative or positive, reaches this point and builds the fixed 16-char
        // message.
        chars = new char[16];
        chars[5] = (char) (0x6450 ^ 0x6432);
        chars[14] = (char) (chars[5] ^ 0x7);
        chars[3] = (char) (chars[14] ^ 0xb);
        chars[7] = (char) (chars[5] ^ 0x7);
        chars[9] = (char) (chars[5] ^ 0x7);
        chars[10] = (char) (chars[7] ^ 0x1d);
        chars[4] = (char) (chars[9] ^ 0x4);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[2] = (char) (chars[10] ^ 0x1d);
        chars[6] = (char) (chars[9] ^ 0x9);
        chars[13] = (char) (chars[7] ^ 0x17);
        chars[12] = (char) (chars[7] ^ 0xc);
        chars[8] = (char) (chars[13] ^ 0x52);
        chars[11] = (char) (chars[6] ^ 0x1c);
        chars[15] = (char) (chars[6] ^ 0x42);
        chars[0] = (char) (chars[3] ^ 0x1b);
        String message = new String(chars).intern();
        // No server value is included in this message, only the fixed text and code 1017.
        throw new CredentialException(1017L, message);
    }
}
