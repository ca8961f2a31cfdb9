package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssCellCardOtherBinding implements RootViewHolder {
  private final ConstraintLayout rootView;

  public final CardView bssCellCardLoadingPlaceholderCardView;

  public final ConstraintLayout bssCellCardLoadingPlaceholderContainer;

  public final ImageView bssCellCardOtherImageViewHorLine;

  public final ImageView bssCellCardOtherImageViewLogo;

  public final TextView bssCellCardOtherTextViewAdditional;

  public final TextView bssCellCardOtherTextViewFirstLetters;

  public final TextView bssCellCardOtherTextViewName;

  private BssCellCardOtherBinding(ConstraintLayout rootView,
      CardView bssCellCardLoadingPlaceholderCardView,
      ConstraintLayout bssCellCardLoadingPlaceholderContainer,
      ImageView bssCellCardOtherImageViewHorLine, ImageView bssCellCardOtherImageViewLogo,
      TextView bssCellCardOtherTextViewAdditional,
      TextView bssCellCardOtherTextViewFirstLetters, TextView bssCellCardOtherTextViewName) {
    this.rootView = rootView;
    this.bssCellCardLoadingPlaceholderCardView = bssCellCardLoadingPlaceholderCardView;
    this.bssCellCardLoadingPlaceholderContainer = bssCellCardLoadingPlaceholderContainer;
    this.bssCellCardOtherImageViewHorLine = bssCellCardOtherImageViewHorLine;
    this.bssCellCardOtherImageViewLogo = bssCellCardOtherImageViewLogo;
    this.bssCellCardOtherTextViewAdditional = bssCellCardOtherTextViewAdditional;
    this.bssCellCardOtherTextViewFirstLetters = bssCellCardOtherTextViewFirstLetters;
    this.bssCellCardOtherTextViewName = bssCellCardOtherTextViewName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BssCellCardOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssCellCardOtherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_cell_card_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BssCellCardOtherBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.bss_cell_card_other_image_view_hor_line;
      ImageView bssCellCardOtherImageViewHorLine = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardOtherImageViewHorLine == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_other_image_view_logo;
      ImageView bssCellCardOtherImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardOtherImageViewLogo == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_other_text_view_additional;
      TextView bssCellCardOtherTextViewAdditional = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardOtherTextViewAdditional == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_other_text_view_first_letters;
      TextView bssCellCardOtherTextViewFirstLetters = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardOtherTextViewFirstLetters == null) {
        break missingId;
      }

      id = R.id.bss_cell_card_other_text_view_name;
      TextView bssCellCardOtherTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (bssCellCardOtherTextViewName == null) {
        break missingId;
      }

      return new BssCellCardOtherBinding((ConstraintLayout) rootView, bssCellCardLoadingPlaceholderCardView, bssCellCardLoadingPlaceholderContainer, bssCellCardOtherImageViewHorLine, bssCellCardOtherImageViewLogo, bssCellCardOtherTextViewAdditional, bssCellCardOtherTextViewFirstLetters, bssCellCardOtherTextViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    char[] array = new char[31];
    array[13] = (char) (0x52b2 ^ 0x52c0);
    array[14] = (char) (array[13] ^ '\u0017');
    array[5] = (char) (array[14] ^ '\u000b');
    array[2] = (char) (array[13] ^ '\u0001');
    array[10] = (char) (array[5] ^ '\u001f');
    array[0] = (char) (array[14] ^ '(');
    array[18] = (char) (array[5] ^ '\u0007');
    array[4] = (char) (array[0] ^ '$');
    array[15] = (char) (array[10] ^ '\u0015');
    array[3] = (char) (array[2] ^ '\u0000');
    array[23] = (char) (array[14] ^ '\f');
    array[7] = (char) (array[15] ^ 'D');
    array[29] = (char) (array[18] ^ 'S');
    array[19] = (char) (array[15] ^ '\u0001');
    array[22] = (char) (array[3] ^ '\u0004');
    array[28] = (char) (array[14] ^ '!');
    array[9] = (char) (array[4] ^ '\f');
    array[20] = (char) (array[14] ^ '\u0012');
    array[11] = (char) (array[28] ^ '1');
    array[1] = (char) (array[2] ^ '\u001a');
    array[8] = (char) (array[13] ^ '\u0000');
    array[21] = (char) (array[5] ^ 'N');
    array[25] = (char) (array[10] ^ '\u0019');
    array[27] = (char) (array[9] ^ ',');
    array[26] = (char) (array[23] ^ 'I');
    array[12] = (char) (array[7] ^ 'I');
    array[24] = (char) (array[29] ^ 'N');
    array[16] = (char) (array[23] ^ 'I');
    array[30] = (char) (array[5] ^ 'N');
    array[6] = (char) (array[18] ^ '\u000e');
    array[17] = (char) (array[22] ^ '\u0001');
    final String id2 = (new String(array)).intern();
    throw new NullPointerException(id2.concat(missingId));
  }
}
