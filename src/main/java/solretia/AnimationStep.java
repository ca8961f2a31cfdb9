package solretia;

/**
 * The two phases of the contactless pulse animation (NfcAnimView): the starting pulse, played
 * once, and the loop that follows it.
 */
public enum AnimationStep {
    START,
    LOOP
}
