package solretia;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken;

/**
 * Marker factory of AnnotatedAdapterFactory: handed to wrapped adapters as the factory to skip
 * past and compared by identity only; it is never asked to create an adapter.
 */
final class IdentityFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        throw new AssertionError();
    }
}
