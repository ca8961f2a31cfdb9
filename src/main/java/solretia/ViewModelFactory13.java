/*
 * Factory that ignores modelClass and always returns a new DefaultViewModel.
 */
package solretia;

public final class ViewModelFactory13 implements ViewModelFactory {

  ViewModelFactory13() {
  }

  @Override
  public <T extends CloseableTagHolder> T create(Class<T> modelClass) {
    T object = (T) new DefaultViewModel();
    return object;
  }
}
