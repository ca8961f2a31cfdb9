/*
 * Callbacks keyed by a String: a plain notice, a removal, and notices carrying an eEN owner with a
 * MessageValue or a Bundle.
 */
package solretia;

import android.os.Bundle;

public interface MessageSink
{
    public abstract void onNotify(String s);

    public abstract void onRemove(String s);

    public abstract void onNotifyWithPayload(String s, eEN owner, MessageValue messagevalue);

    public abstract void onNotifyWithBundle(String s, Bundle bundle);
}
