/*
 * Turns a Flow2 of one element type into a Publisher of another.
 */
package solretia;

public interface StreamOperator<Upstream, Downstream>
{
    Publisher<Downstream> apply(Flow2<Upstream> source);
}
