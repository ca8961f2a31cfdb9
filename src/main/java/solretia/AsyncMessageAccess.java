/*
 * Static pass-throughs that read and set the asynchronous flag of an Android Message; the class
 * cannot be instantiated.
 */
package solretia;

import android.os.Message;

public class AsyncMessageAccess {
    private AsyncMessageAccess() { }

    static boolean isAsynchronous(Message msg) {
        return msg.isAsynchronous();
    }

    static void setAsynchronous(Message msg, boolean async) {
        msg.setAsynchronous(async);
    }
}
