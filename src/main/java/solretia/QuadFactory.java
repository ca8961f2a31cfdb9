/*
 * Builds a cGE from a Closer2 and four typed inputs, and may throw any Exception.
 */
package solretia;


public interface QuadFactory<V1, V2, V3, V4, U>
    {

  cGE<U> apply(Closer2 closer, @ParametricNullness V1 left, @ParametricNullness V2 right,
                          @ParametricNullness V3 third, @ParametricNullness V4 fourth)
      throws Exception;
}
