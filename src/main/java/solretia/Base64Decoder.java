package solretia;

public final class Base64Decoder implements InputEncoding {
    @Override
    public byte[] decode(String data) throws MessageException {
        // Input is parsed as standard Base64.
        return java.util.Base64.getDecoder().decode(data);
    }
}
