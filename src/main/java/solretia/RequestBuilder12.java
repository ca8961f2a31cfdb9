/*
 * Collects header and body byte arrays through chained setters and builds CredentialKeys once
 * ValidatorRegistry2.validate accepts the builder. Both fields carry a not-null constraint
 * annotation, and static getters expose them to other code. A NamedException from validation is
 * rethrown as ExecutionFailureException, whose message is a runtime-built prefix followed by the
 * original message.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;

public final class RequestBuilder12 {

    @KfsNotNull
    private byte[] header;

    @KfsNotNull
    private byte[] body;

    private RequestBuilder12() {}

    /**
     * The BuilderAccess argument is not read, and both fields start null until their setters run.
     */
    public RequestBuilder12(BuilderAccess access) {
        this();
    }

    /**
     * Reads the field directly without validation, so this returns null if setHeader was never
     * called.
     */
    public static byte[] getHeader(RequestBuilder12 builder) {
        return builder.header;
    }

    public static byte[] getBody(RequestBuilder12 builder) {
        return builder.body;
    }

    public CredentialKeys build() throws CredentialException {
        try {
            ValidatorRegistry2.validate(this);
        }catch(NamedException e){
            // The prefix is built character by character through XOR chains that all start from
            // chars[26].
            char[] chars = new char[36];
            chars[26] = (char) (0xffffdcd2 ^ 0xffffdcbf);
            chars[22] = (char) (chars[26] ^ 0x1d);
            chars[13] = (char) (chars[26] ^ 1);
            chars[30] = (char) (chars[22] ^ 2);
            chars[5] = (char) (chars[13] ^ 0x3c);
            chars[32] = (char) (chars[26] ^ 0x1f);
            chars[3] = (char) (chars[32] ^ 0x17);
            chars[10] = (char) (chars[13] ^ 0xe);
            chars[33] = (char) (chars[10] ^ 0x42);
            chars[24] = (char) (chars[32] ^ 0);
            chars[19] = (char) (chars[5] ^ 0x33);
            chars[12] = (char) (chars[5] ^ 0x39);
            chars[6] = (char) (chars[3] ^ 4);
            chars[7] = (char) (chars[6] ^ 8);
            chars[31] = (char) (chars[22] ^ 0x1f);
            chars[34] = (char) (chars[5] ^ 0x6a);
            chars[25] = (char) (chars[7] ^ 8);
            chars[23] = (char) (chars[34] ^ 0x5b);
            chars[29] = (char) (chars[7] ^ 0x1b);
            chars[8] = (char) (chars[6] ^ 0x13);
            chars[20] = (char) (chars[3] ^ 0xe);
            chars[4] = (char) (chars[23] ^ 0x18);
            chars[11] = (char) (chars[32] ^ 7);
            chars[16] = (char) (chars[13] ^ 0xf);
            chars[27] = (char) (chars[10] ^ 0x42);
            chars[21] = (char) (chars[11] ^ 0x55);
            chars[1] = (char) (chars[16] ^ 0);
            chars[2] = (char) (chars[3] ^ 0x2e);
            chars[17] = (char) (chars[31] ^ 7);
            chars[35] = (char) (chars[1] ^ 0x43);
            chars[28] = (char) (chars[34] ^ 0x5f);
            chars[18] = (char) (chars[23] ^ 4);
            chars[9] = (char) (chars[10] ^ 0x42);
            chars[0] = (char) (chars[22] ^ 0x35);
            chars[14] = (char) (chars[33] ^ 0x44);
            chars[15] = (char) (chars[6] ^ 0x41);
            String message = MessageBuilder9.newBuilder(new String(chars).intern())
        .append(e.getMessage()).toString();
            throw new ExecutionFailureException(message);
        }
        // CredentialKeys receives this builder and null, and only after validation returns
        // normally.
        return new  CredentialKeys(this, null);
    }

    public RequestBuilder12 setBody(byte[] body) {
        // Keeps the caller's array itself, not a copy, so later changes to that array show
        // through.
        this.body = body;
        return this;
    }

    public RequestBuilder12 setHeader(byte[] header) {
        this.header = header;
        return this;
    }

}
