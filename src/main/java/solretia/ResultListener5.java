/*
 * Callback that receives a string result together with a ResultInfo.
 */
package solretia;

public interface ResultListener5 {

    void onResult(String ret, ResultInfo result);
}
