/*
 * Callback interface built on BiometricPinView that adds lifecycle control, status and naming
 * setters, event reporting with a type and a message, and access to an Android Context.
 */
package solretia;

import android.content.Context;

public interface ServiceCallback extends BiometricPinView {
    void stop();

    void pause2();

    void setStatus(final int status);

    void notifyEvent(final int eventType, final String eventMessage);

    void setName(final String name);

    void setCode(final int code);

    void setPriority(final int priority);

    void close();

    Context getContext();
}
