package solretia;

public final class SerializerAdapterFactory implements ResourceLoader2 {
   private final JsonSerializer2<?> serializer;
   private final JsonDeserializer2<?> deserializer;
   private final dFl<?> exactType;
   private final boolean matchSubtypes;
   private final Class<?> hierarchyType;

   SerializerAdapterFactory(Object typeAdapterObjectRaw, dFl<?> exactTypeRaw, boolean matchSubtypesRaw, Class<?> hierarchyTypeRaw) {
      // The object may implement both interfaces. Whichever it does not implement stays null.
      this.serializer = typeAdapterObjectRaw instanceof JsonSerializer2 ? (JsonSerializer2)typeAdapterObjectRaw : null;
      this.deserializer = typeAdapterObjectRaw instanceof JsonDeserializer2 ? (JsonDeserializer2)typeAdapterObjectRaw : null;
      // At least one of serializer and deserializer must be present.
      Assertions.check(this.serializer != null || this.deserializer != null);
      this.exactType = exactTypeRaw;
      this.matchSubtypes = matchSubtypesRaw;
      this.hierarchyType = hierarchyTypeRaw;
   }

   @Override
   public <T> TypeAdapter2<T> create(Gson2 gson, dFl<T> type) {
      // hierarchyType must be non-null whenever exactType is null.
      boolean matches = this.exactType != null ? this.exactType.equals(type) || this.matchSubtypes && this.exactType.a() == type.c() : this.hierarchyType.isAssignableFrom(type.c());
      // Returns null whenever type does not match.
      return matches ? new bKI<>(this.serializer, this.deserializer, gson, type, this) : null;
   }
}
