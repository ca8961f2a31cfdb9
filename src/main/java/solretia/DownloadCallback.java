/*
 * Receives the outcome of a file download for an UpdateManager and turns it into a boolean result
 * or a hand-off of the downloaded file. onError stores the current time in the owner's store only
 * for error code 10005, reports the outcome through UpdateManager.dispatchResult and then logs the
 * code and text. onFileDownloaded reports false for a null bean; otherwise it logs and passes the
 * file, with its checksum and version, to UpdateManager.onDownloaded. Every key, tag and message
 * string is assembled at run time in a char array, each element XORed from constants or from an
 * earlier element.
 */
package solretia;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

import java.io.File;

public class DownloadCallback implements DownloadListener2 {
    /**
     * The manager that receives each outcome. Its store holds the timestamp written on error
     * 10005.
     */
    final UpdateManager owner;

    DownloadCallback(UpdateManager owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int i, String str) {
        // Only code 10005 counts as a true result. Every other code reports false.
        boolean result;
        if (i == 10005) {
            // The time is read before the key is built, so the stored value is the moment the
            // error was handled.
            long currentTimeMillis = System.currentTimeMillis();
            // The key is filled in a fixed order. The first element comes from XORing two
            // constants and each later one from an element already set, so moving a line would
            // read a slot that still holds the zero char.
            char[] keyChars = new char[16];
            keyChars[11] = (char) (0xffff92f4 ^ 0xffff92ab);
            keyChars[9] = (char) (keyChars[11] ^ 0x2c);
            keyChars[15] = (char) (keyChars[11] ^ 0x3a);
            keyChars[12] = (char) (keyChars[9] ^ 7);
            keyChars[0] = (char) (keyChars[9] ^ 0x1f);
            keyChars[14] = (char) (keyChars[12] ^ 0x19);
            keyChars[4] = (char) (keyChars[0] ^ 8);
            keyChars[8] = (char) (keyChars[9] ^ 0x12);
            keyChars[10] = (char) (keyChars[14] ^ 0x19);
            keyChars[5] = (char) (keyChars[11] ^ 0x2d);
            keyChars[3] = (char) (keyChars[15] ^ 0x33);
            keyChars[2] = (char) (keyChars[10] ^ 0x16);
            keyChars[7] = (char) (keyChars[15] ^ 9);
            keyChars[1] = (char) (keyChars[7] ^ 5);
            keyChars[6] = (char) (keyChars[1] ^ 0x36);
            keyChars[13] = (char) (keyChars[11] ^ 0x36);
            // intern yields the canonical String for the key, and putLong records the time under
            // it.
            owner.store.putLong(new String(keyChars).intern(), currentTimeMillis);
            result = true;
        } else {
            result = false;
        }
        // Both branches report the result before the log message is built.
        UpdateManager.dispatchResult(owner, result);
        // The log text is this prefix, then the numeric code, then an eleven-character middle
        // part, then str. For code 404 and text "timeout" it reads prefix + "404" + middle +
        // "timeout".
        char[] prefixChars = new char[25];
        prefixChars[3] = (char) (0xffffff50 ^ 0xffffff3e);
        prefixChars[5] = (char) (prefixChars[3] ^ 1);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[3] ^ 0xf);
        prefixChars[13] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[8] = (char) (prefixChars[13] ^ 0x52);
        prefixChars[20] = (char) (prefixChars[13] ^ 0x31);
        prefixChars[19] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[16] = (char) (prefixChars[2] ^ 5);
        prefixChars[23] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[1] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[21] = (char) (prefixChars[20] ^ 0x2c);
        prefixChars[22] = (char) (prefixChars[5] ^ 0xb);
        prefixChars[10] = (char) (prefixChars[1] ^ 0x1d);
        prefixChars[17] = (char) (prefixChars[8] ^ 0x52);
        prefixChars[15] = (char) (prefixChars[16] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[22] ^ 0);
        prefixChars[4] = (char) (prefixChars[20] ^ 0x2f);
        prefixChars[12] = (char) (prefixChars[10] ^ 0x1d);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[24] = (char) (prefixChars[11] ^ 0x48);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x44);
        prefixChars[18] = (char) (prefixChars[0] ^ 0xb);
        prefixChars[9] = (char) (prefixChars[0] ^ 1);
        prefixChars[7] = (char) (prefixChars[11] ^ 0x16);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(i);
        char[] middleChars = new char[11];
        middleChars[1] = (char) (0xffff8c26 ^ 0xffff8c43);
        middleChars[6] = (char) (middleChars[1] ^ 0x21);
        middleChars[5] = (char) (middleChars[6] ^ 0x36);
        middleChars[9] = (char) (middleChars[5] ^ 0x11);
        middleChars[8] = (char) (middleChars[6] ^ 0x37);
        middleChars[0] = (char) (middleChars[9] ^ 0x43);
        middleChars[3] = (char) (middleChars[5] ^ 0);
        middleChars[4] = (char) (middleChars[5] ^ 0x1d);
        middleChars[2] = (char) (middleChars[3] ^ 0);
        middleChars[7] = (char) (middleChars[6] ^ 0x21);
        middleChars[10] = (char) (middleChars[1] ^ 0x5f);
        String message = builder.append(new String(middleChars).intern()).append(str).toString();
        // The fourteen-character log tag is assembled in the same element-by-element way.
        char[] tagChars = new char[14];
        tagChars[2] = (char) (0x5037 ^ 0x5045);
        tagChars[9] = (char) (tagChars[2] ^ 0x1c);
        tagChars[1] = (char) (tagChars[2] ^ 0x16);
        tagChars[6] = (char) (tagChars[9] ^ 0xb);
        tagChars[12] = (char) (tagChars[2] ^ 0x17);
        tagChars[0] = (char) (tagChars[1] ^ 0x32);
        tagChars[7] = (char) (tagChars[12] ^ 0x28);
        tagChars[13] = (char) (tagChars[1] ^ 0x16);
        tagChars[8] = (char) (tagChars[0] ^ 0x37);
        tagChars[11] = (char) (tagChars[13] ^ 0x15);
        tagChars[3] = (char) (tagChars[12] ^ 0x23);
        tagChars[5] = (char) (tagChars[2] ^ 0x1e);
        tagChars[10] = (char) (tagChars[0] ^ 0x37);
        tagChars[4] = (char) (tagChars[9] ^ 7);
        Logger4.error(new String(tagChars).intern(), message);
    }

    @Override
    public void onFileDownloaded(DownLoadFileBean downLoadFileBean, File file) {
        // A null bean ends the download as failed, without logging and without using the file.
        if (downLoadFileBean == null) {
            UpdateManager.dispatchResult(owner, false);
            return;
        }
        // The tag and a 23-character message are built like those in onError and logged at info
        // level before the hand-off.
        char[] tagChars = new char[14];
        tagChars[12] = (char) (0x5a62 ^ 0x5a07);
        tagChars[8] = (char) (tagChars[12] ^ 4);
        tagChars[2] = (char) (tagChars[12] ^ 0x17);
        tagChars[6] = (char) (tagChars[2] ^ 0x17);
        tagChars[10] = (char) (tagChars[8] ^ 0);
        tagChars[13] = (char) (tagChars[8] ^ 0x13);
        tagChars[3] = (char) (tagChars[13] ^ 0x34);
        tagChars[9] = (char) (tagChars[13] ^ 0x1c);
        tagChars[5] = (char) (tagChars[2] ^ 0x1e);
        tagChars[0] = (char) (tagChars[10] ^ 0x37);
        tagChars[11] = (char) (tagChars[5] ^ 0xb);
        tagChars[1] = (char) (tagChars[5] ^ 8);
        tagChars[7] = (char) (tagChars[8] ^ 0x2c);
        tagChars[4] = (char) (tagChars[7] ^ 0x24);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[23];
        messageChars[20] = (char) (0xffff9939 ^ 0xffff995c);
        messageChars[19] = (char) (messageChars[20] ^ 6);
        messageChars[21] = (char) (messageChars[20] ^ 0x16);
        messageChars[2] = (char) (messageChars[21] ^ 0x11);
        messageChars[1] = (char) (messageChars[20] ^ 0xc);
        messageChars[6] = (char) (messageChars[21] ^ 0x53);
        messageChars[22] = (char) (messageChars[20] ^ 0x16);
        messageChars[5] = (char) (messageChars[19] ^ 0x11);
        messageChars[14] = (char) (messageChars[21] ^ 0x17);
        messageChars[11] = (char) (messageChars[14] ^ 8);
        messageChars[3] = (char) (messageChars[19] ^ 0x35);
        messageChars[13] = (char) (messageChars[1] ^ 8);
        messageChars[4] = (char) (messageChars[21] ^ 0x17);
        messageChars[17] = (char) (messageChars[13] ^ 0x14);
        messageChars[10] = (char) (messageChars[11] ^ 2);
        messageChars[18] = (char) (messageChars[14] ^ 7);
        messageChars[8] = (char) (messageChars[14] ^ 0xb);
        messageChars[7] = (char) (messageChars[17] ^ 0x11);
        messageChars[0] = (char) (messageChars[19] ^ 0xf);
        messageChars[9] = (char) (messageChars[5] ^ 5);
        messageChars[15] = (char) (messageChars[6] ^ 0);
        messageChars[12] = (char) (messageChars[13] ^ 0xe);
        messageChars[16] = (char) (messageChars[4] ^ 0x37);
        Logger4.info(tag, new String(messageChars).intern());
        // The file is passed on with the SHA-256 and the version read from the bean's file access
        // info, which is fetched twice.
        UpdateManager.onDownloaded(owner, file, downLoadFileBean.getFileAccessInfo().getFileSha256(), downLoadFileBean.getFileAccessInfo().getVersion());
    }
}
