/*
 * Implements Signer2 by delegating to the Config4 taken from the key's parameters. init stores a
 * signing or a verifying key, sign cuts the signature out of a buffer Config4 fills, and verify
 * rebuilds such a buffer and checks that Config4 recovers the original message from it.
 */
package solretia;

public class SignatureEngine5 implements Signer2 {

    private ProtectedPayload signKey;
    private PublicKeyParams2 verifyKey;

    @Override
    public byte[] sign(byte[] message) {
        Config4 config = this.signKey.getParameters().getConfig();

        byte[] mark = new byte[config.signedLength(message.length)];

        config.sign(
                mark
                , message
                , this.signKey.getKey()
        );

        byte[] signature = new byte[config.signatureLength()];
        // The copy skips the first message.length + 4 bytes. Example: with a 10-byte message and
        // signatureLength 64, bytes 14 to 77 of mark become the signature.
        System.arraycopy(
                mark
                , message.length + 4
                , signature
                , 0
                , config.signatureLength()
        );

        return signature;
    }

    /**
     * Call init with forSigning true before sign and with false before verify. Each mode keeps its
     * own key field, so one instance can hold both keys.
     */
    @Override
    public void init(boolean forSigning, CipherParameters2 kp) {
        if (forSigning) {
            this.signKey = (ProtectedPayload) kp;

        } else {
            this.verifyKey = (PublicKeyParams2) kp;
        }
    }

    @Override
    public boolean verify(byte[] message, byte[] signature) {
        Config4 config = this.verifyKey.getParameters().getConfig();

        byte[] mark = ByteArrays3.concatenate(
                Pack.b(signature.length)
                , message
                , signature
        );
        byte[] messageMark = new byte[message.length];

        boolean check = config.verify(messageMark, mark, this.verifyKey.getKey());
        // Both checks must pass, and &= runs the comparison even when config.verify has already
        // returned false.
        check &= ByteArrays3.areEqual(message, messageMark);

        return check;
    }
}
