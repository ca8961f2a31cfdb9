/*
 * Shows one card connection as a row with its formatted name, date info, a suspended marker and a
 * logo loaded from a URL, plus an optional click callback chosen by the connection's type.
 * showCardConnection stores the id and type that setCardConnectionClickListener later reads, so a
 * row must be bound before its listener is set. Logo loading is a static helper that clears
 * earlier loads, shows a tinted placeholder and swaps it for the logo through Glide. When the logo
 * URL is absent or the load fails, an analytics event is logged with the connection's id, name and
 * logo URL and a value that tells the two cases apart.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bank.telvoro.mobilepay.network.model.CardConnection;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import solretia.ThemeAttrs;
import solretia.CardFormatter;
import solretia.ResourceIds46;
import solretia.GlideHelper;
import solretia.TokenRequestorBinding;
import solretia.ComponentProvider;
import solretia.ServiceLocator;
import solretia.ValueCallback;
import solretia.EventParams;
import solretia.DrawableIds;

public class TokenRequestorView extends LinearLayout {

    /**
     * Attached to this view by init; all other access goes through getBinding.
     */
    private TokenRequestorBinding mLayoutBinding;
    /**
     * Id of the connection last shown. The click lambdas read this field at click time, not when
     * the listener is set, so rebinding changes what a later click sends.
     */
    private String mId;
    /**
     * Null until showCardConnection runs; it selects which callback method a click reaches.
     */
    private CardConnection.Type mType;
    /**
     * Name text colours as inflated, restored for connections that are not suspended so a rebound
     * view drops the suspended colour.
     */
    private ColorStateList mDefaultNameColors;
    /**
     * Status visibility as inflated, restored in the same way.
     */
    private int mDefaultStatusVisibility;

    public TokenRequestorView(final Context context) {
        super(context);
        init();
    }

    public TokenRequestorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TokenRequestorView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TokenRequestorView(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called from every constructor. It inflates the layout into this view, then snapshots the
     * name colours and status visibility before any binding changes them; taking them later could
     * capture suspended styling instead of the defaults.
     */
    private void init() {
        mLayoutBinding = (TokenRequestorBinding) ComponentProvider.inflate(LayoutInflater.from(getContext()),
                        ResourceIds46.token_requestor, this, true);
        mDefaultNameColors = mLayoutBinding.merchantName.getTextColors();
        mDefaultStatusVisibility = mLayoutBinding.status.getVisibility();
    }

    private TokenRequestorBinding getBinding() {
        return mLayoutBinding;
    }

    /**
     * Overwrites every field it shows, so the same view can be rebound to another connection; the
     * else branch undoes what the suspended branch set.
     */
    public void showCardConnection(CardConnection cardConnection) {
        mId = cardConnection.getId();
        mType = cardConnection.getType();
        getBinding().merchantName.setText(cardConnection.getNameFormatted());
        getBinding().lastTokenization.setText(cardConnection.getDateInfo());
        // show "Suspended" status
        if (cardConnection.isSuspended()) {
            getBinding().merchantName.setTextColor(
                    CardFormatter.resolveThemeData(getContext(), ThemeAttrs.suspendedTextColor));
            getBinding().status.setVisibility(View.VISIBLE);
        } else {
            getBinding().merchantName.setTextColor(mDefaultNameColors);
            getBinding().status.setVisibility(mDefaultStatusVisibility);
        }
        // Runs last; the logo itself may arrive after this method returns.
        loadCardConnectionIcon(cardConnection, getBinding().image);
    }

    /**
     * Must follow showCardConnection. With mType still null neither branch runs, yet the row is
     * still made clickable and the picker shown. Any other type also gets no new click listener
     * and keeps whatever listener was set before.
     */
    public void setCardConnectionClickListener(final ValueCallback listener) {
        getBinding().layout.setClickable(true);
        getBinding().picker.setVisibility(View.VISIBLE);
        if (mType == CardConnection.Type.TMC) {
            // TMC rows pass the id through as a string.
            getBinding().layout.setOnClickListener(view -> listener.onTextChanged(mId));
        } else if (mType == CardConnection.Type.COF) {
            // Long.parseLong runs on each click and throws NumberFormatException if the id is not
            // a decimal number within long range; for example "42" gives 42L.
            getBinding().layout.setOnClickListener(view -> listener.onAmountChanged(Long.parseLong(mId)));
        }
    }

    /**
     * Uses no instance state, so it works for any ImageView, including ones outside this row.
     */
    public static void loadCardConnectionIcon(final CardConnection cardConnection, final ImageView imageView) {
        // Cancels any earlier request for this view so a slow load for a previous connection
        // cannot replace this one's icon.
        GlideHelper.getRequestManager(imageView.getContext()).clear(imageView);
        // The placeholder goes in first and stays when there is no URL or the load fails.
        showMissingIcon(imageView);
        // TextUtils.isEmpty treats null and "" alike, so both take the no-URL branch.
        if (!TextUtils.isEmpty(cardConnection.getLogoUrl())) {
            GlideHelper.getRequestManager(imageView.getContext())
                    .load(cardConnection.getLogoUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(final Drawable resource, final Object model,
                                final Target<Drawable> target, final DataSource dataSource,
                                final boolean isFirstResource) {
                            // Only the placeholder tint is removed; returning false lets Glide put
                            // the loaded drawable into the view itself.
                            showLoadedIcon(imageView);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(final GlideException e, final Object model,
                                final Target<Drawable> target, final boolean isFirstResource) {
                            // Returning true tells Glide the failure is handled, so it skips its
                            // own failure handling on the target. The placeholder is set again and
                            // the event is flagged as an error.
                            showMissingIcon(imageView);
                            fireIconMissingAnalyticsEvent(cardConnection, true);
                            return true;
                        }
                    })
                    .into(imageView);
        } else {
            // No request is made here; the event is logged with error set to false.
            fireIconMissingAnalyticsEvent(cardConnection, false);
        }
    }

    private static void showLoadedIcon(final ImageView imageView) {
        imageView.clearColorFilter();
    }

    /**
     * Sets the placeholder image and tints both it and the view's background from theme
     * attributes. The ImageView must have a background drawable, otherwise getBackground returns
     * null and setTint throws.
     */
    private static void showMissingIcon(final ImageView imageView) {
        imageView.setImageResource(DrawableIds.missingIcon);
        imageView.setColorFilter(
                CardFormatter.resolveThemeData(imageView.getContext(),
                        ThemeAttrs.missingIconColor));
        imageView.getBackground().setTint(
                CardFormatter.resolveThemeData(imageView.getContext(),
                        ThemeAttrs.missingIconBackground));
    }

    private static void fireIconMissingAnalyticsEvent(final CardConnection cardConnection, final boolean error) {
        // Looked up on each call rather than kept in a field.
        final RpcHceAnalyticsService analytics = ServiceLocator.getService(RpcHceAnalyticsService.class);
        // put returns the params object to keep using, so each call's result is assigned back.
        EventParams params = EventParams.create();
        // Each key and value below is built in a char array. One slot is seeded from the XOR of
        // two constants, and each of the rest is XORed from a slot set on an earlier line, so the
        // order of these lines matters and moving one changes the string. This first array assigns
        // each of its 24 slots once.
        char[] idKeyChars = new char[24];
        idKeyChars[10] = (char) (0x1b48 ^ 0x1b26);
        idKeyChars[6] = (char) (idKeyChars[10] ^ 0x1a);
        idKeyChars[23] = (char) (idKeyChars[10] ^ 0xa);
        idKeyChars[5] = (char) (idKeyChars[23] ^ 0x3b);
        idKeyChars[9] = (char) (idKeyChars[10] ^ 0xb);
        idKeyChars[22] = (char) (idKeyChars[23] ^ 0xd);
        idKeyChars[19] = (char) (idKeyChars[10] ^ 1);
        idKeyChars[1] = (char) (idKeyChars[22] ^ 8);
        idKeyChars[14] = (char) (idKeyChars[10] ^ 0x1f);
        idKeyChars[2] = (char) (idKeyChars[22] ^ 0x1b);
        idKeyChars[17] = (char) (idKeyChars[10] ^ 0x1d);
        idKeyChars[11] = (char) (idKeyChars[2] ^ 0x2d);
        idKeyChars[18] = (char) (idKeyChars[5] ^ 0x2b);
        idKeyChars[4] = (char) (idKeyChars[17] ^ 0x1e);
        idKeyChars[16] = (char) (idKeyChars[1] ^ 4);
        idKeyChars[0] = (char) (idKeyChars[5] ^ 0x2f);
        idKeyChars[21] = (char) (idKeyChars[2] ^ 0x2d);
        idKeyChars[12] = (char) (idKeyChars[10] ^ 0x1c);
        idKeyChars[3] = (char) (idKeyChars[17] ^ 0x12);
        idKeyChars[20] = (char) (idKeyChars[4] ^ 0x1f);
        idKeyChars[8] = (char) (idKeyChars[17] ^ 0x18);
        idKeyChars[7] = (char) (idKeyChars[5] ^ 0x30);
        idKeyChars[15] = (char) (idKeyChars[1] ^ 0x14);
        idKeyChars[13] = (char) (idKeyChars[16] ^ 0);
        // The connection id goes under the first key; intern returns the pooled instance of the
        // built string.
        params = params.put(new String(idKeyChars).intern(), cardConnection.getId());
        // The second key is built the same way and is paired with the connection's raw name, not
        // the formatted name shown in the row.
        char[] nameKeyChars = new char[35];
        nameKeyChars[13] = (char) (0x5930 ^ 0x5955);
        nameKeyChars[10] = (char) (nameKeyChars[13] ^ 0xb);
        nameKeyChars[31] = (char) (nameKeyChars[10] ^ 0);
        nameKeyChars[5] = (char) (nameKeyChars[31] ^ 0x31);
        nameKeyChars[27] = (char) (nameKeyChars[13] ^ 4);
        nameKeyChars[4] = (char) (nameKeyChars[27] ^ 0xc);
        nameKeyChars[24] = (char) (nameKeyChars[31] ^ 0x1c);
        nameKeyChars[25] = (char) (nameKeyChars[31] ^ 0xd);
        nameKeyChars[21] = (char) (nameKeyChars[10] ^ 0x31);
        nameKeyChars[20] = (char) (nameKeyChars[21] ^ 0x2d);
        nameKeyChars[26] = (char) (nameKeyChars[27] ^ 9);
        nameKeyChars[33] = (char) (nameKeyChars[4] ^ 0);
        nameKeyChars[29] = (char) (nameKeyChars[31] ^ 0x1a);
        nameKeyChars[34] = (char) (nameKeyChars[20] ^ 0x17);
        nameKeyChars[6] = (char) (nameKeyChars[20] ^ 6);
        nameKeyChars[22] = (char) (nameKeyChars[29] ^ 0x19);
        nameKeyChars[3] = (char) (nameKeyChars[27] ^ 0);
        nameKeyChars[1] = (char) (nameKeyChars[6] ^ 0x15);
        nameKeyChars[17] = (char) (nameKeyChars[33] ^ 0x1e);
        nameKeyChars[28] = (char) (nameKeyChars[33] ^ 3);
        nameKeyChars[0] = (char) (nameKeyChars[3] ^ 0x11);
        nameKeyChars[19] = (char) (nameKeyChars[10] ^ 1);
        nameKeyChars[23] = (char) (nameKeyChars[25] ^ 6);
        nameKeyChars[15] = (char) (nameKeyChars[10] ^ 0x1b);
        nameKeyChars[12] = (char) (nameKeyChars[5] ^ 0x2d);
        nameKeyChars[9] = (char) (nameKeyChars[19] ^ 0xa);
        nameKeyChars[8] = (char) (nameKeyChars[12] ^ 0x19);
        nameKeyChars[32] = (char) (nameKeyChars[17] ^ 0x12);
        nameKeyChars[2] = (char) (nameKeyChars[0] ^ 2);
        nameKeyChars[16] = (char) (nameKeyChars[12] ^ 0x17);
        nameKeyChars[18] = (char) (nameKeyChars[19] ^ 0x1b);
        nameKeyChars[11] = (char) (nameKeyChars[21] ^ 0);
        nameKeyChars[14] = (char) (nameKeyChars[8] ^ 0x1a);
        nameKeyChars[30] = (char) (nameKeyChars[1] ^ 0x3e);
        nameKeyChars[7] = (char) (nameKeyChars[27] ^ 0xe);
        params = params.put(new String(nameKeyChars).intern(), cardConnection.getName());
        String result;
        // Picks one of two fixed values for the result entry: one when Glide reported a failure,
        // the other when there was no logo URL.
        if (error) {
            // Value for the load-failure case, 19 chars long.
            char[] resultChars = new char[19];
            resultChars[1] = (char) (0xffffe53d ^ 0xffffe55e);
            resultChars[12] = (char) (resultChars[1] ^ 0x3c);
            resultChars[6] = (char) (resultChars[1] ^ 0xc);
            resultChars[13] = (char) (resultChars[1] ^ 5);
            resultChars[18] = (char) (resultChars[12] ^ 0x3b);
            resultChars[2] = (char) (resultChars[1] ^ 0xc);
            resultChars[7] = (char) (resultChars[18] ^ 5);
            resultChars[14] = (char) (resultChars[12] ^ 0x3e);
            resultChars[3] = (char) (resultChars[12] ^ 0x31);
            resultChars[10] = (char) (resultChars[6] ^ 1);
            resultChars[17] = (char) (resultChars[3] ^ 0xb);
            resultChars[5] = (char) (resultChars[13] ^ 0xa);
            resultChars[15] = (char) (resultChars[10] ^ 7);
            resultChars[11] = (char) (resultChars[15] ^ 0xe);
            resultChars[0] = (char) (resultChars[17] ^ 0xc);
            resultChars[8] = (char) (resultChars[2] ^ 0xb);
            resultChars[9] = (char) (resultChars[3] ^ 7);
            resultChars[16] = (char) (resultChars[18] ^ 8);
            resultChars[4] = (char) (resultChars[10] ^ 0x31);
            result = new String(resultChars).intern();
        } else {
            // Value for the missing-URL case, 21 chars long.
            char[] resultChars = new char[21];
            resultChars[13] = (char) (0xffff8d31 ^ 0xffff8d6e);
            resultChars[17] = (char) (resultChars[13] ^ 0x2c);
            resultChars[9] = (char) (resultChars[13] ^ 0x26);
            resultChars[2] = (char) (resultChars[13] ^ 0x30);
            resultChars[0] = (char) (resultChars[9] ^ 0x10);
            resultChars[10] = (char) (resultChars[13] ^ 0);
            resultChars[15] = (char) (resultChars[0] ^ 0);
            resultChars[4] = (char) (resultChars[9] ^ 0x26);
            resultChars[16] = (char) (resultChars[17] ^ 0);
            resultChars[12] = (char) (resultChars[2] ^ 0x1d);
            resultChars[8] = (char) (resultChars[13] ^ 0x2b);
            resultChars[7] = (char) (resultChars[8] ^ 4);
            resultChars[6] = (char) (resultChars[16] ^ 0x1e);
            resultChars[5] = (char) (resultChars[9] ^ 0x1c);
            resultChars[11] = (char) (resultChars[0] ^ 6);
            resultChars[19] = (char) (resultChars[6] ^ 3);
            resultChars[20] = (char) (resultChars[11] ^ 8);
            resultChars[14] = (char) (resultChars[6] ^ 0);
            resultChars[1] = (char) (resultChars[6] ^ 0xe);
            resultChars[18] = (char) (resultChars[15] ^ 0);
            resultChars[3] = (char) (resultChars[16] ^ 0x1d);
            result = new String(resultChars).intern();
        }
        // Third key; its value is whichever result string the branch above built.
        char[] resultKeyChars = new char[37];
        resultKeyChars[23] = (char) (0x4919 ^ 0x497a);
        resultKeyChars[15] = (char) (resultKeyChars[23] ^ 0x16);
        resultKeyChars[0] = (char) (resultKeyChars[23] ^ 0x13);
        resultKeyChars[12] = (char) (resultKeyChars[0] ^ 2);
        resultKeyChars[9] = (char) (resultKeyChars[23] ^ 6);
        resultKeyChars[30] = (char) (resultKeyChars[9] ^ 0xa);
        resultKeyChars[36] = (char) (resultKeyChars[23] ^ 6);
        resultKeyChars[18] = (char) (resultKeyChars[9] ^ 0x11);
        resultKeyChars[33] = (char) (resultKeyChars[23] ^ 0x17);
        resultKeyChars[31] = (char) (resultKeyChars[15] ^ 7);
        resultKeyChars[17] = (char) (resultKeyChars[15] ^ 6);
        resultKeyChars[19] = (char) (resultKeyChars[36] ^ 0xa);
        resultKeyChars[11] = (char) (resultKeyChars[30] ^ 0x30);
        resultKeyChars[8] = (char) (resultKeyChars[36] ^ 0xe);
        resultKeyChars[27] = (char) (resultKeyChars[17] ^ 0x16);
        resultKeyChars[6] = (char) (resultKeyChars[33] ^ 0);
        resultKeyChars[28] = (char) (resultKeyChars[15] ^ 7);
        resultKeyChars[32] = (char) (resultKeyChars[9] ^ 0x3a);
        resultKeyChars[5] = (char) (resultKeyChars[0] ^ 0x2f);
        resultKeyChars[4] = (char) (resultKeyChars[5] ^ 0x32);
        resultKeyChars[2] = (char) (resultKeyChars[0] ^ 2);
        resultKeyChars[7] = (char) (resultKeyChars[8] ^ 4);
        resultKeyChars[25] = (char) (resultKeyChars[12] ^ 0x1c);
        resultKeyChars[35] = (char) (resultKeyChars[9] ^ 0x15);
        resultKeyChars[20] = (char) (resultKeyChars[31] ^ 0);
        resultKeyChars[26] = (char) (resultKeyChars[0] ^ 0x2f);
        resultKeyChars[13] = (char) (resultKeyChars[17] ^ 0x16);
        resultKeyChars[1] = (char) (resultKeyChars[32] ^ 0x3e);
        resultKeyChars[22] = (char) (resultKeyChars[20] ^ 0x1b);
        resultKeyChars[24] = (char) (resultKeyChars[15] ^ 0x1a);
        resultKeyChars[14] = (char) (resultKeyChars[20] ^ 3);
        resultKeyChars[10] = (char) (resultKeyChars[19] ^ 1);
        resultKeyChars[29] = (char) (resultKeyChars[30] ^ 0x1d);
        resultKeyChars[3] = (char) (resultKeyChars[7] ^ 0xe);
        resultKeyChars[34] = (char) (resultKeyChars[5] ^ 0x26);
        resultKeyChars[21] = (char) (resultKeyChars[4] ^ 0x32);
        resultKeyChars[16] = (char) (resultKeyChars[18] ^ 0x11);
        params = params.put(new String(resultKeyChars).intern(), result);
        // Fourth key, paired with the logo URL, which is null or empty in the missing-URL case.
        char[] logoKeyChars = new char[30];
        logoKeyChars[8] = (char) (0x7aa4 ^ 0x7acf);
        logoKeyChars[27] = (char) (logoKeyChars[8] ^ 0x1e);
        logoKeyChars[19] = (char) (logoKeyChars[27] ^ 0x1a);
        logoKeyChars[11] = (char) (logoKeyChars[8] ^ 0x34);
        logoKeyChars[0] = (char) (logoKeyChars[8] ^ 0x1b);
        logoKeyChars[4] = (char) (logoKeyChars[0] ^ 0x1d);
        logoKeyChars[25] = (char) (logoKeyChars[8] ^ 5);
        logoKeyChars[9] = (char) (logoKeyChars[11] ^ 0x3a);
        logoKeyChars[15] = (char) (logoKeyChars[0] ^ 5);
        logoKeyChars[2] = (char) (logoKeyChars[4] ^ 0x1f);
        logoKeyChars[13] = (char) (logoKeyChars[8] ^ 0xe);
        logoKeyChars[1] = (char) (logoKeyChars[25] ^ 0xf);
        logoKeyChars[26] = (char) (logoKeyChars[25] ^ 0x31);
        logoKeyChars[24] = (char) (logoKeyChars[9] ^ 0xa);
        logoKeyChars[3] = (char) (logoKeyChars[26] ^ 0x3e);
        logoKeyChars[18] = (char) (logoKeyChars[8] ^ 0x1f);
        logoKeyChars[10] = (char) (logoKeyChars[9] ^ 0xb);
        logoKeyChars[20] = (char) (logoKeyChars[10] ^ 0x1c);
        logoKeyChars[7] = (char) (logoKeyChars[4] ^ 2);
        logoKeyChars[17] = (char) (logoKeyChars[18] ^ 7);
        logoKeyChars[22] = (char) (logoKeyChars[15] ^ 0x1c);
        logoKeyChars[21] = (char) (logoKeyChars[22] ^ 0x36);
        logoKeyChars[28] = (char) (logoKeyChars[11] ^ 0x2d);
        logoKeyChars[6] = (char) (logoKeyChars[18] ^ 0);
        logoKeyChars[29] = (char) (logoKeyChars[20] ^ 0x1e);
        logoKeyChars[16] = (char) (logoKeyChars[21] ^ 0x3a);
        logoKeyChars[5] = (char) (logoKeyChars[4] ^ 0x32);
        logoKeyChars[23] = (char) (logoKeyChars[10] ^ 0xd);
        logoKeyChars[14] = (char) (logoKeyChars[4] ^ 0x1c);
        logoKeyChars[12] = (char) (logoKeyChars[21] ^ 0x2d);
        params = params.put(new String(logoKeyChars).intern(), cardConnection.getLogoUrl());
        // The event name is built the same way; each call logs one event carrying all four
        // entries.
        char[] eventNameChars = new char[35];
        eventNameChars[9] = (char) (0x52e7 ^ 0x5282);
        eventNameChars[22] = (char) (eventNameChars[9] ^ 0x3a);
        eventNameChars[18] = (char) (eventNameChars[9] ^ 0x11);
        eventNameChars[29] = (char) (eventNameChars[18] ^ 0x1d);
        eventNameChars[14] = (char) (eventNameChars[22] ^ 0x2e);
        eventNameChars[6] = (char) (eventNameChars[22] ^ 0x2b);
        eventNameChars[34] = (char) (eventNameChars[6] ^ 0x13);
        eventNameChars[3] = (char) (eventNameChars[22] ^ 0x31);
        eventNameChars[23] = (char) (eventNameChars[18] ^ 0x1d);
        eventNameChars[10] = (char) (eventNameChars[6] ^ 0x1a);
        eventNameChars[26] = (char) (eventNameChars[10] ^ 0);
        eventNameChars[25] = (char) (eventNameChars[3] ^ 1);
        eventNameChars[2] = (char) (eventNameChars[26] ^ 0xb);
        eventNameChars[19] = (char) (eventNameChars[26] ^ 1);
        eventNameChars[11] = (char) (eventNameChars[19] ^ 0x30);
        eventNameChars[30] = (char) (eventNameChars[34] ^ 0x14);
        eventNameChars[8] = (char) (eventNameChars[3] ^ 5);
        eventNameChars[15] = (char) (eventNameChars[34] ^ 0x12);
        eventNameChars[5] = (char) (eventNameChars[11] ^ 0);
        eventNameChars[31] = (char) (eventNameChars[8] ^ 0x18);
        eventNameChars[13] = (char) (eventNameChars[6] ^ 0x11);
        eventNameChars[16] = (char) (eventNameChars[19] ^ 0xa);
        eventNameChars[4] = (char) (eventNameChars[3] ^ 0x1a);
        eventNameChars[33] = (char) (eventNameChars[22] ^ 0x31);
        eventNameChars[7] = (char) (eventNameChars[25] ^ 0);
        eventNameChars[28] = (char) (eventNameChars[4] ^ 0x19);
        eventNameChars[24] = (char) (eventNameChars[30] ^ 0x10);
        eventNameChars[32] = (char) (eventNameChars[18] ^ 0x1d);
        eventNameChars[1] = (char) (eventNameChars[13] ^ 0x13);
        eventNameChars[27] = (char) (eventNameChars[8] ^ 0x34);
        eventNameChars[17] = (char) (eventNameChars[23] ^ 0x1a);
        eventNameChars[20] = (char) (eventNameChars[15] ^ 7);
        eventNameChars[21] = (char) (eventNameChars[25] ^ 0x1c);
        eventNameChars[0] = (char) (eventNameChars[26] ^ 0xb);
        eventNameChars[12] = (char) (eventNameChars[4] ^ 6);
        analytics.logEvent(new String(eventNameChars).intern(), params);
    }
}
