package solretia;

import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
	private final ConstructorConstructor constructorConstructor;
	
	public CollectionTypeAdapterFactory(final ConstructorConstructor constructorConstructor) {
		this.constructorConstructor = constructorConstructor;
	}
	
	@Override
	public <T> TypeAdapter<T> create(final Gson gson, final TypeToken2<T> typeToken) {
		final Type type = typeToken.getType();
		final Class<? super T> clazz = typeToken.getRawType();
		if (!Collection.class.isAssignableFrom(clazz)) {
			return null;
		}
		final Type collectionElementType = GenericTypes2.getCollectionElementType(type, clazz);
		final TypeAdapter elementTypeAdapter = gson.getAdapter(TypeToken2.get(collectionElementType));
		final ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
		return (TypeAdapter<T>)new CollectionTypeAdapter(gson, collectionElementType, elementTypeAdapter, constructor);
	}
}
