/*
 * Builds the wrapped MultimapBuilder2 on every createStream call and wraps the result as a list
 * multimap backed by list-supplied values.
 */
package solretia;

public class ProviderWrapper extends ObservableSource5 {
  final MultimapBuilder2 source;

  ProviderWrapper(MultimapBuilder2 source) {
    this.source = source;
  }

  @Override
  public ListMultimapView createStream() {
    return MultimapOps.newListMultimap(source.build(), ValueSuppliers.listSupplier());
  }
}
