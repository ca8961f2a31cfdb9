/*
 * Collects a padding scheme, a key credential, an IV credential and input bytes through setters
 * that each return the builder. build() then validates the @KfsNotNull fields with
 * ValidatorRegistry2 and creates a CipherProvider from them. mode starts as PaddingScheme.DEFAULT,
 * while the other three fields start null. A NamedException thrown during validation or
 * construction becomes an ExecutionFailureException, whose message is a fixed prefix followed by
 * the original message.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;

public class CipherParamsBuilder {
    @KfsNotNull
    private PaddingScheme mode = PaddingScheme.DEFAULT;

    @KfsNotNull
    private Credential keyParams;

    @KfsNotNull
    private CredentialClient ivParams;

    @KfsNotNull
    private byte[] input;

    public CipherProvider build() throws CredentialException {
        try {
            // Validation runs on the builder itself before construction. The constructor then
            // takes the fields in the order mode, key, input, iv, which differs from the order
            // they are declared in.
            ValidatorRegistry2.validate(this);
            return new CipherProvider(mode, keyParams, input, ivParams);
        } catch (NamedException e) {
            // The message prefix is assembled character by character in a 37-char array and
            // interned, and the caught exception's message is appended after it.
            char[] cs = new char[37];
            cs[10] = (char) (0xffff8510 ^ 0xffff8553);
            cs[5] = (char) (cs[10] ^ 0x2d);
            cs[27] = (char) (cs[10] ^ 0x2e);
            cs[20] = (char) (cs[5] ^ 0xd);
            cs[17] = (char) (cs[27] ^ 0xe);
            cs[15] = (char) (cs[27] ^ 0x1f);
            cs[31] = (char) (cs[10] ^ 0x31);
            cs[9] = (char) (cs[17] ^ 0xf);
            cs[13] = (char) (cs[17] ^ 0xb);
            cs[6] = (char) (cs[10] ^ 0x37);
            cs[19] = (char) (cs[10] ^ 0x26);
            cs[4] = (char) (cs[20] ^ 6);
            cs[1] = (char) (cs[19] ^ 0x17);
            cs[2] = (char) (cs[31] ^ 0x17);
            cs[18] = (char) (cs[4] ^ 0xd);
            cs[3] = (char) (cs[15] ^ 0x16);
            cs[29] = (char) (cs[27] ^ 8);
            cs[23] = (char) (cs[31] ^ 2);
            cs[8] = (char) (cs[20] ^ 2);
            cs[34] = (char) (cs[18] ^ 0x48);
            cs[32] = (char) (cs[3] ^ 0xb);
            cs[25] = (char) (cs[32] ^ 0x1d);
            cs[22] = (char) (cs[8] ^ 0x41);
            cs[30] = (char) (cs[6] ^ 6);
            cs[16] = (char) (cs[22] ^ 0);
            cs[33] = (char) (cs[16] ^ 0x52);
            cs[24] = (char) (cs[5] ^ 0xf);
            cs[11] = (char) (cs[2] ^ 0xc);
            cs[0] = (char) (cs[20] ^ 0x20);
            cs[28] = (char) (cs[5] ^ 0x4e);
            cs[36] = (char) (cs[15] ^ 0x52);
            cs[14] = (char) (cs[10] ^ 0x26);
            cs[21] = (char) (cs[4] ^ 0xe);
            cs[35] = (char) (cs[32] ^ 0x55);
            cs[7] = (char) (cs[3] ^ 0xd);
            cs[12] = (char) (cs[21] ^ 0x1b);
            cs[26] = (char) (cs[18] ^ 9);
            throw new ExecutionFailureException(MessageBuilder9
                    .of(new String(cs).intern())
                    .append(e.getMessage())
                    .toString());
        }
    }

    public CipherParamsBuilder setKey(Credential key) {
        this.keyParams = key;
        return this;
    }

    public CipherParamsBuilder setIv(CredentialClient iv) {
        this.ivParams = iv;
        return this;
    }

    public CipherParamsBuilder setMode(PaddingScheme mode) {
        this.mode = mode;
        return this;
    }

    public CipherParamsBuilder setInput(byte[] i) {
        // The input goes through ByteArrayCloner.copy instead of being stored as passed, whereas
        // the key and IV objects are kept by reference.
        this.input = ByteArrayCloner.copy(i);
        return this;
    }
}
