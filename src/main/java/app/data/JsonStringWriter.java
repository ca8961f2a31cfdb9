package app.data;

import org.json.JSONException;
import org.json.JSONObject;

// Writes DataMap / JsonArray values as JSON text. dispatch with the keys' sum 2 writes args[1] into the writer
// args[0] (an array element).
final class JsonStringWriter {
    private final StringBuilder out = new StringBuilder();
    private boolean first = true;

    static Object dispatch(Object[] args, int first, int second, int hash) {
        try {
            ((JsonStringWriter) args[0]).value(args[1]);
            return args[0];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final void begin() {
        this.out.append('[');
        this.first = true;
    }

    final void end() {
        this.out.append(']');
        this.first = false;
    }

    final void beginObject() {
        this.out.append('{');
        this.first = true;
    }

    final void endObject() {
        this.out.append('}');
        this.first = false;
    }

    final void key(String name) {
        separate();
        this.out.append(JSONObject.quote(name)).append(':');
        this.first = true;
    }

    final void value(Object value) throws AppException {
        separate();
        this.first = false;
        if (value instanceof DataMap) {
            ((DataMap) value).writeTo(this);
        } else if (value instanceof JsonArray) {
            ((JsonArray) value).writeTo(this);
        } else if (value == null || value == DataMap.NULL_MARKER) {
            this.out.append(DataMap.NULL_MARKER);
        } else if (value instanceof Boolean) {
            this.out.append(value);
        } else if (value instanceof Number) {
            try {
                this.out.append(JSONObject.numberToString((Number) value));
            } catch (JSONException e) {
                throw new AppException(e.getMessage(), e);
            }
        } else {
            this.out.append(JSONObject.quote(value.toString()));
        }
        this.first = false;
    }

    private void separate() {
        if (!this.first) {
            this.out.append(',');
        }
        this.first = false;
    }

    final String build() {
        return this.out.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
