/*
 * Returns a new FlaggedTagHolder(true) for any requested class, cast unchecked to T.
 */
package solretia;

public class TaskFactory implements ViewModelFactory {
    @Override
    public <T extends CloseableTagHolder> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new FlaggedTagHolder(true);
    }

    TaskFactory() {
    }
}
