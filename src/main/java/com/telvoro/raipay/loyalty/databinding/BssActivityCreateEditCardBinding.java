/*
 * Binds the views of the bss_activity_create_edit_card layout to typed, final fields so callers
 * reach each child without their own lookups. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds twenty-one children by id, casts each to its expected type, takes
 * the root layout field from the root itself, and passes everything to the private constructor.
 * The first lookup that returns null stops the search, and bind throws a NullPointerException
 * whose message ends with that id's resource name, after a prefix that decodeChars assembles.
 * Instances hold nothing beyond these view references.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactCell;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewHolder, so getRoot exposes the inflated top-level LinearLayout; every other
 * field is fixed at construction and never reassigned.
 */
public final class BssActivityCreateEditCardBinding implements RootViewHolder {
    /**
     * The inflated layout's top-level view; bind casts it to LinearLayout, so a layout whose root
     * is another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView bssActivityCreateEditAnchor1;

    public final TextView bssActivityCreateEditAnchor2;

    /**
     * bind casts the view found under this id to BssRetailerContactCell, so the layout must
     * declare that class for this id or the cast throws.
     */
    public final BssRetailerContactCell bssActivityCreateEditBarcodeCell;

    public final Button bssActivityCreateEditBtnDelete;

    public final Button bssActivityCreateEditBtnSave;

    public final LinearLayout bssActivityCreateEditContainerBtns;

    public final ConstraintLayout bssActivityCreateEditContainerCard;

    public final CardView bssActivityCreateEditCvBackImg;

    public final CardView bssActivityCreateEditCvFrontImg;

    public final ImageView bssActivityCreateEditImgBack;

    public final ImageView bssActivityCreateEditImgCameraBack;

    public final ImageView bssActivityCreateEditImgCameraFront;

    public final ImageView bssActivityCreateEditImgCircleBack;

    public final ImageView bssActivityCreateEditImgCircleFront;

    public final ImageView bssActivityCreateEditImgFront;

    /**
     * Same object as rootView: bind assigns it from the root by cast rather than by lookup, so it
     * is never null once an instance exists.
     */
    public final LinearLayout bssActivityCreateEditRootLayout;

    public final ScrollView bssActivityCreateEditScrollView;

    public final TextInputLayout bssActivityCreateEditTiCardMumber;

    public final LinearLayout bssActivityCreateEditTiCreationHint;

    public final ImageView bssActivityCreateEditTiCreationHintIcon;

    public final TextInputLayout bssActivityCreateEditTiName;

    public final TextInputLayout bssActivityCreateEditTiNotes;

    /**
     * Only bind calls this, and only after every looked-up child has passed its null check, so
     * none of those arguments is null here.
     */
    private BssActivityCreateEditCardBinding(LinearLayout rootView,
            TextView bssActivityCreateEditAnchor1, TextView bssActivityCreateEditAnchor2,
            BssRetailerContactCell bssActivityCreateEditBarcodeCell,
            Button bssActivityCreateEditBtnDelete, Button bssActivityCreateEditBtnSave,
            LinearLayout bssActivityCreateEditContainerBtns,
            ConstraintLayout bssActivityCreateEditContainerCard,
            CardView bssActivityCreateEditCvBackImg, CardView bssActivityCreateEditCvFrontImg,
            ImageView bssActivityCreateEditImgBack, ImageView bssActivityCreateEditImgCameraBack,
            ImageView bssActivityCreateEditImgCameraFront,
            ImageView bssActivityCreateEditImgCircleBack,
            ImageView bssActivityCreateEditImgCircleFront, ImageView bssActivityCreateEditImgFront,
            LinearLayout bssActivityCreateEditRootLayout, ScrollView bssActivityCreateEditScrollView,
            TextInputLayout bssActivityCreateEditTiCardMumber,
            LinearLayout bssActivityCreateEditTiCreationHint,
            ImageView bssActivityCreateEditTiCreationHintIcon,
            TextInputLayout bssActivityCreateEditTiName, TextInputLayout bssActivityCreateEditTiNotes) {
        this.rootView = rootView;
        this.bssActivityCreateEditAnchor1 = bssActivityCreateEditAnchor1;
        this.bssActivityCreateEditAnchor2 = bssActivityCreateEditAnchor2;
        this.bssActivityCreateEditBarcodeCell = bssActivityCreateEditBarcodeCell;
        this.bssActivityCreateEditBtnDelete = bssActivityCreateEditBtnDelete;
        this.bssActivityCreateEditBtnSave = bssActivityCreateEditBtnSave;
        this.bssActivityCreateEditContainerBtns = bssActivityCreateEditContainerBtns;
        this.bssActivityCreateEditContainerCard = bssActivityCreateEditContainerCard;
        this.bssActivityCreateEditCvBackImg = bssActivityCreateEditCvBackImg;
        this.bssActivityCreateEditCvFrontImg = bssActivityCreateEditCvFrontImg;
        this.bssActivityCreateEditImgBack = bssActivityCreateEditImgBack;
        this.bssActivityCreateEditImgCameraBack = bssActivityCreateEditImgCameraBack;
        this.bssActivityCreateEditImgCameraFront = bssActivityCreateEditImgCameraFront;
        this.bssActivityCreateEditImgCircleBack = bssActivityCreateEditImgCircleBack;
        this.bssActivityCreateEditImgCircleFront = bssActivityCreateEditImgCircleFront;
        this.bssActivityCreateEditImgFront = bssActivityCreateEditImgFront;
        this.bssActivityCreateEditRootLayout = bssActivityCreateEditRootLayout;
        this.bssActivityCreateEditScrollView = bssActivityCreateEditScrollView;
        this.bssActivityCreateEditTiCardMumber = bssActivityCreateEditTiCardMumber;
        this.bssActivityCreateEditTiCreationHint = bssActivityCreateEditTiCreationHint;
        this.bssActivityCreateEditTiCreationHintIcon = bssActivityCreateEditTiCreationHintIcon;
        this.bssActivityCreateEditTiName = bssActivityCreateEditTiName;
        this.bssActivityCreateEditTiNotes = bssActivityCreateEditTiNotes;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers can use the root as a LinearLayout
     * without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must place getRoot() itself.
     */
    public static BssActivityCreateEditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BssActivityCreateEditCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout's own root rather than the parent,
        // which is what bind needs; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.bss_activity_create_edit_card, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly; the one-argument overload always passes false, so this branch never runs from
        // there.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown while the
        // root is already in the parent.
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order inside the labeled block. Reaching the return means
     * every lookup succeeded, while any break skips to the error code after the block with id
     * still holding the id that failed.
     */
    public static BssActivityCreateEditCardBinding bind(View rootView) {
        // Each lookup records its id so that a missing child can be reported by resource name.
        int id;
        // The label and the String declared after the block share a name but live in separate Java
        // namespaces; break missingId only leaves the block.
        missingId: {
            id = R.id.bss_activity_create_edit_anchor_1;
            TextView bssActivityCreateEditAnchor1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditAnchor1 == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_anchor_2;
            TextView bssActivityCreateEditAnchor2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditAnchor2 == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_barcode_cell;
            BssRetailerContactCell bssActivityCreateEditBarcodeCell = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditBarcodeCell == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_btn_delete;
            Button bssActivityCreateEditBtnDelete = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditBtnDelete == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_btn_save;
            Button bssActivityCreateEditBtnSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditBtnSave == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_container_btns;
            LinearLayout bssActivityCreateEditContainerBtns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditContainerBtns == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_container_card;
            ConstraintLayout bssActivityCreateEditContainerCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditContainerCard == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_cv_back_img;
            CardView bssActivityCreateEditCvBackImg = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditCvBackImg == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_cv_front_img;
            CardView bssActivityCreateEditCvFrontImg = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditCvFrontImg == null) {
                break missingId;
            }

            // For example, if the layout lacks img_back, the lookups through cv_front_img succeed,
            // id is set to R.id.bss_activity_create_edit_img_back, the null check breaks out, and
            // the exception message ends with that id's name.
            id = R.id.bss_activity_create_edit_img_back;
            ImageView bssActivityCreateEditImgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditImgBack == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_img_camera_back;
            ImageView bssActivityCreateEditImgCameraBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditImgCameraBack == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_img_camera_front;
            ImageView bssActivityCreateEditImgCameraFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditImgCameraFront == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_img_circle_back;
            ImageView bssActivityCreateEditImgCircleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditImgCircleBack == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_img_circle_front;
            ImageView bssActivityCreateEditImgCircleFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditImgCircleFront == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_img_front;
            ImageView bssActivityCreateEditImgFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditImgFront == null) {
                break missingId;
            }

            // The root layout is cast from rootView rather than looked up, so it never takes the
            // missing-view path; the lookups after it still report by their own ids.
            LinearLayout bssActivityCreateEditRootLayout = (LinearLayout) rootView;

            id = R.id.bss_activity_create_edit_scroll_view;
            ScrollView bssActivityCreateEditScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditScrollView == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_ti_card_mumber;
            TextInputLayout bssActivityCreateEditTiCardMumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditTiCardMumber == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_ti_creation_hint;
            LinearLayout bssActivityCreateEditTiCreationHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditTiCreationHint == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_ti_creation_hint_icon;
            ImageView bssActivityCreateEditTiCreationHintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditTiCreationHintIcon == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_ti_name;
            TextInputLayout bssActivityCreateEditTiName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditTiName == null) {
                break missingId;
            }

            id = R.id.bss_activity_create_edit_ti_notes;
            TextInputLayout bssActivityCreateEditTiNotes = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityCreateEditTiNotes == null) {
                break missingId;
            }

            // All twenty-one lookups and the root cast have passed, so the instance is built with
            // rootView, cast again to LinearLayout, as its root.
            return new BssActivityCreateEditCardBinding((LinearLayout) rootView,
                    bssActivityCreateEditAnchor1, bssActivityCreateEditAnchor2,
                    bssActivityCreateEditBarcodeCell, bssActivityCreateEditBtnDelete,
                    bssActivityCreateEditBtnSave, bssActivityCreateEditContainerBtns,
                    bssActivityCreateEditContainerCard, bssActivityCreateEditCvBackImg,
                    bssActivityCreateEditCvFrontImg, bssActivityCreateEditImgBack,
                    bssActivityCreateEditImgCameraBack, bssActivityCreateEditImgCameraFront,
                    bssActivityCreateEditImgCircleBack, bssActivityCreateEditImgCircleFront,
                    bssActivityCreateEditImgFront, bssActivityCreateEditRootLayout,
                    bssActivityCreateEditScrollView, bssActivityCreateEditTiCardMumber,
                    bssActivityCreateEditTiCreationHint, bssActivityCreateEditTiCreationHintIcon,
                    bssActivityCreateEditTiName, bssActivityCreateEditTiNotes);
        }
        // getResourceName returns the full package:type/entry name for the failing id; an id
        // absent from the resources would throw Resources.NotFoundException here instead of
        // reaching the throw.
        String missingId = rootView.getResources().getResourceName(id);
        // Binary minus binds tighter than ^, so the seed is the difference XORed with the hex
        // constant. decodeChars turns that seed into the 31-character prefix, intern returns the
        // canonical copy, and the resource name is appended to form the exception message.
        throw new NullPointerException(new String(decodeChars(-27 - 1434497463 ^ 0x8218fbad)).intern().concat(missingId));
    }

    /**
     * Builds the message prefix from one int. Slot 6 comes from the argument XORed with a fixed
     * mask, and every other slot is an earlier slot XORed with a small constant. Each of the 31
     * slots is written exactly once, and each statement reads only slots already written, so
     * reordering the statements would read unset zero chars.
     */
    private static char[] decodeChars(int id) {
        char[] chars = new char[31];
        // The cast keeps only the low 16 bits of the XOR, so any seed gives a char; every later
        // slot descends from this one, so a different seed changes the whole prefix.
        chars[6] = (char) (0xffffb5e4 ^ id);
        chars[18] = (char) (chars[6] ^ 14);
        chars[14] = (char) (chars[18] ^ 12);
        chars[26] = (char) (chars[18] ^ 73);
        chars[23] = (char) (chars[18] ^ 0);
        chars[4] = (char) (chars[26] ^ 73);
        chars[24] = (char) (chars[18] ^ 29);
        chars[7] = (char) (chars[18] ^ 73);
        chars[27] = (char) (chars[7] ^ 105);
        chars[16] = (char) (chars[18] ^ 73);
        chars[5] = (char) (chars[18] ^ 7);
        chars[10] = (char) (chars[27] ^ 56);
        chars[28] = (char) (chars[5] ^ 42);
        chars[13] = (char) (chars[4] ^ 27);
        chars[2] = (char) (chars[16] ^ 83);
        chars[17] = (char) (chars[4] ^ 31);
        chars[25] = (char) (chars[16] ^ 72);
        chars[8] = (char) (chars[4] ^ 27);
        chars[30] = (char) (chars[27] ^ 105);
        chars[0] = (char) (chars[25] ^ 37);
        chars[21] = (char) (chars[27] ^ 105);
        chars[15] = (char) (chars[4] ^ 13);
        chars[12] = (char) (chars[14] ^ 12);
        chars[3] = (char) (chars[13] ^ 1);
        chars[20] = (char) (chars[26] ^ 87);
        chars[9] = (char) (chars[10] ^ 20);
        chars[29] = (char) (chars[30] ^ 26);
        chars[22] = (char) (chars[29] ^ 77);
        chars[11] = (char) (chars[27] ^ 60);
        chars[19] = (char) (chars[17] ^ 19);
        chars[1] = (char) (chars[25] ^ 1);
        return chars;
    }
}
