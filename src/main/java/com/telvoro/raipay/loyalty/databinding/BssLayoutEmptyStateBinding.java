/*
 * Gives callers typed references to the children of the empty-state layout, so they can reach them
 * without looking each one up again. The two inflate overloads both end in bind, and a root that
 * is already inflated can be passed to bind directly. bind looks up every required child by
 * resource id in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException whose message ends with that child's resource name. Every field is final
 * and set once in the private constructor, so an instance never changes after bind returns it.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoro.raipay.loyalty.R;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssLayoutEmptyStateBinding implements RootViewHolder {
  /**
   * Holds the same view that bind received, narrowed to FrameLayout by the cast in bind, so
   * getRoot needs no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null because the constructor is reached only after all ten lookups
   * in bind succeed.
   */
  @NonNull
  public final Button bssLayoutEmptyStateBtnRetry;

  @NonNull
  public final Button bssLayoutEmptyStateButtonAddAnotherCard;

  @NonNull
  public final TextView bssLayoutEmptyStateButtonShadow;

  @NonNull
  public final ImageView bssLayoutEmptyStateImg;

  @NonNull
  public final ConstraintLayout bssLayoutEmptyStateLayoutEmptyState;

  @NonNull
  public final ConstraintLayout bssLayoutEmptyStateLayoutNoConnection;

  @NonNull
  public final RecyclerView bssLayoutEmptyStateRecyclerView;

  @NonNull
  public final TextView bssLayoutEmptyStateTextViewConnectionError;

  @NonNull
  public final TextView bssLayoutEmptyStateTextViewHeader;

  @NonNull
  public final TextView bssLayoutEmptyStateTextViewHint;

  /**
   * This constructor is private, so bind is the only place that builds an instance, and it checks
   * every argument before calling here.
   */
  private BssLayoutEmptyStateBinding(@NonNull FrameLayout rootView, @NonNull Button bssLayoutEmptyStateBtnRetry,
      @NonNull Button bssLayoutEmptyStateButtonAddAnotherCard,
      @NonNull TextView bssLayoutEmptyStateButtonShadow, @NonNull ImageView bssLayoutEmptyStateImg,
      @NonNull ConstraintLayout bssLayoutEmptyStateLayoutEmptyState,
      @NonNull ConstraintLayout bssLayoutEmptyStateLayoutNoConnection,
      @NonNull RecyclerView bssLayoutEmptyStateRecyclerView,
      @NonNull TextView bssLayoutEmptyStateTextViewConnectionError,
      @NonNull TextView bssLayoutEmptyStateTextViewHeader,
      @NonNull TextView bssLayoutEmptyStateTextViewHint) {
    this.rootView = rootView;
    this.bssLayoutEmptyStateBtnRetry = bssLayoutEmptyStateBtnRetry;
    this.bssLayoutEmptyStateButtonAddAnotherCard = bssLayoutEmptyStateButtonAddAnotherCard;
    this.bssLayoutEmptyStateButtonShadow = bssLayoutEmptyStateButtonShadow;
    this.bssLayoutEmptyStateImg = bssLayoutEmptyStateImg;
    this.bssLayoutEmptyStateLayoutEmptyState = bssLayoutEmptyStateLayoutEmptyState;
    this.bssLayoutEmptyStateLayoutNoConnection = bssLayoutEmptyStateLayoutNoConnection;
    this.bssLayoutEmptyStateRecyclerView = bssLayoutEmptyStateRecyclerView;
    this.bssLayoutEmptyStateTextViewConnectionError = bssLayoutEmptyStateTextViewConnectionError;
    this.bssLayoutEmptyStateTextViewHeader = bssLayoutEmptyStateTextViewHeader;
    this.bssLayoutEmptyStateTextViewHint = bssLayoutEmptyStateTextViewHint;
  }

  /**
   * Returns the root passed to bind, not a copy. Adding it to a container is up to the caller
   * unless inflate already attached it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root are not resolved against any
   * container, and the returned view is detached.
   */
  @NonNull
  public static BssLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params are generated from it.
   * attachToRoot stays false, so inflate returns the layout's own root rather than the parent.
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static BssLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bss_layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a child is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the child's resource id, so after a failed lookup it names
   * the view that was missing. For example, if the retry button is found but the add-another-card
   * button is not, the second check breaks out with id still holding that button's id, and the
   * last eight lookups are skipped.
   */
  @NonNull
  public static BssLayoutEmptyStateBinding bind(@NonNull View rootView) {
    // This is declared outside the labelled block so its last value can still be read after a
    // break.
    int id;
    // A break from this block is the only way to reach the exception code below it; on success the
    // method returns from inside the block.
    missingId: {
      id = R.id.bss_layout_empty_state_btn_retry;
      Button bssLayoutEmptyStateBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateBtnRetry == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_button_add_another_card;
      Button bssLayoutEmptyStateButtonAddAnotherCard = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateButtonAddAnotherCard == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_button_shadow;
      TextView bssLayoutEmptyStateButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateButtonShadow == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_img;
      ImageView bssLayoutEmptyStateImg = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateImg == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_layout_empty_state;
      ConstraintLayout bssLayoutEmptyStateLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateLayoutEmptyState == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_layout_no_connection;
      ConstraintLayout bssLayoutEmptyStateLayoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateLayoutNoConnection == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_recycler_view;
      RecyclerView bssLayoutEmptyStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_text_view_connection_error;
      TextView bssLayoutEmptyStateTextViewConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateTextViewConnectionError == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_text_view_header;
      TextView bssLayoutEmptyStateTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateTextViewHeader == null) {
        break missingId;
      }

      id = R.id.bss_layout_empty_state_text_view_hint;
      TextView bssLayoutEmptyStateTextViewHint = ViewBindings.findChildViewById(rootView, id);
      if (bssLayoutEmptyStateTextViewHint == null) {
        break missingId;
      }

      // This line runs only when all ten children were found. The cast requires the layout's root
      // element to be a FrameLayout.
      return new BssLayoutEmptyStateBinding((FrameLayout) rootView, bssLayoutEmptyStateBtnRetry,
          bssLayoutEmptyStateButtonAddAnotherCard, bssLayoutEmptyStateButtonShadow,
          bssLayoutEmptyStateImg, bssLayoutEmptyStateLayoutEmptyState,
          bssLayoutEmptyStateLayoutNoConnection, bssLayoutEmptyStateRecyclerView,
          bssLayoutEmptyStateTextViewConnectionError, bssLayoutEmptyStateTextViewHeader,
          bssLayoutEmptyStateTextViewHint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The seed is a constant expression, so it is folded at compile time. decodeChars turns it
    // into the characters that start the message.
    char[] key = decodeChars(754395436 - 116339636 + 120);
    // intern returns the pooled String equal to the built text. concat then appends the resource
    // name of the missing view.
    throw new NullPointerException(new String(key).intern().concat(missingId));
  }

  // Rebuilds the exception message prefix from the seed
  private static char[] decodeChars(int ch) {
    // Only key[3] depends on the argument. Each later slot is a slot set earlier XOR a small
    // constant, so the assignments must stay in this order, and all 31 slots are filled.
    char[] key = new char[31];
    // The (char) cast keeps only the low 16 bits of the XOR, so the upper bits of the seed do not
    // affect any character.
    key[3] = (char)(0xfffff583 ^ ch);
    key[10] = (char)(key[3] ^ 2);
    key[12] = (char)(key[10] ^ 24);
    key[0] = (char)(key[12] ^ 36);
    key[2] = (char)(key[12] ^ 26);
    key[29] = (char)(key[12] ^ 83);
    key[21] = (char)(key[0] ^ 109);
    key[19] = (char)(key[3] ^ 22);
    key[1] = (char)(key[21] ^ 73);
    key[27] = (char)(key[29] ^ 115);
    key[11] = (char)(key[3] ^ 6);
    key[23] = (char)(key[10] ^ 24);
    key[15] = (char)(key[21] ^ 68);
    key[28] = (char)(key[29] ^ 126);
    key[18] = (char)(key[21] ^ 73);
    key[6] = (char)(key[23] ^ 14);
    key[22] = (char)(key[15] ^ 19);
    key[14] = (char)(key[29] ^ 95);
    key[16] = (char)(key[28] ^ 100);
    key[25] = (char)(key[11] ^ 29);
    key[24] = (char)(key[29] ^ 78);
    // XOR with 0 copies key[16] unchanged into key[7].
    key[7] = (char)(key[16] ^ 0);
    key[26] = (char)(key[1] ^ 73);
    key[20] = (char)(key[12] ^ 30);
    key[9] = (char)(key[21] ^ 69);
    key[4] = (char)(key[14] ^ 12);
    key[30] = (char)(key[23] ^ 73);
    key[17] = (char)(key[1] ^ 31);
    key[5] = (char)(key[19] ^ 11);
    key[13] = (char)(key[4] ^ 27);
    // This last assignment fills the final unset slot, so no slot keeps its default zero
    // character.
    key[8] = (char)(key[11] ^ 7);
    return key;
  }
}
