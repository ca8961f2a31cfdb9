/*
 * Adapts a SimpleLottieValueCallback into a LottieValueCallback. getValue hands each
 * LottieFrameInfo to the bridge and returns whatever the bridge returns, and the constructor
 * stores both arguments as given.
 */
package solretia;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public class LottieBinding extends LottieValueCallback {
    final LottieAnimationView animationView;

    final SimpleLottieValueCallback bridge;

    public LottieBinding(LottieAnimationView animationView, SimpleLottieValueCallback bridge) {
        super();

        this.animationView = animationView;
        this.bridge = bridge;
    }

    @Override
    public Object getValue(LottieFrameInfo op) {
        return bridge.getValue(op);
    }
}
