/*
 * Quick access wallet service that supplies the system wallet with the app's active cards and
 * relays card selection and dismissal to a wallet session controller. Each system callback first
 * registers a ServiceEventListener on the AudioEngine instance, then goes through runWithWallet.
 * runWithWallet either reuses the static controller or starts a session; the session's
 * WalletConnectionCallback stores the controller and resumes the action. Cards are built from the
 * controller's entry map, with icons held in one shared LRU cache. String constants such as cache
 * keys and the helper class name are rebuilt at run time by decodeWithKey and lookupKey, which
 * depend on static state set by initScramble and initDecodeState.
 */
package wallet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.ImageFormat;
import android.graphics.drawable.Icon;
import android.os.SystemClock;
import android.service.quickaccesswallet.GetWalletCardsCallback;
import android.service.quickaccesswallet.GetWalletCardsRequest;
import android.service.quickaccesswallet.GetWalletCardsResponse;
import android.service.quickaccesswallet.QuickAccessWalletService;
import android.service.quickaccesswallet.SelectWalletCardRequest;
import android.service.quickaccesswallet.WalletCard;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthException;
import sdk.CardStatus;
import solretia.DrawableIds;
import solretia.StringIds;
import solretia.WalletCardHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.access.EventWrapper;
import app.apdu.NfcPolicy;
import app.async.AppUtils;
import app.async.ViewUtil;
import app.audio.AudioEngine;
import app.card.CredentialSet;
import app.decode5.FileCache;
import app.reflect.ReflectiveBridge;
import app.request2.ResultCache;
import app.session8.SessionLauncher;
import app.session9.SessionController;
import app.util.Point2;
import app.util.Range2;

/**
 * Quick access wallet service that shows the app's cards.
 */
public class WalletService extends QuickAccessWalletService {

    /**
     * Byte table read by decodeMethodName; initScramble sets it.
     */
    private static byte[] scrambleKey;
    private static int scrambleOffset;

    /**
     * Maximum size of the icon cache.
     */
    private static final int CACHE_SIZE = 4 * 1024 * 1024;

    /**
     * These flags choose the decodeWithKey branch. While decodeFromBytes is set, the key bytes
     * drive the output and the decodeFromChars branch is never reached.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * Seed passed through a reflected method in decodeWithKey. The result is subtracted from every
     * output char.
     */
    private static int keyValue;
    /**
     * Mask combined with a constant and XORed into each long that lookupKey's reflected encoder
     * returns.
     */
    private static long longMask;
    /**
     * Table that every decoded char indexes into in decodeWithKey. Each of its chars is first
     * passed through a reflected mapping method.
     */
    private static char[] keyChars;
    /**
     * Helper that builds card pending intents and error responses. ensureCallbackIsInitialized
     * creates it lazily, and every service instance shares it.
     */
    static WalletCardHelper quickAccessWalletCallbackRef;
    /**
     * Controller shared by all wallet actions. WalletConnectionCallback.onDetails sets it, and
     * runWithWallet reuses it while awaitReady returns true.
     */
    static SessionController wallet;
    private static final String CARD_ICON_STATUS_CACHE_KEY;
    private static final String CARD_ICON_DEFAULT_CACHE_KEY;
    private static final String TAG;
    private static final String META_NOTIFICATION_SERVICE;
    /**
     * Icon cache shared by custom card art, the card status icon and the default art. LruCache
     * counts each entry as 1 unless sizeOf is overridden, so CACHE_SIZE here caps the number of
     * icons.
     */
    private static final LruCache<String, Icon> LRU_CACHE;

    static {
        // Both init calls must come first, because every decode below reads scrambleKey, keyChars,
        // keyValue, the flags and longMask.
        initScramble();
        initDecodeState();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is subtracted from 128 to give the offset added to each key
        // byte in decodeWithKey. Since the time since boot is normally positive, this gives 127.
        int statusOffset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] statusOut = new Object[1];
        char[] statusChars = new char[9];
        statusChars[0] = (char) (0x3228 ^ 0x3289);
        statusChars[8] = (char) (statusChars[0] ^ 0x31);
        statusChars[6] = (char) (statusChars[0] ^ 0x33);
        statusChars[3] = (char) (statusChars[8] ^ 0x11);
        statusChars[4] = (char) (statusChars[0] ^ 0x3e);
        statusChars[2] = (char) (statusChars[0] ^ 0x31);
        statusChars[5] = (char) (statusChars[6] ^ 0xc);
        statusChars[7] = (char) (statusChars[8] ^ 0x15);
        statusChars[1] = (char) (statusChars[7] ^ 0x25);
        // input and fallback are null and decodeFromBytes is set, so decodeWithKey takes its
        // key-bytes branch and writes the result to statusOut[0].
        decodeWithKey(null, null, statusOffset, new String(statusChars).intern(), statusOut);
        CARD_ICON_STATUS_CACHE_KEY = ((String) statusOut[0]).intern();
        // getPackedPositionChild(0L) is subtracted from 10498 to give the mixer placed in point.x
        // before lookupKey runs.
        int defaultMixer = 10498 - ExpandableListView.getPackedPositionChild(0L);
        Object[] defaultOut = new Object[1];
        // lookupKey writes its result to defaultOut[0]; the key string passed here has no
        // characters to encode.
        lookupKey("", defaultMixer, defaultOut);
        CARD_ICON_DEFAULT_CACHE_KEY = ((String) defaultOut[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        // The sign of complexToFloat(0) is subtracted from 127 to give the offset for the tag
        // decode.
        int tagOffset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] tagOut = new Object[1];
        char[] tagChars = new char[24];
        tagChars[14] = (char) (0x2a5 ^ 0x222);
        tagChars[19] = (char) (tagChars[14] ^ 3);
        tagChars[3] = (char) (tagChars[14] ^ 0xa);
        tagChars[6] = (char) (tagChars[14] ^ 0xb);
        tagChars[7] = (char) (tagChars[14] ^ 0xc);
        tagChars[20] = (char) (tagChars[7] ^ 8);
        tagChars[11] = (char) (tagChars[6] ^ 5);
        tagChars[4] = (char) (tagChars[6] ^ 8);
        tagChars[23] = (char) (tagChars[20] ^ 2);
        tagChars[18] = (char) (tagChars[20] ^ 6);
        tagChars[10] = (char) (tagChars[7] ^ 1);
        tagChars[2] = (char) (tagChars[11] ^ 7);
        tagChars[1] = (char) (tagChars[2] ^ 8);
        tagChars[9] = (char) (tagChars[18] ^ 0xf);
        tagChars[22] = (char) (tagChars[14] ^ 5);
        tagChars[5] = (char) (tagChars[22] ^ 1);
        tagChars[13] = (char) (tagChars[9] ^ 0xd);
        tagChars[17] = (char) (tagChars[10] ^ 0xc);
        tagChars[21] = (char) (tagChars[23] ^ 3);
        tagChars[16] = (char) (tagChars[17] ^ 0);
        tagChars[0] = (char) (tagChars[11] ^ 0xa);
        tagChars[15] = (char) (tagChars[21] ^ 1);
        tagChars[8] = (char) (tagChars[17] ^ 5);
        tagChars[12] = (char) (tagChars[13] ^ 0xf);
        // Same key-bytes decode as for the status key, applied to the 24-char encoded tag.
        decodeWithKey(null, null, tagOffset, new String(tagChars).intern(), tagOut);
        TAG = ((String) tagOut[0]).intern();
        char[] emptyChars = new char[0];
        int metaOffset = 126 - MotionEvent.axisFromString(new String(emptyChars).intern());
        Object[] metaOut = new Object[1];
        char[] metaChars = new char[43];
        metaChars[34] = (char) (0xffffa6bc ^ 0xffffa633);
        metaChars[28] = (char) (metaChars[34] ^ 9);
        metaChars[20] = (char) (metaChars[28] ^ 0xe);
        metaChars[11] = (char) (metaChars[28] ^ 0xb);
        metaChars[23] = (char) (metaChars[34] ^ 0xc);
        metaChars[4] = (char) (metaChars[34] ^ 5);
        metaChars[36] = (char) (metaChars[20] ^ 0xb);
        metaChars[25] = (char) (metaChars[4] ^ 0xc);
        metaChars[41] = (char) (metaChars[34] ^ 0xb);
        metaChars[2] = (char) (metaChars[36] ^ 0xa);
        metaChars[7] = (char) (metaChars[36] ^ 0x13);
        metaChars[27] = (char) (metaChars[11] ^ 0x29);
        metaChars[6] = (char) (metaChars[25] ^ 0xf);
        metaChars[3] = (char) (metaChars[28] ^ 0x13);
        metaChars[8] = (char) (metaChars[2] ^ 0xa);
        metaChars[16] = (char) (metaChars[27] ^ 0x27);
        metaChars[42] = (char) (metaChars[34] ^ 0x2d);
        metaChars[13] = (char) (metaChars[3] ^ 0x16);
        metaChars[29] = (char) (metaChars[16] ^ 0xd);
        metaChars[35] = (char) (metaChars[11] ^ 7);
        metaChars[39] = (char) (metaChars[29] ^ 7);
        metaChars[9] = (char) (metaChars[39] ^ 0xf);
        metaChars[18] = (char) (metaChars[8] ^ 9);
        metaChars[32] = (char) (metaChars[28] ^ 0x25);
        metaChars[37] = (char) (metaChars[28] ^ 0xd);
        metaChars[31] = (char) (metaChars[20] ^ 0x1b);
        metaChars[24] = (char) (metaChars[20] ^ 0xe);
        metaChars[12] = (char) (metaChars[37] ^ 0xf);
        metaChars[10] = (char) (metaChars[16] ^ 0xd);
        metaChars[5] = (char) (metaChars[35] ^ 0);
        metaChars[0] = (char) (metaChars[8] ^ 0x27);
        metaChars[33] = (char) (metaChars[23] ^ 0x15);
        metaChars[14] = (char) (metaChars[28] ^ 0xa);
        metaChars[15] = (char) (metaChars[0] ^ 0x2f);
        metaChars[21] = (char) (metaChars[15] ^ 0xc);
        metaChars[19] = (char) (metaChars[25] ^ 0xf);
        metaChars[40] = (char) (metaChars[24] ^ 0x25);
        metaChars[1] = (char) (metaChars[10] ^ 8);
        metaChars[30] = (char) (metaChars[21] ^ 0x13);
        metaChars[26] = (char) (metaChars[30] ^ 0x11);
        metaChars[22] = (char) (metaChars[35] ^ 0xd);
        metaChars[17] = (char) (metaChars[25] ^ 0xc);
        metaChars[38] = (char) (metaChars[35] ^ 8);
        // Same key-bytes decode, applied to the 43-char encoded key, with the offset taken from
        // axisFromString.
        decodeWithKey(null, null, metaOffset, new String(metaChars).intern(), metaOut);
        META_NOTIFICATION_SERVICE = ((String) metaOut[0]).intern();
        LRU_CACHE = new LruCache<>(CACHE_SIZE);
    }

    /**
     * Called when the system query cards being displayed in Wallet.
     *
     * @param request  the information required to retrieve cards.
     * @param callback callback for success or failure of retrieving cards.
     */
    @Override
    public void onWalletCardsRequested(GetWalletCardsRequest request, GetWalletCardsCallback callback) {
        // Registers a fresh ServiceEventListener so that payment callbacks reach this service
        // instance. runWithWallet registers another one, creating a new listener each time.
        setHceCallback(getApplicationContext());
        ViewUtil.isReady();
        // The task answers the system callback once a controller is ready, or reports failure when
        // the session cannot be provided.
        runWithWallet(new WalletCardsTask(this, callback, request));
    }

    @Override
    public void onWalletCardSelected(SelectWalletCardRequest request) {
        setHceCallback(getApplicationContext());
        ViewUtil.isReady();
        runWithWallet(new WalletAction() {

            @Override
            public final void onWalletReady(SessionController controller) {
                try {
                    // The chosen card id goes to validateKey. An AuthException is caught and only
                    // ViewUtil.isReady runs, so the system receives no signal about it.
                    controller.validateKey(request.getCardId());
                } catch (AuthException e) {
                    ViewUtil.isReady();
                }
            }

            // Selection has no system callback to notify, so a session error is ignored here.
            @Override
            public final void onError(EventWrapper error) {
            }
        });
    }

    @Override
    public void onWalletDismissed() {
        setHceCallback(getApplicationContext());
        ViewUtil.isReady();
        runWithWallet(new WalletAction() {

            @Override
            public final void onWalletReady(SessionController controller) {
                try {
                    // Dismissal clears the controller's session. An AuthException is handled the
                    // same way as in selection.
                    controller.clearSession();
                } catch (AuthException e) {
                    ViewUtil.isReady();
                }
            }

            @Override
            public final void onError(EventWrapper error) {
            }
        });
    }

    /**
     * Uses the cached controller only when it exists and awaitReady returns true. Otherwise it
     * starts a new session, and WalletConnectionCallback later stores the controller and calls the
     * action.
     */
    private void runWithWallet(final WalletAction callback) {
        setHceCallback(getApplicationContext());
        if (wallet != null && wallet.awaitReady()) {
            callback.onWalletReady(wallet);
        } else {
            // Each new session gets a fresh NfcPolicy and ResultCache, and the last argument is
            // null.
            new SessionLauncher(this).startSession(this, new WalletConnectionCallback(this, callback),
                    new NfcPolicy(), new ResultCache(), null);
        }
    }

    /**
     * Builds at most maxCards cards, with the active account first. Example: with maxCards 2,
     * active id B and a map that iterates A, B, C, the result is B then A; C is never added
     * because total reaches 2. With maxCards 0 the list is empty. Inactive accounts still add an
     * entry and increase total, because buildWalletCard returns null for them.
     */
    GetWalletCardsResponse buildCardsResponse(SessionController controller, int maxCards) {
        ViewUtil.isReady();
        List<WalletCard> cards = new ArrayList<>();
        if (maxCards != 0) {
            int total = 0;
            String defaultAccountId = controller.getActiveId();
            if (defaultAccountId != null) {
                // An active id with no matching entry adds no first card, and the loop below then
                // starts from zero.
                CredentialSet defaultAccount = controller.getEntryMap().get(defaultAccountId);
                if (defaultAccount != null) {
                    cards.add(buildWalletCard(defaultAccount));
                    total++;
                }
            }
            Iterator it = controller.getEntryMap().values().iterator();
            while (true) {
                if (it.hasNext()) {
                    CredentialSet account = (CredentialSet) it.next();
                    // The cap is checked after the next entry is taken, so nothing is added once
                    // total reaches maxCards.
                    if (total >= maxCards) {
                        break;
                    }
                    // Skips the active account, which is already first. With a null active id,
                    // equals never matches, so every entry is considered.
                    if (account.getAccountId().equals(defaultAccountId)) {
                        continue;
                    } else {
                        cards.add(buildWalletCard(account));
                        total++;
                    }
                } else {
                    break;
                }
            }
        }
        // Selected index 0 shows the first card first, which is the active account when it was
        // found.
        return new GetWalletCardsResponse(cards, 0);
    }

    /**
     * Returns null for any account whose status is not ACTIVE. Otherwise it takes card art from
     * the account's icon loader, cached by the loader's resource key, and falls back to default
     * art when there is no loader or decoding fails. It then builds a WalletCard whose pending
     * intent comes from the shared helper.
     */
    private WalletCard buildWalletCard(CredentialSet account) {
        Icon cardIcon;
        if (account.getStatus() != CardStatus.ACTIVE) {
            ViewUtil.isReady();
            return null;
        }
        if (account.getIconLoader() == null) {
            cardIcon = getDefaultCardArt();
        } else {
            // The cache is checked by resource key before any file is decoded, so each art file is
            // decoded at most once while its entry stays cached.
            cardIcon = LRU_CACHE.get(account.getIconLoader().getResource().getKey());
            if (cardIcon == null) {
                try {
                    // FileCache.resolveFile supplies the loader's file and ImageDecoder reads it.
                    // An IOException switches to default art, and nothing is cached under this
                    // resource key.
                    ImageDecoder.Source source = ImageDecoder.createSource((File) FileCache.resolveFile(
                            new Object[] {this, account.getIconLoader()}, -717188959, 717188959, (int) System.currentTimeMillis()));
                    Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                    cardIcon = Icon.createWithBitmap(bitmap);
                    LRU_CACHE.put(account.getIconLoader().getResource().getKey(), cardIcon);
                } catch (IOException e) {
                    ViewUtil.isReady();
                    cardIcon = getDefaultCardArt();
                }
            }
        }
        // buildCardPendingIntent is called on the helper below, so the helper must exist first.
        ensureCallbackIsInitialized(getApplicationContext());
        String description = account.getUrl();
        if (description == null) {
            // A null URL falls back to the default card title string.
            description = getString(StringIds.default_card_title);
        }
        WalletCard.Builder builder = new WalletCard.Builder(account.getAccountId(), cardIcon, description,
                quickAccessWalletCallbackRef.buildCardPendingIntent(getApplicationContext(), account.getAccountId()));
        // The status icon key is decoded twice from the same encoded key: once for the lookup,
        // with an offset from the tap timeout, and once for the put, with an offset from the
        // double-tap timeout. The put only lands under the looked-up key while both offsets are
        // equal.
        int statusOffset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] statusOut = new Object[1];
        char[] statusChars = new char[9];
        statusChars[2] = (char) (0x575d ^ 0x57cd);
        statusChars[4] = (char) (statusChars[2] ^ 0xf);
        statusChars[6] = (char) (statusChars[2] ^ 2);
        statusChars[8] = (char) (statusChars[2] ^ 0);
        statusChars[1] = (char) (statusChars[2] ^ 0x30);
        statusChars[0] = (char) (statusChars[6] ^ 0x33);
        statusChars[5] = (char) (statusChars[0] ^ 0x3f);
        statusChars[7] = (char) (statusChars[5] ^ 0x1b);
        statusChars[3] = (char) (statusChars[4] ^ 0x1e);
        String statusKey = new String(statusChars).intern();
        decodeWithKey(null, null, statusOffset, statusKey, statusOut);
        Icon cardIconFromLruCache = LRU_CACHE.get(((String) statusOut[0]).intern());
        if (cardIconFromLruCache == null) {
            // Created from the drawable resource on a cache miss, then shared by every card
            // through the cache.
            cardIconFromLruCache = Icon.createWithResource(this, DrawableIds.card_icon);
            int putOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] putOut = new Object[1];
            decodeWithKey(null, null, putOffset, statusKey, putOut);
            LRU_CACHE.put(((String) putOut[0]).intern(), cardIconFromLruCache);
        }
        builder.setCardIcon(cardIconFromLruCache);
        builder.setCardLabel(getString(StringIds.card_label));
        return builder.build();
    }

    /**
     * Creates the shared WalletCardHelper once, while it is still null. A decoded name is resolved
     * to a class name through AppUtils.lookupName. If that step throws, a plain WalletCardHelper
     * is used instead. Otherwise AppUtils.createInstance builds the helper from the class name
     * plus a second decode of the same encoded name.
     */
    void ensureCallbackIsInitialized(Context context) {
        char[] nameChars = new char[43];
        nameChars[28] = (char) (0xffff9d3f ^ 0xffff9db9);
        nameChars[6] = (char) (nameChars[28] ^ 0xf);
        nameChars[11] = (char) (nameChars[6] ^ 4);
        nameChars[32] = (char) (nameChars[28] ^ 0x25);
        nameChars[30] = (char) (nameChars[6] ^ 0x1d);
        nameChars[36] = (char) (nameChars[11] ^ 0xe);
        nameChars[7] = (char) (nameChars[36] ^ 0x13);
        nameChars[14] = (char) (nameChars[11] ^ 1);
        nameChars[38] = (char) (nameChars[28] ^ 4);
        nameChars[15] = (char) (nameChars[11] ^ 6);
        nameChars[4] = (char) (nameChars[28] ^ 0xc);
        nameChars[13] = (char) (nameChars[14] ^ 0xf);
        nameChars[22] = (char) (nameChars[11] ^ 0xa);
        nameChars[27] = (char) (nameChars[13] ^ 0x27);
        nameChars[34] = (char) (nameChars[11] ^ 2);
        nameChars[40] = (char) (nameChars[30] ^ 0x37);
        nameChars[9] = (char) (nameChars[6] ^ 0xf);
        nameChars[33] = (char) (nameChars[40] ^ 0x35);
        nameChars[19] = (char) (nameChars[15] ^ 2);
        nameChars[31] = (char) (nameChars[9] ^ 0x15);
        nameChars[23] = (char) (nameChars[40] ^ 0x20);
        nameChars[37] = (char) (nameChars[28] ^ 0xd);
        nameChars[0] = (char) (nameChars[34] ^ 0x2b);
        nameChars[1] = (char) (nameChars[6] ^ 0xf);
        nameChars[10] = (char) (nameChars[27] ^ 0x2a);
        nameChars[41] = (char) (nameChars[38] ^ 6);
        nameChars[5] = (char) (nameChars[4] ^ 0);
        nameChars[3] = (char) (nameChars[22] ^ 0x12);
        nameChars[24] = (char) (nameChars[38] ^ 4);
        nameChars[8] = (char) (nameChars[22] ^ 4);
        nameChars[25] = (char) (nameChars[4] ^ 0xc);
        nameChars[16] = (char) (nameChars[22] ^ 4);
        nameChars[21] = (char) (nameChars[28] ^ 1);
        nameChars[2] = (char) (nameChars[37] ^ 2);
        nameChars[39] = (char) (nameChars[23] ^ 0xa);
        nameChars[42] = (char) (nameChars[25] ^ 0x24);
        nameChars[18] = (char) (nameChars[36] ^ 9);
        nameChars[20] = (char) (nameChars[11] ^ 5);
        nameChars[35] = (char) (nameChars[42] ^ 0x28);
        nameChars[17] = (char) (nameChars[5] ^ 0);
        nameChars[12] = (char) (nameChars[8] ^ 7);
        nameChars[29] = (char) (nameChars[11] ^ 3);
        nameChars[26] = (char) (nameChars[16] ^ 6);
        // The encoded name is rebuilt on every call, even when the helper already exists.
        String encodedName = new String(nameChars).intern();
        if (quickAccessWalletCallbackRef == null) {
            String className;
            try {
                int nameOffset = 175 - AndroidCharacter.getMirror('0');
                Object[] nameOut = new Object[1];
                decodeWithKey(null, null, nameOffset, encodedName, nameOut);
                className = AppUtils.lookupName(context, ((String) nameOut[0]).intern());
            } catch (Exception enff) {
                ViewUtil.isReady();
                quickAccessWalletCallbackRef = new WalletCardHelper();
                return;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int keyOffset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] keyOut = new Object[1];
            // Second decode of the same encoded name with its own offset. Its result is the extra
            // argument passed to createInstance.
            decodeWithKey(null, null, keyOffset, encodedName, keyOut);
            quickAccessWalletCallbackRef = AppUtils.createInstance(WalletCardHelper.class,
                    className, ((String) keyOut[0]).intern());
        }
    }

    /**
     * Returns the default art icon, loading it from resources and caching it on first use. The
     * lookup and put keys come from lookupKey with mixers derived from ImageFormat bits and from
     * the sign of elapsedRealtimeNanos. The put only lands under the looked-up key while both
     * mixers are equal.
     */
    private Icon getDefaultCardArt() {
        int keyMixer = 10498 - ImageFormat.getBitsPerPixel(0);
        Object[] keyOut = new Object[1];
        lookupKey("", keyMixer, keyOut);
        Icon cardIcon = LRU_CACHE.get(((String) keyOut[0]).intern());
        if (cardIcon == null) {
            cardIcon = Icon.createWithResource(this, DrawableIds.default_card_art);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int putMixer = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10498;
            Object[] putOut = new Object[1];
            lookupKey("", putMixer, putOut);
            LRU_CACHE.put(((String) putOut[0]).intern(), cardIcon);
        }
        return cardIcon;
    }

    /**
     * Each call replaces the AudioEngine listener with a new ServiceEventListener bound to this
     * service.
     */
    private void setHceCallback(Context context) {
        AudioEngine.getInstance(context).setListener(new ServiceEventListener(this));
    }

    /**
     * Continuation for work that needs a controller. onWalletReady receives a ready controller,
     * and onError receives the failure when no session could be provided.
     */
    interface WalletAction {
        void onWalletReady(SessionController controller);

        void onError(EventWrapper eventWrapper);
    }

    /**
     * Sets the byte table that decodeMethodName reads. The static initializer calls this before
     * any decode.
     */
    static void initScramble() {
        scrambleKey = new byte[]{};
        scrambleOffset = 111;
    }

    /**
     * Sets the mapping table, mixer seed, branch flags and mask that decodeWithKey and lookupKey
     * read. With decodeFromBytes true, decodeWithKey always uses the key bytes.
     */
    static void initDecodeState() {
        keyChars = new char[] {};
        keyValue = -457651131;
        decodeFromChars = true;
        decodeFromBytes = true;
        longMask = -7787193195974409928L;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast is unchecked and
     * erased, so no RuntimeException is ever returned; callers write throw only to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Builds a string the length of keyString and writes it to out[0]. Each char is passed, with
     * point, to a reflected method that returns a long; that long is XORed with longMask and a
     * constant. A second reflected method then receives point twice. The loop index lives only in
     * point.y, so that reflected call must advance it. Reflected methods are cached in
     * ReflectiveBridge.methodCache by integer id and loaded only once.
     */
    private static void lookupKey(String keyString, int mixer, Object[] out) {
        try {
            char[] secret = null;
            if (keyString != null) {
                secret = keyString.toCharArray();
            }
            Point2 point = new Point2();
            point.x = mixer;
            // A null keyString leaves secret null, so this line throws NullPointerException, which
            // sneakyThrow passes on.
            int length = secret.length;
            long[] bytes = new long[length];
            point.y = 0;
            Throwable failure;
            encode:
            while (true) {
                boolean encoding = point.y < secret.length;
                // emptyTable ignores its argument and always returns a zero-length array.
                char[] tableChars = emptyTable(39 - 1837096151 ^ 0xff34a3b3);
                String table = new String(tableChars).intern();
                if (!encoding) {
                    char[] decryptedChars = new char[length];
                    point.y = 0;
                    // The second pass narrows each stored long to a char, and the same reflected
                    // call advances point.y.
                    while (point.y < secret.length) {
                        decryptedChars[point.y] = (char) (int) bytes[point.y];
                        try {
                            Object[] args = {point, point};
                            // The method is looked up once by id and reused. Its class comes from
                            // ReflectiveBridge.loadClass, and its name comes from
                            // decodeMethodName.
                            Object method = ReflectiveBridge.methodCache.get(2019472151);
                            if (method == null) {
                                Class loaded = (Class) ReflectiveBridge.loadClass(TextUtils.lastIndexOf(table, '0', 0) + 12,
                                        242 - MotionEvent.axisFromString(table),
                                        (char) (View.combineMeasuredStates(0, 0) + 63554));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 3), nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break encode;
                        }
                    }
                    // Reached only after both passes finish without any reflected failure.
                    out[0] = new String(decryptedChars);
                    return;
                }
                int index = point.y;
                char current = secret[point.y];
                long encoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = point;
                    args[1] = point;
                    args[0] = (int) current;
                    // Encoder lookup: the method takes an int and two objects, and its class is
                    // loaded with ids derived from Color.rgb and TextUtils.
                    Object method = ReflectiveBridge.methodCache.get(-492643282);
                    if (method == null) {
                        int classId = Color.rgb(0, 0, 0) + 16777228;
                        int classOffset = TextUtils.getCapsMode(table, 0, 0) + 561;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loaded = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(first, second, second, nameOut);
                        method = loaded.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, method);
                    }
                    encoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Only the low 16 bits of this long survive the later char cast, so the mask bits
                // above 16 do not affect the output.
                bytes[index] = encoded ^ (longMask ^ 0x72fc085e976e5f5L);
                try {
                    Object[] args = {point, point};
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        int classId = 11 - TextUtils.getCapsMode(table, 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class loaded = (Class) ReflectiveBridge.loadClass(classId,
                                244 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (63554 - KeyEvent.getDeadChar(0, 0)));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 3), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
            }
            // Reflection failures are rethrown as their underlying cause where there is one
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable $ex) {
            // Every failure, including the reflected ones unwrapped above, leaves through
            // sneakyThrow without being wrapped.
            throw sneakyThrow($ex);
        }
    }

    private static char[] emptyTable(int i) {
        return new char[0];
    }

    /**
     * Decodes into out[0]. keyChars is mapped char by char through a reflected int-to-Character
     * method, and keyValue through a reflected int method to give a mixer. In the key-bytes
     * branch, output char i is table[keyByte[n-1-i] + fromFormatChar] minus the mixer. Example:
     * for key bytes b0 b1 b2, output char 0 comes from b2 and char 2 from b0. The decodeFromChars
     * and fallback branches use input or fallback instead, subtracting the offset.
     */
    private static void decodeWithKey(String input, int[] fallback, int fromFormatChar, String key, Object[] out) {
        try {
            byte[] bKey = null;
            if (key != null) {
                // decodeChars builds the charset name, so getBytes throws if that name is not a
                // supported charset.
                char[] charsetName = decodeChars(2020033392 - 1079375395 - 49);
                bKey = key.getBytes(new String(charsetName).intern());
            }
            char[] secret = null;
            if (input != null) {
                secret = input.toCharArray();
            }
            Range2 range = new Range2();
            char[] charSequence = keyChars;
            char[] bufferChars = emptyBuffer((0x3d976221 ^ 0x66a1c842) - 126);
            String buffer = new String(bufferChars).intern();
            Throwable failure;
            decode:
            {
                if (charSequence != null) {
                    int length = charSequence.length;
                    char[] mappedChars = new char[length];
                    for (int i = 0; i < length; i++) {
                        char current = charSequence[i];
                        char mapped;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectiveBridge.methodCache.get(1824793200);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classId = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int classOffset = TextUtils.lastIndexOf(buffer, '0', 0) + 426;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaded = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                method = loaded.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(1824793200, method);
                            }
                            // A null keyChars skips this mapping loop, leaving charSequence null
                            // for the index reads below.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mappedChars[i] = mapped;
                    }
                    charSequence = mappedChars;
                }
                int mixerSeed = keyValue;
                int encodedMixer;
                try {
                    Object[] args = {mixerSeed};
                    Object method = ReflectiveBridge.methodCache.get(878483878);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                        int classOffset = 52 - TextUtils.indexOf(buffer, '0', 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loaded = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        char[] methodName = singleChar((0x35d574aa ^ 0x1590dd45) + 66);
                        method = loaded.getMethod(new String(methodName).intern(), int.class);
                        ReflectiveBridge.methodCache.put(878483878, method);
                    }
                    // This mixer is subtracted from every output char, in whichever branch runs.
                    encodedMixer = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Taken whenever decodeFromBytes is set, so input and fallback are then ignored. A
                // null key leaves bKey null and fails here.
                if (decodeFromBytes) {
                    range.start = bKey.length;
                    char[] encryptedChars = new char[range.start];
                    range.end = 0;
                    while (range.end < range.start) {
                        // Key bytes are signed, so a byte above 127 reads as negative before
                        // fromFormatChar is added to it.
                        encryptedChars[range.end] = (char) (charSequence[bKey[range.start - 1 - range.end] + fromFormatChar] - encodedMixer);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectiveBridge.methodCache.get(-1242350988);
                            if (method == null) {
                                Class loaded = (Class) ReflectiveBridge.loadClass(9 - TextUtils.lastIndexOf(buffer, '0', 0, 0),
                                        287 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (64515 - (ViewConfiguration.getTapTimeout() >> 16)));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second | 6), nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    String decodedString = new String(encryptedChars);
                    out[0] = decodedString;
                    return;
                }
                if (decodeFromChars) {
                    range.start = secret.length;
                    char[] encryptedChars = new char[range.start];
                    range.end = 0;
                    while (range.end < range.start) {
                        // In this branch the offset is subtracted from each input char, whereas
                        // the key-bytes branch adds it to each key byte.
                        encryptedChars[range.end] = (char) (charSequence[secret[range.start - 1 - range.end] - fromFormatChar] - encodedMixer);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectiveBridge.methodCache.get(-1242350988);
                            if (method == null) {
                                Class loaded = (Class) ReflectiveBridge.loadClass(10 - TextUtils.getOffsetBefore(buffer, 0),
                                        287 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64515));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second | 6), nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    String decodedString = new String(encryptedChars);
                    out[0] = decodedString;
                    return;
                }

                // The fallback branch advances range.end itself and makes no reflected calls.
                range.start = fallback.length;
                char[] encryptedChars = new char[range.start];
                for (range.end = 0; range.end < range.start; range.end++) {
                    encryptedChars[range.end] = (char) (charSequence[fallback[range.start - 1 - range.end] - fromFormatChar] - encodedMixer);
                }
                String decodedString = new String(encryptedChars);
                out[0] = decodedString;
                return;
            }
            // Reflection failures are rethrown as their underlying cause where there is one
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable $ex) {
            throw sneakyThrow($ex);
        }
    }

    /**
     * Ignores its argument and always returns a zero-length array.
     */
    private static char[] emptyBuffer(int key) {
        return new char[0];
    }

    /**
     * Returns a single char: the low 16 bits of the XOR of the constant with alphabet.
     * decodeWithKey uses it as a reflected method name.
     */
    private static char[] singleChar(int alphabet) {
        return new char[] {(char) (0xffffaa5b ^ alphabet)};
    }

    /**
     * Builds the 10-char charset name for decodeWithKey by chained XORs. Only index 7 depends on
     * key directly; every other char follows from it.
     */
    private static char[] decodeChars(int key) {
        char[] encryptedChars = new char[10];
        encryptedChars[7] = (char) (0x4d25 ^ key);
        encryptedChars[6] = (char) (encryptedChars[7] ^ 0xc);
        encryptedChars[1] = (char) (encryptedChars[6] ^ 0x66);
        encryptedChars[9] = (char) (encryptedChars[1] ^ 0x62);
        encryptedChars[4] = (char) (encryptedChars[1] ^ 0x6b);
        encryptedChars[3] = (char) (encryptedChars[6] ^ 0x18);
        encryptedChars[8] = (char) (encryptedChars[9] ^ 0x1c);
        encryptedChars[0] = (char) (encryptedChars[9] ^ 0x78);
        encryptedChars[2] = (char) (encryptedChars[4] ^ 0x77);
        encryptedChars[5] = (char) (encryptedChars[2] ^ 0x77);
        return encryptedChars;
    }

    /**
     * Writes 1 - 4*lengthSeed bytes to out[0] as a string. With a table present, the first byte is
     * valueSeed + 102 and each later byte subtracts the table entry at an offset that starts at 4
     * + 4*offsetSeed. Every caller passes lengthSeed 0, giving length 1, so the loop returns after
     * the first byte and never reads the table.
     */
    private static void decodeMethodName(short lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        byte[] table = scrambleKey;
        int length = 1 - lengthSeed * 4;
        int offset = offsetSeed * 4 + 4;
        int value = valueSeed + 102;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // With a null table, the first byte is last minus the starting offset instead of valueSeed
        // + 102.
        if (table == null) {
            int start = offset;
            position = 0;
            offset++;
            value = last + -start;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) makes each char from its byte as the low 8 bits, with
                // a high byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte step = table[offset];
            offset++;
            value += -step;
        }
    }
}
