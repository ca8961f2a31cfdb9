/*
 * Binds a layout made of a RelativeLayout root with a single WebView child. inflate creates the
 * tree and passes its root to bind. bind either returns a holder wrapping both views or throws a
 * NullPointerException built from an inline character prefix and the WebView's resource name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssFragmentHtmldetailBinding implements RootViewHolder {
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance, because bind constructs the holder only after finding this view.
   */
  public final WebView bssActivityHtmldetailWebview;

  private BssFragmentHtmldetailBinding(RelativeLayout rootView,
      WebView bssActivityHtmldetailWebview) {
    this.rootView = rootView;
    this.bssActivityHtmldetailWebview = bssActivityHtmldetailWebview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BssFragmentHtmldetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssFragmentHtmldetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done explicitly afterwards;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bss_fragment_htmldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssFragmentHtmldetailBinding bind(View rootView) {
    int bss_activity_htmldetail_webview;
    bss_activity_htmldetail_webview = R.id.bss_activity_htmldetail_webview;
    // With only one id to check, this variable is never reassigned, so a failure always names the
    // WebView id.
    WebView bssActivityHtmldetailWebview = (WebView) ViewBindings.findChildViewById(rootView, bss_activity_htmldetail_webview);
    if (bssActivityHtmldetailWebview != null) {
      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException.
      return new BssFragmentHtmldetailBinding((RelativeLayout) rootView, bssActivityHtmldetailWebview);
    }
    String missingId = rootView.getResources().getResourceName(bss_activity_htmldetail_webview);
    // Builds the error message prefix.
    char[] cs = new char[31];
    // Slot 10 seeds the array. Each later statement XORs an already written slot with a constant,
    // so reordering them changes the message.
    cs[10] = (char) (0x56d0 ^ 0x56a1);
    cs[29] = (char) (cs[10] ^ 0x4b);
    cs[11] = (char) (cs[29] ^ 0x4f);
    cs[18] = (char) (cs[11] ^ 0x1c);
    cs[22] = (char) (cs[29] ^ 0x4d);
    cs[4] = (char) (cs[29] ^ 0x53);
    cs[15] = (char) (cs[18] ^ 0xd);
    cs[24] = (char) (cs[15] ^ 0x10);
    cs[13] = (char) (cs[11] ^ 7);
    cs[8] = (char) (cs[15] ^ 0x16);
    cs[28] = (char) (cs[4] ^ 0x2d);
    cs[6] = (char) (cs[15] ^ 3);
    cs[0] = (char) (cs[24] ^ 0x39);
    cs[21] = (char) (cs[18] ^ 0x49);
    cs[27] = (char) (cs[11] ^ 0x3c);
    cs[12] = (char) (cs[18] ^ 0);
    cs[3] = (char) (cs[0] ^ 0x3e);
    cs[25] = (char) (cs[24] ^ 0x1c);
    cs[20] = (char) (cs[11] ^ 2);
    cs[1] = (char) (cs[22] ^ 0x1e);
    cs[5] = (char) (cs[11] ^ 0x1b);
    cs[9] = (char) (cs[10] ^ 0x14);
    cs[7] = (char) (cs[24] ^ 0x54);
    cs[23] = (char) (cs[29] ^ 0x53);
    cs[19] = (char) (cs[27] ^ 0x2c);
    cs[16] = (char) (cs[0] ^ 0x6d);
    cs[30] = (char) (cs[23] ^ 0x49);
    cs[26] = (char) (cs[19] ^ 0x45);
    cs[17] = (char) (cs[10] ^ 7);
    cs[2] = (char) (cs[18] ^ 0x1a);
    cs[14] = (char) (cs[29] ^ 0x5f);
    // The message is the interned prefix followed by the WebView's full resource name.
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }
}
