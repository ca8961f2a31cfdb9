/*
 * Wraps every value passed to apply, together with the fixed source Equalizer, in a new
 * EqualityHolder.
 */
package solretia;

public final class ConstantSupplierFactory implements Converter2 {
  final Equalizer source;

  ConstantSupplierFactory(Equalizer source) {
    this.source = source;
  }
  @Override public EqualityHolder apply(Object t) {


    return new EqualityHolder<>(source, t);
  }
}
