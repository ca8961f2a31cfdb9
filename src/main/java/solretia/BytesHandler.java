/*
 * Callback that receives byte arrays, one method for input and one for output.
 */
package solretia;

public interface BytesHandler {

    void onInput(byte[] data);

    void onOutput(byte[] data);
}
