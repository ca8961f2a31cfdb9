/*
 * Adapts a Session to AppInfoSource by forwarding each accessor to the session held since
 * construction. The title and description come from the session's URL and name, and the icon is
 * loaded with a Context the caller supplies. The key and version are fetched through the static
 * Session.dispatch, with the session placed in a one-element argument array. toString joins the
 * four text values between labels built at run time, writing empty text for any null value.
 */
package solretia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import app.group.Session;

public final class AppInfo
        implements AppInfoSource {

    /**
     * The only state here, set once by the constructor and never replaced; the accessors that call
     * its methods throw NullPointerException if it is null.
     */
    private final Session descriptor;

    public AppInfo(Session application) {
        this.descriptor = application;
    }

    @Override
    public final String getTitle() {
        // The title is the session's URL, not its name; getDescription is the one that returns the
        // name.
        return descriptor.getUrl();
    }

    @Override
    public final String getKey() {
        Object[] args = new Object[1];
        // The assignment args[0] = descriptor sits inside the last argument, so the array already
        // holds the session when dispatch runs, and the identity hash passed is the session's. The
        // two int literals are passed unchanged, and the result is cast to String, so a non-String
        // result throws ClassCastException.
        return (String) Session.dispatch(args, 1679325118, -1679325118, System.identityHashCode(args[0] = descriptor));
    }

    @Override
    public final Drawable getIcon(Context context) {
        return descriptor.loadIcon(context);
    }

    @Override
    public final String getVersion() {
        Object[] args = new Object[1];
        // Same pattern as getKey, with a different pair of int literals and the same session
        // placed in a fresh one-element array.
        return (String) Session.dispatch(args, 781490203, -781490195, System.identityHashCode(args[0] = descriptor));
    }

    public final String getToken() {
        return descriptor.getToken();
    }

    @Override
    public final String getDescription() {
        return descriptor.getName();
    }

    @Override
    public final String toString() {
        // Each label array is filled at run time: one slot comes from the XOR of two literals, and
        // each later slot is the XOR of an already-filled slot with a constant. Because later
        // slots read earlier ones, the order of assignments inside a block must not change.
        char[] firstLabel = new char[18];
        firstLabel[13] = (char) (0xffffd956 ^ 0xffffd937);
        firstLabel[4] = (char) (firstLabel[13] ^ 0x25);
        firstLabel[6] = (char) (firstLabel[13] ^ 0x12);
        firstLabel[17] = (char) (firstLabel[4] ^ 0x79);
        firstLabel[16] = (char) (firstLabel[13] ^ 0xd);
        firstLabel[8] = (char) (firstLabel[4] ^ 0x28);
        firstLabel[14] = (char) (firstLabel[16] ^ 0xe);
        firstLabel[10] = (char) (firstLabel[13] ^ 0x18);
        firstLabel[9] = (char) (firstLabel[14] ^ 3);
        firstLabel[15] = (char) (firstLabel[8] ^ 9);
        firstLabel[7] = (char) (firstLabel[8] ^ 0x1c);
        firstLabel[11] = (char) (firstLabel[16] ^ 0x17);
        firstLabel[5] = (char) (firstLabel[9] ^ 8);
        firstLabel[3] = (char) (firstLabel[15] ^ 1);
        firstLabel[0] = (char) (firstLabel[4] ^ 7);
        firstLabel[12] = (char) (firstLabel[13] ^ 0xd);
        firstLabel[2] = (char) (firstLabel[0] ^ 0x31);
        firstLabel[1] = (char) (firstLabel[5] ^ 8);

        char[] secondLabel = new char[18];
        secondLabel[10] = (char) (0xffff8279 ^ 0xffff8217);
        secondLabel[7] = (char) (secondLabel[10] ^ 0x1c);
        secondLabel[9] = (char) (secondLabel[7] ^ 7);
        secondLabel[6] = (char) (secondLabel[9] ^ 0x12);
        secondLabel[11] = (char) (secondLabel[7] ^ 0x16);
        secondLabel[14] = (char) (secondLabel[10] ^ 2);
        secondLabel[12] = (char) (secondLabel[11] ^ 0x27);
        secondLabel[16] = (char) (secondLabel[12] ^ 0x31);
        secondLabel[3] = (char) (secondLabel[11] ^ 0xb);
        secondLabel[0] = (char) (secondLabel[11] ^ 0x48);
        secondLabel[1] = (char) (secondLabel[10] ^ 0x4e);
        secondLabel[8] = (char) (secondLabel[11] ^ 0xb);
        secondLabel[17] = (char) (secondLabel[1] ^ 0x1d);
        secondLabel[2] = (char) (secondLabel[11] ^ 2);
        secondLabel[15] = (char) (secondLabel[11] ^ 0xb);
        secondLabel[4] = (char) (secondLabel[12] ^ 0x31);
        secondLabel[13] = (char) (secondLabel[8] ^ 0);
        secondLabel[5] = (char) (secondLabel[6] ^ 2);

        char[] thirdLabel = new char[20];
        thirdLabel[7] = (char) (0x7626 ^ 0x7652);
        thirdLabel[17] = (char) (thirdLabel[7] ^ 0x1b);
        thirdLabel[14] = (char) (thirdLabel[7] ^ 4);
        thirdLabel[11] = (char) (thirdLabel[7] ^ 0x17);
        thirdLabel[18] = (char) (thirdLabel[11] ^ 0xd);
        thirdLabel[3] = (char) (thirdLabel[14] ^ 0x11);
        thirdLabel[8] = (char) (thirdLabel[7] ^ 0x30);
        thirdLabel[4] = (char) (thirdLabel[7] ^ 0xd);
        thirdLabel[6] = (char) (thirdLabel[3] ^ 0x14);
        thirdLabel[9] = (char) (thirdLabel[3] ^ 4);
        thirdLabel[13] = (char) (thirdLabel[6] ^ 0x1c);
        thirdLabel[5] = (char) (thirdLabel[18] ^ 1);
        thirdLabel[2] = (char) (thirdLabel[11] ^ 0xf);
        thirdLabel[12] = (char) (thirdLabel[2] ^ 0x1e);
        thirdLabel[1] = (char) (thirdLabel[4] ^ 0x59);
        thirdLabel[16] = (char) (thirdLabel[9] ^ 0xc);
        thirdLabel[15] = (char) (thirdLabel[6] ^ 1);
        thirdLabel[19] = (char) (thirdLabel[13] ^ 0x54);
        thirdLabel[10] = (char) (thirdLabel[7] ^ 7);
        thirdLabel[0] = (char) (thirdLabel[16] ^ 0x45);

        char[] fourthLabel = new char[14];
        fourthLabel[11] = (char) (0xffffb00c ^ 0xffffb063);
        fourthLabel[1] = (char) (fourthLabel[11] ^ 0x4f);
        fourthLabel[3] = (char) (fourthLabel[1] ^ 0x45);
        fourthLabel[0] = (char) (fourthLabel[1] ^ 0xc);
        fourthLabel[8] = (char) (fourthLabel[1] ^ 0x50);
        fourthLabel[7] = (char) (fourthLabel[8] ^ 0x19);
        fourthLabel[2] = (char) (fourthLabel[7] ^ 0xd);
        fourthLabel[9] = (char) (fourthLabel[11] ^ 0x1b);
        fourthLabel[5] = (char) (fourthLabel[11] ^ 0xc);
        fourthLabel[13] = (char) (fourthLabel[2] ^ 0x59);
        fourthLabel[10] = (char) (fourthLabel[3] ^ 0xc);
        fourthLabel[12] = (char) (fourthLabel[13] ^ 0x53);
        fourthLabel[4] = (char) (fourthLabel[10] ^ 0x1a);
        fourthLabel[6] = (char) (fourthLabel[8] ^ 2);

        // Each getter runs twice, once for the null test and once for the value, so getKey and
        // getVersion go through dispatch twice per call. A null value is written as empty text,
        // and the result always ends with a closing brace.
        StringBuilder info = new StringBuilder(new String(firstLabel).intern());
        info.append(getTitle() == null ? "" : getTitle())
                .append(new String(secondLabel).intern()).append(getKey() == null ? "" : getKey())
                .append(new String(thirdLabel).intern()).append(getVersion() == null ? "" : getVersion())
                .append(new String(fourthLabel).intern()).append(getDescription() != null ? getDescription() : "")
                .append('}');

        return info.toString();
    }
}
