/*
 * Binds the child views of the article detail layout to typed final fields, so callers reach each
 * child directly instead of searching for it again. Callers either inflate the layout through one
 * of the two inflate methods, which both finish in bind, or pass an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order and builds an instance only
 * when every lookup succeeds. The first id that is not found stops the search and raises a
 * NullPointerException carrying that resource's name.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactCell;
import com.telvoro.raipay.loyalty.gui.widgets.BottomCropImageView;

import androidx.viewbinding.ViewBindings;
import solretia.RootViewHolder;

/**
 * getRoot is this class's implementation of the RootViewHolder method, and it returns the
 * CoordinatorLayout that bind cast from the inflated root.
 */
public final class BssActivityArticleDetailNativeBinding implements RootViewHolder {
    /**
     * Kept private and exposed only through getRoot, so callers cannot reach the root through a
     * field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout activityArticleDetailsContentElements;

    @NonNull
    public final TextView activityScrollingOfferDescription;

    @NonNull
    public final LinearLayout activityScrollingOfferDescriptionContainer;

    @NonNull
    public final View activityScrollingOfferDivider;

    @NonNull
    public final TextView activityScrollingOfferHeadline;

    /**
     * Typed as BottomCropImageView rather than a plain ImageView, so bind casts the found view to
     * that class.
     */
    @NonNull
    public final BottomCropImageView activityScrollingOfferImage;

    /**
     * Declared as a plain View, so any view type carrying this id is accepted without a cast.
     */
    @NonNull
    public final View activityScrollingOfferImagePlace;

    @NonNull
    public final TextView activityScrollingOfferIssuerName;

    @NonNull
    public final TextView activityScrollingOfferSubline;

    /**
     * Holds a BssRetailerContactCell; the layout must declare that exact class (or a subclass)
     * under this id, or the cast in bind fails.
     */
    @NonNull
    public final BssRetailerContactCell activityScrollingOfferVoucher;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance, and each field is non-null only because
     * bind checked it before calling this.
     */
    private BssActivityArticleDetailNativeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout activityArticleDetailsContentElements,
            @NonNull TextView activityScrollingOfferDescription,
            @NonNull LinearLayout activityScrollingOfferDescriptionContainer,
            @NonNull View activityScrollingOfferDivider,
            @NonNull TextView activityScrollingOfferHeadline,
            @NonNull BottomCropImageView activityScrollingOfferImage,
            @NonNull View activityScrollingOfferImagePlace,
            @NonNull TextView activityScrollingOfferIssuerName,
            @NonNull TextView activityScrollingOfferSubline,
            @NonNull BssRetailerContactCell activityScrollingOfferVoucher,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout headerLayout, @NonNull Toolbar toolbar) {
        // Plain assignments with no checks; the null checks have already happened in bind.
        this.rootView = rootView;
        this.activityArticleDetailsContentElements = activityArticleDetailsContentElements;
        this.activityScrollingOfferDescription = activityScrollingOfferDescription;
        this.activityScrollingOfferDescriptionContainer = activityScrollingOfferDescriptionContainer;
        this.activityScrollingOfferDivider = activityScrollingOfferDivider;
        this.activityScrollingOfferHeadline = activityScrollingOfferHeadline;
        this.activityScrollingOfferImage = activityScrollingOfferImage;
        this.activityScrollingOfferImagePlace = activityScrollingOfferImagePlace;
        this.activityScrollingOfferIssuerName = activityScrollingOfferIssuerName;
        this.activityScrollingOfferSubline = activityScrollingOfferSubline;
        this.activityScrollingOfferVoucher = activityScrollingOfferVoucher;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root on every call; the binding does not inflate again or look the root
        // up again.
        return rootView;
    }

    @NonNull
    public static BssActivityArticleDetailNativeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BssActivityArticleDetailNativeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so inflate returns the layout's own root, which
        // bind needs, rather than the parent. The parent is still passed so the root's layout
        // parameters are generated from it.
        View root = inflater.inflate(R.layout.bss_activity_article_detail_native, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent reaches
        // addView on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after attaching, because it searches below root, not below the parent.
        return bind(root);
    }

    @NonNull
    public static BssActivityArticleDetailNativeBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so once a break leaves the labelled block it
        // names the view that was missing.
        int id;
        // Every failed null check breaks out of this labelled block, so control either returns a
        // finished binding from inside it or falls through to the error path below it.
        missingId: {
            id = R.id.activity_article_details_content_elements;
            // findChildViewById searches the descendants of rootView and yields null when no view
            // has the id. The cast throws ClassCastException if the view exists but is not a
            // LinearLayout.
            LinearLayout activityArticleDetailsContentElements = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityArticleDetailsContentElements != null) {
                id = R.id.activity_scrolling_offer_description;
                TextView activityScrollingOfferDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (activityScrollingOfferDescription != null) {
                    id = R.id.activity_scrolling_offer_description_container;
                    LinearLayout activityScrollingOfferDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (activityScrollingOfferDescriptionContainer != null) {
                        id = R.id.activity_scrolling_offer_divider;
                        // No cast here; the divider is bound as a plain View.
                        View activityScrollingOfferDivider = ViewBindings.findChildViewById(rootView, id);
                        if (activityScrollingOfferDivider != null) {
                            id = R.id.activity_scrolling_offer_headline;
                            TextView activityScrollingOfferHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (activityScrollingOfferHeadline != null) {
                                id = R.id.activity_scrolling_offer_image;
                                BottomCropImageView activityScrollingOfferImage = (BottomCropImageView) ViewBindings.findChildViewById(rootView, id);
                                if (activityScrollingOfferImage != null) {
                                    id = R.id.activity_scrolling_offer_image_place;
                                    View activityScrollingOfferImagePlace = ViewBindings.findChildViewById(rootView, id);
                                    if (activityScrollingOfferImagePlace != null) {
                                        id = R.id.activity_scrolling_offer_issuer_name;
                                        TextView activityScrollingOfferIssuerName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (activityScrollingOfferIssuerName != null) {
                                            id = R.id.activity_scrolling_offer_subline;
                                            TextView activityScrollingOfferSubline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (activityScrollingOfferSubline != null) {
                                                id = R.id.activity_scrolling_offer_voucher;
                                                BssRetailerContactCell activityScrollingOfferVoucher = (BssRetailerContactCell) ViewBindings.findChildViewById(rootView, id);
                                                if (activityScrollingOfferVoucher != null) {
                                                    id = R.id.app_bar_layout;
                                                    // The app bar, collapsing toolbar, header and
                                                    // toolbar are checked last, so a layout missing
                                                    // several ids reports only the first one in this
                                                    // order.
                                                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (appBarLayout != null) {
                                                        id = R.id.collapsing_toolbar;
                                                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (collapsingToolbar != null) {
                                                            id = R.id.header_layout;
                                                            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (headerLayout != null) {
                                                                id = R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbar != null) {
                                                                    // All fourteen children were found, but the root
                                                                    // itself is cast here; a root that is not a
                                                                    // CoordinatorLayout throws ClassCastException
                                                                    // instead of the missing-id error.
                                                                    return new BssActivityArticleDetailNativeBinding((CoordinatorLayout) rootView,
                                                                            activityArticleDetailsContentElements, activityScrollingOfferDescription, activityScrollingOfferDescriptionContainer, activityScrollingOfferDivider, activityScrollingOfferHeadline, activityScrollingOfferImage, activityScrollingOfferImagePlace, activityScrollingOfferIssuerName, activityScrollingOfferSubline, activityScrollingOfferVoucher, appBarLayout, collapsingToolbar, headerLayout, toolbar);
                                                                }
                                                                // Reached when the toolbar lookup returned null; id
                                                                // still holds R.id.toolbar.
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        // Reached when the issuer name lookup failed. Each break
                                        // in this ladder leaves id set to the lookup that just
                                        // failed.
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                // Reached when the very first lookup, the content elements container, returned
                // null.
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its full name, in the form package:type/entry,
        // so the message names a view in readable form. For example, a missing toolbar is reported
        // with a name ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds a 31-character message prefix entry by entry; the statements run in an order
        // where each entry is computed from one set earlier.
        char[] cc = new char[31];
        // Seeds index 23; every later entry is derived from it, directly or through another entry,
        // so moving or changing this line alters the whole prefix.
        cc[23] = (char) (0xffffaddc ^ (0x46399e0b ^ 0x554d338d)+47);
        cc[7] = (char) (cc[23] ^ 0x49);
        cc[18] = (char) (cc[23] ^ 0);
        cc[10] = (char) (cc[7] ^ 0x51);
        cc[15] = (char) (cc[10] ^ 0x15);
        cc[25] = (char) (cc[15] ^ 0xc);
        cc[8] = (char) (cc[23] ^ 0x1b);
        cc[6] = (char) (cc[7] ^ 0x47);
        cc[28] = (char) (cc[15] ^ 0x20);
        cc[26] = (char) (cc[6] ^ 0x47);
        cc[4] = (char) (cc[8] ^ 0x1b);
        cc[22] = (char) (cc[10] ^ 6);
        cc[30] = (char) (cc[7] ^ 0);
        cc[29] = (char) (cc[26] ^ 0x1a);
        cc[13] = (char) (cc[28] ^ 0x36);
        cc[17] = (char) (cc[26] ^ 0x56);
        cc[12] = (char) (cc[8] ^ 0x1b);
        cc[5] = (char) (cc[8] ^ 0x1c);
        // Index 1 equals index 23, because an XOR with zero leaves the value unchanged.
        cc[1] = (char) (cc[23] ^ 0);
        cc[11] = (char) (cc[1] ^ 0x1c);
        cc[9] = (char) (cc[18] ^ 0xc);
        cc[20] = (char) (cc[30] ^ 0x57);
        cc[24] = (char) (cc[13] ^ 6);
        cc[2] = (char) (cc[22] ^ 4);
        cc[3] = (char) (cc[13] ^ 1);
        cc[27] = (char) (cc[12] ^ 0x20);
        cc[0] = (char) (cc[20] ^ 0x3a);
        cc[21] = (char) (cc[8] ^ 0x52);
        cc[14] = (char) (cc[0] ^ 0x28);
        cc[16] = (char) (cc[1] ^ 0x49);
        cc[19] = (char) (cc[7] ^ 0x45);
        // Throws rather than returning null, so a caller never receives a partially bound object.
        // The message is the built prefix followed by the resource name.
        throw new NullPointerException(new String(cc).intern().concat(missingId));
    }
}
