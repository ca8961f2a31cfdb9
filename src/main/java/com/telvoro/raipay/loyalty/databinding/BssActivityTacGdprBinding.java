/*
 * Wraps the terms and GDPR screen, whose layout holds a WebView under a LinearLayout root. inflate
 * creates the views, and bind finds the WebView by id and returns it together with the root. If
 * the WebView is absent, bind throws a NullPointerException whose message ends with the WebView's
 * resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityTacGdprBinding implements RootViewHolder {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WebView webview;
    private BssActivityTacGdprBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static BssActivityTacGdprBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BssActivityTacGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root; attaching is done below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bss_activity_tac_gdpr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static BssActivityTacGdprBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block to the error path, with id still set to the
        // WebView's id.
        missingId: {
            id = R.id.webview;
            WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BssActivityTacGdprBinding((LinearLayout) rootView, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        char[] chars = new char[31];
        // Fills a fixed 31-character message prefix in which each later entry is an XOR of one set
        // before it, so the order of these lines matters.
        chars[28] = (char) (0x1308 ^ 0x134c);
        chars[12] = (char) (chars[28] ^ 0x2d);
        chars[13] = (char) (chars[28] ^ 0x36);
        chars[19] = (char) (chars[28] ^ 0x21);
        chars[24] = (char) (chars[28] ^ 0x30);
        chars[8] = (char) (chars[19] ^ 0x17);
        chars[23] = (char) (chars[24] ^ 0x1d);
        chars[4] = (char) (chars[19] ^ 0xc);
        chars[27] = (char) (chars[12] ^ 0x20);
        chars[22] = (char) (chars[12] ^ 0x1e);
        chars[16] = (char) (chars[22] ^ 0x57);
        chars[7] = (char) (chars[27] ^ 0x69);
        chars[20] = (char) (chars[16] ^ 0x57);
        chars[5] = (char) (chars[8] ^ 0x1c);
        chars[10] = (char) (chars[22] ^ 6);
        chars[15] = (char) (chars[13] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 0x1a);
        chars[30] = (char) (chars[24] ^ 0x54);
        chars[11] = (char) (chars[19] ^ 0x10);
        chars[25] = (char) (chars[23] ^ 1);
        chars[1] = (char) (chars[19] ^ 0xc);
        chars[18] = (char) (chars[15] ^ 0xd);
        chars[6] = (char) (chars[18] ^ 0xe);
        chars[21] = (char) (chars[11] ^ 0x55);
        chars[9] = (char) (chars[27] ^ 0x2c);
        chars[3] = (char) (chars[2] ^ 0);
        chars[29] = (char) (chars[27] ^ 0x73);
        chars[0] = (char) (chars[8] ^ 0x3f);
        chars[14] = (char) (chars[20] ^ 0x12);
        chars[26] = (char) (chars[16] ^ 0);
        chars[17] = (char) (chars[11] ^ 3);
        // Appends the resource name of the missing view and throws instead of returning a partial
        // binding.
        throw new NullPointerException(new String(chars).intern().concat(missingId));
    }
}
