/*
 * Builds Gson type adapters for any type whose raw class is a Collection, and declines all other
 * types. For a match, create resolves the element type and fetches that element's adapter from the
 * same Gson instance. It also gets an instance constructor from the shared ConstructorConstructor,
 * then passes all three to a CollectionTypeAdapter.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
	private final ConstructorConstructor constructorConstructor;
	
	public CollectionTypeAdapterFactory(final ConstructorConstructor constructorConstructor) {
		this.constructorConstructor = constructorConstructor;
	}
	
	@Override
	public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
		final Type type = typeToken.getType();
		final Class<? super T> clazz = typeToken.getRawType();
		// Returning null tells Gson this factory does not handle the type, so Gson moves on to its
		// other factories.
		if (!Collection.class.isAssignableFrom(clazz)) {
			return null;
		}
		final Type collectionElementType = GenericTypes.getCollectionElementType(type, clazz);
		// Raw types are used here, so this adapter and the cast on the return are unchecked.
		final TypeAdapter elementTypeAdapter = gson.getAdapter(TypeToken.get(collectionElementType));
		final ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
		return (TypeAdapter<T>)new CollectionTypeAdapter(gson, collectionElementType, elementTypeAdapter, constructor);
	}
}
