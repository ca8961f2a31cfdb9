/*
 * Wraps the inflated barcode-scanner layout so callers reach its views through typed fields
 * instead of repeated lookups. The inflate overloads build the view tree from the layout resource
 * and pass it to bind, which resolves each required child by id and only then calls the private
 * constructor, so a binding never exists with a view missing. When a lookup fails, bind stops at
 * that view and throws a NullPointerException whose message ends with the resource name of the
 * missing id, while unscrambleChars supplies the fixed text in front of that name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner.CutoutView;
import com.telvoro.raipay.loyalty.gui.common.BssLoadableImageView;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityBarcodescannerBinding implements RootViewHolder {
  /**
   * Root of the inflated tree, taken from bind's argument after it is cast to LinearLayout;
   * getRoot hands it out unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is non-null,
   * because bind builds a binding only after all its lookups have succeeded.
   */
  public final ImageView bssBarcodescannerBackImage;

  public final TextView bssBarcodescannerCardLabel;

  public final BssLoadableImageView bssBarcodescannerCardLoadableImage;

  public final CardView bssBarcodescannerCardView;

  public final ConstraintLayout bssBarcodescannerConstraintLayout;

  public final ConstraintLayout bssBarcodescannerConstraintLayoutParent;

  public final ConstraintLayout bssBarcodescannerConstraintLayoutSurface;

  public final LinearLayout bssBarcodescannerContainerHofer;

  public final Button bssBarcodescannerContainerHoferBtn;

  public final TextView bssBarcodescannerContainerHoferTv;

  public final ImageView bssBarcodescannerCutOutImage;

  public final CutoutView bssBarcodescannerCutoutView;

  public final TextView bssBarcodescannerLabelTypeNumber;

  public final ProgressBar bssBarcodescannerProgressbar;

  public final SurfaceView bssBarcodescannerSurfaceView;

  public final TextView bssBarcodescannerTextViewHeader;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments as given and
   * checks nothing itself.
   */
  private BssActivityBarcodescannerBinding(LinearLayout rootView,
      ImageView bssBarcodescannerBackImage, TextView bssBarcodescannerCardLabel,
      BssLoadableImageView bssBarcodescannerCardLoadableImage,
      CardView bssBarcodescannerCardView,
      ConstraintLayout bssBarcodescannerConstraintLayout,
      ConstraintLayout bssBarcodescannerConstraintLayoutParent,
      ConstraintLayout bssBarcodescannerConstraintLayoutSurface,
      LinearLayout bssBarcodescannerContainerHofer,
      Button bssBarcodescannerContainerHoferBtn,
      TextView bssBarcodescannerContainerHoferTv,
      ImageView bssBarcodescannerCutOutImage, CutoutView bssBarcodescannerCutoutView,
      TextView bssBarcodescannerLabelTypeNumber,
      ProgressBar bssBarcodescannerProgressbar,
      SurfaceView bssBarcodescannerSurfaceView,
      TextView bssBarcodescannerTextViewHeader) {
    this.rootView = rootView;
    this.bssBarcodescannerBackImage = bssBarcodescannerBackImage;
    this.bssBarcodescannerCardLabel = bssBarcodescannerCardLabel;
    this.bssBarcodescannerCardLoadableImage = bssBarcodescannerCardLoadableImage;
    this.bssBarcodescannerCardView = bssBarcodescannerCardView;
    this.bssBarcodescannerConstraintLayout = bssBarcodescannerConstraintLayout;
    this.bssBarcodescannerConstraintLayoutParent = bssBarcodescannerConstraintLayoutParent;
    this.bssBarcodescannerConstraintLayoutSurface = bssBarcodescannerConstraintLayoutSurface;
    this.bssBarcodescannerContainerHofer = bssBarcodescannerContainerHofer;
    this.bssBarcodescannerContainerHoferBtn = bssBarcodescannerContainerHoferBtn;
    this.bssBarcodescannerContainerHoferTv = bssBarcodescannerContainerHoferTv;
    this.bssBarcodescannerCutOutImage = bssBarcodescannerCutOutImage;
    this.bssBarcodescannerCutoutView = bssBarcodescannerCutoutView;
    this.bssBarcodescannerLabelTypeNumber = bssBarcodescannerLabelTypeNumber;
    this.bssBarcodescannerProgressbar = bssBarcodescannerProgressbar;
    this.bssBarcodescannerSurfaceView = bssBarcodescannerSurfaceView;
    this.bssBarcodescannerTextViewHeader = bssBarcodescannerTextViewHeader;
  }

  /**
   * The override shows getRoot is declared by RootViewHolder; callers holding this concrete type
   * get the LinearLayout without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must place the returned root into a
   * hierarchy itself, for example as an activity's content view.
   */
  public static BssActivityBarcodescannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BssActivityBarcodescannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when a parent is passed; a non-null
    // parent then only supplies layout parameters for the root, and any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.bss_activity_barcodescanner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root is already added to the parent.
    return bind(root);
  }

  public static BssActivityBarcodescannerBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single failure path: each null lookup breaks out of it to the
    // throwing code after the block, and success returns from inside it.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.bss_barcodescanner_back_image;
      // findChildViewById returns null when no view with this id is found under rootView; its
      // result type is inferred from the variable, so a view of another class under this id fails
      // with a ClassCastException rather than the missing-view message.
      ImageView bssBarcodescannerBackImage = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerBackImage == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_card_label;
      TextView bssBarcodescannerCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerCardLabel == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_card_loadable_image;
      BssLoadableImageView bssBarcodescannerCardLoadableImage = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerCardLoadableImage == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_card_view;
      CardView bssBarcodescannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerCardView == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_constraint_layout;
      ConstraintLayout bssBarcodescannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_constraint_layout_parent;
      ConstraintLayout bssBarcodescannerConstraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerConstraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_constraint_layout_surface;
      ConstraintLayout bssBarcodescannerConstraintLayoutSurface = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerConstraintLayoutSurface == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_container_hofer;
      LinearLayout bssBarcodescannerContainerHofer = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerContainerHofer == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_container_hofer_btn;
      Button bssBarcodescannerContainerHoferBtn = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerContainerHoferBtn == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_container_hofer_tv;
      TextView bssBarcodescannerContainerHoferTv = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerContainerHoferTv == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_cut_out_image;
      ImageView bssBarcodescannerCutOutImage = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerCutOutImage == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_cutout_view;
      CutoutView bssBarcodescannerCutoutView = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerCutoutView == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_label_type_number;
      TextView bssBarcodescannerLabelTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerLabelTypeNumber == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_progressbar;
      ProgressBar bssBarcodescannerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerProgressbar == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_surfaceView;
      SurfaceView bssBarcodescannerSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerSurfaceView == null) {
        break missingId;
      }

      id = R.id.bss_barcodescanner_text_view_header;
      TextView bssBarcodescannerTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (bssBarcodescannerTextViewHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws a ClassCastException here, after every child lookup has passed.
      return new BssActivityBarcodescannerBinding((LinearLayout) rootView,
          bssBarcodescannerBackImage, bssBarcodescannerCardLabel,
          bssBarcodescannerCardLoadableImage, bssBarcodescannerCardView,
          bssBarcodescannerConstraintLayout, bssBarcodescannerConstraintLayoutParent,
          bssBarcodescannerConstraintLayoutSurface, bssBarcodescannerContainerHofer,
          bssBarcodescannerContainerHoferBtn, bssBarcodescannerContainerHoferTv,
          bssBarcodescannerCutOutImage, bssBarcodescannerCutoutView,
          bssBarcodescannerLabelTypeNumber, bssBarcodescannerProgressbar,
          bssBarcodescannerSurfaceView, bssBarcodescannerTextViewHeader);
    }
    // Reached only through a break; getResourceName gives the fully qualified package:type/entry
    // form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The argument is a constant int expression where subtraction binds tighter than ^, so the two
    // decimal terms are combined first and then XORed with the hex literal; the resulting text is
    // interned and the resource name appended.
    throw new NullPointerException(new String(unscrambleChars(-19-68840443^0xFAF2D3C9)).intern().concat(missingId));
  }

  // Rebuilds the scrambled message prefix from the given seed.
  private static char[] unscrambleChars(int seed) {
    // Holds 31 characters, and each index from 0 to 30 is assigned exactly once below, so no slot
    // keeps its default zero char.
    char[] chars = new char[31];
    // Only this entry reads seed; the char cast keeps the low 16 bits of the XOR, so higher bits
    // of seed have no effect on the text.
    chars[8] = (char)(seed ^ 16449);
    // Each later entry XORs an entry set earlier, so the statements form a dependency chain:
    // moving one above the line that sets its source would read a zero char and change the text.
    chars[20] = (char)(chars[8] ^ 5);
    chars[21] = (char)(chars[8] ^ 82);
    chars[18] = (char)(chars[21] ^ 73);
    chars[19] = (char)(chars[18] ^ 12);
    chars[15] = (char)(chars[20] ^ 19);
    chars[30] = (char)(chars[19] ^ 69);
    chars[23] = (char)(chars[19] ^ 12);
    chars[3] = (char)(chars[30] ^ 83);
    chars[12] = (char)(chars[20] ^ 30);
    chars[11] = (char)(chars[20] ^ 2);
    chars[6] = (char)(chars[23] ^ 14);
    chars[29] = (char)(chars[15] ^ 94);
    chars[5] = (char)(chars[30] ^ 78);
    chars[25] = (char)(chars[18] ^ 1);
    chars[16] = (char)(chars[18] ^ 73);
    chars[28] = (char)(chars[5] ^ 42);
    chars[1] = (char)(chars[15] ^ 13);
    chars[14] = (char)(chars[5] ^ 11);
    chars[24] = (char)(chars[29] ^ 78);
    chars[7] = (char)(chars[19] ^ 69);
    chars[13] = (char)(chars[21] ^ 82);
    chars[10] = (char)(chars[8] ^ 3);
    chars[4] = (char)(chars[21] ^ 73);
    chars[17] = (char)(chars[30] ^ 86);
    chars[9] = (char)(chars[30] ^ 69);
    chars[2] = (char)(chars[29] ^ 73);
    chars[26] = (char)(chars[15] ^ 68);
    chars[22] = (char)(chars[18] ^ 30);
    chars[27] = (char)(chars[14] ^ 44);
    // Must stay after the line above, since it reads chars[27], which is only set there.
    chars[0] = (char)(chars[27] ^ 4);
    // A new array is built on every call, so the text is rebuilt each time bind fails; intern in
    // bind then maps equal results to one pooled String.
    return chars;
  }
}
