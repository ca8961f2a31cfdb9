/*
 * Binds the views of the bss_activity_choose_retailer layout, whose root is a LinearLayout holding
 * a ViewPager. Both inflate methods funnel into bind, which looks the ViewPager up by id under the
 * given root. On success bind returns an immutable holder exposing the pager as a public field and
 * the root through getRoot. On failure it throws a NullPointerException carrying the resource name
 * of the missing id.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvoro.raipay.loyalty.R;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * Instances exist only through bind, which guarantees that the pager reference is non-null.
 */
public final class BssActivityChooseRetailerBinding implements RootViewHolder {
  private final LinearLayout rootView;

  public final ViewPager bssActivityChooseReatialerViewPager;

  private BssActivityChooseRetailerBinding(LinearLayout rootView,
      ViewPager bssActivityChooseReatialerViewPager) {
    this.rootView = rootView;
    this.bssActivityChooseReatialerViewPager = bssActivityChooseReatialerViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BssActivityChooseRetailerBinding inflate(LayoutInflater inflater) {
    // This overload leaves the layout parameters of the inflated root unresolved and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  public static BssActivityChooseRetailerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned value
    // the layout's own root rather than the parent; a null parent with attachToParent true would
    // throw in addView.
    View root = inflater.inflate(R.layout.bss_activity_choose_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssActivityChooseRetailerBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.bss_activity_choose_reatialer_view_pager;
      ViewPager bssActivityChooseReatialerViewPager =
          (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bssActivityChooseReatialerViewPager == null) {
        break missingId;
      }

      // This throws ClassCastException if the inflated root is anything other than a LinearLayout.
      return new BssActivityChooseRetailerBinding((LinearLayout) rootView,
          bssActivityChooseReatialerViewPager);
    }
    // The numeric id is converted to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The array is filled by a chain of XORs in which most slots depend on earlier ones, so
    // reordering these lines would change the text; the result is joined in front of the resource
    // name.
    char[] chars = new char[31];
    chars[28] = (char) (0xffffa428 ^ 0xffffa46c);
    chars[22] = (char) (chars[28] ^ 0x33);
    chars[0] = (char) (chars[28] ^ 9);
    chars[14] = (char) (chars[22] ^ 0x12);
    chars[15] = (char) (chars[22] ^ 0x13);
    chars[17] = (char) (chars[15] ^ 0x12);
    chars[8] = (char) (chars[28] ^ 0x36);
    chars[25] = (char) (chars[22] ^ 0x1f);
    chars[5] = (char) (chars[8] ^ 0x1c);
    chars[13] = (char) (chars[17] ^ 4);
    chars[24] = (char) (chars[28] ^ 0x30);
    chars[26] = (char) (chars[13] ^ 0x52);
    chars[21] = (char) (chars[5] ^ 0x4e);
    chars[23] = (char) (chars[17] ^ 0x1f);
    chars[9] = (char) (chars[28] ^ 0x21);
    chars[7] = (char) (chars[26] ^ 0);
    chars[12] = (char) (chars[17] ^ 0x1f);
    chars[6] = (char) (chars[28] ^ 0x23);
    chars[27] = (char) (chars[23] ^ 0x20);
    chars[4] = (char) (chars[27] ^ 0x20);
    chars[10] = (char) (chars[23] ^ 0x18);
    chars[3] = (char) (chars[7] ^ 0x53);
    chars[29] = (char) (chars[5] ^ 0x54);
    chars[30] = (char) (chars[7] ^ 0);
    chars[1] = (char) (chars[5] ^ 7);
    chars[11] = (char) (chars[7] ^ 0x55);
    chars[19] = (char) (chars[11] ^ 0x10);
    chars[18] = (char) (chars[26] ^ 0x49);
    chars[20] = (char) (chars[8] ^ 5);
    chars[2] = (char) (chars[25] ^ 0x1b);
    chars[16] = (char) (chars[20] ^ 0x57);
    throw new NullPointerException(new String(chars).intern().concat(missingId));
  }
}
