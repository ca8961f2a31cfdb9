/*
 * A callback that receives key parameters, key pairs and a completion signal.
 */
package solretia;

public interface KeyResultSink {
    void acceptKeyParams(KeyParams keyParams);
    void acceptKeyPair(ListHandle keyPair);
    void complete();
}
