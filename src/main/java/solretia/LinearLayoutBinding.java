/*
 * Wraps a LinearLayout root so callers get it back typed through getRoot. The inflate methods
 * build the view from R.layout.linear_layout, and bind then checks it for null and casts it.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearLayoutBinding implements RootViewHolder {
    private final LinearLayout root;

    private LinearLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static LinearLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root view is returned as-is, and attaching is done
        // afterwards by addView; if attachToParent is true and parent is null, that call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.linear_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearLayoutBinding bind(View rootView) {
        if (rootView != null) {
            // The cast fails with ClassCastException if the view is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            return new LinearLayoutBinding(root);
        }
        // Only a null view reaches this path; the exception message is rebuilt from an XOR chain
        // rather than held as a literal.
        char[] messageChars = new char[8];
        messageChars[4] = (char) (0x728 ^ 0x77e);
        messageChars[0] = (char) (messageChars[4] ^ 0x24);
        messageChars[7] = (char) (messageChars[0] ^ 5);
        messageChars[1] = (char) (messageChars[7] ^ 0x18);
        messageChars[6] = (char) (messageChars[7] ^ 0x12);
        messageChars[2] = (char) (messageChars[1] ^ 0);
        messageChars[5] = (char) (messageChars[4] ^ 0x3f);
        messageChars[3] = (char) (messageChars[2] ^ 0x1b);
        String message = new String(messageChars).intern();
        throw new NullPointerException(message);
    }
}
