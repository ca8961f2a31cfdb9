package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.junit.Test;

public class ViewModelResolverTest {
    public static class ScreenModel extends CloseableTagHolder {
        boolean cleared;

        @Override
        public void onCleared() {
            cleared = true;
        }
    }

    @Test
    public void aScreenKeepsItsViewModelUntilItsStoreIsCleared() {
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;

        ScreenModel first = new ViewModelResolver(owner, ViewModelFactory.forScope(ViewModelScopes.FRAGMENT))
                .get(ScreenModel.class);
        // A re-created screen asks again with a new resolver over the same store.
        ScreenModel again = new ViewModelResolver(owner, ViewModelFactory.forScope(ViewModelScopes.FRAGMENT))
                .get(ScreenModel.class);

        assertSame(first, again);
        assertFalse(first.cleared);
        store.clear();
        assertTrue(first.cleared);
    }
}
