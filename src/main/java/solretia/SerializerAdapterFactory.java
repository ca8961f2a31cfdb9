/*
 * Creates a Gson TreeTypeAdapter around a given serializer, deserializer or both, for requested
 * types that match. For other types it returns null, so Gson tries other factories.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class SerializerAdapterFactory implements ResourceLoader2 {
   private final JsonSerializer<?> serializer;
   private final JsonDeserializer<?> deserializer;
   private final TypeToken<?> exactType;
   private final boolean matchSubtypes;
   private final Class<?> hierarchyType;

   /**
    * The adapter object must implement JsonSerializer, JsonDeserializer or both; the side it lacks
    * stays null. When exactType is non-null it decides matching, and hierarchyType is ignored.
    */
   SerializerAdapterFactory(Object typeAdapterObjectRaw, TypeToken<?> exactTypeRaw, boolean matchSubtypesRaw, Class<?> hierarchyTypeRaw) {
      this.serializer = typeAdapterObjectRaw instanceof JsonSerializer ? (JsonSerializer)typeAdapterObjectRaw : null;
      this.deserializer = typeAdapterObjectRaw instanceof JsonDeserializer ? (JsonDeserializer)typeAdapterObjectRaw : null;
      Assertions.check(this.serializer != null || this.deserializer != null);
      this.exactType = exactTypeRaw;
      this.matchSubtypes = matchSubtypesRaw;
      this.hierarchyType = hierarchyTypeRaw;
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // With exactType, a type matches if equal, or, when matchSubtypes is set, if exactType is
      // the requested raw class, so raw List matches List<String>; otherwise any subclass of
      // hierarchyType matches.
      boolean matches = this.exactType != null ? this.exactType.equals(type) || this.matchSubtypes && this.exactType.getType() == type.getRawType() : this.hierarchyType.isAssignableFrom(type.getRawType());
      // Passing this factory lets the tree adapter find the next delegate adapter after this one.
      return matches ? new TreeTypeAdapter<>((JsonSerializer<T>) this.serializer, (JsonDeserializer<T>) this.deserializer, gson, type, this) : null;
   }
}
