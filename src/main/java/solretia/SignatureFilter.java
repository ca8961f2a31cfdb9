/*
 * Decrypts JWE content using elliptic-curve key agreement between the key carried in each object's
 * header and a private key fixed at construction. The constructor accepts only the default curve
 * and a private config, and records the key names allowed by a PermissionFilter. Each filter call
 * checks the object against that filter, requires a header key on the same curve, and derives the
 * agreement through EcdhUtils. It then hands that agreement, with the nonce, IV, ciphertext and
 * integrity value, to the inherited decryptWithKey. Error messages are assembled at run time from
 * character tables.
 */
package solretia;

import java.util.Collections;
import java.util.Set;

public class SignatureFilter extends BaseEcDecrypter implements HeaderAwareDecrypter, KeySetProvider {
    /**
     * Holds the key names this instance permits; it is filled in the constructor and consulted by
     * each filter call before any key work.
     */
    private final PermissionFilter nameSet = new PermissionFilter();
    /**
     * The local private key configuration; its curve must match the curve of every incoming header
     * key.
     */
    private final EcConfig config;

    public SignatureFilter(final EcConfig config, final Set<String> transientKeys) throws CryptoException {
        // Java requires the superclass call first, so the curve reaches the superclass before the
        // checks below run.
        super(config.getCurve(),  null);

        // Only CurveName.DEFAULT is accepted, the single curve that getCurves reports.
        if(!CurveName.DEFAULT.equals(config.getCurve())){
            // Builds this error message one character at a time, each entry derived by XOR from an
            // earlier one, so the assignment order must be kept.
            char[] tmp = new char[59];
            tmp[41] = (char) (0xffffaf61 ^ 0xffffaf13);
            tmp[16] = (char) (tmp[41] ^ 0x1d);
            tmp[47] = (char) (tmp[41] ^ 0x1a);
            tmp[51] = (char) (tmp[41] ^ 4);
            tmp[19] = (char) (tmp[16] ^ 0x16);
            tmp[45] = (char) (tmp[16] ^ 6);
            tmp[52] = (char) (tmp[16] ^ 0x52);
            tmp[55] = (char) (tmp[19] ^ 0x4c);
            tmp[42] = (char) (tmp[41] ^ 1);
            tmp[38] = (char) (tmp[16] ^ 0x3f);
            tmp[48] = (char) (tmp[47] ^ 0x48);
            tmp[1] = (char) (tmp[52] ^ 0xf);
            tmp[12] = (char) (tmp[41] ^ 6);
            tmp[4] = (char) (tmp[38] ^ 0x61);
            tmp[32] = (char) (tmp[52] ^ 0x49);
            tmp[24] = (char) (tmp[55] ^ 0x45);
            tmp[57] = (char) (tmp[1] ^ 3);
            tmp[15] = (char) (tmp[51] ^ 0x56);
            tmp[2] = (char) (tmp[12] ^ 0x41);
            tmp[49] = (char) (tmp[38] ^ 0x33);
            tmp[9] = (char) (tmp[49] ^ 0x11);
            tmp[58] = (char) (tmp[2] ^ 0xc);
            tmp[39] = (char) (tmp[52] ^ 0x5c);
            tmp[21] = (char) (tmp[58] ^ 0x4a);
            tmp[27] = (char) (tmp[47] ^ 0x1c);
            tmp[18] = (char) (tmp[9] ^ 0x1e);
            tmp[23] = (char) (tmp[24] ^ 0);
            tmp[53] = (char) (tmp[27] ^ 0x2c);
            tmp[14] = (char) (tmp[1] ^ 0x40);
            tmp[36] = (char) (tmp[51] ^ 0x13);
            tmp[28] = (char) (tmp[24] ^ 3);
            tmp[33] = (char) (tmp[28] ^ 0x16);
            tmp[34] = (char) (tmp[9] ^ 6);
            tmp[10] = (char) (tmp[47] ^ 0x11);
            tmp[44] = (char) (tmp[16] ^ 0x18);
            tmp[50] = (char) (tmp[14] ^ 0);
            tmp[11] = (char) (tmp[49] ^ 0x13);
            tmp[56] = (char) (tmp[55] ^ 0);
            tmp[26] = (char) (tmp[41] ^ 0);
            tmp[8] = (char) (tmp[41] ^ 0x11);
            tmp[31] = (char) (tmp[12] ^ 0x17);
            tmp[54] = (char) (tmp[53] ^ 0x6a);
            tmp[25] = (char) (tmp[18] ^ 3);
            tmp[3] = (char) (tmp[25] ^ 0x5a);
            tmp[0] = (char) (tmp[18] ^ 0x34);
            tmp[22] = (char) (tmp[8] ^ 0x16);
            tmp[37] = (char) (tmp[27] ^ 0xd);
            tmp[5] = (char) (tmp[44] ^ 0x4e);
            tmp[20] = (char) (tmp[10] ^ 0x59);
            tmp[43] = (char) (tmp[21] ^ 0x53);
            tmp[29] = (char) (tmp[48] ^ 0);
            tmp[6] = (char) (tmp[43] ^ 0x64);
            tmp[17] = (char) (tmp[5] ^ 0x57);
            tmp[40] = (char) (tmp[51] ^ 0x1f);
            tmp[13] = (char) (tmp[58] ^ 0x5c);
            tmp[7] = (char) (tmp[42] ^ 0x16);
            tmp[30] = (char) (tmp[17] ^ 0x21);
            tmp[35] = (char) (tmp[9] ^ 0x39);
            tmp[46] = (char) (tmp[15] ^ 0x54);

            throw new CryptoException(new String(tmp).intern());
        }

        // A config without private material is rejected, since filter uses this config as the
        // local side of the key agreement.
        if(!config.isPrivate()){
            // Builds the second error message the same way, by a chain of XORs over earlier
            // entries.
            char[] tmp = new char[47];
            tmp[0] = (char) (0x75e2 ^ 0x75b6);
            tmp[43] = (char) (tmp[0] ^ 0x24);
            tmp[38] = (char) (tmp[0] ^ 0x22);
            tmp[19] = (char) (tmp[0] ^ 0x31);
            tmp[42] = (char) (tmp[0] ^ 0x74);
            tmp[45] = (char) (tmp[19] ^ 0x17);
            tmp[26] = (char) (tmp[43] ^ 0x1f);
            tmp[5] = (char) (tmp[45] ^ 0x11);
            tmp[35] = (char) (tmp[19] ^ 0x15);
            tmp[9] = (char) (tmp[43] ^ 0x3b);
            tmp[34] = (char) (tmp[45] ^ 0x52);
            tmp[21] = (char) (tmp[0] ^ 0x3a);
            tmp[6] = (char) (tmp[34] ^ 0x54);
            tmp[36] = (char) (tmp[0] ^ 0x26);
            tmp[37] = (char) (tmp[45] ^ 0x1b);
            tmp[29] = (char) (tmp[6] ^ 0x15);
            tmp[4] = (char) (tmp[37] ^ 0x26);
            tmp[10] = (char) (tmp[29] ^ 4);
            tmp[25] = (char) (tmp[6] ^ 0x17);
            tmp[23] = (char) (tmp[38] ^ 2);
            tmp[20] = (char) (tmp[9] ^ 0x38);
            tmp[1] = (char) (tmp[23] ^ 0x1c);
            tmp[31] = (char) (tmp[19] ^ 0xb);
            tmp[41] = (char) (tmp[0] ^ 0x31);
            tmp[7] = (char) (tmp[37] ^ 0xc);
            tmp[3] = (char) (tmp[5] ^ 0x43);
            tmp[11] = (char) (tmp[25] ^ 0x1a);
            tmp[18] = (char) (tmp[36] ^ 0x1d);
            tmp[33] = (char) (tmp[41] ^ 4);
            tmp[24] = (char) (tmp[33] ^ 0x41);
            tmp[32] = (char) (tmp[24] ^ 0);
            tmp[44] = (char) (tmp[25] ^ 2);
            tmp[13] = (char) (tmp[37] ^ 8);
            tmp[14] = (char) (tmp[24] ^ 0x49);
            tmp[16] = (char) (tmp[29] ^ 0x41);
            tmp[27] = (char) (tmp[29] ^ 0xf);
            tmp[2] = (char) (tmp[44] ^ 4);
            tmp[28] = (char) (tmp[43] ^ 4);
            tmp[22] = (char) (tmp[5] ^ 0x44);
            tmp[30] = (char) (tmp[37] ^ 0);
            tmp[8] = (char) (tmp[6] ^ 0);
            tmp[46] = (char) (tmp[18] ^ 0x1b);
            tmp[39] = (char) (tmp[36] ^ 0x13);
            tmp[12] = (char) (tmp[3] ^ 0x70);
            tmp[15] = (char) (tmp[33] ^ 0x13);
            tmp[40] = (char) (tmp[18] ^ 0x1b);
            tmp[17] = (char) (tmp[26] ^ 0xb);

            throw new CryptoException(new String(tmp).intern());
        }


        // The config is stored only after both checks pass, so any constructed instance holds a
        // private config on the default curve.
        this.config = config;

        // Receives null when the instance is built through the one-argument constructor.
        this.nameSet.setAllowed(transientKeys);
    }

    public SignatureFilter(final EcConfig config) throws CryptoException {
        // Passes null for the allowed keys; the curve and private-key checks still apply.
        this(config, null);
    }

    @Override
    public Set<CurveName> getCurves(){
        // Reports exactly one curve, the same one the constructor insists on.
        return Collections.singleton(CurveName.DEFAULT);
    }

    public EcConfig getConfig(){
        return config;
    }

    @Override
    public Set<String> getDeniedKeys(){return nameSet.getDefaults();}

    @Override
    public Set<String> getAllowedKeys(){return nameSet.getDefaults();}

    /**
     * Derives the data bytes from the object itself through Checksums.toBytes, then follows the
     * same path as the six-argument filter.
     */
    @Deprecated
    public byte[] filter(final JweObject jweObject, final Base64UrlValue nonce, final Base64UrlValue contentIv, final Base64UrlValue cipher, final Base64UrlValue jweIntegrity) throws CryptoException {
        return filter(jweObject, nonce, contentIv, cipher, jweIntegrity, Checksums.toBytes(jweObject));
    }

    @Override
    public byte[] filter(final JweObject jweObject, final Base64UrlValue nonce, final Base64UrlValue contentIv, final Base64UrlValue cipher, final Base64UrlValue jweIntegrity, final byte[] data) throws CryptoException {
        // Runs before the header key is read or any agreement is computed.
        nameSet.check(jweObject);

        // The header key must be an EcConfig; any other type throws ClassCastException here.
        final EcConfig otherConfig = (EcConfig) jweObject.getEcKey();

        // Without a header key there is nothing to agree with, so the call ends with a
        // CryptoException.
        if(otherConfig == null){

            // The message comes from decodeC, and the argument expression seeds its first computed
            // character.
            throw new CryptoException(new String(decodeC(108 - 805811750 ^ 0xbf9a110c)).intern());
        }

        // Both sides must use the same curve before agreement. Together with the constructor's
        // check, this means the header key must also be on the default curve.
        if (!config.getCurve().equals(otherConfig.getCurve())){
            throw new CryptoException(new String(decodeA(112368850 - -732761226 + 76)).intern());
        }

        // The header key is passed first and the local private config second.
        final PadSelector agreement = EcdhUtils.agree(otherConfig, config);

        // The agreement result, rather than either key, goes to the inherited decryption along
        // with the header object, the data bytes and the four encoded parts.
        return decryptWithKey(jweObject,  data, agreement, nonce, contentIv, cipher, jweIntegrity);
    }

    /**
     * Returns a new 65-character array whatever the argument. The argument only sets the first
     * computed entry, by XOR with a constant, and the other entries are then derived from earlier
     * ones by XOR, so the assignment order matters.
     */
    private static char[] decodeA(int len) {
        char[] tmp = new char[65];
        tmp[5] = (char) (0xffffa988 ^ len);
        tmp[32] = (char) (tmp[5] ^ 0x45);
        tmp[18] = (char) (tmp[32] ^ 0x45);
        tmp[38] = (char) (tmp[18] ^ 0);
        tmp[14] = (char) (tmp[5] ^ 0x45);
        tmp[55] = (char) (tmp[32] ^ 0x17);
        tmp[8] = (char) (tmp[55] ^ 0x52);
        tmp[13] = (char) (tmp[18] ^ 0x4d);
        tmp[57] = (char) (tmp[32] ^ 0x13);
        tmp[16] = (char) (tmp[8] ^ 0x41);
        tmp[24] = (char) (tmp[13] ^ 0xe);
        tmp[23] = (char) (tmp[14] ^ 0xc);
        tmp[49] = (char) (tmp[57] ^ 0x13);
        tmp[17] = (char) (tmp[23] ^ 5);
        tmp[62] = (char) (tmp[24] ^ 8);
        tmp[19] = (char) (tmp[16] ^ 0x11);
        tmp[6] = (char) (tmp[55] ^ 0x1d);
        tmp[45] = (char) (tmp[6] ^ 0xc);
        tmp[58] = (char) (tmp[49] ^ 4);
        tmp[1] = (char) (tmp[8] ^ 0x55);
        tmp[54] = (char) (tmp[5] ^ 0x50);
        tmp[56] = (char) (tmp[8] ^ 0x49);
        tmp[37] = (char) (tmp[49] ^ 0x11);
        tmp[35] = (char) (tmp[6] ^ 1);
        tmp[31] = (char) (tmp[57] ^ 0x19);
        tmp[28] = (char) (tmp[5] ^ 0x59);
        tmp[50] = (char) (tmp[23] ^ 0x49);
        tmp[51] = (char) (tmp[50] ^ 0x4f);
        tmp[36] = (char) (tmp[49] ^ 0xa);
        tmp[21] = (char) (tmp[17] ^ 0xe);
        tmp[33] = (char) (tmp[45] ^ 0x10);
        tmp[64] = (char) (tmp[14] ^ 0x1c);
        tmp[15] = (char) (tmp[18] ^ 0x52);
        tmp[25] = (char) (tmp[37] ^ 0x54);
        tmp[42] = (char) (tmp[1] ^ 0x16);
        tmp[7] = (char) (tmp[18] ^ 0x46);
        tmp[2] = (char) (tmp[21] ^ 0x10);
        tmp[39] = (char) (tmp[8] ^ 0x4d);
        tmp[59] = (char) (tmp[28] ^ 0xd);
        tmp[12] = (char) (tmp[28] ^ 0x1c);
        tmp[46] = (char) (tmp[8] ^ 0x55);
        tmp[30] = (char) (tmp[14] ^ 1);
        tmp[52] = (char) (tmp[56] ^ 0xf);
        tmp[4] = (char) (tmp[32] ^ 0);
        tmp[26] = (char) (tmp[51] ^ 4);
        tmp[3] = (char) (tmp[14] ^ 0x13);
        tmp[53] = (char) (tmp[17] ^ 0x4c);
        tmp[43] = (char) (tmp[53] ^ 0x48);
        tmp[9] = (char) (tmp[57] ^ 0x13);
        tmp[10] = (char) (tmp[7] ^ 0x16);
        tmp[41] = (char) (tmp[35] ^ 0x1a);
        tmp[20] = (char) (tmp[7] ^ 0x13);
        tmp[29] = (char) (tmp[42] ^ 0x43);
        tmp[27] = (char) (tmp[49] ^ 0);
        tmp[40] = (char) (tmp[33] ^ 0x12);
        tmp[11] = (char) (tmp[26] ^ 3);
        tmp[61] = (char) (tmp[12] ^ 0x45);
        tmp[47] = (char) (tmp[46] ^ 7);
        tmp[22] = (char) (tmp[40] ^ 0xd);
        tmp[48] = (char) (tmp[59] ^ 2);
        tmp[60] = (char) (tmp[47] ^ 0x17);
        tmp[44] = (char) (tmp[31] ^ 0x4f);
        tmp[34] = (char) (tmp[51] ^ 0x4f);
        tmp[63] = (char) (tmp[60] ^ 0);
        tmp[0] = (char) (tmp[6] ^ 0x2c);
        return tmp;
    }

    /**
     * Works like decodeA but with a fixed length of 53; only the seed entry takes the argument
     * directly.
     */
    private static char[] decodeC(int len) {
        char[] tmp = new char[53];
        tmp[31] = (char) (0x5b21 ^ len);
        tmp[15] = (char) (tmp[31] ^ 0xa);
        tmp[22] = (char) (tmp[31] ^ 2);
        tmp[16] = (char) (tmp[15] ^ 0xd);
        tmp[32] = (char) (tmp[15] ^ 0x41);
        tmp[13] = (char) (tmp[31] ^ 0xe);
        tmp[33] = (char) (tmp[13] ^ 0x2f);
        tmp[19] = (char) (tmp[32] ^ 0x55);
        tmp[51] = (char) (tmp[32] ^ 0x45);
        tmp[23] = (char) (tmp[31] ^ 8);
        tmp[20] = (char) (tmp[51] ^ 7);
        tmp[9] = (char) (tmp[15] ^ 0x11);
        tmp[0] = (char) (tmp[9] ^ 0x3d);
        tmp[37] = (char) (tmp[23] ^ 0xb);
        tmp[46] = (char) (tmp[23] ^ 0x11);
        tmp[48] = (char) (tmp[37] ^ 5);
        tmp[4] = (char) (tmp[23] ^ 0xa);
        tmp[47] = (char) (tmp[51] ^ 4);
        tmp[6] = (char) (tmp[23] ^ 4);
        tmp[41] = (char) (tmp[9] ^ 0x15);
        tmp[17] = (char) (tmp[16] ^ 0x4c);
        tmp[10] = (char) (tmp[17] ^ 0x48);
        tmp[45] = (char) (tmp[48] ^ 0xc);
        tmp[30] = (char) (tmp[15] ^ 0x11);
        tmp[3] = (char) (tmp[0] ^ 0x3e);
        tmp[42] = (char) (tmp[45] ^ 0x13);
        tmp[36] = (char) (tmp[30] ^ 0x50);
        tmp[2] = (char) (tmp[51] ^ 0x16);
        tmp[26] = (char) (tmp[3] ^ 0x16);
        tmp[7] = (char) (tmp[10] ^ 0x48);
        tmp[44] = (char) (tmp[47] ^ 0x11);
        tmp[50] = (char) (tmp[10] ^ 0x1c);
        tmp[49] = (char) (tmp[37] ^ 0xd);
        tmp[1] = (char) (tmp[7] ^ 0x49);
        tmp[8] = (char) (tmp[15] ^ 4);
        tmp[52] = (char) (tmp[23] ^ 0x11);
        tmp[27] = (char) (tmp[16] ^ 0x15);
        tmp[5] = (char) (tmp[50] ^ 0x1a);
        tmp[18] = (char) (tmp[33] ^ 0x3a);
        tmp[11] = (char) (tmp[1] ^ 0xc);
        tmp[28] = (char) (tmp[44] ^ 0x50);
        tmp[25] = (char) (tmp[32] ^ 0x4b);
        tmp[29] = (char) (tmp[19] ^ 0x10);
        tmp[40] = (char) (tmp[29] ^ 1);
        tmp[12] = (char) (tmp[17] ^ 0x4d);
        tmp[21] = (char) (tmp[50] ^ 0x18);
        tmp[24] = (char) (tmp[8] ^ 0x45);
        tmp[39] = (char) (tmp[24] ^ 0x41);
        tmp[43] = (char) (tmp[42] ^ 0x52);
        tmp[38] = (char) (tmp[47] ^ 4);
        tmp[35] = (char) (tmp[47] ^ 0x24);
        tmp[34] = (char) (tmp[31] ^ 0x3c);
        tmp[14] = (char) (tmp[0] ^ 0x3f);
        return tmp;
    }
}
