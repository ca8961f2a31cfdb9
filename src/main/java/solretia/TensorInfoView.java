/*
 * Reports rank, quantization, dimension count and type through the StatsBase methods by forwarding
 * each call to the TensorSource given at construction, holding no state of its own.
 */
package solretia;

public class TensorInfoView extends StatsBase {
   final TensorSource source;

   TensorInfoView(TensorSource source) {
      this.source = source;
   }

   @Override
   public int getRank() {
      return this.source.getRank();
   }

   @Override
   public boolean isQuantized() {
      return this.source.isQuantized();
   }

   @Override
   public int getDimensionCount() {
      return this.source.getDimensionCount();
   }

   @Override
   public int getType() {
      return this.source.getType();
   }
}
