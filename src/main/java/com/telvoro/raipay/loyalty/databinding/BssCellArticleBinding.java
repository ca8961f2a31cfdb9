/*
 * Binds the article cell layout to typed references for its seven child views and its LinearLayout
 * root. Both inflate overloads build the view tree from R.layout.bss_cell_article and pass it to
 * bind. bind looks up each child by id in a fixed order, then hands all of them to the private
 * constructor. As a result, every public field is non-null whenever an instance exists. When a
 * lookup finds nothing, bind throws a NullPointerException whose message ends with the resource
 * name of the first id that failed.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

public final class BssCellArticleBinding implements RootViewHolder {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cellArticleBadge;

  @NonNull
  public final BssLoadableImageView cellArticleImage;

  @NonNull
  public final RelativeLayout cellArticleImageLayout;

  @NonNull
  public final TextView cellArticleIssuer;

  @NonNull
  public final ProgressBar cellArticleProgressbar;

  @NonNull
  public final TextView cellArticleTxt;

  private BssCellArticleBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView cellArticleBadge, @NonNull BssLoadableImageView cellArticleImage,
      @NonNull RelativeLayout cellArticleImageLayout, @NonNull TextView cellArticleIssuer,
      @NonNull ProgressBar cellArticleProgressbar, @NonNull TextView cellArticleTxt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cellArticleBadge = cellArticleBadge;
    this.cellArticleImage = cellArticleImage;
    this.cellArticleImageLayout = cellArticleImageLayout;
    this.cellArticleIssuer = cellArticleIssuer;
    this.cellArticleProgressbar = cellArticleProgressbar;
    this.cellArticleTxt = cellArticleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static BssCellArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BssCellArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, even when attachToParent is true. Passing parent
    // still lets the inflater resolve the root's layout parameters, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.bss_cell_article, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BssCellArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves it holding the id
    // that returned null. If several children are missing, only the first in this order is
    // reported, starting with card_view.
    missingId: {
      id = R.id.card_view;
      // A view found under this id with the wrong class makes the cast throw ClassCastException
      // instead of taking the missing-id path.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cell_article_badge;
      ImageView cellArticleBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cellArticleBadge == null) {
        break missingId;
      }

      id = R.id.cell_article_image;
      BssLoadableImageView cellArticleImage = (BssLoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cellArticleImage == null) {
        break missingId;
      }

      id = R.id.cell_article_image_layout;
      RelativeLayout cellArticleImageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellArticleImageLayout == null) {
        break missingId;
      }

      id = R.id.cell_article_issuer;
      TextView cellArticleIssuer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cellArticleIssuer == null) {
        break missingId;
      }

      id = R.id.cell_article_progressbar;
      ProgressBar cellArticleProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cellArticleProgressbar == null) {
        break missingId;
      }

      id = R.id.cell_article_txt;
      TextView cellArticleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cellArticleTxt == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new BssCellArticleBinding((LinearLayout) rootView, cardView, cellArticleBadge,
          cellArticleImage, cellArticleImageLayout, cellArticleIssuer, cellArticleProgressbar,
          cellArticleTxt);
    }
    // Reached when a required child view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is built in a 31-character array. One slot is seeded from two constants,
    // and each other slot is derived by XOR from a slot already filled, so reordering these lines
    // would read unset zero characters.
    char[] cs = new char[31];
    cs[16] = (char) (0xffff82a8 ^ 0xffff8288);
    cs[11] = (char) (cs[16] ^ 0x55);
    cs[7] = (char) (cs[16] ^ 0);
    cs[17] = (char) (cs[16] ^ 0x56);
    cs[29] = (char) (cs[7] ^ 0x1a);
    cs[0] = (char) (cs[11] ^ 0x38);
    cs[8] = (char) (cs[29] ^ 0x48);
    cs[12] = (char) (cs[16] ^ 0x49);
    cs[5] = (char) (cs[0] ^ 0x23);
    cs[28] = (char) (cs[11] ^ 0x31);
    cs[14] = (char) (cs[17] ^ 0x13);
    cs[6] = (char) (cs[12] ^ 0xe);
    cs[4] = (char) (cs[29] ^ 0x53);
    cs[15] = (char) (cs[17] ^ 0x12);
    cs[25] = (char) (cs[28] ^ 0x2c);
    cs[26] = (char) (cs[29] ^ 0x1a);
    cs[20] = (char) (cs[12] ^ 0x1e);
    cs[23] = (char) (cs[29] ^ 0x53);
    cs[19] = (char) (cs[23] ^ 0xc);
    cs[22] = (char) (cs[23] ^ 0x1e);
    cs[10] = (char) (cs[6] ^ 0x16);
    cs[18] = (char) (cs[4] ^ 0);
    cs[21] = (char) (cs[12] ^ 0x49);
    cs[2] = (char) (cs[0] ^ 0x3e);
    cs[30] = (char) (cs[28] ^ 0x64);
    cs[1] = (char) (cs[23] ^ 0);
    cs[13] = (char) (cs[16] ^ 0x52);
    cs[24] = (char) (cs[23] ^ 0x1d);
    cs[9] = (char) (cs[29] ^ 0x5f);
    cs[3] = (char) (cs[2] ^ 0);
    cs[27] = (char) (cs[29] ^ 0x73);
    // The interned prefix is joined with the missing id's full resource name and thrown; this path
    // never returns normally.
    throw new NullPointerException(new String(cs).intern().concat(missingId));
  }
}
