/*
 * Adapts a three-input Combiner to the Extractor interface by feeding it the finished values of
 * the spec's three sources.
 */
package solretia;


public class FieldExtractor implements Extractor {
 
   final TripleFutureCombiner spec;
   final Combiner delegate;
   
   FieldExtractor(TripleFutureCombiner spec, Combiner delegate) {
     this.spec = spec;
     this.delegate = delegate;
   }

   /**
    * Looks up source1, source2 and source3 in the scope in that order and passes them, with the
    * Closer2, to the delegate; any exception from the delegate propagates.
    */
   @ParametricNullness
   @Override
   public Object extract(Closer2 loggingDeferrer,
       ExecutionScope inputs) throws Exception {
     return delegate.combine(
         loggingDeferrer,
         inputs.getDone(spec.source1),
         inputs.getDone(spec.source2),
         inputs.getDone(spec.source3));
   }

   /**
    * Describes itself by the delegate's text.
    */
   @Override
   public String toString() {
     return delegate.toString();
   }
 }
