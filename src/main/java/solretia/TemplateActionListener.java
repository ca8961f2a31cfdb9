package solretia;

/**
 * Outcome of a session activation as the session backend reports it: the outcomes of
 * {@link SessionListener2} plus dismissal of the attestation step. Being a SessionListener2
 * itself, it can be passed in again when the activation re-enters.
 */
public interface TemplateActionListener extends SessionListener2 {

    void onDismissed();
}
