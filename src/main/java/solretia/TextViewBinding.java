/*
 * Wraps a layout whose root is a TextView. inflate builds the view from
 * ResourceIds46.textViewLayout and adds it to the parent if asked. bind casts the root and wraps
 * it, and throws NullPointerException on null.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextViewBinding implements RootViewHolder {
    private final TextView root;

    private TextViewBinding(TextView root) {
        this.root = root;
    }

    @Override public TextView getRoot() {
        return root;
    }

    public static TextViewBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and then adds the view itself when asked, so a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(ResourceIds46.textViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextViewBinding bind(View rootView) {
        if (rootView != null) {
            // A root that is not a TextView fails here with ClassCastException.
            TextView root = (TextView) rootView;
            return new TextViewBinding(root);
        }
        // Builds the exception message at runtime.
        char[] cs = new char[8];
        cs[0] = (char) (0xffffeb96 ^ 0xffffebe4);
        cs[4] = (char) (cs[0] ^ 0x24);
        cs[2] = (char) (cs[0] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 0x1b);
        cs[7] = (char) (cs[0] ^ 5);
        cs[6] = (char) (cs[7] ^ 0x12);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[5] = (char) (cs[3] ^ 0x1d);
        throw new NullPointerException(new String(cs).intern());
    }
}
