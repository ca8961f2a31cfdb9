package solretia;

/** What a reader decoded: the text, the raw bytes if any, where it was found and the format. */
public final class DecodedResult {
    private final String text;
    private final byte[] rawBytes;
    private final FloatPoint[] resultPoints;
    private final BarcodeFormat format;

    public DecodedResult(String text, byte[] rawBytes, FloatPoint[] resultPoints, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public FloatPoint[] getResultPoints() {
        return resultPoints;
    }

    public BarcodeFormat getBarcodeFormat() {
        return format;
    }
}
