package solretia;

/**
 * Receives the messages of LocalMessageManager while registered as a global listener.
 */
public interface LocalMessageHandler {
    void handle(LocalMessage message);
}
