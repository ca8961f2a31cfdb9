/*
 * Registers and removes location listeners on the platform LocationManager for requests that wrap
 * an HMS LocationRequest. The constructor looks up the system service once and stores it in
 * locationManager, which every later call reads. requestLocationUpdates checks its inputs and maps
 * the request's priority to a provider name. It then tries requestLocationUpdatesReflective, which
 * builds a platform request object through reflection; if reflection fails, it falls back to
 * requestLocationUpdatesPlatform and the plain provider, interval and distance overload. Every
 * name, log tag and log message is assembled at run time from XOR chains of char values. Failures
 * of the registration and removal calls are logged, not thrown.
 */
package solretia;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Its only state is locationManager. Both public methods are synchronized on the instance, so a
 * registration and a removal through the same helper never run at the same time.
 */
public class LocationHelper {
    /**
     * Only the constructor sets this field. It stays null when the looked-up service is not a
     * LocationManager. Every method dereferences it inside a try block, so a null here becomes a
     * NullPointerException that the generic Exception handlers log.
     */
    private LocationManager locationManager;

    public LocationHelper() {
        // The context is used only for the service lookup below and is not kept.
        Context context = AppContextHolder.requireFallbackContext();
        // The eight characters of the system service name are built by XOR starting from the
        // single literal value at index 2. Each later entry reads an entry that is already set, so
        // the assignment order cannot change.
        char[] serviceNameChars = new char[8];
        serviceNameChars[2] = (char) (0x11f1 ^ 0x1192);
        serviceNameChars[6] = (char) (serviceNameChars[2] ^ 0xc);
        serviceNameChars[3] = (char) (serviceNameChars[6] ^ 0xe);
        serviceNameChars[7] = (char) (serviceNameChars[2] ^ 0xd);
        serviceNameChars[0] = (char) (serviceNameChars[3] ^ 0xd);
        serviceNameChars[4] = (char) (serviceNameChars[7] ^ 0x1a);
        // XOR with 0 copies the value, so indexes 1 and 6 hold the same character.
        serviceNameChars[1] = (char) (serviceNameChars[6] ^ 0);
        serviceNameChars[5] = (char) (serviceNameChars[0] ^ 5);
        // intern() hands back the pooled String for the assembled name. getSystemService returns
        // the matching service object, or null for a name it does not know.
        Object serviceObj = context.getSystemService(new String(serviceNameChars).intern());
        // instanceof is false for null too, so an unknown name or a service of another type leaves
        // locationManager null without throwing.
        if (serviceObj instanceof LocationManager) {
            this.locationManager = (LocationManager) serviceObj;
        }
    }

    // Builds the platform request object through reflection and passes it to LocationManager.
    private void requestLocationUpdatesReflective(LocationListener listener, LocationRequest request, String provider, long minimumInterval, float minimumDistance) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The debug text is a built prefix followed by the HMS request's toString. Each seed
        // expression folds to a constant int, and the helper's (char) casts keep only the low 16
        // bits of the XOR with it.
        String debugMessage = new StringBuilder(new String(decodeReflectiveDebugPrefix(237494448 - -774459720 - 32)).intern()).append(request.toString()).toString();
        // The request is logged at debug level before any reflection, so it is recorded even when
        // a later lookup fails.
        Logger4.debug(new String(decodeReflectiveDebugTag(53 - 406132356 ^ 0xb85a9a70)).intern(), debugMessage);
        // This array holds the arguments of the final reflective call in parameter order: the
        // configured request object, the listener and the main Looper.
        Object[] requestArguments = new Object[3];
        // Class.forName loads the request class by its assembled name. A missing class throws
        // ClassNotFoundException, and the caller answers that by falling back to
        // requestLocationUpdatesPlatform.
        Class<?> requestClass = Class.forName(new String(decodeRequestClassName(801590874 - -134899118 + 92)).intern());
        // newInstance needs an accessible no-argument constructor; otherwise it throws
        // InstantiationException or IllegalAccessException, and both lead to the platform
        // fallback. The instance is the receiver passed to the factory invoke below.
        Object builder = requestClass.newInstance();
        // getMethod finds only public methods, and it matches the exact parameter types String,
        // long, float and boolean. A miss throws NoSuchMethodException, which the caller also
        // answers with the platform fallback.
        Method factoryMethod = requestClass.getMethod(new String(decodeFactoryMethodName(334631143 + 1250549111 - 96)).intern(), String.class, long.class, float.class, boolean.class);
        // The fastest-interval and expiration setters each take one primitive long. invoke unboxes
        // the Long values taken from the HMS request's getters.
        Method fastestIntervalMethod = requestClass.getMethod(new String(decodeFastestIntervalMethodName(1828231336 - 775901657 + 61)).intern(), long.class);
        Method expirationTimeMethod = requestClass.getMethod(new String(decodeExpirationTimeMethodName(583892704 + 179247241 + 95)).intern(), long.class);
        // The update-count setter takes an int, so the boxed Integer from getNumUpdates must unbox
        // to exactly that type.
        Method numUpdatesMethod = requestClass.getMethod(new String(decodeNumUpdatesMethodName(815007918 - -1002759789 - 36)).intern(), int.class);
        // This setter takes the provider name as a String, the same name already given to the
        // factory call.
        Method providerMethod = requestClass.getMethod(new String(decodeProviderMethodName((0x1ddc0172 ^ 0x7ea81235) + 113)).intern(), String.class);
        // Read the chain inside out. The factory call receives provider, minimumInterval,
        // minimumDistance and Boolean.FALSE. Expiration time, update count, fastest interval and
        // provider are then applied in that order, each invoke running on the value the previous
        // one returned. A setter that returns null makes the next invoke throw
        // NullPointerException, which the caller only logs. An exception thrown inside a setter
        // arrives as InvocationTargetException instead, and that one does fall back.
        Object locationRequest = providerMethod.invoke(fastestIntervalMethod.invoke(numUpdatesMethod.invoke(expirationTimeMethod.invoke(factoryMethod.invoke(builder, provider, minimumInterval, minimumDistance, Boolean.FALSE), request.getExpirationTime()), request.getNumUpdates()), request.getFastestInterval()), provider);
        // Priority is applied last, and the object it returns, not locationRequest, is the one
        // that gets registered.
        Method priorityMethod = requestClass.getMethod(new String(decodePriorityMethodName((0x302824e6 ^ 0x19553e15) + 103)).intern(), int.class);
        // getPriority here is always 100, 102, 104 or 300, because requestLocationUpdates returns
        // early for any other priority before calling this method.
        requestArguments[0] = priorityMethod.invoke(locationRequest, request.getPriority());
        requestArguments[1] = listener;
        // This looks up the LocationManager overload that takes the reflected request class, a
        // LocationListener and a Looper. The Class object from forName supplies the first
        // parameter type, because that type is known only at run time.
        Method requestUpdatesMethod = LocationManager.class.getMethod(new String(decodeRequestUpdatesMethodName(891492654 - -126305940 + 49)).intern(), requestClass, LocationListener.class, Looper.class);
        // The main Looper makes listener callbacks run on the main thread, whichever thread called
        // requestLocationUpdates.
        requestArguments[2] = Looper.getMainLooper();
        // Passing the Object array as the varargs parameter spreads its three entries as the
        // call's arguments. Any exception from the platform method, a SecurityException included,
        // reaches the caller wrapped in InvocationTargetException and so triggers the fallback.
        requestUpdatesMethod.invoke(this.locationManager, requestArguments);
    }

    /**
     * Registers the listener through the public provider-based overload. No exception from that
     * registration escapes; each one becomes a single error log.
     */
    private void requestLocationUpdatesPlatform(String provider, long minimumInterval, float minimumDistance, LocationListener listener) {
        // The error tag is built before the try, so it is computed even when registration
        // succeeds.
        String errorTag = new String(decodePlatformErrorTag(-111 - 1574722002 ^ 0xaaa735f7)).intern();
        // The debug text interleaves three built labels with the values. For a 1000 ms interval
        // and zero distance it reads label, provider, label, 1000, label, 0.0.
        String debugMessage = new StringBuilder(new String(decodeProviderLabel(51 - 1750405431 ^ 0xd3a5f0ea)).intern()).append(provider)
                .append(new String(decodeIntervalLabel(1238928720 - -880905469 + 14)).intern()).append(minimumInterval)
                .append(new String(decodeDistanceLabel((0x3525b1d3 ^ 0x18c42c31) + 71)).intern()).append(minimumDistance).toString();
        // This is logged before the platform call, so the arguments are recorded even when
        // registration then fails.
        Logger4.debug(new String(decodePlatformDebugTag(53 - 337021393 ^ 0x9cf779e7)).intern(), debugMessage);
        // Exactly one catch assigns this, and the try returns on success, so it is always set by
        // the time the log line runs.
        String errorMessage;
        try {
            // Callbacks go to the main Looper as in the reflective path. A successful call returns
            // before the error log below.
            this.locationManager.requestLocationUpdates(provider, minimumInterval, minimumDistance, listener, Looper.getMainLooper());
            return;
        } catch (SecurityException e) {
            // The handlers run from narrow to wide. Java requires the subclass catches to come
            // before Exception, and each handler only picks which built message the shared log
            // call uses.
            errorMessage = new String(decodeSecurityFailureMessage(2005065027 - 1982720175 + 111)).intern();
        } catch (IllegalArgumentException e) {
            // The message differs from the security case, so the log shows which of the two the
            // platform raised.
            errorMessage = new String(decodeIllegalArgumentMessage((0xd04daa9 ^ 0x74c989ac) - 69)).intern();
        } catch (Exception e) {
            // This covers runtime failures outside the two types above, such as a
            // NullPointerException when the constructor left locationManager null.
            errorMessage = new String(decodeGenericFailureMessage(1656539191 - 507609501 - 101)).intern();
        }
        // Reached only after one of the catches ran, since the try returns on success.
        Logger4.error(errorTag, errorMessage);
    }

    /**
     * Checks the input in two stages, picks a provider, then registers. Nothing is returned, so
     * callers learn of failures only through the logs.
     */
    public synchronized void requestLocationUpdates(RequestLocationUpdatesRequest request, LocationListener listener) {
        // A null request or listener is logged and ignored, not thrown.
        if (request == null || listener == null) {
            // The 21-character tag is built from the literal at index 8. Each entry XORs an entry
            // set earlier, so reordering these lines changes the text.
            char[] tagChars = new char[21];
            tagChars[8] = (char) (0xffff8350 ^ 0xffff8324);
            tagChars[9] = (char) (tagChars[8] ^ 3);
            tagChars[6] = (char) (tagChars[8] ^ 0x3a);
            tagChars[0] = (char) (tagChars[9] ^ 0x39);
            tagChars[19] = (char) (tagChars[6] ^ 0x2b);
            // XOR with 0 copies, so indexes 7 and 19 hold the same character, as do 11 and 20
            // further down.
            tagChars[7] = (char) (tagChars[19] ^ 0);
            tagChars[16] = (char) (tagChars[19] ^ 0x13);
            tagChars[20] = (char) (tagChars[8] ^ 6);
            tagChars[10] = (char) (tagChars[19] ^ 0xa);
            tagChars[18] = (char) (tagChars[20] ^ 0x16);
            tagChars[12] = (char) (tagChars[20] ^ 0x19);
            tagChars[13] = (char) (tagChars[16] ^ 0x26);
            tagChars[1] = (char) (tagChars[13] ^ 0x31);
            tagChars[5] = (char) (tagChars[8] ^ 0x11);
            tagChars[4] = (char) (tagChars[18] ^ 0x12);
            tagChars[11] = (char) (tagChars[20] ^ 0);
            tagChars[17] = (char) (tagChars[20] ^ 0x1b);
            tagChars[2] = (char) (tagChars[18] ^ 0x10);
            tagChars[3] = (char) (tagChars[12] ^ 2);
            tagChars[14] = (char) (tagChars[4] ^ 4);
            tagChars[15] = (char) (tagChars[16] ^ 0x19);
            String tag = new String(tagChars).intern();
            // The 43-character message is built the same way, starting from the literal at index
            // 2.
            char[] messageChars = new char[43];
            messageChars[2] = (char) (0x1972 ^ 0x1903);
            messageChars[3] = (char) (messageChars[2] ^ 4);
            messageChars[7] = (char) (messageChars[2] ^ 0x3d);
            messageChars[42] = (char) (messageChars[2] ^ 5);
            messageChars[23] = (char) (messageChars[2] ^ 7);
            messageChars[34] = (char) (messageChars[23] ^ 0x56);
            messageChars[10] = (char) (messageChars[42] ^ 0x15);
            messageChars[4] = (char) (messageChars[7] ^ 0x29);
            messageChars[15] = (char) (messageChars[7] ^ 0xa);
            messageChars[20] = (char) (messageChars[7] ^ 0x2d);
            messageChars[29] = (char) (messageChars[20] ^ 0xd);
            messageChars[32] = (char) (messageChars[23] ^ 0x17);
            messageChars[26] = (char) (messageChars[32] ^ 0x41);
            messageChars[37] = (char) (messageChars[3] ^ 0x12);
            messageChars[28] = (char) (messageChars[4] ^ 9);
            messageChars[33] = (char) (messageChars[7] ^ 0x20);
            messageChars[31] = (char) (messageChars[34] ^ 0x47);
            messageChars[21] = (char) (messageChars[20] ^ 0x15);
            messageChars[35] = (char) (messageChars[29] ^ 0xd);
            messageChars[22] = (char) (messageChars[32] ^ 8);
            messageChars[5] = (char) (messageChars[23] ^ 5);
            messageChars[18] = (char) (messageChars[7] ^ 0x21);
            messageChars[8] = (char) (messageChars[33] ^ 3);
            messageChars[36] = (char) (messageChars[37] ^ 0x15);
            messageChars[40] = (char) (messageChars[33] ^ 9);
            messageChars[16] = (char) (messageChars[18] ^ 0x1f);
            messageChars[17] = (char) (messageChars[3] ^ 0x1a);
            messageChars[38] = (char) (messageChars[42] ^ 1);
            messageChars[6] = (char) (messageChars[15] ^ 0x32);
            messageChars[14] = (char) (messageChars[8] ^ 1);
            messageChars[19] = (char) (messageChars[37] ^ 0x29);
            messageChars[9] = (char) (messageChars[16] ^ 0x11);
            messageChars[30] = (char) (messageChars[3] ^ 0x10);
            messageChars[39] = (char) (messageChars[6] ^ 0x19);
            messageChars[13] = (char) (messageChars[29] ^ 3);
            messageChars[0] = (char) (messageChars[18] ^ 0x1f);
            messageChars[1] = (char) (messageChars[19] ^ 0x2b);
            messageChars[25] = (char) (messageChars[14] ^ 0x42);
            messageChars[11] = (char) (messageChars[7] ^ 0x38);
            messageChars[27] = (char) (messageChars[5] ^ 0x1a);
            messageChars[41] = (char) (messageChars[37] ^ 9);
            messageChars[24] = (char) (messageChars[2] ^ 0x14);
            messageChars[12] = (char) (messageChars[14] ^ 7);
            // The error is logged and the call ends without registering anything.
            Logger4.error(tag, new String(messageChars).intern());
            return;
        }
        // The wrapper may carry no HMS request. That case is logged and ignored like a null
        // argument.
        LocationRequest locationRequest = request.getLocationRequest();
        if (locationRequest == null) {
            // Same construction for this branch's tag: 21 characters starting from the literal at
            // index 0.
            char[] tagChars = new char[21];
            tagChars[0] = (char) (0x3d2 ^ 0x39c);
            tagChars[20] = (char) (tagChars[0] ^ 0x3c);
            tagChars[10] = (char) (tagChars[0] ^ 0x21);
            tagChars[13] = (char) (tagChars[20] ^ 0x22);
            tagChars[5] = (char) (tagChars[13] ^ 0x35);
            tagChars[12] = (char) (tagChars[20] ^ 0x19);
            tagChars[9] = (char) (tagChars[0] ^ 0x39);
            tagChars[18] = (char) (tagChars[13] ^ 0x34);
            tagChars[8] = (char) (tagChars[12] ^ 0x1f);
            tagChars[2] = (char) (tagChars[0] ^ 0x3a);
            tagChars[16] = (char) (tagChars[10] ^ 0x19);
            tagChars[3] = (char) (tagChars[13] ^ 0x39);
            tagChars[15] = (char) (tagChars[20] ^ 0x1d);
            tagChars[4] = (char) (tagChars[8] ^ 2);
            tagChars[17] = (char) (tagChars[8] ^ 0x1d);
            tagChars[11] = (char) (tagChars[20] ^ 0);
            tagChars[19] = (char) (tagChars[16] ^ 0x13);
            tagChars[6] = (char) (tagChars[10] ^ 0x21);
            tagChars[14] = (char) (tagChars[4] ^ 4);
            tagChars[7] = (char) (tagChars[6] ^ 0x2b);
            tagChars[1] = (char) (tagChars[18] ^ 5);
            String tag = new String(tagChars).intern();
            // The 43-character message for a missing LocationRequest starts from the literal at
            // index 1.
            char[] messageChars = new char[43];
            messageChars[1] = (char) (0x594 ^ 0x5f1);
            messageChars[14] = (char) (messageChars[1] ^ 0xb);
            messageChars[5] = (char) (messageChars[1] ^ 0x16);
            messageChars[22] = (char) (messageChars[1] ^ 0xc);
            messageChars[9] = (char) (messageChars[22] ^ 0xa);
            messageChars[10] = (char) (messageChars[14] ^ 0xf);
            messageChars[4] = (char) (messageChars[14] ^ 0xb);
            messageChars[33] = (char) (messageChars[5] ^ 0x1f);
            messageChars[0] = (char) (messageChars[22] ^ 0x1b);
            messageChars[42] = (char) (messageChars[9] ^ 0x17);
            messageChars[13] = (char) (messageChars[1] ^ 0xa);
            messageChars[7] = (char) (messageChars[42] ^ 0x38);
            messageChars[11] = (char) (messageChars[9] ^ 0x17);
            messageChars[29] = (char) (messageChars[11] ^ 0x18);
            messageChars[39] = (char) (messageChars[33] ^ 1);
            messageChars[15] = (char) (messageChars[29] ^ 0x2a);
            messageChars[6] = (char) (messageChars[33] ^ 0x18);
            messageChars[16] = (char) (messageChars[7] ^ 0x3e);
            messageChars[30] = (char) (messageChars[39] ^ 8);
            messageChars[34] = (char) (messageChars[14] ^ 0x4e);
            messageChars[37] = (char) (messageChars[10] ^ 6);
            messageChars[24] = (char) (messageChars[14] ^ 0xb);
            messageChars[8] = (char) (messageChars[9] ^ 0xc);
            messageChars[2] = (char) (messageChars[9] ^ 0x12);
            messageChars[36] = (char) (messageChars[10] ^ 0x13);
            messageChars[19] = (char) (messageChars[5] ^ 0x3d);
            messageChars[21] = (char) (messageChars[39] ^ 0x19);
            messageChars[18] = (char) (messageChars[37] ^ 0xa);
            messageChars[17] = (char) (messageChars[42] ^ 0x1b);
            messageChars[38] = (char) (messageChars[8] ^ 0x1a);
            messageChars[3] = (char) (messageChars[10] ^ 0x14);
            messageChars[32] = (char) (messageChars[15] ^ 0x27);
            messageChars[41] = (char) (messageChars[21] ^ 0x1a);
            messageChars[20] = (char) (messageChars[15] ^ 0x27);
            messageChars[40] = (char) (messageChars[1] ^ 0);
            messageChars[31] = (char) (messageChars[42] ^ 0x13);
            messageChars[23] = (char) (messageChars[40] ^ 0x13);
            messageChars[25] = (char) (messageChars[16] ^ 0x5e);
            messageChars[28] = (char) (messageChars[25] ^ 0x40);
            messageChars[27] = (char) (messageChars[9] ^ 0xa);
            messageChars[35] = (char) (messageChars[16] ^ 0x13);
            messageChars[26] = (char) (messageChars[3] ^ 0x55);
            messageChars[12] = (char) (messageChars[21] ^ 0x1d);
            // As in the branch above, nothing is registered after this log.
            Logger4.error(tag, new String(messageChars).intern());
            return;
        }
        String provider;
        // Priority alone decides the provider. For 100, 102, 104 or 300 a seven-character name is
        // built. For example, 102 takes the first branch, while 105 takes the empty-string branch.
        int priority = locationRequest.getPriority();
        if (priority == 100 || priority == 102 || priority == 104 || priority == 300) {
            // The seven characters start from the literal at index 5, and the rest are derived
            // from entries already set.
            char[] providerChars = new char[7];
            providerChars[5] = (char) (0xdcd ^ 0xdbf);
            providerChars[1] = (char) (providerChars[5] ^ 0x17);
            providerChars[0] = (char) (providerChars[5] ^ 0x1c);
            providerChars[6] = (char) (providerChars[5] ^ 0x19);
            providerChars[2] = (char) (providerChars[6] ^ 0x1f);
            providerChars[4] = (char) (providerChars[1] ^ 0xa);
            providerChars[3] = (char) (providerChars[2] ^ 3);
            provider = new String(providerChars).intern();
        } else {
            // An empty provider marks a priority outside the four listed.
            provider = "";
        }
        // TextUtils.isEmpty treats null and the empty string alike. The provider here is either
        // the seven-character name or empty, so this return fires exactly for unlisted priorities,
        // and it logs nothing.
        if (TextUtils.isEmpty(provider)) {
            return;
        }
        // This interval becomes the minimum time between updates for both registration paths.
        long minimumInterval = Math.min(locationRequest.getInterval(), Long.MAX_VALUE);
        // Math.min caps an infinite smallest displacement at Float.MAX_VALUE. A NaN passes through
        // unchanged, because Math.min returns NaN when either argument is NaN.
        float minimumDistance = Math.min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE);
        // Reflection failures fall back to the platform API; security and other failures only log.
        try {
            // Catch order matters. Each of the five checked reflection exceptions logs a built
            // message and then calls requestLocationUpdatesPlatform with the same provider,
            // interval and distance. Exceptions from inside invoked methods come wrapped in
            // InvocationTargetException, so the SecurityException handler only sees ones thrown
            // directly by the lookups.
            requestLocationUpdatesReflective(listener, locationRequest, provider, minimumInterval, minimumDistance);
        } catch (ClassNotFoundException e) {
            // The tag for a missing request class has 21 characters and starts from the literal at
            // index 4.
            char[] tagChars = new char[21];
            tagChars[4] = (char) (0xcc6 ^ 0xcb0);
            tagChars[8] = (char) (tagChars[4] ^ 2);
            tagChars[19] = (char) (tagChars[4] ^ 0x13);
            tagChars[7] = (char) (tagChars[4] ^ 0x13);
            tagChars[16] = (char) (tagChars[4] ^ 0);
            tagChars[20] = (char) (tagChars[4] ^ 4);
            tagChars[10] = (char) (tagChars[8] ^ 0x1b);
            tagChars[3] = (char) (tagChars[7] ^ 0xc);
            tagChars[17] = (char) (tagChars[7] ^ 0xc);
            tagChars[5] = (char) (tagChars[20] ^ 0x17);
            tagChars[13] = (char) (tagChars[20] ^ 0x22);
            tagChars[15] = (char) (tagChars[19] ^ 0xa);
            tagChars[14] = (char) (tagChars[10] ^ 0x1d);
            tagChars[11] = (char) (tagChars[13] ^ 0x22);
            tagChars[1] = (char) (tagChars[7] ^ 4);
            tagChars[6] = (char) (tagChars[15] ^ 0x21);
            tagChars[9] = (char) (tagChars[20] ^ 5);
            tagChars[0] = (char) (tagChars[6] ^ 0);
            tagChars[2] = (char) (tagChars[4] ^ 2);
            tagChars[12] = (char) (tagChars[19] ^ 0xe);
            tagChars[18] = (char) (tagChars[9] ^ 0x13);
            String tag = new String(tagChars).intern();
            // The 46-character message starts from the literal at index 26.
            char[] messageChars = new char[46];
            messageChars[26] = (char) (0xffffabc0 ^ 0xffffaba1);
            messageChars[5] = (char) (messageChars[26] ^ 0x12);
            messageChars[16] = (char) (messageChars[26] ^ 0x18);
            messageChars[7] = (char) (messageChars[16] ^ 0x35);
            messageChars[21] = (char) (messageChars[7] ^ 0x3a);
            messageChars[37] = (char) (messageChars[7] ^ 9);
            messageChars[15] = (char) (messageChars[16] ^ 0x3b);
            messageChars[44] = (char) (messageChars[26] ^ 0xe);
            messageChars[0] = (char) (messageChars[16] ^ 0xb);
            messageChars[8] = (char) (messageChars[44] ^ 0);
            messageChars[30] = (char) (messageChars[8] ^ 0);
            messageChars[43] = (char) (messageChars[21] ^ 0x1f);
            messageChars[38] = (char) (messageChars[8] ^ 0x17);
            messageChars[41] = (char) (messageChars[30] ^ 0x1f);
            messageChars[2] = (char) (messageChars[5] ^ 2);
            messageChars[18] = (char) (messageChars[41] ^ 0x11);
            messageChars[42] = (char) (messageChars[26] ^ 0x15);
            messageChars[39] = (char) (messageChars[41] ^ 0x13);
            messageChars[32] = (char) (messageChars[42] ^ 0x32);
            messageChars[31] = (char) (messageChars[0] ^ 6);
            messageChars[14] = (char) (messageChars[26] ^ 0xf);
            messageChars[17] = (char) (messageChars[39] ^ 0x2d);
            messageChars[19] = (char) (messageChars[8] ^ 0x1b);
            messageChars[28] = (char) (messageChars[43] ^ 0x1a);
            messageChars[34] = (char) (messageChars[14] ^ 0x1b);
            messageChars[11] = (char) (messageChars[7] ^ 0x38);
            messageChars[29] = (char) (messageChars[32] ^ 8);
            messageChars[35] = (char) (messageChars[44] ^ 1);
            messageChars[1] = (char) (messageChars[17] ^ 0x2b);
            messageChars[33] = (char) (messageChars[41] ^ 0x1f);
            messageChars[3] = (char) (messageChars[5] ^ 6);
            messageChars[36] = (char) (messageChars[3] ^ 0x11);
            messageChars[24] = (char) (messageChars[14] ^ 0x2d);
            messageChars[22] = (char) (messageChars[42] ^ 0x11);
            messageChars[40] = (char) (messageChars[28] ^ 0x16);
            messageChars[9] = (char) (messageChars[44] ^ 0xc);
            messageChars[6] = (char) (messageChars[11] ^ 0);
            messageChars[45] = (char) (messageChars[41] ^ 0x1e);
            messageChars[12] = (char) (messageChars[14] ^ 7);
            messageChars[20] = (char) (messageChars[8] ^ 6);
            messageChars[4] = (char) (messageChars[28] ^ 0x16);
            messageChars[10] = (char) (messageChars[29] ^ 0x2f);
            messageChars[27] = (char) (messageChars[36] ^ 0x17);
            messageChars[23] = (char) (messageChars[8] ^ 0x4f);
            messageChars[13] = (char) (messageChars[19] ^ 0x1b);
            messageChars[25] = (char) (messageChars[42] ^ 0x18);
            // The failure is logged before the fallback, so the log shows why the platform path
            // was used.
            Logger4.error(tag, new String(messageChars).intern());
            // The fallback registers through the provider overload. If that also fails it logs its
            // own error, so one request can produce two error lines.
            requestLocationUpdatesPlatform(provider, minimumInterval, minimumDistance, listener);
        } catch (IllegalAccessException e) {
            // The IllegalAccessException handler builds its own 21-character tag, starting from
            // the literal at index 3.
            char[] tagChars = new char[21];
            tagChars[3] = (char) (0xffffc90d ^ 0xffffc964);
            tagChars[9] = (char) (tagChars[3] ^ 0x1e);
            tagChars[17] = (char) (tagChars[9] ^ 0x1e);
            tagChars[1] = (char) (tagChars[17] ^ 8);
            tagChars[0] = (char) (tagChars[17] ^ 0x27);
            tagChars[14] = (char) (tagChars[17] ^ 0x1b);
            tagChars[20] = (char) (tagChars[3] ^ 0x1b);
            tagChars[5] = (char) (tagChars[0] ^ 0x2b);
            tagChars[12] = (char) (tagChars[1] ^ 0xa);
            tagChars[18] = (char) (tagChars[0] ^ 0x2a);
            tagChars[11] = (char) (tagChars[3] ^ 0x1b);
            tagChars[6] = (char) (tagChars[14] ^ 0x3c);
            tagChars[10] = (char) (tagChars[11] ^ 0x1d);
            tagChars[4] = (char) (tagChars[1] ^ 0x17);
            tagChars[2] = (char) (tagChars[6] ^ 0x3a);
            tagChars[7] = (char) (tagChars[20] ^ 0x17);
            tagChars[8] = (char) (tagChars[4] ^ 2);
            tagChars[15] = (char) (tagChars[2] ^ 0x1b);
            tagChars[16] = (char) (tagChars[20] ^ 4);
            tagChars[13] = (char) (tagChars[2] ^ 0x24);
            tagChars[19] = (char) (tagChars[20] ^ 0x17);
            String tag = new String(tagChars).intern();
            // The 46-character message starts from the literal at index 9. Index 33 copies index 9
            // through XOR with 0.
            char[] messageChars = new char[46];
            messageChars[9] = (char) (0xffff8a55 ^ 0xffff8a36);
            messageChars[18] = (char) (messageChars[9] ^ 2);
            messageChars[13] = (char) (messageChars[18] ^ 0xe);
            messageChars[1] = (char) (messageChars[9] ^ 6);
            messageChars[41] = (char) (messageChars[1] ^ 0x15);
            messageChars[45] = (char) (messageChars[13] ^ 1);
            messageChars[26] = (char) (messageChars[9] ^ 0xf);
            messageChars[33] = (char) (messageChars[9] ^ 0);
            messageChars[3] = (char) (messageChars[1] ^ 0x10);
            messageChars[22] = (char) (messageChars[3] ^ 0x10);
            messageChars[36] = (char) (messageChars[41] ^ 3);
            messageChars[25] = (char) (messageChars[3] ^ 0x19);
            messageChars[2] = (char) (messageChars[13] ^ 0x1e);
            messageChars[8] = (char) (messageChars[22] ^ 0xa);
            messageChars[44] = (char) (messageChars[33] ^ 0xc);
            messageChars[24] = (char) (messageChars[25] ^ 0x25);
            messageChars[15] = (char) (messageChars[45] ^ 0x2c);
            messageChars[42] = (char) (messageChars[44] ^ 0x1b);
            messageChars[27] = (char) (messageChars[9] ^ 6);
            messageChars[5] = (char) (messageChars[42] ^ 7);
            messageChars[39] = (char) (messageChars[13] ^ 0xc);
            messageChars[21] = (char) (messageChars[45] ^ 0x18);
            messageChars[16] = (char) (messageChars[13] ^ 0x16);
            messageChars[35] = (char) (messageChars[41] ^ 3);
            messageChars[14] = (char) (messageChars[3] ^ 0x1b);
            messageChars[38] = (char) (messageChars[45] ^ 0x16);
            messageChars[10] = (char) (messageChars[8] ^ 0xe);
            messageChars[6] = (char) (messageChars[38] ^ 0xc);
            messageChars[0] = (char) (messageChars[13] ^ 0x1d);
            messageChars[30] = (char) (messageChars[0] ^ 0x1e);
            messageChars[12] = (char) (messageChars[14] ^ 7);
            messageChars[23] = (char) (messageChars[41] ^ 0x50);
            messageChars[20] = (char) (messageChars[3] ^ 0x1c);
            messageChars[17] = (char) (messageChars[14] ^ 0x20);
            messageChars[32] = (char) (messageChars[26] ^ 0xf);
            messageChars[40] = (char) (messageChars[26] ^ 9);
            messageChars[43] = (char) (messageChars[8] ^ 6);
            messageChars[37] = (char) (messageChars[26] ^ 0x29);
            messageChars[4] = (char) (messageChars[21] ^ 0x13);
            messageChars[29] = (char) (messageChars[35] ^ 0x12);
            messageChars[34] = (char) (messageChars[29] ^ 4);
            messageChars[19] = (char) (messageChars[24] ^ 0x3d);
            messageChars[28] = (char) (messageChars[36] ^ 0x14);
            messageChars[31] = (char) (messageChars[34] ^ 0x24);
            messageChars[11] = (char) (messageChars[42] ^ 0);
            messageChars[7] = (char) (messageChars[21] ^ 0x3a);
            Logger4.error(tag, new String(messageChars).intern());
            // The same fallback call with unchanged arguments follows the error log.
            requestLocationUpdatesPlatform(provider, minimumInterval, minimumDistance, listener);
        } catch (InstantiationException e) {
            // The InstantiationException handler's 21-character tag starts from the literal at
            // index 19.
            char[] tagChars = new char[21];
            tagChars[19] = (char) (0xffffcca9 ^ 0xffffcccc);
            tagChars[13] = (char) (tagChars[19] ^ 0x35);
            tagChars[11] = (char) (tagChars[19] ^ 0x17);
            tagChars[7] = (char) (tagChars[13] ^ 0x35);
            tagChars[9] = (char) (tagChars[19] ^ 0x12);
            tagChars[10] = (char) (tagChars[19] ^ 0xa);
            tagChars[15] = (char) (tagChars[7] ^ 0xa);
            tagChars[0] = (char) (tagChars[7] ^ 0x2b);
            tagChars[14] = (char) (tagChars[7] ^ 0x17);
            tagChars[17] = (char) (tagChars[19] ^ 0xc);
            tagChars[3] = (char) (tagChars[0] ^ 0x27);
            tagChars[12] = (char) (tagChars[14] ^ 0x19);
            tagChars[1] = (char) (tagChars[14] ^ 0x13);
            tagChars[20] = (char) (tagChars[3] ^ 0x1b);
            tagChars[5] = (char) (tagChars[12] ^ 0xe);
            tagChars[18] = (char) (tagChars[17] ^ 0xd);
            tagChars[4] = (char) (tagChars[15] ^ 0x19);
            tagChars[8] = (char) (tagChars[7] ^ 0x11);
            tagChars[16] = (char) (tagChars[18] ^ 0x12);
            tagChars[6] = (char) (tagChars[9] ^ 0x39);
            tagChars[2] = (char) (tagChars[15] ^ 0x1b);
            String tag = new String(tagChars).intern();
            // The 46-character message starts from the literal at index 29. Indexes 43, 14 and 13
            // copy earlier entries through XOR with 0.
            char[] messageChars = new char[46];
            messageChars[29] = (char) (0xffff84a7 ^ 0xffff84c9);
            messageChars[38] = (char) (messageChars[29] ^ 0x16);
            messageChars[31] = (char) (messageChars[38] ^ 0x11);
            messageChars[4] = (char) (messageChars[31] ^ 0xc);
            messageChars[20] = (char) (messageChars[4] ^ 0xc);
            messageChars[19] = (char) (messageChars[4] ^ 0x11);
            messageChars[5] = (char) (messageChars[19] ^ 7);
            messageChars[8] = (char) (messageChars[20] ^ 6);
            messageChars[45] = (char) (messageChars[38] ^ 0x16);
            messageChars[16] = (char) (messageChars[38] ^ 1);
            messageChars[6] = (char) (messageChars[4] ^ 0x11);
            messageChars[0] = (char) (messageChars[5] ^ 1);
            messageChars[44] = (char) (messageChars[4] ^ 0xa);
            messageChars[43] = (char) (messageChars[20] ^ 0);
            messageChars[32] = (char) (messageChars[29] ^ 0xf);
            messageChars[35] = (char) (messageChars[29] ^ 1);
            messageChars[40] = (char) (messageChars[43] ^ 0xc);
            messageChars[33] = (char) (messageChars[31] ^ 0x1d);
            messageChars[27] = (char) (messageChars[40] ^ 0x11);
            messageChars[41] = (char) (messageChars[29] ^ 0x1e);
            messageChars[17] = (char) (messageChars[32] ^ 0x2f);
            messageChars[34] = (char) (messageChars[16] ^ 0x10);
            messageChars[11] = (char) (messageChars[41] ^ 4);
            messageChars[25] = (char) (messageChars[11] ^ 0x1a);
            messageChars[21] = (char) (messageChars[0] ^ 4);
            messageChars[14] = (char) (messageChars[45] ^ 0);
            messageChars[15] = (char) (messageChars[27] ^ 0x36);
            messageChars[22] = (char) (messageChars[34] ^ 0xc);
            messageChars[3] = (char) (messageChars[25] ^ 0x1b);
            messageChars[42] = (char) (messageChars[43] ^ 0x1d);
            messageChars[2] = (char) (messageChars[8] ^ 0x1e);
            messageChars[10] = (char) (messageChars[27] ^ 0x15);
            messageChars[1] = (char) (messageChars[5] ^ 0x16);
            messageChars[24] = (char) (messageChars[17] ^ 7);
            messageChars[28] = (char) (messageChars[5] ^ 0x12);
            messageChars[36] = (char) (messageChars[33] ^ 0x1a);
            messageChars[12] = (char) (messageChars[31] ^ 0);
            messageChars[37] = (char) (messageChars[6] ^ 0x31);
            messageChars[26] = (char) (messageChars[31] ^ 0x1a);
            messageChars[30] = (char) (messageChars[4] ^ 0x11);
            messageChars[18] = (char) (messageChars[36] ^ 0xf);
            messageChars[39] = (char) (messageChars[24] ^ 0x2a);
            messageChars[13] = (char) (messageChars[8] ^ 0);
            messageChars[23] = (char) (messageChars[25] ^ 0x4e);
            messageChars[9] = (char) (messageChars[11] ^ 0x17);
            messageChars[7] = (char) (messageChars[44] ^ 0x23);
            Logger4.error(tag, new String(messageChars).intern());
            // After logging, registration is retried through the provider overload.
            requestLocationUpdatesPlatform(provider, minimumInterval, minimumDistance, listener);
        } catch (NoSuchMethodException e) {
            // The NoSuchMethodException handler's 21-character tag starts from the literal at
            // index 10. Index 17 copies index 3.
            char[] tagChars = new char[21];
            tagChars[10] = (char) (0x4f05 ^ 0x4f6a);
            tagChars[13] = (char) (tagChars[10] ^ 0x3f);
            tagChars[3] = (char) (tagChars[10] ^ 6);
            tagChars[1] = (char) (tagChars[13] ^ 0x31);
            tagChars[17] = (char) (tagChars[3] ^ 0);
            tagChars[8] = (char) (tagChars[1] ^ 0x15);
            tagChars[16] = (char) (tagChars[8] ^ 2);
            tagChars[4] = (char) (tagChars[1] ^ 0x17);
            tagChars[0] = (char) (tagChars[17] ^ 0x27);
            tagChars[11] = (char) (tagChars[8] ^ 6);
            tagChars[9] = (char) (tagChars[17] ^ 0x1e);
            tagChars[15] = (char) (tagChars[11] ^ 0x1d);
            tagChars[19] = (char) (tagChars[3] ^ 0xc);
            tagChars[5] = (char) (tagChars[3] ^ 0xc);
            tagChars[14] = (char) (tagChars[17] ^ 0x1b);
            tagChars[18] = (char) (tagChars[17] ^ 0xd);
            tagChars[20] = (char) (tagChars[15] ^ 0x1d);
            tagChars[6] = (char) (tagChars[20] ^ 0x3c);
            tagChars[12] = (char) (tagChars[15] ^ 4);
            tagChars[7] = (char) (tagChars[14] ^ 0x17);
            tagChars[2] = (char) (tagChars[11] ^ 6);
            String tag = new String(tagChars).intern();
            // The 45-character message starts from the literal at index 17.
            char[] messageChars = new char[45];
            messageChars[17] = (char) (0x38ae ^ 0x38e0);
            messageChars[33] = (char) (messageChars[17] ^ 0x26);
            messageChars[22] = (char) (messageChars[17] ^ 0x2b);
            messageChars[41] = (char) (messageChars[22] ^ 0x11);
            messageChars[42] = (char) (messageChars[22] ^ 0xc);
            messageChars[0] = (char) (messageChars[22] ^ 0x17);
            messageChars[19] = (char) (messageChars[17] ^ 0x3a);
            messageChars[21] = (char) (messageChars[19] ^ 2);
            messageChars[7] = (char) (messageChars[33] ^ 0x24);
            messageChars[35] = (char) (messageChars[22] ^ 1);
            messageChars[12] = (char) (messageChars[33] ^ 1);
            messageChars[13] = (char) (messageChars[33] ^ 7);
            messageChars[31] = (char) (messageChars[17] ^ 0x2b);
            messageChars[18] = (char) (messageChars[35] ^ 5);
            messageChars[37] = (char) (messageChars[42] ^ 0x11);
            messageChars[1] = (char) (messageChars[17] ^ 0x2b);
            messageChars[10] = (char) (messageChars[18] ^ 0);
            messageChars[14] = (char) (messageChars[17] ^ 0x20);
            messageChars[34] = (char) (messageChars[31] ^ 0xa);
            messageChars[16] = (char) (messageChars[14] ^ 0x17);
            messageChars[26] = (char) (messageChars[16] ^ 0x2a);
            messageChars[43] = (char) (messageChars[42] ^ 6);
            messageChars[44] = (char) (messageChars[35] ^ 0xa);
            messageChars[5] = (char) (messageChars[33] ^ 0x1b);
            messageChars[29] = (char) (messageChars[10] ^ 9);
            messageChars[6] = (char) (messageChars[19] ^ 0);
            messageChars[15] = (char) (messageChars[7] ^ 0xe);
            messageChars[11] = (char) (messageChars[26] ^ 0x27);
            messageChars[8] = (char) (messageChars[13] ^ 0);
            messageChars[36] = (char) (messageChars[42] ^ 0x2c);
            messageChars[25] = (char) (messageChars[13] ^ 0);
            messageChars[24] = (char) (messageChars[7] ^ 2);
            messageChars[39] = (char) (messageChars[15] ^ 0x27);
            messageChars[9] = (char) (messageChars[31] ^ 6);
            messageChars[4] = (char) (messageChars[37] ^ 0x1d);
            messageChars[20] = (char) (messageChars[14] ^ 7);
            messageChars[28] = (char) (messageChars[20] ^ 0xa);
            messageChars[23] = (char) (messageChars[44] ^ 0x4e);
            messageChars[32] = (char) (messageChars[34] ^ 0x1b);
            messageChars[38] = (char) (messageChars[31] ^ 6);
            messageChars[2] = (char) (messageChars[23] ^ 0x51);
            messageChars[3] = (char) (messageChars[29] ^ 0x1d);
            messageChars[27] = (char) (messageChars[34] ^ 0x1a);
            messageChars[40] = (char) (messageChars[2] ^ 1);
            messageChars[30] = (char) (messageChars[36] ^ 8);
            Logger4.error(tag, new String(messageChars).intern());
            // The fallback still runs when only one of the seven looked-up methods is missing,
            // since any miss ends the reflective attempt.
            requestLocationUpdatesPlatform(provider, minimumInterval, minimumDistance, listener);
        } catch (InvocationTargetException e) {
            // The InvocationTargetException handler is reached when an invoked method, including
            // the platform registration itself, throws. Its tag starts from the literal at index
            // 18.
            char[] tagChars = new char[21];
            tagChars[18] = (char) (0x4ab9 ^ 0x4add);
            tagChars[2] = (char) (tagChars[18] ^ 0x10);
            tagChars[6] = (char) (tagChars[2] ^ 0x3a);
            tagChars[8] = (char) (tagChars[18] ^ 0x10);
            tagChars[13] = (char) (tagChars[8] ^ 0x24);
            tagChars[17] = (char) (tagChars[8] ^ 0x1d);
            tagChars[20] = (char) (tagChars[6] ^ 0x3c);
            tagChars[3] = (char) (tagChars[6] ^ 0x27);
            tagChars[10] = (char) (tagChars[2] ^ 0x1b);
            tagChars[0] = (char) (tagChars[18] ^ 0x2a);
            tagChars[1] = (char) (tagChars[10] ^ 0xe);
            tagChars[19] = (char) (tagChars[6] ^ 0x2b);
            tagChars[9] = (char) (tagChars[19] ^ 0x12);
            tagChars[7] = (char) (tagChars[13] ^ 0x35);
            tagChars[12] = (char) (tagChars[19] ^ 0xe);
            tagChars[11] = (char) (tagChars[0] ^ 0x3c);
            tagChars[15] = (char) (tagChars[17] ^ 6);
            tagChars[5] = (char) (tagChars[0] ^ 0x2b);
            tagChars[14] = (char) (tagChars[12] ^ 0x19);
            tagChars[4] = (char) (tagChars[19] ^ 0x13);
            tagChars[16] = (char) (tagChars[19] ^ 0x13);
            String tag = new String(tagChars).intern();
            // The 49-character message starts from the literal at index 11. Index 39 copies it
            // through XOR with 0.
            char[] messageChars = new char[49];
            messageChars[11] = (char) (0xffffacc5 ^ 0xffffacb1);
            messageChars[27] = (char) (messageChars[11] ^ 0x1b);
            messageChars[22] = (char) (messageChars[11] ^ 0x11);
            messageChars[38] = (char) (messageChars[27] ^ 0xa);
            messageChars[24] = (char) (messageChars[11] ^ 0x3d);
            messageChars[44] = (char) (messageChars[27] ^ 0x1f);
            messageChars[9] = (char) (messageChars[24] ^ 0x2a);
            messageChars[25] = (char) (messageChars[11] ^ 0x1a);
            messageChars[5] = (char) (messageChars[27] ^ 0x1c);
            messageChars[23] = (char) (messageChars[44] ^ 0x50);
            messageChars[39] = (char) (messageChars[11] ^ 0);
            messageChars[6] = (char) (messageChars[9] ^ 0x17);
            messageChars[48] = (char) (messageChars[24] ^ 0x27);
            messageChars[19] = (char) (messageChars[5] ^ 7);
            messageChars[12] = (char) (messageChars[6] ^ 0x1d);
            messageChars[30] = (char) (messageChars[38] ^ 0x11);
            messageChars[21] = (char) (messageChars[23] ^ 0x56);
            messageChars[17] = (char) (messageChars[44] ^ 0x3e);
            messageChars[26] = (char) (messageChars[6] ^ 2);
            messageChars[13] = (char) (messageChars[44] ^ 0x1f);
            messageChars[20] = (char) (messageChars[44] ^ 0x19);
            messageChars[40] = (char) (messageChars[23] ^ 0x65);
            messageChars[34] = (char) (messageChars[11] ^ 0x20);
            messageChars[8] = (char) (messageChars[6] ^ 0x1b);
            messageChars[15] = (char) (messageChars[30] ^ 0x36);
            messageChars[37] = (char) (messageChars[40] ^ 0x22);
            messageChars[4] = (char) (messageChars[48] ^ 0xb);
            messageChars[16] = (char) (messageChars[9] ^ 0x1a);
            messageChars[42] = (char) (messageChars[25] ^ 0xd);
            messageChars[3] = (char) (messageChars[23] ^ 0x55);
            messageChars[18] = (char) (messageChars[22] ^ 4);
            messageChars[14] = (char) (messageChars[20] ^ 7);
            messageChars[10] = (char) (messageChars[38] ^ 4);
            messageChars[31] = (char) (messageChars[18] ^ 8);
            messageChars[41] = (char) (messageChars[17] ^ 0x36);
            messageChars[45] = (char) (messageChars[9] ^ 0x17);
            messageChars[35] = (char) (messageChars[14] ^ 0xf);
            messageChars[28] = (char) (messageChars[31] ^ 0xa);
            messageChars[1] = (char) (messageChars[13] ^ 0xa);
            messageChars[2] = (char) (messageChars[39] ^ 5);
            messageChars[43] = (char) (messageChars[19] ^ 0x11);
            messageChars[32] = (char) (messageChars[27] ^ 0);
            messageChars[47] = (char) (messageChars[2] ^ 0x1e);
            messageChars[36] = (char) (messageChars[35] ^ 0x13);
            messageChars[33] = (char) (messageChars[4] ^ 0xb);
            messageChars[29] = (char) (messageChars[21] ^ 0x17);
            messageChars[46] = (char) (messageChars[15] ^ 0x2b);
            messageChars[0] = (char) (messageChars[17] ^ 0x3c);
            messageChars[7] = (char) (messageChars[30] ^ 0x38);
            Logger4.error(tag, new String(messageChars).intern());
            // The platform overload is tried even when the reflective registration threw, for
            // example from a permission check inside it.
            requestLocationUpdatesPlatform(provider, minimumInterval, minimumDistance, listener);
        } catch (SecurityException e) {
            // No fallback follows here: the built messages are logged and the listener stays
            // unregistered. The tag starts from the literal at index 19.
            char[] tagChars = new char[21];
            tagChars[19] = (char) (0x3c5c ^ 0x3c39);
            tagChars[6] = (char) (tagChars[19] ^ 0x2b);
            tagChars[1] = (char) (tagChars[19] ^ 4);
            tagChars[15] = (char) (tagChars[1] ^ 0xe);
            tagChars[0] = (char) (tagChars[6] ^ 0);
            tagChars[17] = (char) (tagChars[19] ^ 0xc);
            tagChars[5] = (char) (tagChars[15] ^ 0xa);
            tagChars[12] = (char) (tagChars[15] ^ 4);
            tagChars[8] = (char) (tagChars[19] ^ 0x11);
            tagChars[4] = (char) (tagChars[5] ^ 0x13);
            tagChars[18] = (char) (tagChars[5] ^ 1);
            tagChars[13] = (char) (tagChars[1] ^ 0x31);
            tagChars[3] = (char) (tagChars[5] ^ 0xc);
            tagChars[16] = (char) (tagChars[5] ^ 0x13);
            tagChars[2] = (char) (tagChars[17] ^ 0x1d);
            tagChars[14] = (char) (tagChars[6] ^ 0x3c);
            tagChars[11] = (char) (tagChars[8] ^ 6);
            tagChars[9] = (char) (tagChars[1] ^ 0x16);
            tagChars[20] = (char) (tagChars[1] ^ 0x13);
            tagChars[7] = (char) (tagChars[15] ^ 0xa);
            tagChars[10] = (char) (tagChars[5] ^ 0xa);
            String tag = new String(tagChars).intern();
            // The 41-character message starts from the literal at index 40.
            char[] messageChars = new char[41];
            messageChars[40] = (char) (0xffff9d08 ^ 0xffff9d66);
            messageChars[31] = (char) (messageChars[40] ^ 0x17);
            messageChars[29] = (char) (messageChars[40] ^ 7);
            messageChars[2] = (char) (messageChars[40] ^ 0x1f);
            messageChars[15] = (char) (messageChars[29] ^ 0x2b);
            messageChars[18] = (char) (messageChars[15] ^ 0x23);
            messageChars[7] = (char) (messageChars[29] ^ 0x25);
            messageChars[11] = (char) (messageChars[29] ^ 0x1d);
            messageChars[17] = (char) (messageChars[31] ^ 0x37);
            messageChars[36] = (char) (messageChars[40] ^ 0x1e);
            messageChars[32] = (char) (messageChars[40] ^ 0x2b);
            messageChars[35] = (char) (messageChars[31] ^ 0x1c);
            messageChars[12] = (char) (messageChars[31] ^ 0x10);
            messageChars[8] = (char) (messageChars[36] ^ 0x1f);
            messageChars[1] = (char) (messageChars[2] ^ 0x14);
            messageChars[20] = (char) (messageChars[35] ^ 0xc);
            messageChars[5] = (char) (messageChars[36] ^ 3);
            messageChars[33] = (char) (messageChars[7] ^ 0x34);
            messageChars[25] = (char) (messageChars[1] ^ 0);
            messageChars[26] = (char) (messageChars[2] ^ 0x12);
            messageChars[38] = (char) (messageChars[18] ^ 8);
            messageChars[22] = (char) (messageChars[7] ^ 0x29);
            messageChars[10] = (char) (messageChars[11] ^ 0x15);
            messageChars[0] = (char) (messageChars[25] ^ 0x17);
            messageChars[6] = (char) (messageChars[17] ^ 0x3a);
            messageChars[13] = (char) (messageChars[29] ^ 6);
            messageChars[23] = (char) (messageChars[38] ^ 0x49);
            messageChars[21] = (char) (messageChars[2] ^ 7);
            messageChars[4] = (char) (messageChars[32] ^ 0x20);
            messageChars[37] = (char) (messageChars[5] ^ 7);
            messageChars[3] = (char) (messageChars[0] ^ 7);
            messageChars[28] = (char) (messageChars[20] ^ 0x1b);
            messageChars[30] = (char) (messageChars[0] ^ 6);
            messageChars[27] = (char) (messageChars[37] ^ 1);
            messageChars[24] = (char) (messageChars[13] ^ 0x3c);
            messageChars[39] = (char) (messageChars[21] ^ 0x19);
            messageChars[34] = (char) (messageChars[6] ^ 0x17);
            messageChars[9] = (char) (messageChars[18] ^ 2);
            messageChars[19] = (char) (messageChars[32] ^ 0x31);
            messageChars[16] = (char) (messageChars[25] ^ 0x1c);
            messageChars[14] = (char) (messageChars[18] ^ 0xf);
            Logger4.error(tag, new String(messageChars).intern());
        } catch (Exception e) {
            // This catches runtime failures such as a NullPointerException from a null
            // locationManager or a null setter result. They are only logged. The tag starts from
            // the literal at index 9.
            char[] tagChars = new char[21];
            tagChars[9] = (char) (0x4c56 ^ 0x4c21);
            tagChars[4] = (char) (tagChars[9] ^ 1);
            tagChars[1] = (char) (tagChars[4] ^ 0x17);
            tagChars[16] = (char) (tagChars[4] ^ 0);
            tagChars[2] = (char) (tagChars[9] ^ 3);
            tagChars[12] = (char) (tagChars[4] ^ 0x1d);
            tagChars[11] = (char) (tagChars[4] ^ 4);
            tagChars[8] = (char) (tagChars[16] ^ 2);
            tagChars[10] = (char) (tagChars[9] ^ 0x18);
            tagChars[7] = (char) (tagChars[10] ^ 0xa);
            tagChars[0] = (char) (tagChars[1] ^ 0x2f);
            tagChars[15] = (char) (tagChars[12] ^ 4);
            tagChars[3] = (char) (tagChars[2] ^ 0x1d);
            tagChars[5] = (char) (tagChars[11] ^ 0x17);
            tagChars[20] = (char) (tagChars[8] ^ 6);
            tagChars[17] = (char) (tagChars[20] ^ 0x1b);
            tagChars[6] = (char) (tagChars[11] ^ 0x3c);
            tagChars[13] = (char) (tagChars[8] ^ 0x24);
            tagChars[18] = (char) (tagChars[7] ^ 1);
            tagChars[19] = (char) (tagChars[2] ^ 0x11);
            tagChars[14] = (char) (tagChars[0] ^ 0x3c);
            String tag = new String(tagChars).intern();
            // The 39-character message starts from the literal at index 0. Index 28 copies it
            // through XOR with 0.
            char[] messageChars = new char[39];
            messageChars[0] = (char) (0xee4 ^ 0xe96);
            messageChars[30] = (char) (messageChars[0] ^ 0x17);
            messageChars[17] = (char) (messageChars[30] ^ 0x2b);
            messageChars[35] = (char) (messageChars[0] ^ 6);
            messageChars[16] = (char) (messageChars[17] ^ 0x37);
            messageChars[22] = (char) (messageChars[0] ^ 0x17);
            messageChars[33] = (char) (messageChars[17] ^ 0x2b);
            messageChars[15] = (char) (messageChars[30] ^ 0x27);
            messageChars[25] = (char) (messageChars[30] ^ 0x11);
            messageChars[11] = (char) (messageChars[25] ^ 0);
            messageChars[4] = (char) (messageChars[25] ^ 0x11);
            messageChars[9] = (char) (messageChars[15] ^ 0x21);
            messageChars[26] = (char) (messageChars[11] ^ 0x1c);
            messageChars[34] = (char) (messageChars[25] ^ 4);
            messageChars[2] = (char) (messageChars[0] ^ 3);
            messageChars[20] = (char) (messageChars[17] ^ 0x27);
            messageChars[37] = (char) (messageChars[25] ^ 0x1b);
            messageChars[5] = (char) (messageChars[9] ^ 0x10);
            messageChars[18] = (char) (messageChars[11] ^ 0x15);
            messageChars[13] = (char) (messageChars[0] ^ 0x1d);
            messageChars[24] = (char) (messageChars[35] ^ 0x1b);
            messageChars[38] = (char) (messageChars[11] ^ 0x1a);
            messageChars[14] = (char) (messageChars[2] ^ 0x1f);
            messageChars[32] = (char) (messageChars[16] ^ 0x1a);
            messageChars[1] = (char) (messageChars[2] ^ 0x14);
            messageChars[31] = (char) (messageChars[0] ^ 0xa);
            messageChars[23] = (char) (messageChars[14] ^ 0x4e);
            messageChars[6] = (char) (messageChars[33] ^ 0x11);
            messageChars[19] = (char) (messageChars[16] ^ 0xd);
            messageChars[28] = (char) (messageChars[0] ^ 0);
            messageChars[3] = (char) (messageChars[17] ^ 0x3b);
            messageChars[21] = (char) (messageChars[0] ^ 4);
            messageChars[29] = (char) (messageChars[23] ^ 0);
            messageChars[12] = (char) (messageChars[6] ^ 0x1d);
            messageChars[7] = (char) (messageChars[0] ^ 0x3e);
            messageChars[27] = (char) (messageChars[38] ^ 0xb);
            messageChars[36] = (char) (messageChars[19] ^ 0x1d);
            messageChars[8] = (char) (messageChars[6] ^ 0x1b);
            messageChars[10] = (char) (messageChars[18] ^ 0);
            Logger4.error(tag, new String(messageChars).intern());
        }
    }

    /**
     * Unregisters the listener from the stored LocationManager. A failure is logged, never thrown.
     */
    public synchronized void removeLocationUpdates(LocationListener listener) {
        String tag;
        String message;
        // A successful removal returns here, so the shared log at the end runs only after a catch.
        try {
            this.locationManager.removeUpdates(listener);
            return;
        } catch (IllegalArgumentException e) {
            // The IllegalArgumentException handler's 21-character tag starts from the literal at
            // index 2. Index 8 copies it through XOR with 0.
            char[] tagChars = new char[21];
            tagChars[2] = (char) (0xffffbfea ^ 0xffffbf9e);
            tagChars[18] = (char) (tagChars[2] ^ 0x10);
            tagChars[3] = (char) (tagChars[2] ^ 0x1d);
            tagChars[9] = (char) (tagChars[2] ^ 3);
            tagChars[15] = (char) (tagChars[3] ^ 6);
            tagChars[1] = (char) (tagChars[15] ^ 0xe);
            tagChars[4] = (char) (tagChars[9] ^ 1);
            tagChars[17] = (char) (tagChars[4] ^ 0x1f);
            tagChars[8] = (char) (tagChars[2] ^ 0);
            tagChars[0] = (char) (tagChars[15] ^ 0x21);
            tagChars[6] = (char) (tagChars[4] ^ 0x38);
            tagChars[7] = (char) (tagChars[9] ^ 0x12);
            tagChars[5] = (char) (tagChars[6] ^ 0x2b);
            tagChars[13] = (char) (tagChars[8] ^ 0x24);
            tagChars[20] = (char) (tagChars[9] ^ 5);
            tagChars[19] = (char) (tagChars[7] ^ 0);
            tagChars[11] = (char) (tagChars[13] ^ 0x22);
            tagChars[16] = (char) (tagChars[0] ^ 0x38);
            tagChars[14] = (char) (tagChars[13] ^ 0x22);
            tagChars[10] = (char) (tagChars[11] ^ 0x1d);
            tagChars[12] = (char) (tagChars[15] ^ 4);
            tag = new String(tagChars).intern();
            // The 39-character message starts from the literal at index 14.
            char[] messageChars = new char[39];
            messageChars[14] = (char) (0x1ddf ^ 0x1dff);
            messageChars[36] = (char) (messageChars[14] ^ 0x49);
            messageChars[20] = (char) (messageChars[36] ^ 8);
            messageChars[32] = (char) (messageChars[20] ^ 2);
            messageChars[15] = (char) (messageChars[32] ^ 0x2a);
            messageChars[2] = (char) (messageChars[32] ^ 0xe);
            messageChars[19] = (char) (messageChars[2] ^ 0xa);
            messageChars[33] = (char) (messageChars[32] ^ 6);
            messageChars[0] = (char) (messageChars[36] ^ 0x1b);
            messageChars[9] = (char) (messageChars[15] ^ 0x28);
            messageChars[29] = (char) (messageChars[0] ^ 6);
            messageChars[37] = (char) (messageChars[19] ^ 8);
            messageChars[3] = (char) (messageChars[33] ^ 0xa);
            messageChars[11] = (char) (messageChars[19] ^ 2);
            messageChars[8] = (char) (messageChars[9] ^ 5);
            messageChars[26] = (char) (messageChars[29] ^ 0x19);
            messageChars[21] = (char) (messageChars[33] ^ 9);
            messageChars[31] = (char) (messageChars[19] ^ 0x1f);
            messageChars[5] = (char) (messageChars[29] ^ 0x11);
            messageChars[4] = (char) (messageChars[0] ^ 4);
            messageChars[10] = (char) (messageChars[4] ^ 2);
            messageChars[34] = (char) (messageChars[9] ^ 0x11);
            messageChars[28] = (char) (messageChars[15] ^ 0x27);
            messageChars[30] = (char) (messageChars[14] ^ 0x65);
            messageChars[6] = (char) (messageChars[9] ^ 0x34);
            messageChars[1] = (char) (messageChars[32] ^ 6);
            messageChars[18] = (char) (messageChars[14] ^ 0x45);
            messageChars[13] = (char) (messageChars[33] ^ 0x49);
            messageChars[7] = (char) (messageChars[20] ^ 0x11);
            messageChars[17] = (char) (messageChars[11] ^ 9);
            messageChars[24] = (char) (messageChars[34] ^ 0x17);
            messageChars[35] = (char) (messageChars[11] ^ 0x11);
            messageChars[25] = (char) (messageChars[13] ^ 0x59);
            messageChars[38] = (char) (messageChars[5] ^ 0xb);
            messageChars[16] = (char) (messageChars[25] ^ 0x19);
            messageChars[22] = (char) (messageChars[6] ^ 0x14);
            messageChars[12] = (char) (messageChars[6] ^ 0x26);
            messageChars[23] = (char) (messageChars[24] ^ 0x15);
            messageChars[27] = (char) (messageChars[29] ^ 0x11);
            message = new String(messageChars).intern();
        } catch (SecurityException e) {
            // The SecurityException handler's 21-character tag starts from the literal at index 6.
            // Index 19 repeats index 7 because both are index 6 XOR 0x2b.
            char[] tagChars = new char[21];
            tagChars[6] = (char) (0x6a9d ^ 0x6ad3);
            tagChars[8] = (char) (tagChars[6] ^ 0x3a);
            tagChars[11] = (char) (tagChars[6] ^ 0x3c);
            tagChars[5] = (char) (tagChars[8] ^ 0x11);
            tagChars[2] = (char) (tagChars[11] ^ 6);
            tagChars[3] = (char) (tagChars[5] ^ 0xc);
            tagChars[14] = (char) (tagChars[3] ^ 0x1b);
            tagChars[12] = (char) (tagChars[14] ^ 0x19);
            tagChars[17] = (char) (tagChars[8] ^ 0x1d);
            tagChars[7] = (char) (tagChars[6] ^ 0x2b);
            tagChars[13] = (char) (tagChars[14] ^ 0x22);
            tagChars[1] = (char) (tagChars[3] ^ 8);
            tagChars[9] = (char) (tagChars[8] ^ 3);
            tagChars[0] = (char) (tagChars[13] ^ 0x1e);
            tagChars[18] = (char) (tagChars[13] ^ 0x34);
            tagChars[15] = (char) (tagChars[6] ^ 0x21);
            tagChars[4] = (char) (tagChars[7] ^ 0x13);
            tagChars[10] = (char) (tagChars[9] ^ 0x18);
            tagChars[20] = (char) (tagChars[18] ^ 0x16);
            tagChars[16] = (char) (tagChars[3] ^ 0x1f);
            tagChars[19] = (char) (tagChars[6] ^ 0x2b);
            tag = new String(tagChars).intern();
            // The 32-character message starts from the literal at index 22.
            char[] messageChars = new char[32];
            messageChars[22] = (char) (0xffff8898 ^ 0xffff88e1);
            messageChars[3] = (char) (messageChars[22] ^ 0x16);
            messageChars[28] = (char) (messageChars[3] ^ 0x1b);
            messageChars[2] = (char) (messageChars[28] ^ 0x19);
            messageChars[0] = (char) (messageChars[28] ^ 6);
            messageChars[7] = (char) (messageChars[0] ^ 2);
            messageChars[20] = (char) (messageChars[28] ^ 0x1d);
            messageChars[25] = (char) (messageChars[2] ^ 0xe);
            messageChars[16] = (char) (messageChars[3] ^ 0xa);
            messageChars[13] = (char) (messageChars[22] ^ 0x55);
            messageChars[4] = (char) (messageChars[3] ^ 0x19);
            messageChars[31] = (char) (messageChars[25] ^ 0xd);
            messageChars[18] = (char) (messageChars[22] ^ 0xc);
            messageChars[19] = (char) (messageChars[3] ^ 0x1d);
            messageChars[5] = (char) (messageChars[18] ^ 0x10);
            messageChars[30] = (char) (messageChars[22] ^ 0x16);
            messageChars[1] = (char) (messageChars[28] ^ 0x11);
            messageChars[11] = (char) (messageChars[20] ^ 0xc);
            messageChars[17] = (char) (messageChars[0] ^ 0x11);
            messageChars[9] = (char) (messageChars[7] ^ 0x11);
            messageChars[14] = (char) (messageChars[3] ^ 0x4f);
            messageChars[26] = (char) (messageChars[2] ^ 8);
            messageChars[29] = (char) (messageChars[13] ^ 0x45);
            messageChars[10] = (char) (messageChars[2] ^ 0x19);
            messageChars[21] = (char) (messageChars[31] ^ 0x1a);
            messageChars[23] = (char) (messageChars[21] ^ 0x31);
            messageChars[15] = (char) (messageChars[7] ^ 0x23);
            messageChars[6] = (char) (messageChars[28] ^ 0x21);
            messageChars[24] = (char) (messageChars[3] ^ 0x17);
            messageChars[8] = (char) (messageChars[23] ^ 0x21);
            messageChars[27] = (char) (messageChars[20] ^ 0x19);
            messageChars[12] = (char) (messageChars[11] ^ 0x16);
            message = new String(messageChars).intern();
        } catch (Exception e) {
            // The generic handler also covers a NullPointerException when locationManager is null.
            // Its tag starts from the literal at index 13.
            char[] tagChars = new char[21];
            tagChars[13] = (char) (0xffff91e4 ^ 0xffff91b4);
            tagChars[10] = (char) (tagChars[13] ^ 0x3f);
            tagChars[4] = (char) (tagChars[13] ^ 0x26);
            tagChars[6] = (char) (tagChars[10] ^ 0x21);
            tagChars[18] = (char) (tagChars[10] ^ 0xb);
            tagChars[3] = (char) (tagChars[4] ^ 0x1f);
            tagChars[7] = (char) (tagChars[4] ^ 0x13);
            tagChars[16] = (char) (tagChars[4] ^ 0);
            tagChars[1] = (char) (tagChars[3] ^ 8);
            tagChars[11] = (char) (tagChars[7] ^ 0x17);
            tagChars[5] = (char) (tagChars[1] ^ 4);
            tagChars[2] = (char) (tagChars[13] ^ 0x24);
            tagChars[20] = (char) (tagChars[18] ^ 0x16);
            tagChars[8] = (char) (tagChars[20] ^ 6);
            tagChars[14] = (char) (tagChars[2] ^ 6);
            tagChars[12] = (char) (tagChars[7] ^ 0xe);
            tagChars[19] = (char) (tagChars[7] ^ 0);
            tagChars[0] = (char) (tagChars[20] ^ 0x3c);
            tagChars[15] = (char) (tagChars[2] ^ 0x1b);
            tagChars[17] = (char) (tagChars[11] ^ 0x1b);
            tagChars[9] = (char) (tagChars[2] ^ 3);
            tag = new String(tagChars).intern();
            // The 30-character message starts from the literal at index 22.
            char[] messageChars = new char[30];
            messageChars[22] = (char) (0xffffd51f ^ 0xffffd567);
            messageChars[5] = (char) (messageChars[22] ^ 0x1d);
            messageChars[0] = (char) (messageChars[5] ^ 0x17);
            messageChars[27] = (char) (messageChars[22] ^ 0x11);
            messageChars[14] = (char) (messageChars[22] ^ 0x58);
            messageChars[23] = (char) (messageChars[22] ^ 0x1b);
            messageChars[15] = (char) (messageChars[27] ^ 6);
            messageChars[20] = (char) (messageChars[14] ^ 0);
            messageChars[25] = (char) (messageChars[5] ^ 0x15);
            messageChars[24] = (char) (messageChars[0] ^ 0x17);
            messageChars[29] = (char) (messageChars[5] ^ 0xb);
            messageChars[10] = (char) (messageChars[29] ^ 0x1a);
            messageChars[17] = (char) (messageChars[20] ^ 0x48);
            messageChars[26] = (char) (messageChars[17] ^ 0x1c);
            messageChars[3] = (char) (messageChars[17] ^ 7);
            messageChars[19] = (char) (messageChars[5] ^ 0x17);
            messageChars[4] = (char) (messageChars[27] ^ 0x1f);
            messageChars[9] = (char) (messageChars[5] ^ 4);
            messageChars[1] = (char) (messageChars[14] ^ 0x45);
            messageChars[18] = (char) (messageChars[5] ^ 0);
            messageChars[16] = (char) (messageChars[27] ^ 0x1d);
            messageChars[2] = (char) (messageChars[23] ^ 0xe);
            messageChars[7] = (char) (messageChars[18] ^ 0x15);
            messageChars[21] = (char) (messageChars[15] ^ 0xa);
            messageChars[28] = (char) (messageChars[0] ^ 0x1d);
            messageChars[11] = (char) (messageChars[10] ^ 0x11);
            messageChars[8] = (char) (messageChars[23] ^ 7);
            messageChars[6] = (char) (messageChars[7] ^ 0x25);
            messageChars[12] = (char) (messageChars[11] ^ 0x16);
            messageChars[13] = (char) (messageChars[22] ^ 0x54);
            message = new String(messageChars).intern();
        }
        // Every catch assigns both tag and message, and the try returns on success. That is why
        // these locals, declared without values, count as definitely assigned here.
        Logger4.error(tag, message);
    }

    /**
     * Returns a new 32-character array holding the class name that
     * requestLocationUpdatesReflective passes to Class.forName. It reads no fields. Index 30 comes
     * from the seed, and every other entry follows from it through fixed XOR constants, so the
     * whole name depends only on the low 16 bits of the seed.
     */
    private char[] decodeRequestClassName(int seed) {
        char[] chars = new char[32];
        // Every later entry equals chars[30] XOR a fixed constant. For example, chars[14] =
        // chars[18] = chars[30]^0x1c, so chars[8] = chars[14]^3 = chars[30]^0x1f.
        chars[30] = (char) (0xffffb417 ^ seed);
        chars[11] = (char) (chars[30] ^ 0x12);
        chars[18] = (char) (chars[30] ^ 0x1c);
        chars[23] = (char) (chars[18] ^ 0);
        chars[14] = (char) (chars[18] ^ 0);
        chars[17] = (char) (chars[30] ^ 0x3f);
        chars[27] = (char) (chars[23] ^ 0x1e);
        chars[8] = (char) (chars[14] ^ 3);
        chars[6] = (char) (chars[8] ^ 8);
        chars[0] = (char) (chars[11] ^ 0);
        chars[25] = (char) (chars[14] ^ 0x3d);
        chars[4] = (char) (chars[11] ^ 0xe);
        chars[16] = (char) (chars[27] ^ 0x5f);
        chars[15] = (char) (chars[4] ^ 1);
        chars[12] = (char) (chars[6] ^ 0x10);
        chars[19] = (char) (chars[30] ^ 0x10);
        chars[31] = (char) (chars[4] ^ 0x1b);
        chars[29] = (char) (chars[15] ^ 0xb);
        chars[21] = (char) (chars[0] ^ 0x15);
        chars[24] = (char) (chars[4] ^ 1);
        chars[28] = (char) (chars[4] ^ 0x1a);
        chars[2] = (char) (chars[29] ^ 1);
        chars[26] = (char) (chars[29] ^ 0);
        chars[20] = (char) (chars[14] ^ 0xe);
        chars[9] = (char) (chars[20] ^ 0xe);
        chars[7] = (char) (chars[31] ^ 0x5a);
        chars[22] = (char) (chars[23] ^ 6);
        chars[1] = (char) (chars[8] ^ 2);
        chars[5] = (char) (chars[26] ^ 0xc);
        chars[3] = (char) (chars[16] ^ 0x5c);
        chars[10] = (char) (chars[3] ^ 0x11);
        chars[13] = (char) (chars[7] ^ 0x47);
        // The caller wraps the array in a String and interns it, so the returned array is not kept
        // anywhere.
        return chars;
    }

    /**
     * Returns a new 10-character array with the name of the int setter that
     * requestLocationUpdatesReflective looks up and applies last to the request object. All
     * entries derive from the seeded index 8.
     */
    private char[] decodePriorityMethodName(int seed) {
        char[] chars = new char[10];
        chars[8] = (char) (0x1b2e ^ seed);
        // Worked chain: chars[1] = chars[8]^0x11, then chars[5] = chars[1]^4 = chars[8]^0x15.
        // chars[2] copies chars[8] through XOR with 0.
        chars[1] = (char) (chars[8] ^ 0x11);
        chars[5] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[5] ^ 0x30);
        chars[9] = (char) (chars[3] ^ 0x28);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[2] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[9] ^ 0xa);
        chars[6] = (char) (chars[5] ^ 0xd);
        chars[7] = (char) (chars[5] ^ 8);
        return chars;
    }

    /**
     * Static and free of instance state. It returns the 22-character tag that
     * requestLocationUpdatesPlatform uses for its error log, with every entry derived from the
     * seeded index 1.
     */
    private static char[] decodePlatformErrorTag(int seed) {
        char[] chars = new char[22];
        chars[1] = (char) (0xffff9027 ^ seed);
        // Indexes 17 and 9 are both chars[1]^0xe, so they always match. chars[6] = chars[17]^0xe
        // then equals chars[1].
        chars[17] = (char) (chars[1] ^ 0xe);
        chars[9] = (char) (chars[1] ^ 0xe);
        chars[8] = (char) (chars[17] ^ 0x2c);
        chars[12] = (char) (chars[1] ^ 8);
        chars[18] = (char) (chars[9] ^ 0x11);
        chars[4] = (char) (chars[18] ^ 4);
        chars[7] = (char) (chars[17] ^ 0xf);
        chars[16] = (char) (chars[7] ^ 0xa);
        chars[11] = (char) (chars[7] ^ 0xf);
        chars[21] = (char) (chars[8] ^ 0x3f);
        chars[20] = (char) (chars[7] ^ 0xb);
        chars[2] = (char) (chars[21] ^ 0x11);
        chars[6] = (char) (chars[17] ^ 0xe);
        chars[15] = (char) (chars[16] ^ 0x25);
        chars[0] = (char) (chars[12] ^ 0x2b);
        chars[3] = (char) (chars[20] ^ 4);
        chars[5] = (char) (chars[20] ^ 0xc);
        chars[13] = (char) (chars[0] ^ 0x29);
        chars[10] = (char) (chars[3] ^ 0xf);
        chars[19] = (char) (chars[8] ^ 0x39);
        chars[14] = (char) (chars[19] ^ 6);
        return chars;
    }

    /**
     * Static. It returns the 11-character label that requestLocationUpdatesPlatform places before
     * the interval in its debug line, derived from the seeded index 10.
     */
    private static char[] decodeIntervalLabel(int seed) {
        char[] chars = new char[11];
        chars[10] = (char) (0x1a7b ^ seed);
        // For example, chars[7] = chars[10]^0x4d, and chars[2] copies chars[7] through XOR with 0.
        chars[6] = (char) (chars[10] ^ 0x49);
        chars[8] = (char) (chars[10] ^ 0x45);
        chars[4] = (char) (chars[8] ^ 0xb);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[0] = (char) (chars[9] ^ 0x16);
        chars[3] = (char) (chars[8] ^ 0xc);
        chars[1] = (char) (chars[3] ^ 0x49);
        chars[5] = (char) (chars[10] ^ 0x74);
        chars[7] = (char) (chars[10] ^ 0x4d);
        chars[2] = (char) (chars[7] ^ 0);
        return chars;
    }

    /**
     * Static. It returns the 21-character tag for requestLocationUpdatesPlatform's debug log, with
     * every entry derived from the seeded index 20.
     */
    private static char[] decodePlatformDebugTag(int seed) {
        char[] chars = new char[21];
        chars[20] = (char) (0xff1 ^ seed);
        // XOR with 0 makes indexes 11 and 14 copies of index 20, so all three hold the same
        // character.
        chars[11] = (char) (chars[20] ^ 0);
        chars[5] = (char) (chars[11] ^ 0x17);
        chars[4] = (char) (chars[5] ^ 0x13);
        chars[17] = (char) (chars[5] ^ 0xc);
        chars[2] = (char) (chars[5] ^ 0x11);
        chars[7] = (char) (chars[17] ^ 0xc);
        chars[8] = (char) (chars[11] ^ 6);
        chars[15] = (char) (chars[20] ^ 0x1d);
        chars[14] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[4] ^ 0x38);
        chars[16] = (char) (chars[2] ^ 2);
        chars[10] = (char) (chars[7] ^ 0xa);
        chars[12] = (char) (chars[8] ^ 0x1f);
        chars[13] = (char) (chars[16] ^ 0x26);
        chars[18] = (char) (chars[14] ^ 0x16);
        chars[3] = (char) (chars[12] ^ 2);
        chars[9] = (char) (chars[10] ^ 0x18);
        chars[19] = (char) (chars[13] ^ 0x35);
        chars[6] = (char) (chars[17] ^ 0x27);
        chars[1] = (char) (chars[7] ^ 4);
        return chars;
    }

    /**
     * Static. It returns the 39-character error message that requestLocationUpdatesPlatform logs
     * when the platform call throws IllegalArgumentException. Every entry is derived from the
     * seeded index 34.
     */
    private static char[] decodeIllegalArgumentMessage(int seed) {
        char[] chars = new char[39];
        chars[34] = (char) (0x52b0 ^ seed);
        // Worked chain: chars[28] = chars[34]^0x1e and chars[18] = chars[28]^0xb = chars[34]^0x15.
        // chars[1] copies chars[18], so it equals chars[11], which is also chars[34]^0x15.
        chars[9] = (char) (chars[34] ^ 1);
        chars[37] = (char) (chars[9] ^ 0x1e);
        chars[11] = (char) (chars[34] ^ 0x15);
        chars[28] = (char) (chars[34] ^ 0x1e);
        chars[17] = (char) (chars[34] ^ 0x1c);
        chars[38] = (char) (chars[9] ^ 0x1f);
        chars[35] = (char) (chars[9] ^ 5);
        chars[33] = (char) (chars[37] ^ 0xa);
        chars[31] = (char) (chars[37] ^ 0x17);
        chars[32] = (char) (chars[9] ^ 0x12);
        chars[30] = (char) (chars[37] ^ 0x2a);
        chars[36] = (char) (chars[30] ^ 0x2c);
        chars[3] = (char) (chars[32] ^ 2);
        chars[15] = (char) (chars[38] ^ 0x27);
        chars[23] = (char) (chars[37] ^ 0x1d);
        chars[25] = (char) (chars[33] ^ 0x10);
        chars[0] = (char) (chars[9] ^ 0x15);
        chars[27] = (char) (chars[17] ^ 9);
        chars[16] = (char) (chars[28] ^ 2);
        chars[26] = (char) (chars[31] ^ 0x15);
        chars[24] = (char) (chars[25] ^ 0x12);
        chars[5] = (char) (chars[15] ^ 0x2c);
        chars[29] = (char) (chars[25] ^ 1);
        chars[19] = (char) (chars[26] ^ 0xa);
        chars[21] = (char) (chars[37] ^ 3);
        chars[22] = (char) (chars[0] ^ 0x25);
        chars[8] = (char) (chars[38] ^ 0xb);
        chars[6] = (char) (chars[8] ^ 1);
        chars[14] = (char) (chars[11] ^ 0x45);
        chars[18] = (char) (chars[28] ^ 0xb);
        chars[7] = (char) (chars[23] ^ 0x20);
        chars[2] = (char) (chars[29] ^ 6);
        chars[10] = (char) (chars[38] ^ 0x1b);
        chars[4] = (char) (chars[16] ^ 0x18);
        chars[13] = (char) (chars[10] ^ 1);
        chars[12] = (char) (chars[18] ^ 0x16);
        chars[20] = (char) (chars[16] ^ 0xd);
        chars[1] = (char) (chars[18] ^ 0);
        return chars;
    }

    /**
     * Returns the 21-character tag for requestLocationUpdatesReflective's debug log. It reads no
     * fields; every entry comes from the seeded index 5.
     */
    private char[] decodeReflectiveDebugTag(int seed) {
        char[] chars = new char[21];
        chars[5] = (char) (0x73a4 ^ seed);
        chars[18] = (char) (chars[5] ^ 1);
        // chars[20] = chars[5]^0x17, and chars[14] copies it through XOR with 0, so indexes 14 and
        // 20 always match.
        chars[20] = (char) (chars[5] ^ 0x17);
        chars[14] = (char) (chars[20] ^ 0);
        chars[16] = (char) (chars[18] ^ 0x12);
        chars[17] = (char) (chars[14] ^ 0x1b);
        chars[8] = (char) (chars[14] ^ 6);
        chars[3] = (char) (chars[20] ^ 0x1b);
        chars[11] = (char) (chars[8] ^ 6);
        chars[15] = (char) (chars[8] ^ 0x1b);
        chars[1] = (char) (chars[17] ^ 8);
        chars[0] = (char) (chars[14] ^ 0x3c);
        chars[6] = (char) (chars[15] ^ 0x21);
        chars[9] = (char) (chars[6] ^ 0x39);
        chars[7] = (char) (chars[16] ^ 0x13);
        chars[2] = (char) (chars[11] ^ 6);
        chars[13] = (char) (chars[14] ^ 0x22);
        chars[12] = (char) (chars[17] ^ 2);
        chars[4] = (char) (chars[6] ^ 0x38);
        chars[19] = (char) (chars[0] ^ 0x2b);
        chars[10] = (char) (chars[4] ^ 0x19);
        return chars;
    }

    /**
     * Returns the 11-character name of the long setter that requestLocationUpdatesReflective calls
     * with getExpirationTime. Every entry is derived from the seeded index 5.
     */
    private char[] decodeExpirationTimeMethodName(int seed) {
        char[] chars = new char[11];
        chars[5] = (char) (0xffff97b8 ^ seed);
        // Worked chain: chars[3] = chars[5]^0x35, chars[4] = chars[3]^0x3d = chars[5]^0x08, and
        // chars[0] = chars[4]^0xb = chars[5]^0x03.
        chars[3] = (char) (chars[5] ^ 0x35);
        chars[4] = (char) (chars[3] ^ 0x3d);
        chars[7] = (char) (chars[3] ^ 0x37);
        chars[2] = (char) (chars[5] ^ 4);
        chars[0] = (char) (chars[4] ^ 0xb);
        chars[8] = (char) (chars[0] ^ 0x16);
        chars[1] = (char) (chars[5] ^ 0x15);
        chars[10] = (char) (chars[1] ^ 0x11);
        chars[9] = (char) (chars[2] ^ 0x35);
        chars[6] = (char) (chars[9] ^ 0x28);
        return chars;
    }

    /**
     * Returns the 31-character prefix that requestLocationUpdatesReflective puts before
     * request.toString() in its debug line. Every entry is derived from the seeded index 6.
     */
    private char[] decodeReflectiveDebugPrefix(int seed) {
        char[] chars = new char[31];
        chars[6] = (char) (0x31ac ^ seed);
        chars[23] = (char) (chars[6] ^ 0x54);
        chars[5] = (char) (chars[6] ^ 7);
        // Index 11 copies index 6. Further down, index 25 copies 4 and index 12 copies 27, all
        // through XOR with 0.
        chars[11] = (char) (chars[6] ^ 0);
        chars[29] = (char) (chars[11] ^ 0x4e);
        chars[17] = (char) (chars[29] ^ 0x74);
        chars[24] = (char) (chars[29] ^ 0x58);
        chars[9] = (char) (chars[5] ^ 0x10);
        chars[10] = (char) (chars[17] ^ 0x2f);
        chars[15] = (char) (chars[23] ^ 0x62);
        chars[1] = (char) (chars[15] ^ 0x27);
        chars[28] = (char) (chars[17] ^ 0x20);
        chars[14] = (char) (chars[9] ^ 0xd);
        chars[4] = (char) (chars[28] ^ 0xb);
        chars[16] = (char) (chars[17] ^ 0x37);
        chars[7] = (char) (chars[17] ^ 2);
        chars[8] = (char) (chars[4] ^ 0xa);
        chars[13] = (char) (chars[28] ^ 1);
        chars[21] = (char) (chars[4] ^ 0x13);
        chars[0] = (char) (chars[6] ^ 6);
        chars[27] = (char) (chars[1] ^ 0xc);
        chars[22] = (char) (chars[24] ^ 7);
        chars[30] = (char) (chars[16] ^ 0x59);
        chars[18] = (char) (chars[27] ^ 8);
        chars[20] = (char) (chars[30] ^ 0x49);
        chars[25] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[23] ^ 0x51);
        chars[19] = (char) (chars[13] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x10);
        chars[12] = (char) (chars[27] ^ 0);
        chars[26] = (char) (chars[16] ^ 0x1e);
        return chars;
    }

    /**
     * Static. It returns the 30-character message that requestLocationUpdatesPlatform logs for
     * exceptions other than security and argument errors. Every entry is derived from the seeded
     * index 1.
     */
    private static char[] decodeGenericFailureMessage(int seed) {
        char[] chars = new char[30];
        chars[1] = (char) (0x4650 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[29] = (char) (chars[1] ^ 0xb);
        chars[23] = (char) (chars[29] ^ 0xd);
        chars[16] = (char) (chars[2] ^ 6);
        chars[28] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[28] ^ 0x1b);
        chars[27] = (char) (chars[29] ^ 7);
        chars[15] = (char) (chars[16] ^ 0x1b);
        chars[3] = (char) (chars[16] ^ 0x15);
        chars[18] = (char) (chars[4] ^ 0x11);
        chars[20] = (char) (chars[23] ^ 0x43);
        chars[0] = (char) (chars[1] ^ 1);
        chars[12] = (char) (chars[4] ^ 7);
        chars[9] = (char) (chars[1] ^ 0x14);
        chars[10] = (char) (chars[15] ^ 0x1a);
        // Worked chain: chars[29] = chars[1]^0xb and chars[19] = chars[29]^0x1c, so chars[11] =
        // chars[19]^0x17 = chars[1]^(0x0b^0x1c^0x17) = chars[1]^0 = chars[1]. Indexes 8 and 21
        // copy chars[11].
        chars[19] = (char) (chars[29] ^ 0x1c);
        chars[11] = (char) (chars[19] ^ 0x17);
        chars[22] = (char) (chars[2] ^ 0xa);
        chars[8] = (char) (chars[11] ^ 0);
        chars[24] = (char) (chars[0] ^ 1);
        chars[5] = (char) (chars[2] ^ 0x17);
        chars[6] = (char) (chars[12] ^ 0x17);
        chars[14] = (char) (chars[18] ^ 0x45);
        chars[13] = (char) (chars[20] ^ 0x54);
        chars[25] = (char) (chars[24] ^ 0x15);
        chars[7] = (char) (chars[11] ^ 0x37);
        chars[26] = (char) (chars[11] ^ 0x11);
        chars[17] = (char) (chars[13] ^ 0x1c);
        chars[21] = (char) (chars[11] ^ 0);
        return chars;
    }

    /**
     * Returns the 11-character name of the String setter that requestLocationUpdatesReflective
     * applies with the provider. Every entry is derived from the seeded index 10.
     */
    private char[] decodeProviderMethodName(int seed) {
        char[] chars = new char[11];
        chars[10] = (char) (0x13ca ^ seed);
        chars[6] = (char) (chars[10] ^ 4);
        chars[8] = (char) (chars[6] ^ 0x12);
        // chars[9] = chars[10]^0x17, so chars[4] = chars[9]^0x17 equals chars[10].
        chars[9] = (char) (chars[10] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[9] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0x1b);
        chars[3] = (char) (chars[5] ^ 0x3f);
        chars[0] = (char) (chars[2] ^ 7);
        chars[4] = (char) (chars[9] ^ 0x17);
        chars[7] = (char) (chars[9] ^ 0xc);
        return chars;
    }

    /**
     * Returns the 22-character name of the LocationManager method taking the reflected request
     * class, a LocationListener and a Looper. Every entry is derived from the seeded index 17.
     */
    private char[] decodeRequestUpdatesMethodName(int seed) {
        char[] chars = new char[22];
        chars[17] = (char) (0x5f97 ^ seed);
        chars[3] = (char) (chars[17] ^ 0x11);
        chars[10] = (char) (chars[3] ^ 0x14);
        chars[19] = (char) (chars[10] ^ 0x15);
        // chars[3] = chars[17]^0x11, so chars[20] = chars[3]^0x10 = chars[17]^0x01, the same value
        // chars[4] gets further down.
        chars[20] = (char) (chars[3] ^ 0x10);
        chars[5] = (char) (chars[10] ^ 0x12);
        chars[8] = (char) (chars[20] ^ 0xa);
        chars[7] = (char) (chars[3] ^ 0x39);
        chars[6] = (char) (chars[7] ^ 0x38);
        chars[21] = (char) (chars[3] ^ 6);
        chars[14] = (char) (chars[19] ^ 0x1a);
        chars[9] = (char) (chars[8] ^ 0xc);
        chars[11] = (char) (chars[8] ^ 0x1b);
        chars[15] = (char) (chars[3] ^ 0x20);
        chars[16] = (char) (chars[14] ^ 0x1e);
        chars[18] = (char) (chars[20] ^ 4);
        chars[2] = (char) (chars[17] ^ 0x15);
        chars[13] = (char) (chars[16] ^ 0x1f);
        chars[4] = (char) (chars[17] ^ 1);
        chars[12] = (char) (chars[14] ^ 7);
        chars[1] = (char) (chars[15] ^ 0x30);
        chars[0] = (char) (chars[7] ^ 0x3e);
        return chars;
    }

    /**
     * Static. It returns the 32-character message that requestLocationUpdatesPlatform logs when
     * the platform call throws SecurityException. Every entry is derived from the seeded index 5.
     */
    private static char[] decodeSecurityFailureMessage(int seed) {
        char[] chars = new char[32];
        chars[5] = (char) (0xfffff566 ^ seed);
        chars[29] = (char) (chars[5] ^ 0xc);
        chars[22] = (char) (chars[5] ^ 0x1c);
        chars[3] = (char) (chars[5] ^ 4);
        // Index 16 copies index 5. Since chars[29] = chars[5]^0xc and chars[20] = chars[16]^0xc,
        // indexes 20 and 29 always match.
        chars[16] = (char) (chars[5] ^ 0);
        chars[30] = (char) (chars[16] ^ 0xa);
        chars[20] = (char) (chars[16] ^ 0xc);
        chars[10] = (char) (chars[16] ^ 0x10);
        chars[17] = (char) (chars[22] ^ 0x1a);
        chars[7] = (char) (chars[3] ^ 0x33);
        chars[31] = (char) (chars[20] ^ 7);
        chars[26] = (char) (chars[29] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 0x37);
        chars[15] = (char) (chars[1] ^ 0x36);
        chars[28] = (char) (chars[17] ^ 0x17);
        chars[19] = (char) (chars[20] ^ 0x1b);
        chars[18] = (char) (chars[7] ^ 0x27);
        chars[21] = (char) (chars[20] ^ 0x1d);
        chars[14] = (char) (chars[31] ^ 0x4e);
        chars[25] = (char) (chars[19] ^ 0x11);
        chars[13] = (char) (chars[19] ^ 6);
        chars[11] = (char) (chars[28] ^ 0x11);
        chars[8] = (char) (chars[21] ^ 0x11);
        chars[27] = (char) (chars[5] ^ 0x15);
        chars[4] = (char) (chars[29] ^ 0x1d);
        chars[0] = (char) (chars[13] ^ 0x10);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[23] = (char) (chars[22] ^ 0x3c);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[9] = (char) (chars[25] ^ 0x12);
        chars[24] = (char) (chars[25] ^ 0x1b);
        chars[12] = (char) (chars[15] ^ 0x20);
        return chars;
    }

    /**
     * Returns the 13-character name of the int setter that receives getNumUpdates in the
     * reflective chain. Every entry is derived from the seeded index 3.
     */
    private char[] decodeNumUpdatesMethodName(int seed) {
        char[] chars = new char[13];
        chars[3] = (char) (0xffffeeb9 ^ seed);
        chars[11] = (char) (chars[3] ^ 0x2b);
        chars[7] = (char) (chars[3] ^ 0x3e);
        // chars[12] = chars[3]^0x3d, and chars[0] copies it, so the first and last characters are
        // equal.
        chars[12] = (char) (chars[3] ^ 0x3d);
        chars[6] = (char) (chars[12] ^ 0x26);
        chars[0] = (char) (chars[12] ^ 0);
        chars[10] = (char) (chars[6] ^ 0x21);
        chars[8] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[8] ^ 0x11);
        chars[9] = (char) (chars[10] ^ 0x15);
        chars[2] = (char) (chars[7] ^ 4);
        chars[5] = (char) (chars[2] ^ 0x19);
        chars[1] = (char) (chars[5] ^ 8);
        return chars;
    }

    /**
     * Returns the 18-character name of the long setter that receives getFastestInterval. Every
     * entry is derived from the seeded index 10.
     */
    private char[] decodeFastestIntervalMethodName(int seed) {
        char[] chars = new char[18];
        chars[10] = (char) (0x4745 ^ seed);
        chars[4] = (char) (chars[10] ^ 0x28);
        chars[14] = (char) (chars[4] ^ 0x13);
        chars[17] = (char) (chars[10] ^ 0x25);
        chars[9] = (char) (chars[14] ^ 6);
        chars[7] = (char) (chars[4] ^ 4);
        // Both chars[6] and chars[2] are chars[10]^0x3d. Index 1 copies 7 and index 12 copies 9
        // through XOR with 0.
        chars[6] = (char) (chars[10] ^ 0x3d);
        chars[15] = (char) (chars[17] ^ 0x1a);
        chars[5] = (char) (chars[14] ^ 1);
        chars[3] = (char) (chars[14] ^ 0x34);
        chars[0] = (char) (chars[15] ^ 5);
        chars[11] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[7] ^ 0);
        chars[16] = (char) (chars[5] ^ 0x12);
        chars[12] = (char) (chars[9] ^ 0);
        chars[13] = (char) (chars[12] ^ 0x11);
        chars[8] = (char) (chars[9] ^ 7);
        chars[2] = (char) (chars[10] ^ 0x3d);
        return chars;
    }

    /**
     * Static. It returns the 15-character label that requestLocationUpdatesPlatform places before
     * the distance in its debug line. Every entry is derived from the seeded index 8.
     */
    private static char[] decodeDistanceLabel(int seed) {
        char[] chars = new char[15];
        chars[8] = (char) (0xffff9e5d ^ seed);
        // Worked chain: chars[14] = chars[8]^0x54 and chars[5] = chars[14]^0x64 = chars[8]^0x30.
        // chars[1] copies chars[14].
        chars[14] = (char) (chars[8] ^ 0x54);
        chars[5] = (char) (chars[14] ^ 0x64);
        chars[3] = (char) (chars[8] ^ 0x1d);
        chars[6] = (char) (chars[14] ^ 0x49);
        chars[4] = (char) (chars[5] ^ 0x2a);
        chars[1] = (char) (chars[14] ^ 0);
        chars[10] = (char) (chars[6] ^ 7);
        chars[11] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[3] ^ 0x1a);
        chars[9] = (char) (chars[10] ^ 0xf);
        chars[2] = (char) (chars[7] ^ 0x1e);
        chars[12] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[8] ^ 0x58);
        chars[13] = (char) (chars[12] ^ 0x5f);
        return chars;
    }

    /**
     * Returns the 28-character name of the method that requestLocationUpdatesReflective calls with
     * String, long, float and boolean to start the request chain. Every entry is derived from the
     * seeded index 26.
     */
    private char[] decodeFactoryMethodName(int seed) {
        char[] chars = new char[28];
        chars[26] = (char) (0xffffed9b ^ seed);
        chars[10] = (char) (chars[26] ^ 0x21);
        // chars[10] = chars[26]^0x21, so chars[18] = chars[10]^0x21 equals chars[26]. chars[5] and
        // chars[11] repeat that value.
        chars[18] = (char) (chars[10] ^ 0x21);
        chars[7] = (char) (chars[26] ^ 0x17);
        chars[9] = (char) (chars[7] ^ 0x1f);
        chars[25] = (char) (chars[10] ^ 0x20);
        chars[8] = (char) (chars[9] ^ 2);
        chars[24] = (char) (chars[7] ^ 0x1b);
        chars[14] = (char) (chars[9] ^ 8);
        chars[0] = (char) (chars[26] ^ 6);
        chars[15] = (char) (chars[0] ^ 0);
        chars[19] = (char) (chars[9] ^ 9);
        chars[5] = (char) (chars[10] ^ 0x21);
        chars[27] = (char) (chars[18] ^ 0x17);
        chars[6] = (char) (chars[19] ^ 0x22);
        chars[22] = (char) (chars[7] ^ 0x1d);
        chars[16] = (char) (chars[7] ^ 0x13);
        chars[23] = (char) (chars[8] ^ 0x19);
        chars[11] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[22] ^ 0x1b);
        chars[21] = (char) (chars[5] ^ 0x17);
        chars[13] = (char) (chars[21] ^ 0);
        chars[12] = (char) (chars[8] ^ 0x1f);
        chars[2] = (char) (chars[23] ^ 0x13);
        chars[1] = (char) (chars[15] ^ 0x11);
        chars[17] = (char) (chars[19] ^ 0x10);
        chars[20] = (char) (chars[12] ^ 0x20);
        chars[3] = (char) (chars[16] ^ 0);
        return chars;
    }

    /**
     * Static. It returns the 32-character label that opens requestLocationUpdatesPlatform's debug
     * line, right before the provider. Every entry is derived from the seeded index 22.
     */
    private static char[] decodeProviderLabel(int seed) {
        char[] chars = new char[32];
        chars[22] = (char) (0x1e66 ^ seed);
        chars[25] = (char) (chars[22] ^ 6);
        chars[17] = (char) (chars[25] ^ 0x37);
        chars[11] = (char) (chars[22] ^ 4);
        // Worked chain: chars[11] = chars[22]^4 and chars[9] = chars[11]^0x17 = chars[22]^0x13,
        // then chars[10] = chars[9]^2 = chars[22]^0x11.
        chars[9] = (char) (chars[11] ^ 0x17);
        chars[10] = (char) (chars[9] ^ 2);
        chars[6] = (char) (chars[10] ^ 0x15);
        chars[24] = (char) (chars[22] ^ 0x1f);
        chars[1] = (char) (chars[22] ^ 0x15);
        chars[26] = (char) (chars[22] ^ 0x19);
        chars[14] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[17] ^ 0x34);
        chars[27] = (char) (chars[14] ^ 0xa);
        chars[31] = (char) (chars[9] ^ 0x43);
        chars[2] = (char) (chars[31] ^ 0x51);
        chars[20] = (char) (chars[26] ^ 0x53);
        chars[16] = (char) (chars[27] ^ 0x1d);
        chars[23] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[9] ^ 0x2f);
        chars[28] = (char) (chars[16] ^ 0x1c);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[5] = (char) (chars[20] ^ 0x49);
        chars[12] = (char) (chars[24] ^ 6);
        chars[13] = (char) (chars[2] ^ 0x1e);
        chars[21] = (char) (chars[22] ^ 0x50);
        chars[15] = (char) (chars[27] ^ 0x26);
        chars[18] = (char) (chars[6] ^ 0x24);
        chars[30] = (char) (chars[11] ^ 0x4e);
        chars[19] = (char) (chars[11] ^ 0x3d);
        chars[4] = (char) (chars[12] ^ 0xc);
        chars[29] = (char) (chars[2] ^ 3);
        chars[8] = (char) (chars[0] ^ 0x1d);
        return chars;
    }
}
