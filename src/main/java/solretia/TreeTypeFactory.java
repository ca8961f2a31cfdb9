package solretia;

public final class TreeTypeFactory implements ewS {
   private final TypeToken2<?> typeToken;
   private final boolean matchRawType;
   private final Class<?> rawType;
   private final Deserializer<?> serializer;
   private final gAq<?> deserializer;

   TreeTypeFactory(Object objectTypeAdapter, TypeToken2<?> type, boolean matchRawType, Class<?> rawType) {
      this.serializer = objectTypeAdapter instanceof Deserializer ? (Deserializer<?>)objectTypeAdapter : null;
      this.deserializer = objectTypeAdapter instanceof gAq ? (gAq<?>)objectTypeAdapter : null;
      // The adapter must fill at least one of the two roles. One object may fill both.
      Preconditions2.check(this.serializer != null || this.deserializer != null);
      this.typeToken = type;
      this.matchRawType = matchRawType;
      this.rawType = rawType;
   }

   @Override
   public <T> fDt<T> a(dBn gson, TypeToken2<T> type) {
      // With a type token, it matches an equal token or, if matchRawType is set, an equal raw
      // type. Without one, it matches any subtype of rawType, which must then be non-null.
      boolean matches = this.typeToken != null ? this.typeToken.equals(type) || this.matchRawType && this.typeToken.getType() == type.getRawType() : this.rawType.isAssignableFrom(type.getRawType());
      // null tells the caller this factory does not handle the type.
      return (fDt<T>)(matches ? new AdapterWrapper(this.serializer, this.deserializer, gson, type, this) : null);
   }
}
