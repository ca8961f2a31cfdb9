/*
 * Single-method callback that receives a HandlerInput to act on.
 */
package solretia;

public interface Handler2 {
    void handle(HandlerInput input);
}
