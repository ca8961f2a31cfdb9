/*
 * Binds the bss_activity_contentelement_internallink layout, a LinearLayout root containing a
 * WebView. inflate creates the tree unattached, optionally adds it to the supplied parent, then
 * calls bind. bind resolves the WebView by its id and returns a holder with the view as a public
 * field. A missing view ends in a NullPointerException whose message ends with the id's resource
 * name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * The private constructor means a holder is only produced after bind has found the WebView.
 */
public final class BssActivityContentelementInternallinkBinding implements RootViewHolder {
  private final LinearLayout rootView;

  public final WebView contentElementWebview;

  private BssActivityContentelementInternallinkBinding(LinearLayout rootView,
      WebView contentElementWebview) {
    this.rootView = rootView;
    this.contentElementWebview = contentElementWebview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityContentelementInternallinkBinding inflate(LayoutInflater inflater) {
    // Calling with no parent means the root's XML layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static BssActivityContentelementInternallinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root receive LayoutParams from that
    // parent; adding it is then left to the check below.
    View root = inflater.inflate(R.layout.bss_activity_contentelement_internallink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssActivityContentelementInternallinkBinding bind(View rootView) {
    int id;
    // The label exists so a null lookup can leave the block early and reach the error path with id
    // already set.
    missingId: {
      id = R.id.content_element_webview;
      WebView contentElementWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (contentElementWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails at runtime if the layout's top element is a
      // different type.
      return new BssActivityContentelementInternallinkBinding((LinearLayout) rootView,
          contentElementWebview);
    }
    // The numeric id is resolved to its package:type/entry name so the exception points at the
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    // The characters are produced by XOR steps, each from a constant or an already filled slot, so
    // the order of the lines is required; the resulting text precedes the resource name in the
    // message.
    char[] chars = new char[31];
    chars[27] = (char) (0x1f07 ^ 0x1f4e);
    chars[3] = (char) (chars[27] ^ 0x3a);
    chars[15] = (char) (chars[27] ^ 0x2d);
    chars[11] = (char) (chars[15] ^ 0x11);
    chars[13] = (char) (chars[11] ^ 7);
    chars[26] = (char) (chars[27] ^ 0x69);
    chars[28] = (char) (chars[13] ^ 0x36);
    chars[17] = (char) (chars[26] ^ 0x56);
    chars[20] = (char) (chars[28] ^ 0x33);
    chars[23] = (char) (chars[3] ^ 0x1a);
    chars[4] = (char) (chars[20] ^ 0x1e);
    chars[29] = (char) (chars[15] ^ 0x5e);
    chars[21] = (char) (chars[15] ^ 0x44);
    chars[19] = (char) (chars[21] ^ 0x45);
    chars[16] = (char) (chars[4] ^ 0x49);
    chars[18] = (char) (chars[3] ^ 0x1a);
    chars[12] = (char) (chars[21] ^ 0x49);
    chars[25] = (char) (chars[21] ^ 0x48);
    chars[30] = (char) (chars[19] ^ 0x45);
    chars[1] = (char) (chars[17] ^ 0x1f);
    chars[7] = (char) (chars[17] ^ 0x56);
    chars[5] = (char) (chars[25] ^ 6);
    chars[2] = (char) (chars[16] ^ 0x53);
    chars[6] = (char) (chars[3] ^ 0x14);
    chars[0] = (char) (chars[29] ^ 0x77);
    chars[8] = (char) (chars[13] ^ 0);
    chars[9] = (char) (chars[11] ^ 0x10);
    chars[14] = (char) (chars[27] ^ 0x2c);
    chars[10] = (char) (chars[27] ^ 0x38);
    chars[22] = (char) (chars[23] ^ 0x1e);
    chars[24] = (char) (chars[26] ^ 0x54);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
