/*
 * Exposes JSON tree conversion for a TreeTypeAdapter by forwarding every call to that adapter's
 * converter. The converter is read from the adapter on each call, not captured when this delegate
 * is built.
 */
package solretia;

import java.lang.reflect.Type;

public final class JsonCodecDelegate implements JsonTreeConverter, JsonTreeDeserializer {

    final TreeTypeAdapter delegate;

    JsonCodecDelegate(TreeTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public JsonNode toTree(Object src) {
        return delegate.converter.toJsonTree(src);
    }

    @Override
    public JsonNode toTree(Object src, Type typeOfSrc) {
        return delegate.converter.toJsonTree(src, typeOfSrc);
    }

    @Override
    public <R> R fromJsonTree(JsonNode json, Type type) throws JsonReadException {
        // The caller's context infers R; nothing here checks that the result matches type.
        return delegate.converter.fromJsonTree(json, type);
    }

}
