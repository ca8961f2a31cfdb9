/*
 * Runs its task by asking Android's Choreographer to call a FrameTickerCallback, which refers back
 * to this ticker, on the next display frame.
 */
package solretia;

import android.view.Choreographer;

public class FrameTicker extends BaseTask2 {

    private final Choreographer choreographer = Choreographer.getInstance();

    private final Choreographer.FrameCallback frameCallback = new FrameTickerCallback(this);

    public FrameTicker(FrameHandler handler) {
        super(handler);
    }

    @Override
    public void execute() {
        // A posted frame callback fires once, so each execute call schedules a single frame.
        choreographer.postFrameCallback(frameCallback);
    }
}
