package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellCardLoadingPlaceholderBinding implements RootViewHolder {
  private final ConstraintLayout rootView;

  public final View BssView4;

  public final CardView bssCellCardLoadingPlaceholderCardView;

  public final ConstraintLayout bssCellCardLoadingPlaceholderContainer;

  public final View bssView2;

  public final View bssView3;

  private BssCellCardLoadingPlaceholderBinding(ConstraintLayout rootView, View BssView4,
      CardView bssCellCardLoadingPlaceholderCardView,
      ConstraintLayout bssCellCardLoadingPlaceholderContainer, View bssView2, View bssView3) {
    this.rootView = rootView;
    this.BssView4 = BssView4;
    this.bssCellCardLoadingPlaceholderCardView = bssCellCardLoadingPlaceholderCardView;
    this.bssCellCardLoadingPlaceholderContainer = bssCellCardLoadingPlaceholderContainer;
    this.bssView2 = bssView2;
    this.bssView3 = bssView3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BssCellCardLoadingPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellCardLoadingPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_cell_card_loading_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellCardLoadingPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.BssView4;
      View BssView4 = ViewBindings.findChildViewById(rootView, id);
      if (BssView4 == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_loading_placeholder_card_view;
      CardView bssCellCardLoadingPlaceholderCardView = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardLoadingPlaceholderCardView == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_loading_placeholder_container;
      ConstraintLayout bssCellCardLoadingPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardLoadingPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.bssView2;
      View bssView2 = ViewBindings.findChildViewById(rootView, id);
      if (bssView2 == null) {
        break missingId;
      }

      id = R.id.bssView3;
      View bssView3 = ViewBindings.findChildViewById(rootView, id);
      if (bssView3 == null) {
        break missingId;
      }

      return new BssCellCardLoadingPlaceholderBinding((ConstraintLayout) rootView, BssView4,
          bssCellCardLoadingPlaceholderCardView, bssCellCardLoadingPlaceholderContainer, bssView2,
          bssView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    char[] array = new char[31];
    array[21] = (char) (0xffffc2be ^ 0xffffc29e);
    array[22] = (char) (array[21] ^ 'W');
    array[9] = (char) (array[21] ^ 'E');
    array[26] = (char) (array[21] ^ '\u0000');
    array[25] = (char) (array[26] ^ 'H');
    array[5] = (char) (array[9] ^ '\u000b');
    array[29] = (char) (array[5] ^ 'T');
    array[20] = (char) (array[26] ^ 'W');
    array[30] = (char) (array[9] ^ 'E');
    array[18] = (char) (array[30] ^ 'I');
    array[17] = (char) (array[20] ^ '\u0001');
    array[19] = (char) (array[20] ^ '\u0012');
    array[15] = (char) (array[26] ^ 'D');
    array[24] = (char) (array[9] ^ '\u0011');
    array[14] = (char) (array[25] ^ '\r');
    array[2] = (char) (array[9] ^ '\u0016');
    array[23] = (char) (array[29] ^ 'S');
    array[3] = (char) (array[18] ^ '\u001a');
    array[13] = (char) (array[18] ^ '\u001b');
    array[4] = (char) (array[14] ^ '\f');
    array[10] = (char) (array[23] ^ '\u0018');
    array[6] = (char) (array[3] ^ '\u0014');
    array[11] = (char) (array[25] ^ '\u001d');
    array[12] = (char) (array[14] ^ '\f');
    array[1] = (char) (array[9] ^ '\f');
    array[27] = (char) (array[18] ^ ' ');
    array[7] = (char) (array[10] ^ 'Q');
    array[16] = (char) (array[1] ^ 'I');
    array[28] = (char) (array[16] ^ 'd');
    array[0] = (char) (array[12] ^ '$');
    array[8] = (char) (array[12] ^ '\u001b');
    final String id2 = (new String(array)).intern();
    throw new NullPointerException(id2.concat(missingId));
  }
}
