/*
 * Wraps a LocationServiceClient engine and its SdmLocationAlgoWrapper so callers can start and
 * stop the location algorithm, feed it ephemeris data and run fixes through it. Each constructor
 * derives the application context and builds the engine inside a try block. A null context or an
 * IllegalArgumentException is logged and leaves the engine null. Every public method checks the
 * engine first and, without one, logs and returns a fallback value. The engine's destroyed flag
 * marks a started session: startLocation sets it, and stopLocation checks it before tearing down
 * listeners, handlers and the worker thread, then clears it.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.riemann.location.SdmLocationAlgoWrapper;

/**
 * Holds one engine per instance. In this class the engine and appContext fields are written only
 * by the constructors, so an instance whose construction failed keeps both null and every later
 * call takes its no-engine branch.
 */
public class SdmLocationClient {

    public static final String TAG = "SdmLocationClient";

    /**
     * Null when construction failed. startLocation, stopLocation, updateEphemeris and
     * processLocation each test it before touching the algorithm.
     */
    public LocationServiceClient engine;

    /**
     * Holds the application-level context derived from the constructor argument, which lives as
     * long as the process rather than one component.
     */
    public Context appContext;

    /**
     * SdmLocationClient Constructor.
     *
     * @param context context whose application context is used
     * @param looper  Looper object for listener callbacks
     * @param address passed on to the engine
     */
    public SdmLocationClient(Context context, Looper looper, String address) {
        // The try covers both the null check and engine construction. The deliberate throw and any
        // IllegalArgumentException from getApplicationContext or the engine constructor therefore
        // end in the catch below instead of reaching the caller.
        try {
            // A null context is rejected by throwing, but the throw is caught a few lines down.
            // The constructor then returns normally with engine and appContext still null.
            if (context == null) {
                // Builds the exception text one character at a time. A seed comes from XORing two
                // constants, and every later element is XORed from an element already set, so the
                // assignments must stay in this order to produce the same text.
                char[] msgChars = new char[23];
                msgChars[2] = (char) (0x5f34 ^ 0x5f5a);
                msgChars[11] = (char) (msgChars[2] ^ 0x4e);
                msgChars[12] = (char) (msgChars[11] ^ 0x4e);
                msgChars[20] = (char) (msgChars[11] ^ 0x55);
                msgChars[21] = (char) (msgChars[20] ^ 0x19);
                msgChars[8] = (char) (msgChars[20] ^ 0x16);
                msgChars[3] = (char) (msgChars[11] ^ 0x54);
                msgChars[22] = (char) (msgChars[8] ^ 0xf);
                msgChars[7] = (char) (msgChars[2] ^ 0x4e);
                msgChars[14] = (char) (msgChars[8] ^ 0x17);
                msgChars[13] = (char) (msgChars[14] ^ 0x1b);
                msgChars[9] = (char) (msgChars[13] ^ 0xe);
                msgChars[19] = (char) (msgChars[8] ^ 0xd);
                msgChars[16] = (char) (msgChars[13] ^ 0xd);
                msgChars[5] = (char) (msgChars[11] ^ 0x58);
                msgChars[17] = (char) (msgChars[21] ^ 9);
                msgChars[4] = (char) (msgChars[22] ^ 9);
                msgChars[1] = (char) (msgChars[13] ^ 0);
                msgChars[6] = (char) (msgChars[21] ^ 0x18);
                msgChars[10] = (char) (msgChars[3] ^ 0x1a);
                msgChars[0] = (char) (msgChars[20] ^ 0x36);
                msgChars[15] = (char) (msgChars[6] ^ 0x54);
                msgChars[18] = (char) (msgChars[2] ^ 0x4e);
                throw new IllegalArgumentException(new String(msgChars).intern());
            }
            // Reached only with a non-null context. The engine receives the application context,
            // the looper and the address unchanged, so callback delivery depends on the looper
            // given here.
            appContext = context.getApplicationContext();
            engine = new LocationServiceClient(appContext, looper, address);
        } catch (IllegalArgumentException e) {
            String exceptionMsg;
            // Prefers the caught exception's own message and builds a fallback text only when that
            // message is null.
            if (e.getMessage() != null) {
                exceptionMsg = e.getMessage();
            } else {
                // The fallback is needed when the exception carries no message, for example one
                // raised inside the engine constructor without text. It uses the same chained-XOR
                // scheme, seeded from one constant pair.
                char[] fallbackChars = new char[25];
                fallbackChars[4] = (char) (0xfffffc46 ^ 0xfffffc21);
                fallbackChars[6] = (char) (fallbackChars[4] ^ 0xb);
                fallbackChars[2] = (char) (fallbackChars[4] ^ 0xb);
                fallbackChars[0] = (char) (fallbackChars[4] ^ 0x2e);
                fallbackChars[12] = (char) (fallbackChars[6] ^ 9);
                fallbackChars[10] = (char) (fallbackChars[2] ^ 0x19);
                fallbackChars[24] = (char) (fallbackChars[2] ^ 0x5f);
                fallbackChars[9] = (char) (fallbackChars[10] ^ 0x12);
                fallbackChars[13] = (char) (fallbackChars[9] ^ 9);
                fallbackChars[23] = (char) (fallbackChars[10] ^ 0x1b);
                fallbackChars[16] = (char) (fallbackChars[6] ^ 0x14);
                fallbackChars[15] = (char) (fallbackChars[12] ^ 0x20);
                fallbackChars[17] = (char) (fallbackChars[23] ^ 0xd);
                fallbackChars[3] = (char) (fallbackChars[12] ^ 0);
                fallbackChars[5] = (char) (fallbackChars[12] ^ 4);
                fallbackChars[7] = (char) (fallbackChars[4] ^ 0x26);
                fallbackChars[21] = (char) (fallbackChars[0] ^ 0x20);
                fallbackChars[8] = (char) (fallbackChars[7] ^ 0x33);
                fallbackChars[1] = (char) (fallbackChars[17] ^ 0xf);
                fallbackChars[11] = (char) (fallbackChars[10] ^ 0x18);
                fallbackChars[19] = (char) (fallbackChars[21] ^ 0x19);
                fallbackChars[22] = (char) (fallbackChars[7] ^ 0x2e);
                fallbackChars[20] = (char) (fallbackChars[8] ^ 6);
                fallbackChars[14] = (char) (fallbackChars[20] ^ 0);
                fallbackChars[18] = (char) (fallbackChars[17] ^ 6);
                exceptionMsg = new String(fallbackChars).intern();
            }
            // The log tag is assembled the same way rather than read from TAG. The error is logged
            // and swallowed, so callers learn of the failure only when later methods find the
            // engine null.
            char[] tagChars = new char[17];
            tagChars[10] = (char) (0x6ba4 ^ 0x6bca);
            tagChars[3] = (char) (tagChars[10] ^ 0x22);
            tagChars[15] = (char) (tagChars[10] ^ 0);
            tagChars[11] = (char) (tagChars[10] ^ 0x2d);
            tagChars[4] = (char) (tagChars[3] ^ 0x23);
            tagChars[16] = (char) (tagChars[11] ^ 0x37);
            tagChars[1] = (char) (tagChars[11] ^ 0x27);
            tagChars[8] = (char) (tagChars[4] ^ 6);
            tagChars[9] = (char) (tagChars[8] ^ 6);
            tagChars[7] = (char) (tagChars[10] ^ 0x1a);
            tagChars[2] = (char) (tagChars[16] ^ 0x19);
            tagChars[12] = (char) (tagChars[4] ^ 3);
            tagChars[0] = (char) (tagChars[3] ^ 0x1f);
            tagChars[14] = (char) (tagChars[16] ^ 0x11);
            tagChars[6] = (char) (tagChars[12] ^ 0xd);
            tagChars[13] = (char) (tagChars[4] ^ 6);
            tagChars[5] = (char) (tagChars[15] ^ 0xd);
            Log.e(new String(tagChars).intern(), exceptionMsg);
        }
    }

    /**
     * SdmLocationClient Constructor.
     *
     * @param context      context whose application context is used
     * @param sensorIntent sensor intent
     * @param address      passed on to the engine
     */
    public SdmLocationClient(Context context, Intent sensorIntent, String address) {
        // Same flow as the looper constructor. Only the engine overload differs: this one takes
        // the sensor intent in place of a looper.
        try {
            // A null context again throws into the catch below, leaving this instance without an
            // engine or context.
            if (context == null) {
                // Message characters come from one XOR seed followed by a chain of single-element
                // XORs. Each step reads an element set earlier, so order matters.
                char[] msgChars = new char[23];
                msgChars[7] = (char) (0xffffbf37 ^ 0xffffbf17);
                msgChars[10] = (char) (msgChars[7] ^ 0x4e);
                msgChars[9] = (char) (msgChars[7] ^ 0x41);
                msgChars[3] = (char) (msgChars[9] ^ 0x15);
                msgChars[6] = (char) (msgChars[3] ^ 0);
                msgChars[16] = (char) (msgChars[3] ^ 0x16);
                msgChars[22] = (char) (msgChars[7] ^ 0x4c);
                msgChars[1] = (char) (msgChars[6] ^ 0x1b);
                msgChars[0] = (char) (msgChars[9] ^ 0x22);
                msgChars[17] = (char) (msgChars[16] ^ 7);
                msgChars[20] = (char) (msgChars[22] ^ 0x19);
                msgChars[12] = (char) (msgChars[6] ^ 0x1a);
                msgChars[15] = (char) (msgChars[9] ^ 0x41);
                msgChars[13] = (char) (msgChars[3] ^ 0x1b);
                msgChars[19] = (char) (msgChars[22] ^ 2);
                msgChars[4] = (char) (msgChars[15] ^ 0x45);
                msgChars[8] = (char) (msgChars[0] ^ 0x20);
                msgChars[11] = (char) (msgChars[7] ^ 0);
                msgChars[18] = (char) (msgChars[9] ^ 0x41);
                msgChars[21] = (char) (msgChars[10] ^ 2);
                msgChars[2] = (char) (msgChars[6] ^ 0x1a);
                msgChars[5] = (char) (msgChars[12] ^ 0x16);
                msgChars[14] = (char) (msgChars[2] ^ 0x1a);
                throw new IllegalArgumentException(new String(msgChars).intern());
            }
            appContext = context.getApplicationContext();
            // Engine construction with the sensor intent. Any IllegalArgumentException it raises
            // is handled by the same catch as the null check.
            engine = new LocationServiceClient(appContext, sensorIntent, address);
        } catch (IllegalArgumentException e) {
            String exceptionMsg;
            // The caught message wins when present. Only a message-less exception falls through to
            // the built fallback.
            if (e.getMessage() != null) {
                exceptionMsg = e.getMessage();
            } else {
                // Fallback text for a message-less exception, assembled from its own seed and XOR
                // chain.
                char[] fallbackChars = new char[25];
                fallbackChars[8] = (char) (0x4aab ^ 0x4ad9);
                fallbackChars[10] = (char) (fallbackChars[8] ^ 7);
                fallbackChars[2] = (char) (fallbackChars[10] ^ 0x19);
                fallbackChars[11] = (char) (fallbackChars[2] ^ 1);
                fallbackChars[6] = (char) (fallbackChars[2] ^ 0);
                fallbackChars[16] = (char) (fallbackChars[8] ^ 0xa);
                fallbackChars[22] = (char) (fallbackChars[2] ^ 3);
                fallbackChars[13] = (char) (fallbackChars[10] ^ 0x1b);
                fallbackChars[14] = (char) (fallbackChars[6] ^ 0x18);
                fallbackChars[5] = (char) (fallbackChars[11] ^ 0xc);
                fallbackChars[3] = (char) (fallbackChars[11] ^ 8);
                fallbackChars[24] = (char) (fallbackChars[14] ^ 0x46);
                fallbackChars[17] = (char) (fallbackChars[22] ^ 0xc);
                fallbackChars[21] = (char) (fallbackChars[17] ^ 0xa);
                fallbackChars[23] = (char) (fallbackChars[11] ^ 3);
                fallbackChars[18] = (char) (fallbackChars[17] ^ 6);
                fallbackChars[9] = (char) (fallbackChars[13] ^ 9);
                fallbackChars[4] = (char) (fallbackChars[17] ^ 4);
                fallbackChars[12] = (char) (fallbackChars[8] ^ 0x17);
                fallbackChars[1] = (char) (fallbackChars[16] ^ 0x14);
                fallbackChars[15] = (char) (fallbackChars[24] ^ 0x77);
                fallbackChars[20] = (char) (fallbackChars[10] ^ 1);
                fallbackChars[19] = (char) (fallbackChars[24] ^ 0x42);
                fallbackChars[7] = (char) (fallbackChars[17] ^ 0x22);
                fallbackChars[0] = (char) (fallbackChars[14] ^ 0x3d);
                exceptionMsg = new String(fallbackChars).intern();
            }
            // Log tag built character by character. The failure is reported at error level and not
            // rethrown.
            char[] tagChars = new char[17];
            tagChars[0] = (char) (0x482a ^ 0x4879);
            tagChars[10] = (char) (tagChars[0] ^ 0x3d);
            tagChars[11] = (char) (tagChars[10] ^ 0x2d);
            tagChars[8] = (char) (tagChars[11] ^ 0x2a);
            tagChars[9] = (char) (tagChars[8] ^ 6);
            tagChars[2] = (char) (tagChars[11] ^ 0x2e);
            tagChars[7] = (char) (tagChars[8] ^ 0x1d);
            tagChars[4] = (char) (tagChars[2] ^ 2);
            tagChars[16] = (char) (tagChars[2] ^ 0x19);
            tagChars[15] = (char) (tagChars[10] ^ 0);
            tagChars[13] = (char) (tagChars[11] ^ 0x2a);
            tagChars[1] = (char) (tagChars[2] ^ 9);
            tagChars[3] = (char) (tagChars[10] ^ 0x22);
            tagChars[12] = (char) (tagChars[4] ^ 3);
            tagChars[14] = (char) (tagChars[8] ^ 0xc);
            tagChars[5] = (char) (tagChars[10] ^ 0xd);
            tagChars[6] = (char) (tagChars[7] ^ 0x15);
            Log.e(new String(tagChars).intern(), exceptionMsg);
        }
    }

    /**
     * SdmLocationClient Constructor.
     *
     * @param context context whose application context is used
     * @param address passed on to the engine
     */
    public SdmLocationClient(Context context, String address) {
        // Variant with neither looper nor sensor intent. Null handling and error reporting match
        // the other two constructors.
        try {
            // Null context is turned into a caught exception, so this constructor never throws for
            // it.
            if (context == null) {
                // Exception text derived from a seed constant pair, with every later character
                // XORed from one already computed.
                char[] msgChars = new char[23];
                msgChars[7] = (char) (0x2ed1 ^ 0x2ef1);
                msgChars[17] = (char) (msgChars[7] ^ 0x45);
                msgChars[6] = (char) (msgChars[17] ^ 0x11);
                msgChars[19] = (char) (msgChars[6] ^ 0x1a);
                msgChars[18] = (char) (msgChars[6] ^ 0x54);
                msgChars[0] = (char) (msgChars[7] ^ 0x63);
                msgChars[9] = (char) (msgChars[17] ^ 4);
                msgChars[15] = (char) (msgChars[17] ^ 0x45);
                msgChars[3] = (char) (msgChars[7] ^ 0x54);
                msgChars[20] = (char) (msgChars[15] ^ 0x55);
                msgChars[14] = (char) (msgChars[3] ^ 0);
                msgChars[11] = (char) (msgChars[6] ^ 0x54);
                msgChars[1] = (char) (msgChars[0] ^ 0x2c);
                msgChars[21] = (char) (msgChars[20] ^ 0x19);
                msgChars[2] = (char) (msgChars[21] ^ 2);
                msgChars[8] = (char) (msgChars[11] ^ 0x43);
                msgChars[5] = (char) (msgChars[17] ^ 0x1d);
                msgChars[4] = (char) (msgChars[21] ^ 9);
                msgChars[10] = (char) (msgChars[4] ^ 0xb);
                msgChars[16] = (char) (msgChars[6] ^ 0x16);
                msgChars[12] = (char) (msgChars[7] ^ 0x4e);
                msgChars[13] = (char) (msgChars[20] ^ 0x1a);
                msgChars[22] = (char) (msgChars[15] ^ 0x4c);
                throw new IllegalArgumentException(new String(msgChars).intern());
            }
            appContext = context.getApplicationContext();
            // Builds the engine from the application context and address alone.
            engine = new LocationServiceClient(appContext, address);
        } catch (IllegalArgumentException e) {
            String exceptionMsg;
            // Keeps the original message if the exception has one.
            if (e.getMessage() != null) {
                exceptionMsg = e.getMessage();
            } else {
                // Fallback message built only when the caught exception has no message.
                char[] fallbackChars = new char[25];
                fallbackChars[14] = (char) (0x5041 ^ 0x5035);
                fallbackChars[19] = (char) (fallbackChars[14] ^ 4);
                fallbackChars[21] = (char) (fallbackChars[14] ^ 0x1d);
                fallbackChars[11] = (char) (fallbackChars[19] ^ 0x1d);
                fallbackChars[5] = (char) (fallbackChars[21] ^ 8);
                fallbackChars[7] = (char) (fallbackChars[11] ^ 0x2c);
                fallbackChars[17] = (char) (fallbackChars[11] ^ 0xe);
                fallbackChars[6] = (char) (fallbackChars[17] ^ 0xf);
                fallbackChars[4] = (char) (fallbackChars[14] ^ 0x13);
                fallbackChars[20] = (char) (fallbackChars[21] ^ 0x1d);
                fallbackChars[8] = (char) (fallbackChars[5] ^ 0x13);
                fallbackChars[18] = (char) (fallbackChars[11] ^ 8);
                fallbackChars[15] = (char) (fallbackChars[19] ^ 0x35);
                fallbackChars[23] = (char) (fallbackChars[7] ^ 0x2f);
                fallbackChars[1] = (char) (fallbackChars[18] ^ 9);
                fallbackChars[24] = (char) (fallbackChars[21] ^ 0x58);
                fallbackChars[10] = (char) (fallbackChars[19] ^ 5);
                fallbackChars[16] = (char) (fallbackChars[1] ^ 0x14);
                fallbackChars[3] = (char) (fallbackChars[1] ^ 9);
                fallbackChars[12] = (char) (fallbackChars[19] ^ 0x15);
                fallbackChars[9] = (char) (fallbackChars[5] ^ 6);
                fallbackChars[0] = (char) (fallbackChars[18] ^ 0x2c);
                fallbackChars[13] = (char) (fallbackChars[3] ^ 0xb);
                fallbackChars[2] = (char) (fallbackChars[14] ^ 0x18);
                fallbackChars[22] = (char) (fallbackChars[9] ^ 8);
                exceptionMsg = new String(fallbackChars).intern();
            }
            // Tag characters derive from one seed through chained XORs. The result is interned and
            // used for the error log.
            char[] tagChars = new char[17];
            tagChars[14] = (char) (0xffff90d8 ^ 0xffff90bd);
            tagChars[16] = (char) (tagChars[14] ^ 0x11);
            tagChars[11] = (char) (tagChars[16] ^ 0x37);
            tagChars[12] = (char) (tagChars[16] ^ 0x18);
            tagChars[5] = (char) (tagChars[12] ^ 0xf);
            tagChars[6] = (char) (tagChars[5] ^ 2);
            tagChars[3] = (char) (tagChars[14] ^ 0x29);
            tagChars[15] = (char) (tagChars[16] ^ 0x1a);
            tagChars[4] = (char) (tagChars[5] ^ 0xc);
            tagChars[2] = (char) (tagChars[5] ^ 0xe);
            tagChars[1] = (char) (tagChars[5] ^ 7);
            tagChars[9] = (char) (tagChars[1] ^ 0xb);
            tagChars[7] = (char) (tagChars[2] ^ 0x19);
            tagChars[8] = (char) (tagChars[14] ^ 0xc);
            tagChars[13] = (char) (tagChars[12] ^ 5);
            tagChars[10] = (char) (tagChars[9] ^ 1);
            tagChars[0] = (char) (tagChars[13] ^ 0x3a);
            Log.e(new String(tagChars).intern(), exceptionMsg);
        }
    }

    /**
     * Start location calculation.
     *
     * @param clientInfo     passed to the algorithm on start
     * @param resultListener LocationListener3 object
     * @return 0 once the engine exists, -1 without an engine
     */
    public int startLocation(final ClientInfo2 clientInfo, final LocationListener3 resultListener) {
        // Everything below needs an engine. Without one the method logs and falls through to
        // return -1.
        if (engine != null) {
            // Snapshot of the engine's destroyed flag, which this class sets true on start and
            // false on stop. A second start without an intervening stop therefore skips
            // initialization and only logs.
            final boolean engineFinished = engine.destroyed;
            // Log tag for this method, derived through the same chained-XOR scheme.
            char[] tagChars = new char[18];
            tagChars[3] = (char) (0x4e1b ^ 0x4e57);
            tagChars[15] = (char) (tagChars[3] ^ 0x2b);
            tagChars[10] = (char) (tagChars[3] ^ 0x22);
            tagChars[9] = (char) (tagChars[3] ^ 0x23);
            tagChars[17] = (char) (tagChars[9] ^ 0x1d);
            tagChars[5] = (char) (tagChars[9] ^ 0xc);
            tagChars[4] = (char) (tagChars[3] ^ 0x23);
            tagChars[8] = (char) (tagChars[9] ^ 6);
            tagChars[14] = (char) (tagChars[8] ^ 8);
            tagChars[2] = (char) (tagChars[14] ^ 0xc);
            tagChars[1] = (char) (tagChars[5] ^ 7);
            tagChars[0] = (char) (tagChars[1] ^ 0x37);
            tagChars[11] = (char) (tagChars[5] ^ 0x2e);
            tagChars[16] = (char) (tagChars[15] ^ 2);
            tagChars[7] = (char) (tagChars[1] ^ 0x10);
            tagChars[12] = (char) (tagChars[4] ^ 0xe);
            tagChars[6] = (char) (tagChars[0] ^ 0x32);
            tagChars[13] = (char) (tagChars[1] ^ 0xa);
            String logTag = new String(tagChars).intern();
            String logInfo;
            if (!engineFinished) {
                // workerHandler is read only after initialize returns, so whatever initialize
                // leaves in it decides which thread delivers results.
                engine.initialize(null);
                // With a worker handler, results are posted through it and the raw listener is
                // also kept as statusListener. Without one, results are posted to the main
                // thread's looper and statusListener is left as it was.
                if (engine.workerHandler != null) {
                    engine.statusListener = resultListener;
                    engine.locationListener = new CallbackDispatcher(engine.workerHandler, resultListener);
                } else {
                    engine.locationListener = new CallbackDispatcher(new Handler(Looper.getMainLooper()), resultListener);
                }
                // Verbose log text marking that initialization and listener setup finished.
                char[] infoChars = new char[11];
                infoChars[3] = (char) (0xffff9e2e ^ 0xffff9e0e);
                infoChars[1] = (char) (infoChars[3] ^ 0x50);
                infoChars[6] = (char) (infoChars[1] ^ 0x50);
                infoChars[10] = (char) (infoChars[3] ^ 0x4c);
                infoChars[8] = (char) (infoChars[3] ^ 0x55);
                infoChars[4] = (char) (infoChars[3] ^ 0x49);
                infoChars[7] = (char) (infoChars[8] ^ 0x1b);
                infoChars[5] = (char) (infoChars[10] ^ 0x1f);
                infoChars[0] = (char) (infoChars[4] ^ 5);
                infoChars[2] = (char) (infoChars[5] ^ 0x1b);
                infoChars[9] = (char) (infoChars[1] ^ 0x1c);
                logInfo = new String(infoChars).intern();
                Log.v(logTag, logInfo);
                // Starts the algorithm only when the wrapper exists and its b field is true.
                // Otherwise only an error is logged, and the method still returns 0 below.
                SdmLocationAlgoWrapper algoWrapper = engine.algoWrapper;
                if (algoWrapper == null || !algoWrapper.b) {
                    // Error text for the not-ready case, built from its own seed.
                    char[] failChars = new char[10];
                    failChars[6] = (char) (0xffffca4d ^ 0xffffca23);
                    failChars[3] = (char) (failChars[6] ^ 7);
                    failChars[8] = (char) (failChars[6] ^ 2);
                    failChars[2] = (char) (failChars[3] ^ 0x49);
                    failChars[7] = (char) (failChars[2] ^ 0x55);
                    failChars[1] = (char) (failChars[6] ^ 0x1e);
                    failChars[0] = (char) (failChars[2] ^ 0x57);
                    failChars[9] = (char) (failChars[2] ^ 0x4c);
                    failChars[5] = (char) (failChars[3] ^ 0x49);
                    failChars[4] = (char) (failChars[1] ^ 3);
                    logInfo = new String(failChars).intern();
                    Log.e(logTag, logInfo);
                } else {
                    // The algorithm receives the dispatcher, not the caller's listener, so results
                    // arrive on the handler chosen above. The third argument is an empty string.
                    algoWrapper.sdmStart(clientInfo, engine.locationListener, "");
                }
            } else {
                // Reached when a start is already recorded. Nothing is reinitialized and listeners
                // are not replaced, so the earlier listener stays in place.
                char[] infoChars = new char[15];
                infoChars[4] = (char) (0x10ff ^ 0x109e);
                infoChars[10] = (char) (infoChars[4] ^ 0);
                infoChars[7] = (char) (infoChars[4] ^ 0x41);
                infoChars[0] = (char) (infoChars[7] ^ 0x41);
                infoChars[12] = (char) (infoChars[0] ^ 0x15);
                infoChars[5] = (char) (infoChars[7] ^ 0x44);
                infoChars[6] = (char) (infoChars[10] ^ 0x18);
                infoChars[9] = (char) (infoChars[12] ^ 0);
                infoChars[13] = (char) (infoChars[5] ^ 1);
                infoChars[8] = (char) (infoChars[5] ^ 0x17);
                infoChars[2] = (char) (infoChars[13] ^ 0x17);
                infoChars[11] = (char) (infoChars[2] ^ 0);
                infoChars[3] = (char) (infoChars[11] ^ 0x17);
                infoChars[14] = (char) (infoChars[6] ^ 0x1d);
                infoChars[1] = (char) (infoChars[5] ^ 8);
                logInfo = new String(infoChars).intern();
                Log.e(logTag, logInfo);
            }
            // Set on every path through the engine branch, including an unready algorithm or a
            // repeated start. A later stopLocation will therefore run its teardown.
            engine.destroyed = true;
            // 0 only tells the caller an engine exists. The ready check above may have failed
            // without changing this result.
            return 0;
        } else {
            // No-engine branch: builds a tag and a short message, logs them at error level, and
            // falls through to return -1.
            char[] tagChars = new char[17];
            tagChars[16] = (char) (0x302a ^ 0x305e);
            tagChars[10] = (char) (tagChars[16] ^ 0x1a);
            tagChars[15] = (char) (tagChars[10] ^ 0);
            tagChars[2] = (char) (tagChars[10] ^ 3);
            tagChars[8] = (char) (tagChars[10] ^ 7);
            tagChars[4] = (char) (tagChars[8] ^ 6);
            tagChars[12] = (char) (tagChars[8] ^ 5);
            tagChars[9] = (char) (tagChars[15] ^ 1);
            tagChars[13] = (char) (tagChars[15] ^ 7);
            tagChars[6] = (char) (tagChars[8] ^ 8);
            tagChars[0] = (char) (tagChars[8] ^ 0x3a);
            tagChars[14] = (char) (tagChars[10] ^ 0xb);
            tagChars[1] = (char) (tagChars[12] ^ 8);
            tagChars[3] = (char) (tagChars[2] ^ 0x21);
            tagChars[5] = (char) (tagChars[6] ^ 2);
            tagChars[7] = (char) (tagChars[2] ^ 0x19);
            tagChars[11] = (char) (tagChars[15] ^ 0x2d);
            String logTag = new String(tagChars).intern();
            char[] infoChars = new char[7];
            infoChars[3] = (char) (0x481c ^ 0x486e);
            infoChars[2] = (char) (infoChars[3] ^ 0x13);
            infoChars[6] = (char) (infoChars[3] ^ 0x1c);
            infoChars[5] = (char) (infoChars[3] ^ 0x52);
            infoChars[4] = (char) (infoChars[2] ^ 0x15);
            infoChars[1] = (char) (infoChars[3] ^ 6);
            infoChars[0] = (char) (infoChars[4] ^ 7);
            String logInfo = new String(infoChars).intern();
            Log.e(logTag, logInfo);
        }
        // Reached only when the engine is null.
        return -1;
    }

    /**
     * Stop location calculation.
     */
    public void stopLocation() {
        // With no engine there is nothing to stop, so the method only logs in the else branch.
        if (engine != null) {
            // True once startLocation has run on this engine and false before any start or after a
            // stop. This decides whether there is anything to tear down.
            final boolean engineStarted = engine.destroyed;
            // Tag characters for this method, produced by a seeded XOR chain.
            char[] tagChars = new char[18];
            tagChars[10] = (char) (0xffffe853 ^ 0xffffe83d);
            tagChars[7] = (char) (tagChars[10] ^ 0x1a);
            tagChars[13] = (char) (tagChars[7] ^ 0x1a);
            tagChars[6] = (char) (tagChars[13] ^ 0xf);
            tagChars[16] = (char) (tagChars[13] ^ 0xb);
            tagChars[1] = (char) (tagChars[7] ^ 0x10);
            tagChars[11] = (char) (tagChars[1] ^ 0x29);
            tagChars[0] = (char) (tagChars[10] ^ 0x3d);
            tagChars[9] = (char) (tagChars[16] ^ 0xa);
            tagChars[5] = (char) (tagChars[13] ^ 0xd);
            tagChars[8] = (char) (tagChars[1] ^ 0xd);
            tagChars[3] = (char) (tagChars[5] ^ 0x2f);
            tagChars[12] = (char) (tagChars[11] ^ 0x2c);
            tagChars[15] = (char) (tagChars[12] ^ 6);
            tagChars[17] = (char) (tagChars[9] ^ 0x1d);
            tagChars[14] = (char) (tagChars[17] ^ 0x13);
            tagChars[4] = (char) (tagChars[13] ^ 1);
            tagChars[2] = (char) (tagChars[1] ^ 9);
            String logTag = new String(tagChars).intern();
            String logInfo;
            if (engineStarted) {
                SdmLocationAlgoWrapper algoWrapper = engine.algoWrapper;
                // Sends stop under the same ready check startLocation uses. When the check fails,
                // only an error is logged, and the listener and thread cleanup below still runs.
                if (algoWrapper != null && algoWrapper.b) {
                    algoWrapper.sdmStop();
                } else {
                    // Error text for an unready algorithm during stop.
                    char[] failChars = new char[10];
                    failChars[6] = (char) (0x4f0c ^ 0x4f62);
                    failChars[7] = (char) (failChars[6] ^ 0x1b);
                    failChars[2] = (char) (failChars[7] ^ 0x55);
                    failChars[8] = (char) (failChars[6] ^ 2);
                    failChars[3] = (char) (failChars[6] ^ 7);
                    failChars[9] = (char) (failChars[2] ^ 0x4c);
                    failChars[5] = (char) (failChars[9] ^ 0x4c);
                    failChars[1] = (char) (failChars[3] ^ 0x19);
                    failChars[4] = (char) (failChars[9] ^ 0x1f);
                    failChars[0] = (char) (failChars[8] ^ 0x1b);
                    logInfo = new String(failChars).intern();
                    Log.e(logTag, logInfo);
                }

                // Drops both listener references, so the next startLocation installs fresh ones
                // rather than reusing these.
                engine.statusListener = null;
                engine.locationListener = null;
                // Handler and thread cleanup runs only while the engine reports itself
                // initialized. Pending messages on both handlers are removed before the worker
                // thread is asked to quit, so queued callbacks are discarded rather than
                // delivered.
                if (engine.initialized) {
                    if (engine.mainHandler != null) {
                        engine.mainHandler.removeCallbacksAndMessages(null);
                    }
                    if (engine.workerHandler != null) {
                        engine.workerHandler.removeCallbacksAndMessages(null);
                    }
                    if (engine.workerThread != null) {
                        engine.workerThread.quitSafely();
                    }
                    // With these references nulled, a later startLocation sees no worker handler
                    // unless initialize sets one again, and then falls back to the main looper.
                    engine.mainHandler = null;
                    engine.workerHandler = null;
                    engine.workerThread = null;
                }
                // Reset even when the cleanup block was skipped, so a stopped engine is always
                // marked uninitialized.
                engine.initialized = false;
                // Verbose text confirming the stop, assembled like the other strings.
                char[] infoChars = new char[11];
                infoChars[8] = (char) (0x2f00 ^ 0x2f75);
                infoChars[1] = (char) (infoChars[8] ^ 5);
                infoChars[2] = (char) (infoChars[8] ^ 0x1d);
                infoChars[6] = (char) (infoChars[8] ^ 0x55);
                infoChars[7] = (char) (infoChars[6] ^ 0x4e);
                infoChars[4] = (char) (infoChars[1] ^ 0x19);
                infoChars[9] = (char) (infoChars[1] ^ 0x1c);
                infoChars[3] = (char) (infoChars[7] ^ 0x4e);
                infoChars[5] = (char) (infoChars[8] ^ 6);
                infoChars[0] = (char) (infoChars[2] ^ 4);
                infoChars[10] = (char) (infoChars[9] ^ 0);
                logInfo = new String(infoChars).intern();
                Log.v(logTag, logInfo);
            } else {
                // Stopping without a recorded start only logs an error. The algorithm, listeners
                // and threads are left untouched.
                char[] infoChars = new char[15];
                infoChars[5] = (char) (0xffffc054 ^ 0xffffc030);
                infoChars[9] = (char) (infoChars[5] ^ 0x10);
                infoChars[1] = (char) (infoChars[5] ^ 8);
                infoChars[13] = (char) (infoChars[5] ^ 1);
                infoChars[2] = (char) (infoChars[1] ^ 0x1e);
                infoChars[7] = (char) (infoChars[5] ^ 0x44);
                infoChars[14] = (char) (infoChars[9] ^ 0x10);
                infoChars[0] = (char) (infoChars[14] ^ 5);
                infoChars[12] = (char) (infoChars[7] ^ 0x50);
                infoChars[6] = (char) (infoChars[12] ^ 9);
                infoChars[3] = (char) (infoChars[5] ^ 1);
                infoChars[10] = (char) (infoChars[9] ^ 0x1b);
                infoChars[11] = (char) (infoChars[10] ^ 0x1f);
                infoChars[4] = (char) (infoChars[11] ^ 0x11);
                infoChars[8] = (char) (infoChars[14] ^ 0x17);
                logInfo = new String(infoChars).intern();
                Log.e(logTag, logInfo);
            }
            // Written on both branches, so after any stop the next startLocation takes its
            // initializing path.
            engine.destroyed = false;
        } else {
            // No-engine branch: tag and short message are built and logged, and the method returns
            // without side effects.
            char[] tagChars = new char[17];
            tagChars[16] = (char) (0xf96 ^ 0xfe2);
            tagChars[7] = (char) (tagChars[16] ^ 0);
            tagChars[14] = (char) (tagChars[16] ^ 0x11);
            tagChars[11] = (char) (tagChars[16] ^ 0x37);
            tagChars[0] = (char) (tagChars[16] ^ 0x27);
            tagChars[9] = (char) (tagChars[14] ^ 0xa);
            tagChars[3] = (char) (tagChars[14] ^ 0x29);
            tagChars[5] = (char) (tagChars[14] ^ 6);
            tagChars[10] = (char) (tagChars[0] ^ 0x3d);
            tagChars[12] = (char) (tagChars[11] ^ 0x2f);
            tagChars[13] = (char) (tagChars[7] ^ 0x1d);
            tagChars[8] = (char) (tagChars[11] ^ 0x2a);
            tagChars[1] = (char) (tagChars[12] ^ 8);
            tagChars[4] = (char) (tagChars[13] ^ 6);
            tagChars[15] = (char) (tagChars[14] ^ 0xb);
            tagChars[2] = (char) (tagChars[11] ^ 0x2e);
            tagChars[6] = (char) (tagChars[5] ^ 2);
            String logTag = new String(tagChars).intern();
            char[] infoChars = new char[6];
            infoChars[2] = (char) (0xffff997c ^ 0xffff9913);
            infoChars[4] = (char) (infoChars[2] ^ 0x4f);
            infoChars[0] = (char) (infoChars[2] ^ 0x1c);
            infoChars[1] = (char) (infoChars[0] ^ 7);
            infoChars[5] = (char) (infoChars[1] ^ 0x1a);
            infoChars[3] = (char) (infoChars[1] ^ 4);
            String logInfo = new String(infoChars).intern();
            Log.e(logTag, logInfo);
        }
    }

    /**
     * Update ephemeris data.
     *
     * @param stateData data passed to the algorithm
     */
    public void updateEphemeris(StateHolder4 stateData) {
        // Ephemeris is forwarded only when an engine exists. Otherwise the data is dropped after
        // an error log.
        if (engine != null) {
            // Local copy of the wrapper used for the ready check below.
            SdmLocationAlgoWrapper algoWrapper = engine.algoWrapper;
            // Tag for this method, derived from a seed and a chain of XORs.
            char[] tagChars = new char[18];
            tagChars[4] = (char) (0xffff81bb ^ 0xffff81d4);
            tagChars[11] = (char) (tagChars[4] ^ 0x22);
            tagChars[12] = (char) (tagChars[11] ^ 0x2c);
            tagChars[15] = (char) (tagChars[12] ^ 6);
            tagChars[16] = (char) (tagChars[4] ^ 0xa);
            tagChars[6] = (char) (tagChars[15] ^ 6);
            tagChars[0] = (char) (tagChars[11] ^ 0x1e);
            tagChars[7] = (char) (tagChars[15] ^ 0x13);
            tagChars[14] = (char) (tagChars[6] ^ 0);
            tagChars[10] = (char) (tagChars[15] ^ 9);
            tagChars[9] = (char) (tagChars[0] ^ 0x3c);
            tagChars[1] = (char) (tagChars[15] ^ 3);
            tagChars[17] = (char) (tagChars[0] ^ 0x21);
            tagChars[2] = (char) (tagChars[17] ^ 0x1f);
            tagChars[8] = (char) (tagChars[17] ^ 0x1b);
            tagChars[13] = (char) (tagChars[11] ^ 0x23);
            tagChars[5] = (char) (tagChars[14] ^ 2);
            tagChars[3] = (char) (tagChars[17] ^ 0x3e);
            String logTag = new String(tagChars).intern();
            String logInfo;
            // Same ready condition as start and stop: wrapper present and its b field true.
            if (algoWrapper != null && algoWrapper.b) {
                // Verbose text logged before the update is passed on.
                char[] infoChars = new char[10];
                infoChars[4] = (char) (0x5a15 ^ 0x5a7d);
                infoChars[8] = (char) (infoChars[4] ^ 4);
                infoChars[6] = (char) (infoChars[8] ^ 2);
                infoChars[9] = (char) (infoChars[4] ^ 4);
                infoChars[0] = (char) (infoChars[8] ^ 9);
                infoChars[5] = (char) (infoChars[0] ^ 0x45);
                infoChars[3] = (char) (infoChars[0] ^ 0x15);
                infoChars[7] = (char) (infoChars[3] ^ 5);
                infoChars[2] = (char) (infoChars[6] ^ 2);
                infoChars[1] = (char) (infoChars[4] ^ 0x48);
                logInfo = new String(infoChars).intern();
                Log.v(logTag, logInfo);

                // A missing worker handler only produces an error log. The ephemeris is still
                // passed to the algorithm, so this is a warning, not a guard.
                if (engine.workerHandler == null) {
                    char[] warnChars = new char[10];
                    warnChars[3] = (char) (0x6539 ^ 0x6549);
                    warnChars[7] = (char) (warnChars[3] ^ 5);
                    warnChars[4] = (char) (warnChars[3] ^ 3);
                    warnChars[5] = (char) (warnChars[7] ^ 0x55);
                    warnChars[6] = (char) (warnChars[4] ^ 0x1d);
                    warnChars[1] = (char) (warnChars[6] ^ 0x4e);
                    warnChars[8] = (char) (warnChars[6] ^ 2);
                    warnChars[9] = (char) (warnChars[1] ^ 0x4c);
                    warnChars[2] = (char) (warnChars[9] ^ 3);
                    warnChars[0] = (char) (warnChars[2] ^ 0xa);
                    logInfo = new String(warnChars).intern();
                    Log.e(logTag, logInfo);
                }
                // Hands the caller's data to the algorithm as given. Nothing is returned or stored
                // in this class.
                engine.algoWrapper.sdmUpdateEphemeris(stateData);
            } else {
                // Without a ready algorithm the data is discarded after logging. Nothing is queued
                // for a later retry.
                char[] failChars = new char[10];
                failChars[9] = (char) (0x6c21 ^ 0x6c4d);
                failChars[3] = (char) (failChars[9] ^ 5);
                failChars[4] = (char) (failChars[3] ^ 0x1a);
                failChars[5] = (char) (failChars[9] ^ 0x4c);
                failChars[2] = (char) (failChars[9] ^ 0x4c);
                failChars[1] = (char) (failChars[2] ^ 0x50);
                failChars[8] = (char) (failChars[9] ^ 0);
                failChars[0] = (char) (failChars[4] ^ 4);
                failChars[6] = (char) (failChars[4] ^ 0x1d);
                failChars[7] = (char) (failChars[5] ^ 0x55);
                logInfo = new String(failChars).intern();
                Log.e(logTag, logInfo);
            }
        } else {
            // No-engine branch for ephemeris updates: logs a tag and short message and returns.
            char[] tagChars = new char[17];
            tagChars[3] = (char) (0xffffd4ab ^ 0xffffd4e7);
            tagChars[0] = (char) (tagChars[3] ^ 0x1f);
            tagChars[8] = (char) (tagChars[0] ^ 0x3a);
            tagChars[6] = (char) (tagChars[0] ^ 0x32);
            tagChars[7] = (char) (tagChars[8] ^ 0x1d);
            tagChars[12] = (char) (tagChars[7] ^ 0x18);
            tagChars[1] = (char) (tagChars[7] ^ 0x10);
            tagChars[11] = (char) (tagChars[12] ^ 0x2f);
            tagChars[9] = (char) (tagChars[7] ^ 0x1b);
            tagChars[13] = (char) (tagChars[9] ^ 6);
            tagChars[10] = (char) (tagChars[1] ^ 0xa);
            tagChars[2] = (char) (tagChars[13] ^ 4);
            tagChars[4] = (char) (tagChars[1] ^ 0xb);
            tagChars[14] = (char) (tagChars[2] ^ 8);
            tagChars[15] = (char) (tagChars[13] ^ 7);
            tagChars[16] = (char) (tagChars[4] ^ 0x1b);
            tagChars[5] = (char) (tagChars[4] ^ 0xc);
            String logTag = new String(tagChars).intern();
            char[] infoChars = new char[5];
            infoChars[3] = (char) (0x736b ^ 0x734b);
            infoChars[1] = (char) (infoChars[3] ^ 0x50);
            infoChars[4] = (char) (infoChars[1] ^ 0x1e);
            infoChars[2] = (char) (infoChars[4] ^ 6);
            infoChars[0] = (char) (infoChars[2] ^ 0xd);
            String logInfo = new String(infoChars).intern();
            Log.e(logTag, logInfo);
        }
    }

    /**
     * Process location
     *
     * @param lastFixResult lastFixResult
     * @param records       records data
     */
    public FixResult processLocation(FixResult lastFixResult, MeasurementRecord[] records) {
        // Returns one of three things depending on state: null for missing arguments, the previous
        // fix unchanged when the algorithm cannot run, or the algorithm's new fix.
        if (engine != null) {
            // Tag characters for processing logs, built from a single seed.
            char[] tagChars = new char[18];
            tagChars[6] = (char) (0x3422 ^ 0x3443);
            tagChars[1] = (char) (tagChars[6] ^ 5);
            tagChars[4] = (char) (tagChars[6] ^ 0xe);
            tagChars[0] = (char) (tagChars[4] ^ 0x3c);
            tagChars[15] = (char) (tagChars[1] ^ 3);
            tagChars[10] = (char) (tagChars[1] ^ 0xa);
            tagChars[16] = (char) (tagChars[6] ^ 4);
            tagChars[12] = (char) (tagChars[1] ^ 5);
            tagChars[7] = (char) (tagChars[6] ^ 0x15);
            tagChars[17] = (char) (tagChars[4] ^ 0x1d);
            tagChars[3] = (char) (tagChars[1] ^ 0x28);
            tagChars[11] = (char) (tagChars[1] ^ 0x29);
            tagChars[9] = (char) (tagChars[6] ^ 0xe);
            tagChars[5] = (char) (tagChars[17] ^ 0x11);
            tagChars[14] = (char) (tagChars[17] ^ 0x13);
            tagChars[8] = (char) (tagChars[6] ^ 8);
            tagChars[13] = (char) (tagChars[3] ^ 0x22);
            tagChars[2] = (char) (tagChars[15] ^ 0xa);
            String logTag = new String(tagChars).intern();
            String logInfo;
            // Arguments are checked in order: a null previous fix returns null, a null records
            // array returns null, and an unready algorithm returns the previous fix. Callers must
            // therefore handle a null result.
            if (lastFixResult == null) {
                char[] infoChars = new char[8];
                infoChars[0] = (char) (0xffff96f6 ^ 0xffff9686);
                infoChars[1] = (char) (infoChars[0] ^ 6);
                infoChars[7] = (char) (infoChars[0] ^ 0x1c);
                infoChars[4] = (char) (infoChars[0] ^ 0x1e);
                infoChars[3] = (char) (infoChars[0] ^ 0x50);
                infoChars[5] = (char) (infoChars[3] ^ 0x55);
                infoChars[6] = (char) (infoChars[5] ^ 0x19);
                infoChars[2] = (char) (infoChars[1] ^ 2);
                logInfo = new String(infoChars).intern();
                Log.e(logTag, logInfo);
                return null;
            }
            // A null records array returns null rather than the previous fix, even though that fix
            // is available.
            if (records == null) {
                char[] infoChars = new char[8];
                infoChars[3] = (char) (0xffffedb6 ^ 0xffffed96);
                infoChars[7] = (char) (infoChars[3] ^ 0x4c);
                infoChars[1] = (char) (infoChars[3] ^ 0x42);
                infoChars[5] = (char) (infoChars[3] ^ 0x55);
                infoChars[0] = (char) (infoChars[7] ^ 3);
                infoChars[6] = (char) (infoChars[1] ^ 0xe);
                infoChars[2] = (char) (infoChars[6] ^ 0x1f);
                infoChars[4] = (char) (infoChars[6] ^ 2);
                logInfo = new String(infoChars).intern();
                Log.e(logTag, logInfo);
                return null;
            }
            SdmLocationAlgoWrapper algoWrapper = engine.algoWrapper;
            // Unready algorithm: the previous fix is echoed back so the caller keeps its last
            // known position.
            if (algoWrapper == null || !algoWrapper.b) {
                char[] failChars = new char[10];
                failChars[7] = (char) (0xffff82e9 ^ 0xffff829c);
                failChars[6] = (char) (failChars[7] ^ 0x1b);
                failChars[4] = (char) (failChars[7] ^ 6);
                failChars[5] = (char) (failChars[6] ^ 0x4e);
                failChars[9] = (char) (failChars[6] ^ 2);
                failChars[1] = (char) (failChars[7] ^ 5);
                failChars[8] = (char) (failChars[4] ^ 0x1f);
                failChars[0] = (char) (failChars[9] ^ 0x1b);
                failChars[3] = (char) (failChars[5] ^ 0x49);
                failChars[2] = (char) (failChars[8] ^ 0x4c);
                logInfo = new String(failChars).intern();
                Log.e(logTag, logInfo);
                return lastFixResult;
            }
            // Splits each record into two parallel arrays with matching indices. For three
            // records, data[0..2] and obsDatas[0..2] both come from records[0..2] in order. An
            // empty records array yields two empty arrays passed on as is, and a null element
            // would throw NullPointerException in the loop.
            Metrics4[] data = new Metrics4[records.length];
            SampleData[] obsDatas = new SampleData[records.length];
            for (int i = 0; i < records.length; i++) {
                data[i] = records[i].getMetrics();
                obsDatas[i] = records[i].getSampleData();
            }
            // The algorithm's result is returned exactly as produced, even if null. The previous
            // fix is passed in but not combined with the result here.
            FixResult sdmResult = engine.algoWrapper.sdmProcess(lastFixResult, data, obsDatas);
            // Verbose text logged after the algorithm returns.
            char[] infoChars = new char[10];
            infoChars[6] = (char) (0xee2 ^ 0xe8c);
            infoChars[2] = (char) (infoChars[6] ^ 2);
            infoChars[9] = (char) (infoChars[6] ^ 2);
            infoChars[1] = (char) (infoChars[2] ^ 0x4c);
            infoChars[4] = (char) (infoChars[1] ^ 0x48);
            infoChars[7] = (char) (infoChars[2] ^ 0x19);
            infoChars[5] = (char) (infoChars[4] ^ 0x48);
            infoChars[8] = (char) (infoChars[1] ^ 0x4c);
            infoChars[0] = (char) (infoChars[6] ^ 0x1e);
            infoChars[3] = (char) (infoChars[5] ^ 0x50);
            logInfo = new String(infoChars).intern();
            Log.v(logTag, logInfo);
            // As in updateEphemeris, a missing worker handler is only logged after the fact and
            // does not change the returned fix.
            if (engine.workerHandler == null) {
                char[] warnChars = new char[10];
                warnChars[2] = (char) (0xffffea79 ^ 0xffffea16);
                warnChars[4] = (char) (warnChars[2] ^ 0x1c);
                warnChars[0] = (char) (warnChars[4] ^ 3);
                warnChars[5] = (char) (warnChars[2] ^ 0x4f);
                warnChars[7] = (char) (warnChars[2] ^ 0x1a);
                warnChars[6] = (char) (warnChars[0] ^ 0x1e);
                warnChars[3] = (char) (warnChars[4] ^ 3);
                warnChars[9] = (char) (warnChars[4] ^ 0x1f);
                warnChars[1] = (char) (warnChars[6] ^ 0x4e);
                warnChars[8] = (char) (warnChars[4] ^ 0x1f);
                logInfo = new String(warnChars).intern();
                Log.e(logTag, logInfo);
            }
            return sdmResult;
        } else {
            // Without an engine the previous fix is returned unchanged, unlike the null-argument
            // cases above, which return null.
            char[] tagChars = new char[17];
            tagChars[9] = (char) (0xd08 ^ 0xd67);
            tagChars[12] = (char) (tagChars[9] ^ 3);
            tagChars[5] = (char) (tagChars[9] ^ 0xc);
            tagChars[16] = (char) (tagChars[9] ^ 0x1b);
            tagChars[6] = (char) (tagChars[12] ^ 0xd);
            tagChars[10] = (char) (tagChars[9] ^ 1);
            tagChars[11] = (char) (tagChars[10] ^ 0x2d);
            tagChars[8] = (char) (tagChars[10] ^ 7);
            tagChars[1] = (char) (tagChars[12] ^ 8);
            tagChars[13] = (char) (tagChars[11] ^ 0x2a);
            tagChars[7] = (char) (tagChars[1] ^ 0x10);
            tagChars[4] = (char) (tagChars[12] ^ 3);
            tagChars[14] = (char) (tagChars[6] ^ 4);
            tagChars[3] = (char) (tagChars[1] ^ 0x28);
            tagChars[15] = (char) (tagChars[16] ^ 0x1a);
            tagChars[0] = (char) (tagChars[4] ^ 0x3c);
            tagChars[2] = (char) (tagChars[0] ^ 0x3e);
            String logTag = new String(tagChars).intern();
            char[] infoChars = new char[6];
            infoChars[4] = (char) (0x36d4 ^ 0x36f4);
            infoChars[0] = (char) (infoChars[4] ^ 0x50);
            infoChars[1] = (char) (infoChars[4] ^ 0x52);
            infoChars[2] = (char) (infoChars[4] ^ 0x4f);
            infoChars[5] = (char) (infoChars[0] ^ 0x1e);
            infoChars[3] = (char) (infoChars[2] ^ 0xc);
            String logInfo = new String(infoChars).intern();
            Log.e(logTag, logInfo);
            return lastFixResult;
        }
    }
}
