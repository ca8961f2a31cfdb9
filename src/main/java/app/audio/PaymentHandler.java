package app.audio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.async.AppUtils;
import app.async.ViewUtil;
import app.http.cache.StringDecoder;
import app.cache2.DateParser;
import app.channel.ViewHandle;
import app.config.ConfigLoader;
import app.secure.SecureCipher;
import app.engine.Operation;
import app.access.EventWrapper;
import app.extras.Extras;
import app.flow.ActionHandler;
import app.flow.Mode;
import app.flow.Phase;
import app.group.Session;
import app.history.TransactionHistory;
import app.location.LocationHelper;
import app.platform.ConnectionManager;
import app.session6.Constants;
import app.session6.ResponseHolder;
import app.reflect.ReflectiveBridge;
import app.requests.Request;
import app.requests.RequestType;
import app.session.SessionController;
import app.codec.EntryDatabase;
import app.storage.WriteMode;
import app.error.BaseTransaction;
import app.transaction.EntryStatus;
import app.error.UserProfile;
import app.util.Tag;

import solretia.AppInfo;
import solretia.CryptoInfo;
import solretia.ErrorCode;
import solretia.LedgerEntryView;
import solretia.PaymentCallback;
import solretia.ProgressState;
import solretia.ProtocolMode;
import solretia.RawResponse;
import solretia.ResultCode;
import solretia.SessionHandle;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Forwards payment flow events to the registered {@link PaymentCallback}.
 */
public abstract class PaymentHandler implements ActionHandler {

    private static byte[] nameData = null;
    private static int nameSeed;
    private static char[] charTable;
    private static long charKey;
    private static int decodeStep;
    private static int decodeParity;
    private static int callMod;
    private static int callStep;
    AudioPlayer session;
    private PaymentCallback listener;
    private final PaymentCallback defaultListener;

    static {
        nameSeed = 0;
        initStaticFields();
        decodeStep = 0;
        decodeParity = 1;
        callMod = 0;
        callStep = 1;
        initCharTable();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getGlobalActionKeyTimeout();
        char[] empty = new char[0];
        TextUtils.getCapsMode(new String(empty).intern(), 0, 0);
        SystemClock.elapsedRealtime();
        android.os.Process.myTid();
        int step = callStep + 31;
        callMod = step % 128;
        if ((step % 2 != 0 ? 42 : 74) != 74) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static Object invokeReflective(Object[] args, int key, int mask, int hash) {
        return resolveCallback(args);
    }

    public PaymentHandler(Context context) {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = context;
        defaultListener = (PaymentCallback) invokeReflective(args, 1689350251, -1689350251, System.identityHashCode(this));
    }

    /**
     * Loads the app's callback implementation by name, falling back to a stub when it cannot be found.
     */
    private static Object resolveCallback(Object[] args) {
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        int zero = 0;
        PaymentHandler handler = (PaymentHandler) args[0];
        Context context = (Context) args[1];
        int step = callStep + 1;
        callMod = step % 128;
        int parity = step % 2;
        PaymentCallback callback;
        try {
            char locationKey = (char) (2367 - KeyEvent.keyCodeFromString(blank));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int locationOffset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int locationLength = 32 - KeyEvent.keyCodeFromString(blank);
            Object[] locationOut = new Object[1];
            decodeString(locationKey, locationOffset, locationLength, locationOut);
            String location = AppUtils.lookupName(context, ((String) locationOut[0]).intern());
            char nameKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2367);
            int nameOffset = MotionEvent.axisFromString(blank) + 1;
            double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int nameLength = (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 32;
            Object[] nameOut = new Object[1];
            decodeString(nameKey, nameOffset, nameLength, nameOut);
            callback = AppUtils.createInstance(PaymentCallback.class, location, ((String) nameOut[0]).intern());
        } catch (PackageManager.NameNotFoundException | RuntimeException ex) {
            ViewUtil.isReady();
            return new PaymentCallbackStub(handler);
        }
        int next = callStep + 63;
        callMod = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
        return callback;
    }

    /**
     * Decodes {@code length} characters of the character table starting at {@code offset} into {@code out[0]}.
     */
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            Tag counter = new Tag();
            long[] decoded = new long[length];
            counter.tagValue = 0;
            Throwable failure;
            loop:
            while (true) {
                int state = counter.tagValue < length ? 49 : 15;
                char[] padding = placeholderChars(879793277 - -771343881 - 109);
                String blank = new String(padding).intern();
                if (state != 49) {
                    char[] result = new char[length];
                    counter.tagValue = 0;
                    while ((counter.tagValue < length ? 1 : 0) != 0) {
                        result[counter.tagValue] = (char) (int) decoded[counter.tagValue];
                        try {
                            Object[] incrementArgs = {counter, counter};
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.resolveClass(11 - View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 276,
                                        (char) (TextUtils.getCapsMode(blank, 0, 0) + 58354));
                                byte first = (byte) nameData.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, incrementArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break loop;
                        }
                        int step = decodeStep + 107;
                        decodeParity = step % 128;
                        int parity = step % 2;
                    }
                    out[0] = new String(result);
                    return;
                }
                int index = counter.tagValue;
                char encoded = charTable[offset + counter.tagValue];
                long value;
                try {
                    Object[] valueArgs = {(int) encoded};
                    Object method = ReflectiveBridge.methodCache.get(1680653674);
                    if (method == null) {
                        int classId = 12 - Color.argb(0, 0, 0, 0);
                        int classOffset = 538 - TextUtils.indexOf(blank, '0', 0, 0);
                        long uptime = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectiveBridge.resolveClass(classId, classOffset,
                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeKey(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(1680653674, method);
                    }
                    value = (Long) ((Method) method).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = counter.tagValue;
                long tableKey = charKey;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = tableKey;
                    mixArgs[1] = position;
                    mixArgs[0] = value;
                    Object method = ReflectiveBridge.methodCache.get(-1431405420);
                    if (method == null) {
                        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectiveBridge.resolveClass((quarterSeconds > 0.0 ? 1
                                : quarterSeconds == 0.0 ? 0 : -1) + 12,
                                504 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.green(0));
                        byte first = (byte) (nameSeed & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeKey(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.methodCache.put(-1431405420, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = mixed;
                try {
                    Object[] incrementArgs = {counter, counter};
                    Object method = ReflectiveBridge.methodCache.get(1244634395);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.resolveClass(Color.alpha(0) + 11,
                                275 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58355));
                        byte first = (byte) nameData.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeKey(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, method);
                    }
                    ((Method) method).invoke(null, incrementArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                int step = decodeStep + 39;
                decodeParity = step % 128;
                int parity = step % 2;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCredentialsRequired(Phase phase, List<CryptoInfo> requiredChallenges, UserProfile account, BaseTransaction<?> txn) {
        int step = callMod + 87;
        callStep = step % 128;
        int parity = step % 2;
        ViewUtil.isReady();
        if (!AudioPlayer.isReleased()) {
            PaymentCallback callback = this.getListener();
            Context context = this.session.getAppContext();
            LedgerEntryView viewData = new LedgerEntryView(account);
            callback.onCustomerCredentialsRequired(context, requiredChallenges, viewData);
            int next = callStep + 107;
            callMod = next % 128;
            int nextParity = next % 2;
        }
    }

    @Override
    public void onDeclined(Mode mode, UserProfile account, BaseTransaction<?> txn) {
        int step = callMod + 33;
        callStep = step % 128;
        int branch = step % 2 == 0 ? 14 : 49;
        int zero = 0;
        if (branch != 14) {
            ViewUtil.isReady();
            this.reportOutcome(mode, txn);
        } else {
            ViewUtil.isReady();
            this.reportOutcome(mode, txn);
            int unused = 54 / 0;
        }
        int next = callMod + 79;
        callStep = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onFailed(Mode mode, BaseTransaction<?> txn) {
        int step = callStep + 59;
        callMod = step % 128;
        int parity = step % 2;
        ViewUtil.isReady();
        this.reportOutcome(mode, txn);
        int next = callMod + 57;
        callStep = next % 128;
        int nextParity = next % 2;
    }

    private void reportOutcome(Mode mode, BaseTransaction<?> txn) {
        if (txn != null && txn.getCard() != null) {
            ViewUtil.isReady();
            TransactionHistory.getInstance()
                    .record(this.session.getAppContext(), txn.getCard().getId(),
                            ((Boolean) BaseTransaction.dispatch(new Object[]{txn}, 2073013973, -2073013959, System.identityHashCode(txn)))
                                    .booleanValue(), txn.getAmount(),
                            (Extras) BaseTransaction.dispatch(new Object[]{txn}, -1324335117, 1324335123, System.identityHashCode(txn)),
                            (Extras) BaseTransaction.dispatch(new Object[]{txn}, 2120120368, -2120120356, System.identityHashCode(txn)));
            new StringDecoder();
            StringDecoder.getInstance().clear();
            int step = callMod + 113;
            callStep = step % 128;
            int parity = step % 2;
        } else if (mode == Mode.TIMEOUT || mode == Mode.CANCELLED) {
            ViewUtil.isReady();
            new StringDecoder();
            StringDecoder.getInstance().clear();
        }

        if (txn != null && (txn.getReference() != null ? 0 : 1) != 1) {
            int step = callStep + 59;
            callMod = step % 128;
            int parity = step % 2;
            if ((UserProfile) BaseTransaction.dispatch(new Object[]{txn}, 427036245, -427036244, System.identityHashCode(txn)) != null) {
                int next = callMod + 113;
                callStep = next % 128;
                if ((next % 2 == 0 ? 72 : 52) == 72) {
                    txn.getCallback();
                    throw null;
                }
                if (txn.getCallback() != null && txn.isNotifyEnabled()) {
                    ViewUtil.isReady();
                    txn.getCallback().notifyResult(txn.getReference(), new SecureCipher(this.session.getAppContext()),
                            (UserProfile) BaseTransaction.dispatch(new Object[]{txn}, 427036245, -427036244, System.identityHashCode(txn)));
                }
            }
        }

        if (!AudioPlayer.isReleased()) {
            PaymentCallback callback = this.getListener();
            Context context = this.session.getAppContext();
            ProtocolMode protocolMode = ProtocolMode.STANDARD;
            ErrorCode errorCode = mode.getErrorCode();
            int statusCode = mode.getStatusCode();
            char[] empty = new char[0];
            String blank = new String(empty).intern();
            EventWrapper evt = new EventWrapper(errorCode, statusCode, blank);
            callback.onDecline(context, protocolMode, evt.toStatus(), null);
            int step = callStep + 77;
            callMod = step % 128;
            int parity = step % 2;
        }
    }

    @Override
    public void onProcessed(Operation operation, SessionController controller, BaseTransaction<?> txn) {
        char[] padding = paddingChars(469869091 - 384430582 + 100);
        MotionEvent.axisFromString(new String(padding).intern());
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollFriction();
        synchronized (AudioPlayer.getLock()) {
            ConnectionManager manager = ConnectionManager.getInstance();
            Context appContext = this.session.getAppContext();
            RequestType requestType = RequestType.DEFAULT;
            Request request = new Request(requestType);
            manager.send(appContext, request);

            boolean isIdle = false;
            UserProfile effective;
            try {
                ViewUtil.isReady();
                try {
                    // lets the catch below compile for the reflectively dispatched wait
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    SessionController.dispatch(new Object[0], 1501907064, -1501907060, (int) System.currentTimeMillis());
                    isIdle = true;
                } catch (InterruptedException ex) {
                    ViewUtil.isReady();
                }

                UserProfile original = (UserProfile) BaseTransaction.dispatch(new Object[]{txn}, 427036245, -427036244, System.identityHashCode(txn));
                TransactionHistory history = TransactionHistory.getInstance();
                if (txn.getCard() != null) {
                    history.record(this.session.getAppContext(), txn.getCard().getId(),
                            ((Boolean) BaseTransaction.dispatch(new Object[]{txn}, 2073013973, -2073013959, System.identityHashCode(txn)))
                                    .booleanValue(), txn.getAmount(),
                            (Extras) BaseTransaction.dispatch(new Object[]{txn}, -1324335117, 1324335123, System.identityHashCode(txn)),
                            (Extras) BaseTransaction.dispatch(new Object[]{txn}, 2120120368, -2120120356, System.identityHashCode(txn)));
                }

                new StringDecoder();
                StringDecoder cache = StringDecoder.getInstance();
                cache.clear();
                controller.getStore().getCache().flush();
                controller.getStore().getCache().sync();
                controller.getStore().getCache().commit();

                ViewUtil.isReady();
                if (txn.isSuccessful()) {
                    ViewUtil.isReady();
                    UserProfile.dispatch(new Object[]{original, EntryStatus.COMPLETED}, 1463582044, -1463582026, System.identityHashCode(original));
                    effective = (UserProfile) UserProfile.dispatch(new Object[]{original}, -960554232, 960554255, System.identityHashCode(original));
                } else {
                    ViewUtil.isReady();
                    UserProfile.dispatch(new Object[]{original, EntryStatus.PENDING}, 1463582044, -1463582026, System.identityHashCode(original));
                    effective = (UserProfile) UserProfile.dispatch(new Object[]{original}, -960554232, 960554255, System.identityHashCode(original));
                    ViewUtil.isReady();
                    txn.getCallback().notifyResult(txn.getReference(), new SecureCipher(this.session.getAppContext()), effective);
                }

                ViewUtil.isReady();
                SessionController.dispatch(new Object[]{controller, this.session.getAppContext()}, 1582662143, -1582662143, System.identityHashCode(controller));
                ViewUtil.isReady();
                if (!AudioPlayer.isReleased()) {
                    PaymentCallback callback = this.getListener();
                    Context context = this.session.getAppContext();
                    LedgerEntryView viewData = new LedgerEntryView(original);
                    callback.onPending(context, viewData);
                }
            } finally {
                if (isIdle) {
                    SessionController.releaseGate();
                }
            }

            Session activeGroup = (Session) controller.getState().getGroups().get(effective.getGroupKey());
            UserProfile.dispatch(new Object[]{effective, activeGroup == null ? null : new AppInfo(activeGroup)}, -1754381443, 1754381463,
                    System.identityHashCode(effective));
            effective.setOrigin(LocationHelper.getLocation(txn.getOrigin(), controller));
            Object[] storeArgs = new Object[4];
            EntryDatabase database = (EntryDatabase) (storeArgs[0] = new EntryDatabase(this.session.getAppContext()));
            storeArgs[1] = this.session.getAppContext();
            storeArgs[2] = effective;
            storeArgs[3] = WriteMode.APPEND;
            EntryDatabase.dispatch(storeArgs, 733877158, -733877158, System.identityHashCode(database));
            this.reportUnknownResult(this.session.getAppContext(), ResultCode.UNKNOWN, effective);
            this.onProgress(new SessionHandle(new ViewHandle(ProgressState.READY, 5)));
            ViewUtil.isReady();
            new ConfigLoader(this.session.getAppContext(), new ConfigLoader.Listener() {
                @Override
                public final void onReady() {
                    ConnectionManager.getInstance().post(PaymentHandler.this.session.getAppContext(),
                            new ResponseHolder(DateParser.CURRENT, Constants.REFRESH), false);
                }
            }, controller, effective).refresh();
        }
    }

    @Override
    public void onProgress(SessionHandle response) {
        ViewUtil.isReady();
        PaymentCallback listener = this.listener;
        if ((listener != null ? 0 : 1) != 1) {
            int step = callStep + 49;
            callMod = step % 128;
            if (step % 2 != 0) {
                listener.onProgress(this.session.getAppContext(), response);
                throw null;
            }
            listener.onProgress(this.session.getAppContext(), response);
            int next = callMod + 103;
            callStep = next % 128;
            int parity = next % 2;
        }

        if ((!AudioPlayer.isReleased() ? 86 : 87) == 86) {
            PaymentCallback callback = this.getListener();
            Context context = this.session.getAppContext();
            callback.onProgress(context, response);
        }
    }

    private PaymentCallback getListener() {
        int step = callStep;
        int next = step + 73;
        callMod = next % 128;
        missing:
        {
            if ((next % 2 != 0 ? 57 : 66) != 66) {
                PaymentCallback fallback = this.defaultListener;
                int unused = 27 / 0;
                if (fallback == null) {
                    break missing;
                }
            } else if (this.defaultListener == null) {
                break missing;
            }
            PaymentCallback fallback = this.defaultListener;
            step += 125;
            callMod = step % 128;
            if ((step % 2 != 0 ? 76 : 60) != 60) {
                throw null;
            }
            return fallback;
        }
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        char key = (char) (TextUtils.indexOf(blank, '0', 0) + 47615);
        int offset = 968 - TextUtils.indexOf(blank, blank);
        int length = 49 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        String message = ((String) out[0]).intern();
        throw new RuntimeException(message);
    }

    public void reportUnknownResult(Context context, ResultCode replyCode, UserProfile rawEntry) {
        int step = callMod + 81;
        callStep = step % 128;
        int parity = step % 2;
        if (AudioPlayer.isReleased()) {
            int next = callMod + 65;
            callStep = next % 128;
            if ((next % 2 == 0 ? 65 : 3) == 65) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        PaymentCallback callback = this.getListener();
        LedgerEntryView viewData = new LedgerEntryView(rawEntry);
        callback.onUnknownResult(context, replyCode, viewData);
        int next = callMod + 63;
        callStep = next % 128;
        int nextParity = next % 2;
    }

    public RawResponse finalizeTransaction(Context context, CryptoInfo requiredChallenge, Date date, UserProfile rawEntry) {
        RawResponse response = this.getListener().onFinalization(context, requiredChallenge, date, new LedgerEntryView(rawEntry));
        int step = callStep + 5;
        callMod = step % 128;
        int parity = step % 2;
        return response;
    }

    public void updateTransactions(Context context, List<UserProfile> entries) {
        int step = callStep + 77;
        callMod = step % 128;
        int parity = step % 2;
        PaymentCallback callback = this.getListener();
        if (callback instanceof TransactionListener) {
            Map<String, LedgerEntryView> updates = new HashMap<>();
            Iterator<UserProfile> iterator = entries.iterator();

            while ((iterator.hasNext() ? 55 : 66) != 66) {
                int next = callStep + 85;
                callMod = next % 128;
                if ((next % 2 != 0 ? 49 : 0) != 49) {
                    Object[] args = new Object[1];
                    UserProfile entry = iterator.next();
                    args[0] = entry;
                    updates.put((String) UserProfile.dispatch(args, 390287374, -390287374, System.identityHashCode(entry)), entry.toView());
                    continue;
                }
                Object[] args = new Object[1];
                UserProfile entry = iterator.next();
                args[0] = entry;
                updates.put((String) UserProfile.dispatch(args, 390287374, -390287374, System.identityHashCode(entry)), entry.toView());
                throw null;
            }

            ((TransactionListener) callback).onTransactionsUpdated(context, updates);
        }
    }

    final void setSession(AudioPlayer session) {
        int step = callMod + 55;
        callStep = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            this.session = session;
            throw null;
        }
        this.session = session;
    }

    public void setListener(PaymentCallback listener) {
        int step = callMod + 21;
        callStep = step % 128;
        if ((step % 2 == 0 ? 7 : 73) != 73) {
            this.listener = listener;
            int unused = 22 / 0;
        } else {
            this.listener = listener;
        }
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    static void initCharTable() {
        try {
            char[] table = new char[1017];
            char[] charsetName = new char[10];
            charsetName[1] = (char) (0x6ff ^ 0x6ac);
            charsetName[8] = (char) (charsetName[1] ^ 0x7e);
            charsetName[3] = (char) (charsetName[1] ^ 0x7e);
            charsetName[5] = (char) (charsetName[8] ^ 0x15);
            charsetName[6] = (char) (charsetName[1] ^ 0x66);
            charsetName[9] = (char) (charsetName[6] ^ 4);
            charsetName[2] = (char) (charsetName[1] ^ 0x1c);
            charsetName[0] = (char) (charsetName[2] ^ 6);
            charsetName[7] = (char) (charsetName[2] ^ 0x76);
            charsetName[4] = (char) (charsetName[6] ^ 0xd);
            ByteBuffer.wrap(""
                    .getBytes(new String(charsetName).intern())).asCharBuffer().get(table, 0, 1017);
            charTable = table;
            charKey = -4788486040775281522L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private PaymentCallback createListener(Context context) {
        return (PaymentCallback) invokeReflective(new Object[]{this, context}, 1689350251, -1689350251, System.identityHashCode(this));
    }

    private static char[] placeholderChars(int seed) {
        return new char[0];
    }

    private static char[] paddingChars(int seed) {
        return new char[0];
    }

    private static void decodeKey(short first, short second, short third, Object[] out) {
        int length = second * 3 + 1;
        int value = first + 100;
        int position = third + 4;
        byte[] data = nameData;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = -data[position] + value;
        }
    }

    static void initStaticFields() {
        nameData = new byte[]{};
        nameSeed = 247;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
