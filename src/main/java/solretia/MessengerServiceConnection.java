/*
 * Bridges an Android bound-service connection to a LocationServiceClient. When the system reports
 * the service connected, the binder is wrapped in a Messenger that is stored on the client, and
 * the client is marked connected. When the system reports the connection lost, the messenger is
 * cleared and the client is marked disconnected. Both callbacks write a debug log line first. The
 * messenger is assigned before the connected flag is raised, and it is cleared before the flag is
 * lowered.
 */
package solretia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

public class MessengerServiceConnection implements ServiceConnection {
    /**
     * The client whose messenger field and connected state the two callbacks update; it is fixed
     * at construction for the life of this connection.
     */
    public final LocationServiceClient client;
    
    public MessengerServiceConnection(LocationServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Log tag and message are assembled character by character at runtime
        char[] tagChars = new char[18];
        // Only this slot is computed from two constants. Every other slot is derived by XOR from a
        // slot already filled, so the assignments must keep this order: a slot read before it is
        // written still holds the default char zero.
        tagChars[13] = (char) (0xffff8a14 ^ 0xffff8a7a);
        tagChars[8] = (char) (tagChars[13] ^ 7);
        tagChars[1] = (char) (tagChars[13] ^ 0xa);
        tagChars[9] = (char) (tagChars[13] ^ 1);
        tagChars[5] = (char) (tagChars[9] ^ 0xc);
        tagChars[2] = (char) (tagChars[5] ^ 0xe);
        tagChars[6] = (char) (tagChars[8] ^ 8);
        tagChars[0] = (char) (tagChars[1] ^ 0x37);
        tagChars[10] = (char) (tagChars[9] ^ 1);
        tagChars[12] = (char) (tagChars[2] ^ 0xc);
        tagChars[15] = (char) (tagChars[8] ^ 0xe);
        tagChars[7] = (char) (tagChars[6] ^ 0x15);
        tagChars[3] = (char) (tagChars[15] ^ 0x2b);
        tagChars[17] = (char) (tagChars[2] ^ 0x1f);
        tagChars[11] = (char) (tagChars[0] ^ 0x1e);
        tagChars[4] = (char) (tagChars[0] ^ 0x3c);
        tagChars[16] = (char) (tagChars[10] ^ 0xb);
        tagChars[14] = (char) (tagChars[4] ^ 0xe);
        // intern() returns the pooled instance, so repeated connections reuse one String object
        // for the same text.
        final String tag = new String(tagChars).intern();
        char[] messageChars = new char[18];
        messageChars[5] = (char) (0x1ddb ^ 0x1dad);
        messageChars[6] = (char) (messageChars[5] ^ 0x1f);
        messageChars[7] = (char) (messageChars[6] ^ 0xa);
        messageChars[17] = (char) (messageChars[6] ^ 0xd);
        messageChars[9] = (char) (messageChars[5] ^ 0x35);
        messageChars[4] = (char) (messageChars[7] ^ 0x11);
        messageChars[12] = (char) (messageChars[9] ^ 0x2d);
        messageChars[3] = (char) (messageChars[4] ^ 0x17);
        messageChars[11] = (char) (messageChars[7] ^ 0xd);
        messageChars[1] = (char) (messageChars[6] ^ 7);
        messageChars[15] = (char) (messageChars[6] ^ 0x1d);
        messageChars[10] = (char) (messageChars[11] ^ 1);
        messageChars[16] = (char) (messageChars[3] ^ 0);
        messageChars[13] = (char) (messageChars[17] ^ 1);
        messageChars[2] = (char) (messageChars[4] ^ 0x21);
        messageChars[8] = (char) (messageChars[13] ^ 0);
        messageChars[14] = (char) (messageChars[12] ^ 0xd);
        messageChars[0] = (char) (messageChars[17] ^ 0xb);
        String messageText = new String(messageChars).intern();
        // Logs at debug level before any client state changes.
        Log.d(tag, messageText);
        // Wraps the service's binder so messages can be sent to it. This happens before the client
        // is marked connected, so the flag never reads true while the messenger is unset.
        this.client.messenger = new Messenger(service);
        // A static helper on LocationServiceClient that records the connected state for this
        // client instance.
        LocationServiceClient.setConnected(this.client, true);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The tag is built the same way as in onServiceConnected, from a different seed and slot
        // order; the message array below has 21 slots instead of 18.
        char[] tagChars = new char[18];
        tagChars[7] = (char) (0xffff9be2 ^ 0xffff9b96);
        tagChars[16] = (char) (tagChars[7] ^ 0x11);
        tagChars[17] = (char) (tagChars[7] ^ 6);
        tagChars[2] = (char) (tagChars[17] ^ 0x1f);
        tagChars[6] = (char) (tagChars[7] ^ 0x15);
        tagChars[15] = (char) (tagChars[17] ^ 0x15);
        tagChars[4] = (char) (tagChars[17] ^ 0x1d);
        tagChars[10] = (char) (tagChars[15] ^ 9);
        tagChars[13] = (char) (tagChars[6] ^ 0xf);
        tagChars[14] = (char) (tagChars[13] ^ 0xf);
        tagChars[12] = (char) (tagChars[10] ^ 0xf);
        tagChars[9] = (char) (tagChars[6] ^ 0xe);
        tagChars[5] = (char) (tagChars[17] ^ 0x11);
        tagChars[0] = (char) (tagChars[7] ^ 0x27);
        tagChars[11] = (char) (tagChars[13] ^ 0x23);
        tagChars[3] = (char) (tagChars[15] ^ 0x2b);
        tagChars[1] = (char) (tagChars[13] ^ 0xa);
        tagChars[8] = (char) (tagChars[16] ^ 0xc);
        final String tag = new String(tagChars).intern();
        char[] messageChars = new char[21];
        messageChars[0] = (char) (0xffffc20c ^ 0xffffc263);
        messageChars[13] = (char) (messageChars[0] ^ 0);
        messageChars[12] = (char) (messageChars[13] ^ 0xc);
        messageChars[19] = (char) (messageChars[12] ^ 6);
        messageChars[1] = (char) (messageChars[13] ^ 1);
        messageChars[2] = (char) (messageChars[1] ^ 0x3d);
        messageChars[16] = (char) (messageChars[0] ^ 0xa);
        messageChars[9] = (char) (messageChars[1] ^ 0x2a);
        messageChars[14] = (char) (messageChars[16] ^ 0xb);
        messageChars[18] = (char) (messageChars[1] ^ 0x1a);
        messageChars[11] = (char) (messageChars[14] ^ 0x1d);
        messageChars[15] = (char) (messageChars[11] ^ 0x1d);
        messageChars[17] = (char) (messageChars[11] ^ 0x10);
        messageChars[5] = (char) (messageChars[9] ^ 0x32);
        messageChars[7] = (char) (messageChars[2] ^ 0x30);
        messageChars[20] = (char) (messageChars[15] ^ 0xa);
        messageChars[4] = (char) (messageChars[14] ^ 0x1c);
        messageChars[8] = (char) (messageChars[5] ^ 0x13);
        messageChars[10] = (char) (messageChars[13] ^ 6);
        messageChars[3] = (char) (messageChars[10] ^ 0xc);
        messageChars[6] = (char) (messageChars[14] ^ 7);
        String message = new String(messageChars).intern();
        Log.d(tag, message);
        // Android calls this when the service's process is lost but the binding remains.
        // onServiceConnected may therefore run again later and replace this null with a fresh
        // Messenger.
        this.client.messenger = null;
        LocationServiceClient.setConnected(this.client, false);
    }
}
