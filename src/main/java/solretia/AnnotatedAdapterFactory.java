package solretia;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.JsonDeserializer;
import com.nimbusds.jose.shaded.gson.JsonSerializer;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;
import com.nimbusds.jose.shaded.gson.annotations.JsonAdapter;
import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import com.nimbusds.jose.shaded.gson.internal.bind.TreeTypeAdapter;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * This type adapter factory provides support for injecting type adapters which are specified through
 * the class-level annotation {@code @JsonAdapter} on the type being serialized/deserialized.
 * Supported adapter types for {@code @JsonAdapter} are:
 * <ul>
 * <li> {@link TypeAdapter} - used as it is.</li>
 * <li> {@link TypeAdapterFactory} - for creating adapters of the annotated type.</li>
 * <li> {@link JsonSerializer} and/or {@link JsonDeserializer} - wrapped into an {@link TreeTypeAdapter}.</li>
 * </ul>
 */
public final class AnnotatedAdapterFactory
        implements TypeAdapterFactory {

    /**
     * Placeholder factory handed to wrapped adapters which were created with caching enabled.
     */
    private static final TypeAdapterFactory nullFactory = new IdentityFactory();

    /**
     * Placeholder factory handed to wrapped adapters which were created without caching.
     */
    private static final TypeAdapterFactory fallbackFactory = new IdentityFactory();

    /**
     * Used to construct instances of the adapter classes.
     */
    private final ConstructorConstructor constructorConstructor;

    /**
     * Stores a concurrent map, with each declared-type {@link Class} binding to exactly
     * one {@link TypeAdapterFactory} instance.
     */
    private final ConcurrentMap<Class<?>, TypeAdapterFactory> factoryCache;

    /**
     * Class constructor.
     *
     * @param constructorConstructor Used to construct instances of the adapter classes.
     */
    public AnnotatedAdapterFactory(
            final ConstructorConstructor constructorConstructor) {
        // The cache is keyed by raw class and starts empty. Each factory enters it through
        // putIfAbsent, so the first factory stored for a class stays for the life of this
        // instance.
        this.constructorConstructor = constructorConstructor;
        this.factoryCache = new ConcurrentHashMap<Class<?>, TypeAdapterFactory>();
    }

    /**
     * Resolves and returns the {@link JsonAdapter} annotation value of
     * a concrete raw type.
     *
     * @param rawType The raw type to resolve its annotation value.
     * @return The adapter annotation value, or {@code null} if it is missing.
     */
    private static JsonAdapter getAdapterAnnotation(final Class<?> rawType) {
        // Returns null when the class carries no such annotation. Only the raw class is inspected,
        // so every parameterization of a generic type resolves to the same annotation.
        return rawType.getAnnotation(JsonAdapter.class);
    }

    /**
     * Tries to create a type adapter for the specified type token, if decorated
     * with the {@code @JsonAdapter} annotation. Returns a type adapter if successful and
     * {@code null} otherwise.
     *
     * @param gson A Gson instance.
     * @param typeToken The Gson data type.
     * @return Either a {@code TypeAdapter<T>} or {@code null} if not annotated.
     */
    @Override
    public <T> TypeAdapter<T> create(
            final Gson gson,
            final TypeToken<T> typeToken) {
        final JsonAdapter typeAnnotation = getAdapterAnnotation(typeToken.getRawType());
        // Returning null lets Gson ask the next factory in its chain for this type.
        if (typeAnnotation == null) {
            return null;
        }

        @SuppressWarnings("unchecked")
        final TypeAdapter<T> typeAdapter = (TypeAdapter<T>) createAdapter(constructorConstructor, gson, typeToken, typeAnnotation, true);
        return typeAdapter;
    }

    /**
     * Creates an instance of the given {@link JsonAdapter} value class.
     *
     * @param constructorConstructor The constructor to be used by adapters and serializers.
     * @param adapterValueClass The {@link JsonAdapter} annotation value.
     * @return The created instance.
     */
    private static Object instantiate(
            final ConstructorConstructor constructorConstructor,
            final Class<?> adapterValueClass) {
        // A fresh instance is built on every call through the constructor provider. Any failure to
        // construct propagates to the caller.
        final Class<?> rawType = adapterValueClass;
        final TypeToken<?> typeToken = TypeToken.get(rawType);
        final ObjectConstructor<?> objectConstructor = constructorConstructor.get(typeToken);
        return objectConstructor.construct();
    }

    /**
     * Caches the candidate factory for the type unless a factory is cached already.
     *
     * @param type The declaring type.
     * @param factory The candidate factory.
     * @return The factory cached for the type.
     */
    private TypeAdapterFactory getOrPutFactory(
            final Class<?> type,
            final TypeAdapterFactory factory) {
        // putIfAbsent returns the earlier value, or null when this call stored the candidate. When
        // two threads race, both end up with the first stored factory and the losing candidate is
        // dropped.
        final TypeAdapterFactory factoryPinnedToClassLoader = factoryCache.putIfAbsent(type, factory);
        return factoryPinnedToClassLoader != null
                ? factoryPinnedToClassLoader
                : factory;
    }

    /**
     * Provides with a concrete instance from the one of the resolved type.
     *
     * @param constructorConstructor A constructor to create the instance with.
     * @param gson A {@link Gson} instance.
     * @param typeToken A type token to create an instance of.
     * @param typeAnnotation The {@link JsonAdapter} annotation to retrieve the adapter instance from.
     * @param cacheFactory Indicates whether a resulting factory is to be cached for the type.
     * @return The type adapter, {@code nullSafe()}-wrapped if the annotation asks for it.
     * @throws IllegalArgumentException if the annotation value is of an unsupported type.
     */
    TypeAdapter<?> createAdapter(
            final ConstructorConstructor constructorConstructor,
            final Gson gson,
            final TypeToken<?> typeToken,
            final JsonAdapter typeAnnotation,
            final boolean cacheFactory) {

        // The value class is instantiated even when a cached factory will be used instead. In that
        // case this fresh instance is discarded.
        final Object instance = instantiate(constructorConstructor, typeAnnotation.value());
        final TypeAdapter<?> adapter;
        // Read before branching because the deserializer branch clears it once TreeTypeAdapter
        // handles nulls itself.
        boolean nullSafe = typeAnnotation.nullSafe();
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            final TypeAdapterFactory factory = (TypeAdapterFactory) instance;
            // With caching, the factory already stored for the raw type wins over the new
            // instance. Its create may return null, which is passed through unwrapped below.
            adapter = (cacheFactory ? getOrPutFactory(typeToken.getRawType(), factory) : factory).create(gson, typeToken);
        } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
            // One instance may implement both interfaces. Each field is null when the matching
            // interface is absent.
            final JsonSerializer deserializer = instance instanceof JsonSerializer
                    ? (JsonSerializer) instance
                    : null;
            final JsonDeserializer deserializer2 = instance instanceof JsonDeserializer
                    ? (JsonDeserializer) instance
                    : null;
            // The two marker factories are distinct instances compared by identity. isAdapterFor
            // treats only nullFactory as always matching, so uncached wrappers never match through
            // the marker.
            final TypeAdapterFactory markerFactory = cacheFactory ? nullFactory : fallbackFactory;
            adapter = new TreeTypeAdapter<>(deserializer, deserializer2, gson, typeToken, markerFactory, nullSafe);
            // disable nullSafe since it's already handled within TreeTypeAdapter
            nullSafe = false;
        } else {
            // the message parts are assembled from encoded characters
            final char[] head = new char[39];
            head[34] = (char) (0xffffa6a1 ^ 0xffffa6c4);
            head[29] = (char) (head[34] ^ 0x16);
            head[1] = (char) (head[29] ^ 0x1d);
            head[11] = (char) (head[1] ^ 0xb);
            head[16] = (char) (head[29] ^ 7);
            head[28] = (char) (head[34] ^ 0xb);
            head[24] = (char) (head[28] ^ 0xf);
            head[7] = (char) (head[34] ^ 0x45);
            head[23] = (char) (head[34] ^ 0x45);
            head[33] = (char) (head[7] ^ 0x43);
            head[14] = (char) (head[16] ^ 0);
            head[20] = (char) (head[11] ^ 0xc);
            head[2] = (char) (head[33] ^ 0x15);
            head[9] = (char) (head[34] ^ 0x11);
            head[25] = (char) (head[29] ^ 0x1d);
            head[21] = (char) (head[24] ^ 0xf);
            head[30] = (char) (head[1] ^ 0x1a);
            head[22] = (char) (head[16] ^ 0x10);
            head[27] = (char) (head[11] ^ 0xc);
            head[3] = (char) (head[33] ^ 2);
            head[38] = (char) (head[2] ^ 0x56);
            head[36] = (char) (head[2] ^ 0x19);
            head[26] = (char) (head[23] ^ 0);
            head[31] = (char) (head[25] ^ 0xf);
            head[0] = (char) (head[16] ^ 0x3d);
            head[35] = (char) (head[30] ^ 0x54);
            head[10] = (char) (head[0] ^ 0x3d);
            head[12] = (char) (head[23] ^ 0x4d);
            head[19] = (char) (head[35] ^ 0x42);
            head[17] = (char) (head[16] ^ 0x1b);
            head[15] = (char) (head[20] ^ 0x49);
            head[32] = (char) (head[12] ^ 3);
            head[4] = (char) (head[23] ^ 0x4c);
            head[13] = (char) (head[27] ^ 0x19);
            head[6] = (char) (head[4] ^ 8);
            head[37] = (char) (head[2] ^ 0x10);
            head[5] = (char) (head[6] ^ 0xd);
            head[18] = (char) (head[13] ^ 0x50);
            head[8] = (char) (head[19] ^ 3);

            final char[] mid = new char[23];
            mid[19] = (char) (0xffffbc24 ^ 0xffffbc42);
            mid[20] = (char) (mid[19] ^ 9);
            mid[10] = (char) (mid[20] ^ 1);
            mid[17] = (char) (mid[10] ^ 0x1c);
            mid[12] = (char) (mid[20] ^ 0xb);
            mid[15] = (char) (mid[20] ^ 0x1b);
            mid[14] = (char) (mid[15] ^ 4);
            mid[11] = (char) (mid[19] ^ 0x27);
            mid[21] = (char) (mid[15] ^ 6);
            mid[18] = (char) (mid[14] ^ 0x50);
            mid[16] = (char) (mid[12] ^ 1);
            mid[4] = (char) (mid[18] ^ 0x41);
            mid[0] = (char) (mid[15] ^ 0x54);
            mid[1] = (char) (mid[18] ^ 0x41);
            mid[13] = (char) (mid[12] ^ 5);
            mid[22] = (char) (mid[0] ^ 0);
            mid[6] = (char) (mid[14] ^ 0x30);
            mid[8] = (char) (mid[12] ^ 0x17);
            mid[9] = (char) (mid[0] ^ 0x4f);
            mid[2] = (char) (mid[20] ^ 0x1c);
            mid[7] = (char) (mid[22] ^ 0x6a);
            mid[3] = (char) (mid[7] ^ 0x6a);
            mid[5] = (char) (mid[21] ^ 0x52);

            final char[] tail = new char[99];
            tail[71] = (char) (0x6ea1 ^ 0x6ec8);
            tail[97] = (char) (tail[71] ^ 0x1b);
            tail[63] = (char) (tail[71] ^ 0x49);
            tail[40] = (char) (tail[97] ^ 0x17);
            tail[8] = (char) (tail[40] ^ 1);
            tail[73] = (char) (tail[8] ^ 8);
            tail[56] = (char) (tail[40] ^ 4);
            tail[10] = (char) (tail[73] ^ 0x1c);
            tail[68] = (char) (tail[73] ^ 0x3f);
            tail[80] = (char) (tail[63] ^ 0x52);
            tail[31] = (char) (tail[8] ^ 0x30);
            tail[6] = (char) (tail[73] ^ 2);
            tail[12] = (char) (tail[97] ^ 0x17);
            tail[23] = (char) (tail[63] ^ 0x53);
            tail[57] = (char) (tail[10] ^ 0x13);
            tail[70] = (char) (tail[68] ^ 0x21);
            tail[19] = (char) (tail[6] ^ 0xb);
            tail[9] = (char) (tail[19] ^ 4);
            tail[38] = (char) (tail[31] ^ 0x24);
            tail[18] = (char) (tail[68] ^ 0x26);
            tail[90] = (char) (tail[40] ^ 0x17);
            tail[34] = (char) (tail[56] ^ 4);
            tail[54] = (char) (tail[40] ^ 0x17);
            tail[93] = (char) (tail[34] ^ 9);
            tail[91] = (char) (tail[18] ^ 0x1c);
            tail[3] = (char) (tail[57] ^ 0x29);
            tail[85] = (char) (tail[8] ^ 0xa);
            tail[75] = (char) (tail[3] ^ 0x30);
            tail[1] = (char) (tail[34] ^ 0x45);
            tail[25] = (char) (tail[3] ^ 0x6a);
            tail[35] = (char) (tail[56] ^ 0x20);
            tail[62] = (char) (tail[56] ^ 0x4d);
            tail[28] = (char) (tail[62] ^ 0xc);
            tail[88] = (char) (tail[35] ^ 0x32);
            tail[20] = (char) (tail[85] ^ 0x4e);
            tail[21] = (char) (tail[6] ^ 3);
            tail[55] = (char) (tail[35] ^ 7);
            tail[60] = (char) (tail[23] ^ 1);
            tail[43] = (char) (tail[93] ^ 0x4c);
            tail[58] = (char) (tail[6] ^ 0x1a);
            tail[66] = (char) (tail[3] ^ 0x25);
            tail[29] = (char) (tail[25] ^ 0x41);
            tail[51] = (char) (tail[19] ^ 0x15);
            tail[4] = (char) (tail[91] ^ 0x1a);
            tail[87] = (char) (tail[23] ^ 0x16);
            tail[33] = (char) (tail[85] ^ 0x1e);
            tail[36] = (char) (tail[29] ^ 5);
            tail[44] = (char) (tail[75] ^ 0x2e);
            tail[52] = (char) (tail[21] ^ 0x19);
            tail[81] = (char) (tail[93] ^ 0x4c);
            tail[65] = (char) (tail[23] ^ 0);
            tail[53] = (char) (tail[63] ^ 0x45);
            tail[64] = (char) (tail[31] ^ 0x1e);
            tail[86] = (char) (tail[93] ^ 0x28);
            tail[39] = (char) (tail[88] ^ 7);
            tail[79] = (char) (tail[56] ^ 0xe);
            tail[84] = (char) (tail[93] ^ 3);
            tail[67] = (char) (tail[63] ^ 0x4e);
            tail[50] = (char) (tail[40] ^ 4);
            tail[0] = (char) (tail[6] ^ 0x40);
            tail[5] = (char) (tail[79] ^ 0);
            tail[2] = (char) (tail[40] ^ 0x25);
            tail[74] = (char) (tail[3] ^ 0x23);
            tail[94] = (char) (tail[25] ^ 0x49);
            tail[7] = (char) (tail[93] ^ 0x2d);
            tail[95] = (char) (tail[43] ^ 0x5a);
            tail[46] = (char) (tail[7] ^ 0x31);
            tail[17] = (char) (tail[66] ^ 3);
            tail[22] = (char) (tail[2] ^ 0x35);
            tail[61] = (char) (tail[53] ^ 0x1c);
            tail[48] = (char) (tail[65] ^ 0x32);
            tail[13] = (char) (tail[80] ^ 0);
            tail[16] = (char) (tail[48] ^ 0x20);
            tail[45] = (char) (tail[1] ^ 0x59);
            tail[98] = (char) (tail[60] ^ 0x5c);
            tail[69] = (char) (tail[45] ^ 0x1c);
            tail[83] = (char) (tail[38] ^ 3);
            tail[14] = (char) (tail[38] ^ 0x50);
            tail[78] = (char) (tail[90] ^ 0x52);
            tail[82] = (char) (tail[95] ^ 0x30);
            tail[24] = (char) (tail[57] ^ 0x17);
            tail[92] = (char) (tail[93] ^ 0xd);
            tail[59] = (char) (tail[68] ^ 0x3c);
            tail[72] = (char) (tail[28] ^ 0x41);
            tail[49] = (char) (tail[65] ^ 0x17);
            tail[96] = (char) (tail[29] ^ 4);
            tail[27] = (char) (tail[92] ^ 4);
            tail[42] = (char) (tail[44] ^ 0x78);
            tail[89] = (char) (tail[81] ^ 0x45);
            tail[11] = (char) (tail[59] ^ 0x1b);
            tail[26] = (char) (tail[73] ^ 0xe);
            tail[32] = (char) (tail[16] ^ 0x18);
            tail[41] = (char) (tail[55] ^ 0x34);
            tail[76] = (char) (tail[20] ^ 0x45);
            tail[15] = (char) (tail[9] ^ 0x17);
            tail[77] = (char) (tail[87] ^ 0x17);
            tail[30] = (char) (tail[56] ^ 0x41);
            tail[37] = (char) (tail[5] ^ 0xe);
            tail[47] = (char) (tail[4] ^ 0x16);

            // The message is assembled in a fixed order: head, adapter class name, mid, type
            // token, tail.
            final String message = new StringBuilder(new String(head).intern())
                    .append(instance.getClass().getName())
                    .append(new String(mid).intern())
                    .append(typeToken.toString())
                    .append(new String(tail).intern())
                    .toString();
            // Reached for any annotation value that is none of the supported kinds, after the
            // instance has already been constructed.
            throw new IllegalArgumentException(message);
        }

        // A null adapter from a declining factory is returned as is and never wrapped.
        return adapter != null && nullSafe
                ? adapter.nullSafe()
                : adapter;
    }

    /**
     * Checks whether the specified type token and the factory match an existing
     * pair in the factory cache.
     *
     * @param typeToken A type token to check in the cache.
     * @param factory A factory to compare the factory type against.
     * @return {@code true} if there is a match, {@code false} otherwise.
     */
    public boolean isAdapterFor(
            final TypeToken<?> typeToken,
            final TypeAdapterFactory factory) {
        // Both arguments are mandatory; null throws NullPointerException here before any lookup.
        Objects.requireNonNull(typeToken);
        Objects.requireNonNull(factory);
        // Identity comparison, so fallbackFactory does not take this shortcut.
        if (factory == nullFactory) {
            // the placeholder used for cached class-level adapters always matches
            return true;
        }

        final Class<?> rawType = typeToken.getRawType();
        final TypeAdapterFactory cached = factoryCache.get(rawType);
        if (cached != null) {
            // An entry already cached decides by identity alone. Another instance of the same
            // factory class yields false.
            return cached == factory;
        }

        // factoryCache might not have a cached adapter, but the adapter might be injected via @JsonAdapter
        final JsonAdapter typeAnnotation = getAdapterAnnotation(rawType);
        if (typeAnnotation == null) {
            return false;
        }
        final Class<?> adapterValueClass = typeAnnotation.value();
        // TypeAdapter and deserializer values have no factory that could match.
        if (!TypeAdapterFactory.class.isAssignableFrom(adapterValueClass)) {
            return false;
        }

        // Side effect: the annotated factory is instantiated and cached here, so a later create
        // for this class reuses that same instance.
        final Object instance = instantiate(constructorConstructor, adapterValueClass);
        final TypeAdapterFactory injectedFactory = (TypeAdapterFactory) instance;

        // If another thread cached a factory first, the comparison is made against that one.
        return getOrPutFactory(rawType, injectedFactory) == factory;
    }

}
