/*
 * Declares a single-method callback that receives one result of type T.
 */
package solretia;

public interface Callback9<T>
{
    void accept(T result);
}
