/*
 * Base for download tasks that, when bound to a PairingController, takes the controller's delegate
 * as scheduler and reads a DownloadFileParam from the scheduler's result bundle. Failures go
 * through reportError, which logs a message and dispatches an Event2 that carries the code and
 * text back through the scheduler to the same controller. Because reportError uses both scheduler
 * and callback, bind must have stored them before any error is reported; bind itself sets them
 * first for this reason.
 */
package solretia;

import android.os.Parcelable;

import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;

public class DownloadBaseTask implements EventHandler3 {
    private static final String TAG = "DownloadBaseTask";
    /**
     * Set only by bind when the result bundle holds a DownloadFileParam; stays null if bind
     * reported an error instead.
     */
    protected DownloadFileParam fileParam;
    /**
     * Receives every error event dispatched by reportError, and is the source of the scheduler
     * below.
     */
    protected PairingController callback;
    /**
     * Obtained from the callback's getDelegate in bind; supplies the result bundle and dispatches
     * error events.
     */
    protected RequestSession scheduler;

    // Strings are assembled at runtime from XOR-encoded characters.
    protected void reportError(int code, String message) {
        // Each character array below is filled from a single literal by chained XORs on slots
        // filled earlier, so the slots must be computed in the order written.
        char[] prefixChars = new char[17];
        prefixChars[7] = (char) (0x1e7d ^ 0x1e19);
        prefixChars[11] = (char) (prefixChars[7] ^ 5);
        prefixChars[13] = (char) (prefixChars[11] ^ 0xd);
        prefixChars[4] = (char) (prefixChars[13] ^ 0);
        prefixChars[1] = (char) (prefixChars[13] ^ 3);
        prefixChars[3] = (char) (prefixChars[13] ^ 2);
        prefixChars[8] = (char) (prefixChars[4] ^ 0x4c);
        prefixChars[0] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x4f);
        prefixChars[16] = (char) (prefixChars[13] ^ 0x56);
        prefixChars[15] = (char) (prefixChars[5] ^ 0xb);
        prefixChars[14] = (char) (prefixChars[11] ^ 4);
        prefixChars[10] = (char) (prefixChars[7] ^ 2);
        prefixChars[6] = (char) (prefixChars[14] ^ 4);
        prefixChars[9] = (char) (prefixChars[6] ^ 0x41);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[12] = (char) (prefixChars[14] ^ 0xc);
        // The prefix is interned, so repeated calls share one String instance.
        String prefix = new String(prefixChars).intern();
        // The numeric code sits directly after the prefix, so for code 10000 the log text is the
        // prefix, then 10000, then the separator, then the message.
        StringBuilder builder = new StringBuilder(prefix).append(code);
        char[] separatorChars = new char[5];
        separatorChars[4] = (char) (0xffffdde0 ^ 0xffffddda);
        separatorChars[2] = (char) (separatorChars[4] ^ 0x49);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x16);
        separatorChars[0] = (char) (separatorChars[4] ^ 0x5e);
        separatorChars[3] = (char) (separatorChars[0] ^ 7);
        // The separator is built from five characters and joins the code to the caller's message.
        String logMessage = builder.append(new String(separatorChars).intern()).append(message).toString();
        // A sixteen-character tag, also built at runtime, labels the log entry.
        char[] tagChars = new char[16];
        tagChars[5] = (char) (0x4457 ^ 0x4438);
        tagChars[6] = (char) (tagChars[5] ^ 0xe);
        tagChars[12] = (char) (tagChars[6] ^ 0x35);
        tagChars[11] = (char) (tagChars[12] ^ 0x31);
        tagChars[4] = (char) (tagChars[6] ^ 0xd);
        tagChars[15] = (char) (tagChars[4] ^ 7);
        tagChars[3] = (char) (tagChars[15] ^ 5);
        tagChars[9] = (char) (tagChars[4] ^ 0xd);
        tagChars[0] = (char) (tagChars[12] ^ 0x10);
        tagChars[13] = (char) (tagChars[3] ^ 0xf);
        tagChars[10] = (char) (tagChars[12] ^ 0x27);
        tagChars[1] = (char) (tagChars[10] ^ 0x1c);
        tagChars[14] = (char) (tagChars[10] ^ 0);
        tagChars[8] = (char) (tagChars[1] ^ 0x2d);
        tagChars[7] = (char) (tagChars[15] ^ 0xf);
        tagChars[2] = (char) (tagChars[13] ^ 0x16);
        // Logging happens before the event is dispatched, so the message is recorded even if
        // dispatch fails.
        Logger4.error(new String(tagChars).intern(), logMessage);
        // The bundle carries the code as an int and the message as a string under two separate
        // runtime-built keys, so a receiver can read both without parsing the log text.
        BundleBuilder3 bundleBuilder = new BundleBuilder3();
        char[] codeKeyChars = new char[24];
        codeKeyChars[13] = (char) (0xffffb8b6 ^ 0xffffb8da);
        codeKeyChars[7] = (char) (codeKeyChars[13] ^ 8);
        codeKeyChars[4] = (char) (codeKeyChars[13] ^ 0);
        codeKeyChars[5] = (char) (codeKeyChars[7] ^ 0xb);
        codeKeyChars[14] = (char) (codeKeyChars[5] ^ 0x1b);
        codeKeyChars[18] = (char) (codeKeyChars[4] ^ 8);
        codeKeyChars[9] = (char) (codeKeyChars[5] ^ 0x1d);
        codeKeyChars[0] = (char) (codeKeyChars[14] ^ 0x10);
        codeKeyChars[23] = (char) (codeKeyChars[4] ^ 0x15);
        codeKeyChars[21] = (char) (codeKeyChars[7] ^ 0xf);
        codeKeyChars[20] = (char) (codeKeyChars[5] ^ 0x30);
        codeKeyChars[1] = (char) (codeKeyChars[23] ^ 0x16);
        codeKeyChars[17] = (char) (codeKeyChars[7] ^ 0xb);
        codeKeyChars[22] = (char) (codeKeyChars[4] ^ 9);
        codeKeyChars[6] = (char) (codeKeyChars[13] ^ 0xd);
        codeKeyChars[2] = (char) (codeKeyChars[9] ^ 5);
        codeKeyChars[8] = (char) (codeKeyChars[18] ^ 0x3b);
        codeKeyChars[12] = (char) (codeKeyChars[1] ^ 0x1a);
        codeKeyChars[10] = (char) (codeKeyChars[0] ^ 1);
        codeKeyChars[15] = (char) (codeKeyChars[20] ^ 0);
        codeKeyChars[3] = (char) (codeKeyChars[4] ^ 2);
        codeKeyChars[19] = (char) (codeKeyChars[18] ^ 1);
        codeKeyChars[11] = (char) (codeKeyChars[7] ^ 0x17);
        codeKeyChars[16] = (char) (codeKeyChars[19] ^ 6);
        // putInt returns the builder, which is then chained into putString and build below.
        BundleBuilder3 withCode = bundleBuilder.putInt(new String(codeKeyChars).intern(), code);
        char[] messageKeyChars = new char[24];
        messageKeyChars[2] = (char) (0xffffe7b3 ^ 0xffffe7c4);
        messageKeyChars[1] = (char) (messageKeyChars[2] ^ 0x18);
        messageKeyChars[16] = (char) (messageKeyChars[2] ^ 0x13);
        messageKeyChars[13] = (char) (messageKeyChars[1] ^ 3);
        messageKeyChars[4] = (char) (messageKeyChars[16] ^ 8);
        messageKeyChars[8] = (char) (messageKeyChars[16] ^ 0x3b);
        messageKeyChars[15] = (char) (messageKeyChars[1] ^ 0x30);
        messageKeyChars[18] = (char) (messageKeyChars[15] ^ 0x2c);
        messageKeyChars[11] = (char) (messageKeyChars[15] ^ 0x2c);
        messageKeyChars[21] = (char) (messageKeyChars[16] ^ 0xf);
        messageKeyChars[6] = (char) (messageKeyChars[15] ^ 0x3e);
        messageKeyChars[0] = (char) (messageKeyChars[1] ^ 0xb);
        messageKeyChars[22] = (char) (messageKeyChars[21] ^ 0xe);
        messageKeyChars[19] = (char) (messageKeyChars[4] ^ 0xf);
        messageKeyChars[7] = (char) (messageKeyChars[21] ^ 0xf);
        messageKeyChars[12] = (char) (messageKeyChars[15] ^ 0x2a);
        messageKeyChars[5] = (char) (messageKeyChars[19] ^ 0xc);
        messageKeyChars[9] = (char) (messageKeyChars[6] ^ 0x13);
        messageKeyChars[23] = (char) (messageKeyChars[0] ^ 0x1d);
        messageKeyChars[10] = (char) (messageKeyChars[5] ^ 0xa);
        messageKeyChars[14] = (char) (messageKeyChars[15] ^ 0x2b);
        messageKeyChars[17] = (char) (messageKeyChars[15] ^ 0x3a);
        messageKeyChars[20] = (char) (messageKeyChars[6] ^ 0x3e);
        messageKeyChars[3] = (char) (messageKeyChars[4] ^ 2);
        // The built bundle is wrapped in a single Event2 that holds both the code and the message.
        Event2 event = Event2.create(withCode.putString(new String(messageKeyChars).intern(), message).build());
        // The event is sent through the scheduler addressed to the bound callback, so reportError
        // fails if called before bind has set both fields.
        this.scheduler.dispatch(event, this.callback);
    }

    @Override
    public void bind(PairingController pairingController) {
        this.callback = pairingController;
        // The scheduler is set here, before the parameter lookup, because both the lookup and any
        // error report depend on it.
        this.scheduler = pairingController.getDelegate();
        char[] paramKeyChars = new char[19];
        paramKeyChars[10] = (char) (0xffff9ba4 ^ 0xffff9bcd);
        paramKeyChars[16] = (char) (paramKeyChars[10] ^ 0x1b);
        paramKeyChars[6] = (char) (paramKeyChars[16] ^ 0x13);
        paramKeyChars[18] = (char) (paramKeyChars[6] ^ 0xc);
        paramKeyChars[13] = (char) (paramKeyChars[18] ^ 0x32);
        paramKeyChars[1] = (char) (paramKeyChars[18] ^ 2);
        paramKeyChars[8] = (char) (paramKeyChars[13] ^ 0);
        paramKeyChars[4] = (char) (paramKeyChars[1] ^ 3);
        paramKeyChars[0] = (char) (paramKeyChars[10] ^ 0xd);
        paramKeyChars[3] = (char) (paramKeyChars[4] ^ 2);
        paramKeyChars[17] = (char) (paramKeyChars[18] ^ 0xc);
        paramKeyChars[2] = (char) (paramKeyChars[3] ^ 0x19);
        paramKeyChars[15] = (char) (paramKeyChars[4] ^ 0xd);
        paramKeyChars[9] = (char) (paramKeyChars[17] ^ 7);
        paramKeyChars[5] = (char) (paramKeyChars[17] ^ 0xe);
        paramKeyChars[7] = (char) (paramKeyChars[8] ^ 0x3b);
        paramKeyChars[11] = (char) (paramKeyChars[15] ^ 0xd);
        paramKeyChars[14] = (char) (paramKeyChars[13] ^ 0x2f);
        paramKeyChars[12] = (char) (paramKeyChars[4] ^ 9);
        // The parameter is looked up in the scheduler's result bundle under a nineteen-character
        // key built above.
        Parcelable parcelable = this.scheduler.getResult().getParcelable(new String(paramKeyChars).intern());
        // instanceof is false for null, so a missing entry and an entry of another Parcelable type
        // both take the error branch.
        if (!(parcelable instanceof DownloadFileParam)) {
            char[] errorChars = new char[11];
            errorChars[3] = (char) (0x28c5 ^ 0x28a4);
            errorChars[2] = (char) (errorChars[3] ^ 0x13);
            errorChars[4] = (char) (errorChars[3] ^ 0xc);
            errorChars[6] = (char) (errorChars[3] ^ 4);
            errorChars[1] = (char) (errorChars[6] ^ 4);
            errorChars[5] = (char) (errorChars[6] ^ 0x45);
            errorChars[9] = (char) (errorChars[3] ^ 0xe);
            errorChars[10] = (char) (errorChars[1] ^ 0x13);
            errorChars[8] = (char) (errorChars[10] ^ 0);
            errorChars[7] = (char) (errorChars[9] ^ 0x1d);
            errorChars[0] = (char) (errorChars[4] ^ 0x1d);
            // Code 10000 marks a missing or mistyped download parameter; fileParam keeps its
            // previous value in this case.
            reportError(10000, new String(errorChars).intern());
        } else {
            // The cast holds because the instanceof check above passed.
            this.fileParam = (DownloadFileParam) parcelable;
        }
    }
}
