/*
 * A factory whose create builds a new list multimap from source.build() each time it is called.
 * Each value list comes from an ArrayListSupplier2 built with index.
 */
package solretia;

class SpanSource extends ObservableSource5 {
   final MultimapBuilder2 source;
   final int index;

   SpanSource(MultimapBuilder2 source, int index) {
      this.source = source;
      this.index = index;
   }

   @Override
   public ListMultimapView create() {
      return MultimapOps.newListMultimap(this.source.build(), new ArrayListSupplier2(this.index));
   }
}
