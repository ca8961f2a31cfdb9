/*
 * Immutable result pairing a success flag with an optional LabeledCode detail; the one-argument
 * constructor leaves detail null.
 */
package solretia;

public final class Outcome {

    LabeledCode getDetail() {
        return detail;
    }

    boolean isSuccess() {
        return success;
    }

    private final boolean success;

    private final LabeledCode detail;

    Outcome(
    		final boolean success) {
        this(null, success);
    }
    
    Outcome(
    		final LabeledCode detail, 
    		final boolean success) {
        this.success = success;
        this.detail = detail;
    }


}
