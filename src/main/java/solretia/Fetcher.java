/*
 * Declares one method that returns a DataBlock2 or throws WrappedIOException3.
 */
package solretia;

public interface Fetcher {

    public DataBlock2 fetch() throws WrappedIOException3;
}
