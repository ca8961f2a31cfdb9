/*
 * Wraps output streams in an EncodingSink and input streams in a DecodingStream. Each gets a
 * StreamParams that carries a direction flag, true for output and false for input, and the
 * inherited value, for which the constructor passes 4 to the base. createScheduler returns a
 * DelayedScheduler bound to this codec with the argument 7.
 */
package solretia;

import java.io.InputStream;

public class StreamCodec3 extends AbstractValueHolder {
    private static final int CODEC_VERSION = 4;

    public StreamCodec3() {
        super(CODEC_VERSION);
    }

    @Override
    public FinishableOutputStream wrapOutput(FinishableOutputStream output, ArrayPool context) {
        // A new StreamParams is made per call, so each wrapped stream gets its own parameters.
        return new EncodingSink(output, new StreamParams(true, this.value));
    }

    @Override
    public InputStream wrapInput(InputStream input, ArrayPool context) {
        return new DecodingStream(input, new StreamParams(false, this.value));
    }

    @Override
    public Scheduler5 createScheduler() {
        return new DelayedScheduler(this, 7L);
    }
}
