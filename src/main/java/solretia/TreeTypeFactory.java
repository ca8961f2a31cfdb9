/*
 * Gson factory that returns a TreeTypeAdapter built on a JsonSerializer, a JsonDeserializer or
 * both for matching types. For all other types it returns null, so Gson moves on to other
 * factories. The constructor keeps whichever of the two interfaces the given object implements.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class TreeTypeFactory implements TypeAdapterFactory {
   private final TypeToken<?> typeToken;
   private final boolean matchRawType;
   private final Class<?> rawType;
   private final JsonSerializer<?> serializer;
   private final JsonDeserializer<?> deserializer;

   TreeTypeFactory(Object objectTypeAdapter, TypeToken<?> type, boolean matchRawType, Class<?> rawType) {
      this.serializer = objectTypeAdapter instanceof JsonSerializer ? (JsonSerializer<?>)objectTypeAdapter : null;
      this.deserializer = objectTypeAdapter instanceof JsonDeserializer ? (JsonDeserializer<?>)objectTypeAdapter : null;
      // Throws IllegalArgumentException when the object implements neither interface.
      $Gson$Preconditions.checkArgument(this.serializer != null || this.deserializer != null);
      this.typeToken = type;
      this.matchRawType = matchRawType;
      this.rawType = rawType;
   }

   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Uses an exact token match, or a raw-class match when matchRawType is set, or, with no
      // token, any subtype of rawType. For example, a token for List.class with the flag set also
      // matches List<String>; without the flag it does not.
      boolean matches = this.typeToken != null ? this.typeToken.equals(type) || this.matchRawType && this.typeToken.getType() == type.getRawType() : this.rawType.isAssignableFrom(type.getRawType());
      return (TypeAdapter<T>)(matches ? new TreeTypeAdapter(this.serializer, this.deserializer, gson, type, this) : null);
   }
}
