package solretia;

import android.util.Base64;

public final class Base64Encoder implements ByteEncoder {
    @Override
    public String encode(byte[] bArr) throws MessageException {
        // NO_WRAP: the whole encoding comes back on one line, with no line breaks inserted.
        return Base64.encodeToString(bArr, Base64.NO_WRAP);
    }
}
