/*
 * A Handler callback that routes messages by their what code to the LocationUpdater. Code 1001
 * passes the message's data Bundle, code 1002 passes the whole Message, and any other code builds
 * a tag and a text in place and logs them through Logger4. handleMessage returns false on every
 * path, so the Handler still runs its own handleMessage after this callback.
 */
package solretia;

import android.os.Handler;
import android.os.Message;

/**
 * Routes {@link Handler} messages to a {@link LocationUpdater}.
 */
public class MessageDispatcher implements Handler.Callback {

    final LocationUpdater dispatcher;

    MessageDispatcher(LocationUpdater dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // Message.getData lazily creates an empty Bundle when none was set, so the updater
                // receives a Bundle here rather than null.
                dispatcher.onBundleReceived(msg.getData());
                break;
            case 1002:
                dispatcher.handleMessage(msg);
                break;
            default:
                // Both strings are rebuilt on every unrecognised code. In each array one slot is
                // set from two constants and every later slot is XORed from a slot assigned
                // earlier, so the statement order matters.
                char[] tagChars = new char[14];
                // The sign-extended high bits of the two constants cancel in the XOR, which leaves
                // a value that fits in a char.
                tagChars[1] = (char) (0xffffe224 ^ 0xffffe253);
                tagChars[10] = (char) (tagChars[1] ^ 0x15);
                tagChars[2] = (char) (tagChars[1] ^ 0x35);
                tagChars[6] = (char) (tagChars[10] ^ 0x21);
                tagChars[5] = (char) (tagChars[6] ^ 0x26);
                tagChars[11] = (char) (tagChars[1] ^ 0x16);
                tagChars[9] = (char) (tagChars[10] ^ 0xe);
                tagChars[7] = (char) (tagChars[1] ^ 0x16);
                tagChars[12] = (char) (tagChars[11] ^ 2);
                tagChars[4] = (char) (tagChars[10] ^ 0x11);
                tagChars[8] = (char) (tagChars[9] ^ 0);
                tagChars[0] = (char) (tagChars[2] ^ 0xa);
                tagChars[3] = (char) (tagChars[11] ^ 0);
                tagChars[13] = (char) (tagChars[12] ^ 8);
                String tag = new String(tagChars).intern();
                // This chain works the same way for the 19-character text. Its seed slot is 2, and
                // each line must stay after the line that sets the slot it reads.
                char[] messageChars = new char[19];
                messageChars[2] = (char) (0x5506 ^ 0x5568);
                messageChars[16] = (char) (messageChars[2] ^ 0x1c);
                messageChars[17] = (char) (messageChars[2] ^ 1);
                messageChars[1] = (char) (messageChars[17] ^ 0xe);
                messageChars[8] = (char) (messageChars[1] ^ 0x12);
                messageChars[13] = (char) (messageChars[8] ^ 0x53);
                messageChars[3] = (char) (messageChars[13] ^ 0x44);
                messageChars[11] = (char) (messageChars[17] ^ 8);
                messageChars[18] = (char) (messageChars[3] ^ 0x16);
                messageChars[15] = (char) (messageChars[8] ^ 1);
                messageChars[10] = (char) (messageChars[11] ^ 6);
                messageChars[4] = (char) (messageChars[15] ^ 0x1e);
                messageChars[6] = (char) (messageChars[18] ^ 0x3f);
                messageChars[12] = (char) (messageChars[17] ^ 0xa);
                messageChars[5] = (char) (messageChars[18] ^ 0x17);
                messageChars[9] = (char) (messageChars[18] ^ 1);
                messageChars[0] = (char) (messageChars[4] ^ 4);
                messageChars[14] = (char) (messageChars[2] ^ 0xb);
                messageChars[7] = (char) (messageChars[13] ^ 0x45);
                Logger4.log(tag, new String(messageChars).intern());
        }

        return false;
    }
}
