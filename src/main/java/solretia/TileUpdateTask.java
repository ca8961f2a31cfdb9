/*
 * Delivers one tile's id and bytes to the location algorithm held by a LocationServiceClient. run
 * logs a debug message and then reads the client's algoWrapper. If the wrapper is present and its
 * b flag is set, the tile goes to sdmUpdateTileById; otherwise an error line is logged and the
 * tile is not passed on. The message, tag and error text are rebuilt from character arrays on
 * every run.
 */
package solretia;

import android.util.Log;

import com.huawei.riemann.location.SdmLocationAlgoWrapper;

public class TileUpdateTask implements Runnable {
    public final LocationServiceClient host;
    /**
     * Public and non-final, so tileId and tileData can be replaced before run executes; run reads
     * whatever values they hold at that moment.
     */
    public long tileId;
    public byte[] tileData;

    public TileUpdateTask(LocationServiceClient client, long tileId, byte[] tileData) {
        this.host = client;
        this.tileId = tileId;
        this.tileData = tileData;
    }

    @Override
    public void run() {
        // Log message and tag are assembled from XOR-encoded characters at runtime.
        char[] messageChars = new char[22];
        // Index 20 starts the chain, and each later index XORs an already-set index, so reordering
        // these assignments changes the text.
        messageChars[20] = (char) (0xfffff463 ^ 0xfffff416);
        messageChars[18] = (char) (messageChars[20] ^ 0x55);
        messageChars[8] = (char) (messageChars[20] ^ 1);
        messageChars[3] = (char) (messageChars[18] ^ 0x45);
        messageChars[17] = (char) (messageChars[18] ^ 0x45);
        messageChars[11] = (char) (messageChars[18] ^ 0x55);
        messageChars[9] = (char) (messageChars[18] ^ 0x45);
        messageChars[1] = (char) (messageChars[18] ^ 0x49);
        messageChars[7] = (char) (messageChars[9] ^ 4);
        messageChars[16] = (char) (messageChars[7] ^ 0xd);
        messageChars[2] = (char) (messageChars[7] ^ 0xd);
        messageChars[14] = (char) (messageChars[2] ^ 0xd);
        messageChars[10] = (char) (messageChars[2] ^ 0x3e);
        messageChars[5] = (char) (messageChars[14] ^ 0x11);
        messageChars[4] = (char) (messageChars[18] ^ 0x75);
        messageChars[19] = (char) (messageChars[18] ^ 0x52);
        messageChars[13] = (char) (messageChars[19] ^ 0x1c);
        messageChars[0] = (char) (messageChars[11] ^ 0x21);
        messageChars[6] = (char) (messageChars[16] ^ 8);
        messageChars[15] = (char) (messageChars[3] ^ 7);
        messageChars[12] = (char) (messageChars[18] ^ 0x4e);
        messageChars[21] = (char) (messageChars[15] ^ 0xc);
        String message = new String(messageChars).intern();
        // The tag is built the same way and used for both the debug and the error log calls.
        char[] tagChars = new char[18];
        tagChars[14] = (char) (0xffff8459 ^ 0xffff8438);
        tagChars[9] = (char) (tagChars[14] ^ 0xe);
        tagChars[16] = (char) (tagChars[14] ^ 4);
        tagChars[0] = (char) (tagChars[16] ^ 0x36);
        tagChars[7] = (char) (tagChars[14] ^ 0x15);
        tagChars[13] = (char) (tagChars[0] ^ 0x3d);
        tagChars[3] = (char) (tagChars[7] ^ 0x38);
        tagChars[4] = (char) (tagChars[16] ^ 0xa);
        tagChars[1] = (char) (tagChars[14] ^ 5);
        tagChars[17] = (char) (tagChars[16] ^ 0x17);
        tagChars[10] = (char) (tagChars[7] ^ 0x1a);
        tagChars[11] = (char) (tagChars[17] ^ 0x3f);
        tagChars[12] = (char) (tagChars[7] ^ 0x15);
        tagChars[8] = (char) (tagChars[13] ^ 7);
        tagChars[6] = (char) (tagChars[8] ^ 8);
        tagChars[15] = (char) (tagChars[1] ^ 3);
        tagChars[5] = (char) (tagChars[3] ^ 0x2f);
        tagChars[2] = (char) (tagChars[5] ^ 0xe);
        String tag = new String(tagChars).intern();
        Log.d(tag, message);
        // Read into a local once, so the null check, the flag check and the update call all use
        // the same object even if the client's field changes in the meantime.
        SdmLocationAlgoWrapper algoWrapper = this.host.algoWrapper;
        // A null wrapper short-circuits the condition before b is read, which avoids a
        // NullPointerException.
        if (algoWrapper != null && algoWrapper.b) {
            // tileData is passed as it is; a null array is not checked here.
            algoWrapper.sdmUpdateTileById(this.tileId, this.tileData);
        } else {
            // A ten-char error text, built only on this branch and logged under the same tag.
            char[] errorChars = new char[10];
            errorChars[2] = (char) (0x131 ^ 0x111);
            errorChars[8] = (char) (errorChars[2] ^ 0x4c);
            errorChars[9] = (char) (errorChars[8] ^ 0);
            errorChars[5] = (char) (errorChars[8] ^ 0x4c);
            errorChars[0] = (char) (errorChars[9] ^ 0x1b);
            errorChars[1] = (char) (errorChars[2] ^ 0x50);
            errorChars[3] = (char) (errorChars[1] ^ 0x19);
            errorChars[4] = (char) (errorChars[9] ^ 0x1f);
            errorChars[7] = (char) (errorChars[9] ^ 0x19);
            errorChars[6] = (char) (errorChars[8] ^ 2);
            Log.e(tag, new String(errorChars).intern());
        }
    }
}
