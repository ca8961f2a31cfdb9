package app.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;
import java.util.Set;

// Name-to-value map of the SDK's JSON documents (the object kind beside JsonArray), written from its callers.
// dispatch/on/invokeSet route to one operation chosen by the sum of the two keys; the third argument is the
// callers' identity hash and selects nothing.
public final class DataMap {
    public static final Object NULL_MARKER = new Object() {
        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "null";
        }
    };

    private final LinkedHashMap<String, Object> values;

    public DataMap() {
        this.values = new LinkedHashMap<>();
    }

    public DataMap(Map<?, ?> copyFrom) {
        this();
        for (Map.Entry<?, ?> entry : copyFrom.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException();
            }
            this.values.put(key, wrapValue(entry.getValue()));
        }
    }

    public DataMap(String json) throws AppException {
        this(new JsonTokenizer(json));
    }

    DataMap(JsonTokenizer tokenizer) throws AppException {
        Object value = tokenizer.nextValue();
        if (!(value instanceof DataMap)) {
            throw ValueConverter.throwUnexpected(value, DataMap.class.getSimpleName());
        }
        this.values = ((DataMap) value).values;
    }

    public static Object on(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    public static Object invokeSet(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        try {
            DataMap self = (DataMap) args[0];
            switch (first + second) {
                case 0:
                    return self.getDouble((String) args[1]);
                case 1:
                    return self.optEnum((Class) args[1], (String) args[2]);
                case 2:
                    return self.optEnumArray((Class) args[1], (String) args[2]);
                case 3:
                    return self.optDataMap((String) args[1]);
                case 5:
                    return self.length();
                case 6:
                    return self.put((String) args[1], args[2]);
                case 7:
                    return self.keys();
                case 8:
                    return self.put((String) args[1], ((Number) args[2]).doubleValue());
                case 9:
                    return self.has((String) args[1]);
                case 10:
                    return self.getInt((String) args[1]);
                default:
                    throw new IllegalArgumentException(String.valueOf(first + second));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object wrapValue(Object o) {
        if (o == null) {
            return NULL_MARKER;
        }
        if (o instanceof JsonArray || o instanceof DataMap || o == NULL_MARKER) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                return new JsonArray((Collection<?>) o);
            }
            if (o.getClass().isArray()) {
                return new JsonArray(o);
            }
            if (o instanceof Map) {
                return new DataMap((Map<?, ?>) o);
            }
            if (o instanceof Boolean || o instanceof Byte || o instanceof Character || o instanceof Double
                    || o instanceof Float || o instanceof Integer || o instanceof Long || o instanceof Short
                    || o instanceof String) {
                return o;
            }
            if (o.getClass().getPackage() != null && o.getClass().getPackage().getName().startsWith("java.")) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final int length() {
        return this.values.size();
    }

    public final DataMap put(String name, Object value) throws AppException {
        if (value == null) {
            this.values.remove(name);
            return this;
        }
        if (value instanceof Number) {
            ValueConverter.checkFinite(((Number) value).doubleValue());
        }
        this.values.put(checkName(name), value);
        return this;
    }

    public final DataMap put(String name, double value) throws AppException {
        this.values.put(checkName(name), ValueConverter.checkFinite(value));
        return this;
    }

    public final DataMap put(String name, int value) throws AppException {
        this.values.put(checkName(name), value);
        return this;
    }

    public final DataMap put(String name, long value) throws AppException {
        this.values.put(checkName(name), value);
        return this;
    }

    public final DataMap put(String name, boolean value) throws AppException {
        this.values.put(checkName(name), value);
        return this;
    }

    public final DataMap putBoolean(String name, boolean value) throws AppException {
        return put(name, value);
    }

    public final DataMap putOpt(String name, Object value) throws AppException {
        if (name == null || value == null) {
            return this;
        }
        return put(name, value);
    }

    private static String checkName(String name) throws AppException {
        if (name == null) {
            throw new AppException(String.valueOf((Object) null));
        }
        return name;
    }

    public final Object remove(String name) {
        return this.values.remove(name);
    }

    public final boolean isNull(String name) {
        Object value = this.values.get(name);
        return value == null || value == NULL_MARKER;
    }

    public final boolean containsKey(String name) {
        return has(name);
    }

    public final boolean has(String name) {
        return this.values.containsKey(name);
    }

    public final Object get(String name) throws AppException {
        Object result = this.values.get(name);
        if (result == null) {
            throw new AppException(name);
        }
        return result;
    }

    public final Object opt(String name) {
        return this.values.get(name);
    }

    public final boolean getBoolean(String name) throws AppException {
        Object object = get(name);
        Boolean result = ValueConverter.toBoolean(object);
        if (result == null) {
            throw ValueConverter.throwMismatch(name, object, Boolean.class.getSimpleName());
        }
        return result;
    }

    public final boolean optBoolean(String name, boolean fallback) {
        Boolean result = ValueConverter.toBoolean(opt(name));
        return result != null ? result : fallback;
    }

    public final boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    public final double getDouble(String name) throws AppException {
        Object object = get(name);
        Double result = ValueConverter.toDouble(object);
        if (result == null) {
            throw ValueConverter.throwMismatch(name, object, Double.class.getSimpleName());
        }
        return result;
    }

    public final double optDouble(String name, double fallback) {
        Double result = ValueConverter.toDouble(opt(name));
        return result != null ? result : fallback;
    }

    public final Integer getInt(String name) throws AppException {
        Object object = get(name);
        Double result = ValueConverter.toDouble(object);
        if (result == null) {
            throw ValueConverter.throwMismatch(name, object, Integer.class.getSimpleName());
        }
        return object instanceof Number ? ((Number) object).intValue() : result.intValue();
    }

    public final int optInt(String name, int fallback) {
        Object object = opt(name);
        Double result = ValueConverter.toDouble(object);
        if (result == null) {
            return fallback;
        }
        return object instanceof Number ? ((Number) object).intValue() : result.intValue();
    }

    public final int optInt(String name) {
        return optInt(name, 0);
    }

    public final long getLong(String name) throws AppException {
        Object object = get(name);
        Long result = ValueConverter.toLong(object);
        if (result == null) {
            throw ValueConverter.throwMismatch(name, object, Long.class.getSimpleName());
        }
        return result;
    }

    public final long optLong(String name, long fallback) {
        Long result = ValueConverter.toLong(opt(name));
        return result != null ? result : fallback;
    }

    public final long optLong(String name) {
        return optLong(name, 0L);
    }

    public final String getString(String name) throws AppException {
        Object object = get(name);
        String result = ValueConverter.toStringValue(object);
        if (result == null) {
            throw ValueConverter.throwMismatch(name, object, String.class.getSimpleName());
        }
        return result;
    }

    public final String optString(String name, String fallback) {
        Object object = opt(name);
        String result = ValueConverter.toStringValue(object);
        return result != null ? result : fallback;
    }

    public final String optString(String name) {
        return optString(name, String.valueOf(new char[0]));
    }

    public final JsonArray getJsonArray(String name) throws AppException {
        Object object = get(name);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw ValueConverter.throwMismatch(name, object, JsonArray.class.getSimpleName());
    }

    public final JsonArray optJsonArray(String name) {
        Object object = opt(name);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    public final DataMap getDataMap(String name) throws AppException {
        Object object = get(name);
        if (object instanceof DataMap) {
            return (DataMap) object;
        }
        throw ValueConverter.throwMismatch(name, object, DataMap.class.getSimpleName());
    }

    public final DataMap optDataMap(String name) {
        Object object = opt(name);
        return object instanceof DataMap ? (DataMap) object : null;
    }

    // The enum constant named by the string under name, or null when absent or unknown.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Enum optEnum(Class type, String name) {
        String constant = optString(name, null);
        if (constant == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, constant);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // The enum constants named by the array under name, unknown names skipped; empty when absent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Enum[] optEnumArray(Class type, String name) throws AppException {
        JsonArray array = optJsonArray(name);
        ArrayList<Enum> result = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                try {
                    result.add(Enum.valueOf(type, String.valueOf(array.get(i))));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        return result.toArray((Enum[]) java.lang.reflect.Array.newInstance(type, result.size()));
    }

    public final Iterator<String> keys() {
        return this.values.keySet().iterator();
    }

    public final Set<String> keySet() {
        return this.values.keySet();
    }

    public final JsonArray names() {
        return this.values.isEmpty() ? null : new JsonArray(new ArrayList<>(this.values.keySet()));
    }

    final void writeTo(JsonStringWriter writer) throws AppException {
        writer.beginObject();
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            writer.key(entry.getKey());
            writer.value(entry.getValue());
        }
        writer.endObject();
    }

    @Override
    public final String toString() {
        try {
            JsonStringWriter writer = new JsonStringWriter();
            writeTo(writer);
            return writer.build();
        } catch (AppException e) {
            return null;
        }
    }

    public final DataMap putInt(String name, int value) throws AppException {
        return put(name, value);
    }

    public final DataMap putLong(String name, long value) throws AppException {
        return put(name, value);
    }

    public final DataMap putString(String name, String value) throws AppException {
        return put(name, (Object) value);
    }

    // The string under name; null when absent, JSON null or not convertible.
    public final String getStringOrNull(String name) {
        return isNull(name) ? null : ValueConverter.toStringValue(opt(name));
    }

    public final String getStringOr(String name, String fallback) {
        String result = getStringOrNull(name);
        return result != null ? result : fallback;
    }

    public final Integer getInteger(String name) throws AppException {
        return getInt(name);
    }

    public final Integer getIntegerOr(String name, Integer fallback) {
        if (isNull(name)) {
            return fallback;
        }
        Object object = opt(name);
        Double result = ValueConverter.toDouble(object);
        if (result == null) {
            return fallback;
        }
        return object instanceof Number ? ((Number) object).intValue() : result.intValue();
    }

    public final Boolean getBooleanOr(String name, Boolean fallback) {
        Boolean result = isNull(name) ? null : ValueConverter.toBoolean(opt(name));
        return result != null ? result : fallback;
    }

    public final JsonArray getArray(String name) throws AppException {
        return getJsonArray(name);
    }

    // The date under name: a Date, epoch milliseconds, or the Date.toString form put() leaves in the JSON text;
    // null when absent. An unreadable value gives null, or AppException when strict.
    public final Date getDateOrNull(String name, boolean strict) throws AppException {
        if (isNull(name)) {
            return null;
        }
        Object object = opt(name);
        if (object instanceof Date) {
            return (Date) object;
        }
        if (object instanceof Number) {
            return new Date(((Number) object).longValue());
        }
        try {
            return new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                    .parse(String.valueOf(object));
        } catch (java.text.ParseException e) {
            if (strict) {
                throw new AppException(name, e);
            }
            return null;
        }
    }

    public final DataMap getObject(String name) throws AppException {
        return getDataMap(name);
    }

    // The number under name as a BigDecimal; null when absent, JSON null or not a number.
    public final java.math.BigDecimal getBigDecimalOrNull(String name) {
        if (isNull(name)) {
            return null;
        }
        Object object = opt(name);
        if (object instanceof java.math.BigDecimal) {
            return (java.math.BigDecimal) object;
        }
        try {
            return new java.math.BigDecimal(String.valueOf(object));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final java.math.BigDecimal optDecimal(String name) {
        return getBigDecimalOrNull(name);
    }

    // The whole number under name; null when absent, JSON null or not a number.
    public final Integer optInteger(String name) {
        return getIntegerOr(name, null);
    }

    public final String toJsonString() {
        return toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
