/*
 * Callback that receives an androidx Loader together with the data of type D.
 */
package solretia;

public interface Callback4<D> {
   void   accept(androidx.loader.content.Loader<D> handle, D data);

}
