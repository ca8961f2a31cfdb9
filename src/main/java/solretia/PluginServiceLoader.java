/*
 * Turns ProductPlugPath annotations on the int constants of ProductId into lists of class names
 * per product id, then builds instances of those classes by reflection and returns them as type S.
 * getServices drives the flow: loadProductPaths fills pathsById, then loadServices walks the names
 * for one id and asks loadService for each instance, which is kept in instanceCache by class name.
 * reset empties both maps, so the next call rescans the annotations and builds fresh instances.
 * Load failures are logged and become null list entries instead of exceptions.
 */
package solretia;

import com.huawei.location.lite.common.plug.ProductId;
import com.huawei.location.lite.common.plug.ProductPlugPath;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class PluginServiceLoader<S> {
    private static final String TAG = "PluginServiceLoader";

    /**
     * Class name to instance. A null is stored for a class that failed to load, but loadService
     * only treats a non-null hit as cached, so that name is resolved and logged again on each
     * later request.
     */
    private LinkedHashMap<String, S> instanceCache = new LinkedHashMap<>();

    /**
     * Product id to the class names listed in its annotation, in the order of the annotation's
     * paths array; ids are added in the order getDeclaredFields returns the fields.
     */
    private LinkedHashMap<Integer, List<String>> pathsById = new LinkedHashMap<>();

    /**
     * Every loaded class must be assignable to this type, and each new instance is cast to it.
     */
    private final Class<S> serviceClass;

    /**
     * Builds the message text for the null check from character codes, then requires a non-null
     * service class.
     */
    private PluginServiceLoader(Class<S> serviceClass) {
        char[] cs = new char[32];
        cs[22] = (char) (0xffffe323 ^ 0xffffe34c);
        cs[21] = (char) (cs[22] ^ 1);
        cs[20] = (char) (cs[22] ^ 1);
        cs[5] = (char) (cs[21] ^ 0xd);
        cs[28] = (char) (cs[20] ^ 0);
        cs[1] = (char) (cs[22] ^ 0xa);
        cs[9] = (char) (cs[28] ^ 0);
        cs[27] = (char) (cs[20] ^ 0x4e);
        cs[19] = (char) (cs[21] ^ 0xf);
        cs[12] = (char) (cs[5] ^ 0x11);
        cs[29] = (char) (cs[27] ^ 0x55);
        cs[18] = (char) (cs[1] ^ 6);
        cs[11] = (char) (cs[18] ^ 6);
        cs[25] = (char) (cs[1] ^ 7);
        cs[7] = (char) (cs[22] ^ 0x4f);
        cs[17] = (char) (cs[29] ^ 0x55);
        cs[8] = (char) (cs[9] ^ 7);
        cs[2] = (char) (cs[28] ^ 0x1c);
        cs[13] = (char) (cs[11] ^ 3);
        cs[0] = (char) (cs[28] ^ 0x3d);
        cs[14] = (char) (cs[29] ^ 0x14);
        cs[4] = (char) (cs[25] ^ 0xb);
        cs[15] = (char) (cs[14] ^ 2);
        cs[23] = (char) (cs[18] ^ 0x17);
        cs[10] = (char) (cs[7] ^ 0x54);
        cs[24] = (char) (cs[14] ^ 0x41);
        cs[16] = (char) (cs[11] ^ 0);
        cs[26] = (char) (cs[23] ^ 0x11);
        cs[31] = (char) (cs[11] ^ 9);
        cs[6] = (char) (cs[9] ^ 0xb);
        cs[3] = (char) (cs[19] ^ 0x17);
        cs[30] = (char) (cs[19] ^ 0xd);
        // A null argument throws NullPointerException carrying the message built above, so no
        // loader exists without a service type.
        this.serviceClass = Objects.requireNonNull(serviceClass, new String(cs).intern());
        // Both maps start empty, so the first getServices or getProductIds call triggers the
        // annotation scan.
        reset();
    }

    /**
     * Each call returns a new loader with its own empty maps; loaders do not share instances.
     */
    public static <S> PluginServiceLoader<S> create(Class<S> serviceClass) {
        return new PluginServiceLoader<>(serviceClass);
    }

    /**
     * Returns the cached instance for className, or resolves the class, checks it against
     * serviceClass and creates it with its no-argument constructor. Two prefixes and a log tag are
     * assembled first so each failure branch can log prefix, class name and reason. Any handled
     * failure leaves service null, and that null is cached and returned.
     */
    private S loadService(String className) {
        S service;
        Class<?> serviceClass;
        char[] instantiationChars = new char[8];
        instantiationChars[3] = (char) (0xffffb188 ^ 0xffffb1fe);
        instantiationChars[6] = (char) (instantiationChars[3] ^ 0x13);
        instantiationChars[5] = (char) (instantiationChars[3] ^ 0x12);
        instantiationChars[7] = (char) (instantiationChars[5] ^ 0x16);
        instantiationChars[4] = (char) (instantiationChars[6] ^ 0xc);
        instantiationChars[0] = (char) (instantiationChars[3] ^ 0x26);
        instantiationChars[1] = (char) (instantiationChars[3] ^ 4);
        instantiationChars[2] = (char) (instantiationChars[1] ^ 0x1d);
        String instantiationPrefix = new String(instantiationChars).intern();
        char[] lookupChars = new char[9];
        lookupChars[2] = (char) (0xffff8cf6 ^ 0xffff8c99);
        lookupChars[6] = (char) (lookupChars[2] ^ 0xa);
        lookupChars[3] = (char) (lookupChars[2] ^ 0x19);
        lookupChars[0] = (char) (lookupChars[3] ^ 0x26);
        lookupChars[1] = (char) (lookupChars[6] ^ 0x17);
        lookupChars[5] = (char) (lookupChars[1] ^ 0x16);
        lookupChars[8] = (char) (lookupChars[5] ^ 0x44);
        lookupChars[7] = (char) (lookupChars[8] ^ 0x52);
        lookupChars[4] = (char) (lookupChars[7] ^ 0x1b);
        String lookupPrefix = new String(lookupChars).intern();
        char[] tagChars = new char[19];
        tagChars[18] = (char) (0x27a6 ^ 0x27d4);
        tagChars[13] = (char) (tagChars[18] ^ 0x3e);
        tagChars[2] = (char) (tagChars[18] ^ 7);
        tagChars[15] = (char) (tagChars[2] ^ 0x14);
        tagChars[6] = (char) (tagChars[2] ^ 0x26);
        tagChars[1] = (char) (tagChars[18] ^ 0x1e);
        tagChars[7] = (char) (tagChars[2] ^ 0x10);
        tagChars[9] = (char) (tagChars[15] ^ 0x17);
        tagChars[4] = (char) (tagChars[9] ^ 0x1f);
        tagChars[10] = (char) (tagChars[9] ^ 0x1f);
        tagChars[8] = (char) (tagChars[7] ^ 0x17);
        tagChars[16] = (char) (tagChars[2] ^ 0x11);
        tagChars[14] = (char) (tagChars[16] ^ 0xb);
        tagChars[3] = (char) (tagChars[15] ^ 6);
        tagChars[12] = (char) (tagChars[4] ^ 0xc);
        tagChars[17] = (char) (tagChars[9] ^ 0x13);
        tagChars[0] = (char) (tagChars[15] ^ 0x31);
        tagChars[11] = (char) (tagChars[0] ^ 0x33);
        tagChars[5] = (char) (tagChars[8] ^ 0x1c);
        String logTag = new String(tagChars).intern();
        // Only a non-null entry counts as a hit; a cached null falls through and the class is
        // resolved again.
        if ((service = instanceCache.get(className)) != null) {
            return service;
        }
        service = null;
        try {
            // Class.forName initializes the named class, so its static initializers run on first
            // resolution.
            serviceClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            char[] cs = new char[10];
            cs[7] = (char) (0x56e8 ^ 0x569d);
            cs[5] = (char) (cs[7] ^ 0x13);
            cs[8] = (char) (cs[5] ^ 8);
            cs[2] = (char) (cs[7] ^ 0x1a);
            cs[9] = (char) (cs[7] ^ 0x11);
            cs[0] = (char) (cs[9] ^ 0x44);
            cs[6] = (char) (cs[7] ^ 0x1a);
            cs[1] = (char) (cs[8] ^ 0);
            cs[3] = (char) (cs[8] ^ 0x1a);
            cs[4] = (char) (cs[7] ^ 0x55);
            Logger4.error(logTag, lookupPrefix + className + new String(cs).intern());
            // Clearing the local makes both later blocks skip, so null is cached for a name that
            // cannot be found.
            serviceClass = null;
        }
        // This branch logs and clears the serviceClass local, so the block below is skipped and
        // null is stored for this class.
        if (serviceClass != null && !this.serviceClass.isAssignableFrom(serviceClass)) {
            char[] cs = new char[14];
            cs[13] = (char) (0x1df4 ^ 0x1d91);
            cs[10] = (char) (cs[13] ^ 0x11);
            cs[4] = (char) (cs[13] ^ 0x45);
            cs[2] = (char) (cs[13] ^ 0xa);
            cs[9] = (char) (cs[4] ^ 0x42);
            cs[8] = (char) (cs[13] ^ 0x10);
            cs[1] = (char) (cs[4] ^ 0x4e);
            cs[0] = (char) (cs[13] ^ 0x45);
            cs[5] = (char) (cs[10] ^ 0x15);
            cs[3] = (char) (cs[13] ^ 0x11);
            cs[12] = (char) (cs[10] ^ 4);
            cs[6] = (char) (cs[2] ^ 0x4f);
            cs[11] = (char) (cs[13] ^ 0x1c);
            cs[7] = (char) (cs[13] ^ 0x16);
            // A class that resolves but is not a subtype of the service type is logged with the
            // lookup prefix and its own reason text.
            Logger4.error(logTag, lookupPrefix + className + new String(cs).intern());
            serviceClass = null;
        }
        if (serviceClass != null) {
            String reason = null;
            try {
                // Class.newInstance runs the no-argument constructor; an abstract class, an
                // interface or a class without that constructor lands in InstantiationException, a
                // non-accessible constructor in IllegalAccessException. Exceptions thrown by the
                // constructor itself are not caught here and leave the method before anything is
                // cached.
                service = this.serviceClass.cast(serviceClass.newInstance());
            } catch (IllegalAccessException e) {
                char[] cs = new char[24];
                cs[20] = (char) (0x6050 ^ 0x6039);
                cs[1] = (char) (cs[20] ^ 0x20);
                cs[3] = (char) (cs[1] ^ 0x25);
                cs[4] = (char) (cs[20] ^ 0xc);
                cs[21] = (char) (cs[20] ^ 6);
                cs[7] = (char) (cs[1] ^ 0x25);
                cs[15] = (char) (cs[7] ^ 0x14);
                cs[2] = (char) (cs[20] ^ 5);
                cs[17] = (char) (cs[2] ^ 9);
                cs[9] = (char) (cs[3] ^ 0xf);
                cs[22] = (char) (cs[20] ^ 7);
                cs[11] = (char) (cs[9] ^ 6);
                cs[18] = (char) (cs[15] ^ 8);
                cs[6] = (char) (cs[4] ^ 4);
                cs[12] = (char) (cs[18] ^ 3);
                cs[10] = (char) (cs[17] ^ 6);
                cs[14] = (char) (cs[7] ^ 0x29);
                cs[5] = (char) (cs[10] ^ 4);
                cs[8] = (char) (cs[6] ^ 0x20);
                cs[16] = (char) (cs[10] ^ 0);
                cs[0] = (char) (cs[4] ^ 0x45);
                cs[13] = (char) (cs[12] ^ 0);
                cs[19] = (char) (cs[9] ^ 0x17);
                cs[23] = (char) (cs[12] ^ 0x53);
                // Each catch only sets a reason; the shared log call below joins it with the
                // instantiation prefix and the class name.
                reason = new String(cs).intern();
            } catch (InstantiationException e) {
                char[] cs = new char[24];
                cs[17] = (char) (0x7132 ^ 0x7157);
                cs[3] = (char) (cs[17] ^ 0x16);
                cs[14] = (char) (cs[17] ^ 0x20);
                cs[21] = (char) (cs[3] ^ 0x1c);
                cs[4] = (char) (cs[14] ^ 0x31);
                cs[8] = (char) (cs[17] ^ 0xc);
                cs[15] = (char) (cs[8] ^ 0x11);
                cs[12] = (char) (cs[17] ^ 0xa);
                cs[11] = (char) (cs[3] ^ 0x1a);
                cs[6] = (char) (cs[15] ^ 0x16);
                cs[20] = (char) (cs[4] ^ 0x1d);
                cs[22] = (char) (cs[15] ^ 0x16);
                cs[9] = (char) (cs[8] ^ 8);
                cs[16] = (char) (cs[22] ^ 0xd);
                cs[19] = (char) (cs[8] ^ 0x1d);
                cs[2] = (char) (cs[12] ^ 1);
                cs[10] = (char) (cs[22] ^ 0x1a);
                cs[5] = (char) (cs[20] ^ 8);
                cs[7] = (char) (cs[16] ^ 0x17);
                cs[0] = (char) (cs[6] ^ 0x4e);
                cs[1] = (char) (cs[17] ^ 0x2c);
                cs[13] = (char) (cs[4] ^ 0x1a);
                cs[23] = (char) (cs[4] ^ 0x54);
                cs[18] = (char) (cs[22] ^ 0x1e);
                reason = new String(cs).intern();
            }
            // reason stays null on success, so a successful instance is not logged.
            if (reason != null) {
                Logger4.error(logTag, instantiationPrefix + className + reason);
            }
        }
        // The result is cached even when null; see instanceCache for how a null entry behaves on
        // the next lookup.
        instanceCache.put(className, service);
        return service;
    }

    /**
     * Returns one entry per class name listed for productId, in list order, with null where
     * loading failed; an unknown id or an empty list gives an empty, mutable list.
     */
    private List<S> loadServices(int productId) {
        ArrayList<S> services = new ArrayList<>();
        List<String> classesPathList = pathsById.get(productId);
        if (classesPathList != null && !classesPathList.isEmpty()) {
            for (String className : classesPathList) {
                // A name listed under two ids yields one shared instance, because the cache is
                // keyed by class name only.
                services.add(loadService(className));
            }
        }
        return services;
    }

    /**
     * Fills pathsById from ProductId's declared fields when the map is empty.
     */
    private void loadProductPaths() {
        // Once any id is mapped the scan is skipped; a scan that mapped nothing runs again on the
        // next call.
        if (!pathsById.isEmpty()) {
            return;
        }
        Field[] fields = ProductId.class.getDeclaredFields();
        try {
            for (Field field : fields) {
                ProductPlugPath annotation = field.getAnnotation(ProductPlugPath.class);
                String fieldName = field.getName();
                // field.get receives the field name as its target object; for a static field the
                // target is ignored and the constant's value is read. A field is kept only when
                // its value is an Integer and it carries the annotation.
                if ((field.get(fieldName) instanceof Integer) && annotation != null) {
                    String[] paths = annotation.paths();
                    if (paths == null || paths.length == 0) {
                        // An annotated field with no paths ends the whole scan, keeping the ids
                        // mapped before it.
                        return;
                    }
                    Object propValue;
                    if ((propValue = field.get(fieldName)) instanceof Integer) {
                        // A later field with the same int value replaces the earlier list of
                        // names.
                        pathsById.put((Integer) propValue, Arrays.asList(paths));
                    }
                } else {
                    // The first field that fails the test also ends the scan: with fields A
                    // (annotated int), B (no annotation), C (annotated int) in that order, only
                    // A's id is mapped.
                    return;
                }
            }
        } catch (IllegalAccessException e) {
            // On an access failure a tag and message built from character codes are logged, and
            // ids mapped before the failing field stay in the map.
            char[] tagChars = new char[19];
            tagChars[17] = (char) (0x1b14 ^ 0x1b71);
            tagChars[13] = (char) (tagChars[17] ^ 0x29);
            tagChars[16] = (char) (tagChars[13] ^ 0x28);
            tagChars[1] = (char) (tagChars[17] ^ 9);
            tagChars[0] = (char) (tagChars[17] ^ 0x35);
            tagChars[6] = (char) (tagChars[17] ^ 0x36);
            tagChars[8] = (char) (tagChars[13] ^ 0x3e);
            tagChars[9] = (char) (tagChars[17] ^ 0x13);
            tagChars[18] = (char) (tagChars[9] ^ 4);
            tagChars[10] = (char) (tagChars[9] ^ 0x1f);
            tagChars[3] = (char) (tagChars[17] ^ 2);
            tagChars[15] = (char) (tagChars[17] ^ 4);
            tagChars[14] = (char) (tagChars[15] ^ 0xe);
            tagChars[12] = (char) (tagChars[0] ^ 0x35);
            tagChars[5] = (char) (tagChars[6] ^ 0x3d);
            tagChars[7] = (char) (tagChars[16] ^ 1);
            tagChars[4] = (char) (tagChars[13] ^ 0x25);
            tagChars[2] = (char) (tagChars[13] ^ 0x39);
            tagChars[11] = (char) (tagChars[17] ^ 6);
            String logTag = new String(tagChars).intern();
            char[] messageChars = new char[15];
            messageChars[9] = (char) (0xffffa514 ^ 0xffffa570);
            messageChars[7] = (char) (messageChars[9] ^ 0x16);
            messageChars[4] = (char) (messageChars[7] ^ 0x17);
            messageChars[5] = (char) (messageChars[9] ^ 0x16);
            messageChars[13] = (char) (messageChars[5] ^ 0x3b);
            messageChars[12] = (char) (messageChars[9] ^ 0x10);
            messageChars[2] = (char) (messageChars[4] ^ 0x17);
            messageChars[10] = (char) (messageChars[7] ^ 7);
            messageChars[8] = (char) (messageChars[4] ^ 0xa);
            messageChars[1] = (char) (messageChars[13] ^ 0x28);
            messageChars[3] = (char) (messageChars[4] ^ 0x16);
            messageChars[14] = (char) (messageChars[7] ^ 0x16);
            messageChars[6] = (char) (messageChars[12] ^ 0x24);
            messageChars[11] = (char) (messageChars[7] ^ 0x11);
            messageChars[0] = (char) (messageChars[9] ^ 0x14);
            Logger4.error(logTag, new String(messageChars).intern());
        }
    }

    /**
     * Until reset is called, repeated calls reuse both the scanned paths and the cached instances.
     */
    public List<S> getServices(int productId) {
        loadProductPaths();
        return loadServices(productId);
    }

    /**
     * Clearing both maps forces a rescan and fresh instances on the next request; instances handed
     * out earlier stay with their holders.
     */
    public final void reset() {
        instanceCache.clear();
        pathsById.clear();
    }

    /**
     * Returns the map's live key view, so a later reset empties the set the caller holds and a
     * rescan refills it.
     */
    public Set<Integer> getProductIds() {
        if (pathsById.isEmpty()) {
            loadProductPaths();
        }
        return pathsById.keySet();
    }
}
