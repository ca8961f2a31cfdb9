package solretia;

public final class Base64Decoder implements InputEncoding {
    @Override
    public byte[] decode(String data) throws MessageException {
        // Input is parsed by HexCodec.fromHex, and failures surface as MessageException.
        return HexCodec.fromHex(data);
    }
}
