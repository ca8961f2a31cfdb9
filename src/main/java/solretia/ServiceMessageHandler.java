/*
 * Dispatches messages for a LocationServiceClient on the thread of a given Looper, keyed by
 * message.what. Codes 11 and 12 add and remove a ResultConsumer in the client's pendingRequests.
 * Code 17 only logs. Code 18 reads a long from the message bundle, loads bytes for it through the
 * client's statusListener, and posts a TileUpdateTask at the front of the client's handler queue.
 * Any other code is logged with a prefix. Each log text is built at run time from char arrays. A
 * ClassCastException raised while handling is caught and logged instead of propagating.
 */
package solretia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Shares state only through the client it holds; handleMessage reads client.pendingRequests,
 * client.statusListener and client.handler each time a message arrives.
 */
public class ServiceMessageHandler extends Handler {
    /**
     * The client whose pendingRequests, statusListener and handler this handler reads and changes.
     */
    public final LocationServiceClient client;

    public ServiceMessageHandler(LocationServiceClient client, Looper looper) {
        // The Looper passed to Handler fixes the thread on which handleMessage runs, so changes to
        // client.pendingRequests happen on that thread.
        super(looper);
        this.client = client;
    }

    /**
     * Every branch ends in a return, so each message is logged and handled once, and no case falls
     * through into another.
     */
    @Override
    public void handleMessage(Message message)
    {
        // Builds the log tag for every log call below. Each slot is XORed from a constant or from
        // a slot assigned earlier, so the order of these assignments must be kept.
        char[] tagChars = new char[18];
        tagChars[15] = (char) (0x6537 ^ 0x6550);
        tagChars[10] = (char) (tagChars[15] ^ 9);
        tagChars[7] = (char) (tagChars[10] ^ 0x1a);
        tagChars[4] = (char) (tagChars[10] ^ 1);
        tagChars[8] = (char) (tagChars[7] ^ 0x1d);
        tagChars[12] = (char) (tagChars[8] ^ 8);
        tagChars[14] = (char) (tagChars[7] ^ 0x15);
        tagChars[13] = (char) (tagChars[15] ^ 9);
        tagChars[11] = (char) (tagChars[15] ^ 0x2a);
        tagChars[17] = (char) (tagChars[15] ^ 0x15);
        tagChars[3] = (char) (tagChars[11] ^ 1);
        tagChars[2] = (char) (tagChars[3] ^ 0x21);
        tagChars[0] = (char) (tagChars[2] ^ 0x3e);
        tagChars[9] = (char) (tagChars[13] ^ 1);
        tagChars[1] = (char) (tagChars[3] ^ 0x28);
        tagChars[6] = (char) (tagChars[3] ^ 0x2d);
        tagChars[5] = (char) (tagChars[9] ^ 0xc);
        tagChars[16] = (char) (tagChars[9] ^ 0xa);
        // intern() returns the pooled instance of the string. The array is still rebuilt on every
        // message.
        String tag = new String(tagChars).intern();

        // Builds the text that default-case logs put before the unknown message.what value; its
        // slots are filled in dependency order, like the tag.
        char[] prefixChars = new char[22];
        prefixChars[4] = (char) (0x74b8 ^ 0x74d4);
        prefixChars[1] = (char) (prefixChars[4] ^ 0xd);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x21);
        prefixChars[3] = (char) (prefixChars[4] ^ 8);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x28);
        prefixChars[12] = (char) (prefixChars[6] ^ 0x28);
        prefixChars[11] = (char) (prefixChars[7] ^ 2);
        prefixChars[0] = (char) (prefixChars[7] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x2c);
        prefixChars[13] = (char) (prefixChars[3] ^ 0x44);
        prefixChars[21] = (char) (prefixChars[6] ^ 0x6d);
        prefixChars[20] = (char) (prefixChars[11] ^ 9);
        prefixChars[14] = (char) (prefixChars[20] ^ 0x1b);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x12);
        prefixChars[9] = (char) (prefixChars[3] ^ 0x17);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x45);
        prefixChars[17] = (char) (prefixChars[21] ^ 0x4e);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x4f);
        prefixChars[2] = (char) (prefixChars[5] ^ 0xb);
        prefixChars[15] = (char) (prefixChars[2] ^ 0);
        prefixChars[19] = (char) (prefixChars[0] ^ 0x1f);
        prefixChars[16] = (char) (prefixChars[11] ^ 0xc);
        String unknownPrefix = new String(prefixChars).intern();

        // Stays null until a case builds its own debug text. The catch block uses this to choose a
        // fallback when no case text exists yet.
        String msg0 = null;

        try {
            // Runs the base Handler implementation before dispatching on message.what.
            super.handleMessage(message);
            switch (message.what) {
                case 11: {
                    // Builds the debug text for code 11 and keeps it in msg0, so an exception
                    // after this point is logged with this text.
                    char[] chars = new char[31];
                    chars[30] = (char) (0x883 ^ 0x8d1);
                    chars[12] = (char) (chars[30] ^ 0x37);
                    chars[17] = (char) (chars[12] ^ 0x2c);
                    chars[3] = (char) (chars[12] ^ 1);
                    chars[23] = (char) (chars[12] ^ 0x29);
                    chars[13] = (char) (chars[30] ^ 0x72);
                    chars[11] = (char) (chars[3] ^ 3);
                    chars[7] = (char) (chars[13] ^ 0x45);
                    chars[15] = (char) (chars[13] ^ 0x65);
                    chars[2] = (char) (chars[12] ^ 0xb);
                    chars[14] = (char) (chars[15] ^ 0x17);
                    chars[6] = (char) (chars[14] ^ 0x1f);
                    chars[24] = (char) (chars[30] ^ 0x1b);
                    chars[0] = (char) (chars[11] ^ 0xf);
                    chars[10] = (char) (chars[3] ^ 5);
                    chars[28] = (char) (chars[7] ^ 0x2b);
                    chars[16] = (char) (chars[12] ^ 0x22);
                    chars[26] = (char) (chars[30] ^ 6);
                    chars[29] = (char) (chars[14] ^ 0x17);
                    chars[9] = (char) (chars[3] ^ 0x17);
                    chars[19] = (char) (chars[2] ^ 0x3a);
                    chars[18] = (char) (chars[26] ^ 7);
                    chars[25] = (char) (chars[11] ^ 0x34);
                    chars[8] = (char) (chars[19] ^ 0x27);
                    chars[4] = (char) (chars[11] ^ 0xb);
                    chars[20] = (char) (chars[16] ^ 2);
                    chars[27] = (char) (chars[30] ^ 0x17);
                    chars[1] = (char) (chars[2] ^ 0xf);
                    chars[21] = (char) (chars[12] ^ 0x37);
                    chars[22] = (char) (chars[28] ^ 0x6e);
                    chars[5] = (char) (chars[30] ^ 0x37);
                    msg0 = new String(chars).intern();
                    Log.d(tag, msg0);
                    Object obj = message.obj;
                    // instanceof is false for a null obj or any other type, so such messages are
                    // logged but leave pendingRequests unchanged.
                    if (obj instanceof ResultConsumer) {
                        ResultConsumer cr = (ResultConsumer) obj;
                        // Registers the consumer in the client's shared pendingRequests
                        // collection. Code 12 removes it again.
                        this.client.pendingRequests.add(cr);
                    }
                    return;
                }
                case 12: {
                    // Builds the debug text for code 12 and stores it in msg0, as case 11 does.
                    char[] chars = new char[33];
                    chars[12] = (char) (0x4a50 ^ 0x4a35);
                    chars[31] = (char) (chars[12] ^ 0x20);
                    chars[23] = (char) (chars[31] ^ 0x17);
                    chars[4] = (char) (chars[12] ^ 9);
                    chars[9] = (char) (chars[31] ^ 0x36);
                    chars[30] = (char) (chars[4] ^ 0x22);
                    chars[17] = (char) (chars[31] ^ 0);
                    chars[25] = (char) (chars[12] ^ 0x29);
                    chars[10] = (char) (chars[23] ^ 0x33);
                    chars[7] = (char) (chars[31] ^ 0x20);
                    chars[18] = (char) (chars[31] ^ 2);
                    chars[24] = (char) (chars[30] ^ 0x6e);
                    chars[11] = (char) (chars[17] ^ 0x22);
                    chars[27] = (char) (chars[31] ^ 0x16);
                    chars[32] = (char) (chars[17] ^ 0x17);
                    chars[1] = (char) (chars[10] ^ 0);
                    chars[29] = (char) (chars[24] ^ 0x65);
                    chars[26] = (char) (chars[18] ^ 0xe);
                    chars[28] = (char) (chars[9] ^ 0x27);
                    chars[2] = (char) (chars[10] ^ 0xf);
                    chars[16] = (char) (chars[11] ^ 0x35);
                    chars[21] = (char) (chars[2] ^ 0x3a);
                    chars[14] = (char) (chars[26] ^ 0x1c);
                    chars[19] = (char) (chars[4] ^ 0x25);
                    chars[20] = (char) (chars[24] ^ 0x73);
                    chars[8] = (char) (chars[32] ^ 0x21);
                    chars[5] = (char) (chars[8] ^ 0x16);
                    chars[22] = (char) (chars[32] ^ 0x17);
                    chars[3] = (char) (chars[9] ^ 0x17);
                    chars[13] = (char) (chars[5] ^ 0x45);
                    chars[0] = (char) (chars[11] ^ 0xf);
                    chars[15] = (char) (chars[17] ^ 0xb);
                    chars[6] = (char) (chars[4] ^ 0x21);
                    msg0 = new String(chars).intern();
                    Log.d(tag, msg0);
                    Object obj = message.obj;
                    // Same guard as case 11: a missing or wrong-typed obj makes this message a
                    // log-only no-op.
                    if (obj instanceof ResultConsumer) {
                        ResultConsumer cr = (ResultConsumer) obj;
                        // Removes the consumer that code 11 added; the same object reference has
                        // to be sent.
                        this.client.pendingRequests.remove(cr);
                    }
                    return;
                }
                case 17: {
                    // Code 17 has no effect besides this debug log.
                    char[] chars = new char[29];
                    chars[22] = (char) (0xffff9dfe ^ 0xffff9dac);
                    chars[6] = (char) (chars[22] ^ 0x1f);
                    chars[25] = (char) (chars[22] ^ 0x72);
                    chars[0] = (char) (chars[6] ^ 0x25);
                    chars[27] = (char) (chars[25] ^ 0x62);
                    chars[26] = (char) (chars[25] ^ 0x6f);
                    chars[15] = (char) (chars[27] ^ 7);
                    chars[17] = (char) (chars[26] ^ 6);
                    chars[12] = (char) (chars[27] ^ 0x27);
                    chars[23] = (char) (chars[0] ^ 0x29);
                    chars[3] = (char) (chars[6] ^ 0x29);
                    chars[8] = (char) (chars[25] ^ 0x53);
                    chars[16] = (char) (chars[6] ^ 1);
                    chars[20] = (char) (chars[23] ^ 0x13);
                    chars[13] = (char) (chars[6] ^ 0x6d);
                    chars[18] = (char) (chars[15] ^ 0x13);
                    chars[11] = (char) (chars[17] ^ 0x2e);
                    chars[19] = (char) (chars[27] ^ 7);
                    chars[5] = (char) (chars[13] ^ 0x45);
                    chars[10] = (char) (chars[3] ^ 5);
                    chars[28] = (char) (chars[0] ^ 0x3b);
                    chars[2] = (char) (chars[11] ^ 9);
                    chars[7] = (char) (chars[8] ^ 0x16);
                    chars[9] = (char) (chars[22] ^ 0x21);
                    chars[24] = (char) (chars[8] ^ 0x24);
                    chars[1] = (char) (chars[18] ^ 0x37);
                    chars[4] = (char) (chars[12] ^ 9);
                    chars[21] = (char) (chars[23] ^ 0x61);
                    chars[14] = (char) (chars[25] ^ 0x64);
                    msg0 = new String(chars).intern();
                    Log.d(tag, msg0);
                    return;
                }
                case 18: {
                    char[] chars = new char[33];
                    // Builds the debug text for code 18 and stores it in msg0 before the bundle is
                    // read.
                    chars[21] = (char) (0xfffff635 ^ 0xfffff615);
                    chars[0] = (char) (chars[21] ^ 0x48);
                    chars[8] = (char) (chars[0] ^ 0x1b);
                    chars[32] = (char) (chars[21] ^ 0x65);
                    chars[28] = (char) (chars[0] ^ 0x48);
                    chars[26] = (char) (chars[0] ^ 0x3c);
                    chars[10] = (char) (chars[26] ^ 0x35);
                    chars[6] = (char) (chars[21] ^ 0x6d);
                    chars[14] = (char) (chars[28] ^ 0x72);
                    chars[20] = (char) (chars[14] ^ 6);
                    chars[9] = (char) (chars[8] ^ 0);
                    chars[15] = (char) (chars[32] ^ 0);
                    chars[5] = (char) (chars[15] ^ 0x20);
                    chars[4] = (char) (chars[32] ^ 0x29);
                    chars[27] = (char) (chars[9] ^ 0x36);
                    chars[17] = (char) (chars[20] ^ 1);
                    chars[16] = (char) (chars[6] ^ 0x1c);
                    chars[23] = (char) (chars[0] ^ 0x2d);
                    chars[7] = (char) (chars[8] ^ 0x16);
                    chars[31] = (char) (chars[28] ^ 0x6c);
                    chars[13] = (char) (chars[21] ^ 0);
                    chars[1] = (char) (chars[15] ^ 0x24);
                    chars[19] = (char) (chars[7] ^ 0x36);
                    chars[25] = (char) (chars[9] ^ 0x3c);
                    chars[18] = (char) (chars[15] ^ 0);
                    chars[22] = (char) (chars[8] ^ 0x21);
                    chars[2] = (char) (chars[16] ^ 0x3f);
                    chars[24] = (char) (chars[7] ^ 0x28);
                    chars[3] = (char) (chars[14] ^ 0x36);
                    chars[11] = (char) (chars[8] ^ 0x14);
                    chars[29] = (char) (chars[24] ^ 0x19);
                    chars[12] = (char) (chars[27] ^ 0x20);
                    chars[30] = (char) (chars[32] ^ 0xc);
                    msg0 = new String(chars).intern();
                    Log.d(tag, msg0);

                    Bundle data = message.getData();
                    // A null bundle is logged as an error and ends handling before any key is read
                    // or any listener is called.
                    if (data == null) {
                        // Builds the error text logged when the message carries no bundle.
                        char[] nullChars = new char[14];
                        nullChars[3] = (char) (0xffffd53a ^ 0xffffd55e);
                        nullChars[0] = (char) (nullChars[3] ^ 6);
                        nullChars[13] = (char) (nullChars[0] ^ 0xe);
                        nullChars[8] = (char) (nullChars[3] ^ 0x17);
                        nullChars[7] = (char) (nullChars[8] ^ 0x1a);
                        nullChars[9] = (char) (nullChars[8] ^ 0x53);
                        nullChars[4] = (char) (nullChars[8] ^ 0x1f);
                        nullChars[1] = (char) (nullChars[8] ^ 6);
                        nullChars[5] = (char) (nullChars[1] ^ 0x10);
                        nullChars[10] = (char) (nullChars[5] ^ 0xb);
                        nullChars[11] = (char) (nullChars[7] ^ 0x1c);
                        nullChars[2] = (char) (nullChars[13] ^ 2);
                        nullChars[6] = (char) (nullChars[13] ^ 0x4c);
                        nullChars[12] = (char) (nullChars[0] ^ 0xe);
                        Log.e(tag, new String(nullChars).intern());
                        return;
                    }

                    // Builds the bundle key under which the long value is read.
                    char[] keyChars = new char[6];
                    keyChars[4] = (char) (0x16c8 ^ 0x1681);
                    keyChars[5] = (char) (keyChars[4] ^ 0x2d);
                    keyChars[3] = (char) (keyChars[4] ^ 0x2c);
                    keyChars[0] = (char) (keyChars[4] ^ 0x3d);
                    keyChars[2] = (char) (keyChars[5] ^ 8);
                    keyChars[1] = (char) (keyChars[2] ^ 5);
                    // Bundle.getLong returns 0 when the key is absent, so a bundle without this
                    // key passes tile 0 to the listener instead of failing.
                    long tile = data.getLong(new String(keyChars).intern());
                    // Read once into a local, so the null check and the load call below use the
                    // same listener even if the field changes.
                    StatusListener hl = this.client.statusListener;

                    // Holds the error text for whichever failure path is taken; it is logged once
                    // after the if/else.
                    String errorText;
                    if (hl == null) {
                        // Builds the error text used when the client has no statusListener.
                        char[] missingChars = new char[8];
                        missingChars[0] = (char) (0x53e9 ^ 0x539b);
                        missingChars[3] = (char) (missingChars[0] ^ 0x52);
                        missingChars[7] = (char) (missingChars[3] ^ 0x4c);
                        missingChars[2] = (char) (missingChars[7] ^ 0xe);
                        missingChars[5] = (char) (missingChars[2] ^ 0x17);
                        missingChars[4] = (char) (missingChars[0] ^ 0x1c);
                        missingChars[6] = (char) (missingChars[7] ^ 0);
                        missingChars[1] = (char) (missingChars[2] ^ 1);
                        errorText = new String(missingChars).intern();
                    } else {
                        // Loads the bytes for this tile value before the handler is checked, so
                        // load runs even when the task cannot be posted.
                        byte[] bitMap = hl.load(tile);

                        // Builds the debug text logged after load returns.
                        char[] postChars = new char[17];
                        postChars[15] = (char) (0xffff8436 ^ 0xffff845a);
                        postChars[8] = (char) (postChars[15] ^ 3);
                        postChars[14] = (char) (postChars[15] ^ 5);
                        postChars[11] = (char) (postChars[8] ^ 3);
                        postChars[1] = (char) (postChars[14] ^ 0x19);
                        postChars[16] = (char) (postChars[15] ^ 9);
                        postChars[2] = (char) (postChars[8] ^ 0xb);
                        postChars[5] = (char) (postChars[8] ^ 0xa);
                        postChars[9] = (char) (postChars[2] ^ 7);
                        postChars[6] = (char) (postChars[9] ^ 0x43);
                        postChars[7] = (char) (postChars[2] ^ 8);
                        postChars[4] = (char) (postChars[9] ^ 0x17);
                        postChars[3] = (char) (postChars[11] ^ 0xd);
                        postChars[13] = (char) (postChars[4] ^ 0);
                        postChars[12] = (char) (postChars[7] ^ 0x4c);
                        postChars[0] = (char) (postChars[9] ^ 0x16);
                        postChars[10] = (char) (postChars[3] ^ 0);
                        Log.d(tag, new String(postChars).intern());

                        // Read once into a local, so the null check and the post use the same
                        // handler instance.
                        Handler handler = this.client.handler;
                        if (handler != null) {
                            // postAtFrontOfQueue places the task ahead of messages already queued
                            // on that handler, so the tile update runs before other pending work
                            // there. The return skips the error log below.
                            handler.postAtFrontOfQueue(new TileUpdateTask(this.client, tile, bitMap));
                            return;
                        }

                        // Builds the error text used when the client has no handler to post the
                        // task to.
                        char[] noHandlerChars = new char[17];
                        noHandlerChars[4] = (char) (0xffffcef2 ^ 0xffffce9e);
                        noHandlerChars[5] = (char) (noHandlerChars[4] ^ 0x18);
                        noHandlerChars[12] = (char) (noHandlerChars[4] ^ 0x4c);
                        noHandlerChars[0] = (char) (noHandlerChars[5] ^ 6);
                        noHandlerChars[7] = (char) (noHandlerChars[0] ^ 0x1a);
                        noHandlerChars[11] = (char) (noHandlerChars[4] ^ 0x1f);
                        noHandlerChars[1] = (char) (noHandlerChars[5] ^ 0x11);
                        noHandlerChars[16] = (char) (noHandlerChars[12] ^ 0x4c);
                        noHandlerChars[10] = (char) (noHandlerChars[7] ^ 1);
                        noHandlerChars[6] = (char) (noHandlerChars[10] ^ 0x49);
                        noHandlerChars[8] = (char) (noHandlerChars[5] ^ 0x10);
                        noHandlerChars[2] = (char) (noHandlerChars[8] ^ 0x17);
                        noHandlerChars[15] = (char) (noHandlerChars[12] ^ 0x4c);
                        noHandlerChars[3] = (char) (noHandlerChars[5] ^ 1);
                        noHandlerChars[14] = (char) (noHandlerChars[2] ^ 6);
                        noHandlerChars[13] = (char) (noHandlerChars[15] ^ 2);
                        noHandlerChars[9] = (char) (noHandlerChars[0] ^ 0x52);
                        errorText = new String(noHandlerChars).intern();
                    }
                    // Reached only when the statusListener or the handler was null; it logs the
                    // text chosen above.
                    Log.e(tag, errorText);
                    return;
                }
                default:
                    // Unknown codes are only logged: the prefix followed by the decimal value, so
                    // what = 5 logs the prefix with "5" appended.
                    msg0 = new StringBuilder(unknownPrefix).append(message.what).toString();
                    Log.d(tag, msg0);
                    return;
            }
        }
        catch(ClassCastException e)
        {
            String errorMessage;
            // getMessage() may return null, so a built fallback text is logged in its place.
            if (e.getMessage() != null) {
                errorMessage = e.getMessage();
            } else {
                // Builds the fallback error text used when the exception carries no message.
                char[] chars = new char[19];
                chars[11] = (char) (0x2a82 ^ 0x2ae1);
                chars[12] = (char) (chars[11] ^ 6);
                chars[8] = (char) (chars[11] ^ 0x17);
                chars[5] = (char) (chars[12] ^ 0x26);
                chars[0] = (char) (chars[5] ^ 0);
                chars[3] = (char) (chars[0] ^ 0x30);
                chars[16] = (char) (chars[8] ^ 0x1b);
                chars[14] = (char) (chars[8] ^ 0);
                chars[9] = (char) (chars[0] ^ 6);
                chars[4] = (char) (chars[12] ^ 0x16);
                chars[10] = (char) (chars[3] ^ 0xb);
                chars[6] = (char) (chars[10] ^ 0x19);
                chars[2] = (char) (chars[11] ^ 2);
                chars[13] = (char) (chars[3] ^ 3);
                chars[17] = (char) (chars[3] ^ 0x1d);
                chars[15] = (char) (chars[8] ^ 0x1d);
                chars[18] = (char) (chars[13] ^ 0x42);
                chars[1] = (char) (chars[10] ^ 0x14);
                chars[7] = (char) (chars[4] ^ 0);
                errorMessage = new String(chars).intern();
            }
            Log.e(tag, errorMessage);

            // msg0 is still null if the exception came before any case stored its text, for
            // example inside super.handleMessage. A fallback name is built so the final log line
            // is never "prefix" + "null".
            if (msg0 == null) {
                char[] chars = new char[13];
                chars[9] = (char) (0x6d18 ^ 0x6d6b);
                chars[11] = (char) (chars[9] ^ 0x14);
                chars[10] = (char) (chars[11] ^ 6);
                chars[12] = (char) (chars[10] ^ 4);
                chars[0] = (char) (chars[12] ^ 0xd);
                chars[8] = (char) (chars[9] ^ 0);
                chars[7] = (char) (chars[12] ^ 0);
                chars[3] = (char) (chars[10] ^ 5);
                chars[6] = (char) (chars[10] ^ 0x2c);
                chars[1] = (char) (chars[11] ^ 6);
                chars[4] = (char) (chars[1] ^ 0xd);
                chars[2] = (char) (chars[12] ^ 0xb);
                chars[5] = (char) (chars[1] ^ 4);
                msg0 = new String(chars).intern();
            }

            // Builds the prefix for the final error line. Joined with msg0, it shows which case's
            // debug text had last been set when the exception occurred.
            char[] chars = new char[14];
            chars[7] = (char) (0x6c4a ^ 0x6c2b);
            chars[10] = (char) (chars[7] ^ 0xd);
            chars[3] = (char) (chars[7] ^ 0x2e);
            chars[0] = (char) (chars[10] ^ 0x3f);
            chars[5] = (char) (chars[10] ^ 0x1f);
            chars[9] = (char) (chars[3] ^ 0x2b);
            chars[8] = (char) (chars[3] ^ 0x21);
            chars[12] = (char) (chars[0] ^ 0x21);
            chars[2] = (char) (chars[5] ^ 0x1e);
            chars[4] = (char) (chars[0] ^ 0x23);
            chars[13] = (char) (chars[8] ^ 0x43);
            chars[11] = (char) (chars[13] ^ 0x48);
            chars[1] = (char) (chars[11] ^ 1);
            chars[6] = (char) (chars[0] ^ 0x1b);
            String errorPrefix = new String(chars).intern();
            // Logs the prefix followed by msg0 as a second error line, after the exception's own
            // message.
            Log.e(tag, new StringBuilder(errorPrefix).append(msg0).toString());
        }
    }
}
