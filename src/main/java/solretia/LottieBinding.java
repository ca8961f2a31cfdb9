package solretia;

import com.airbnb.lottie.LottieAnimationView;

public class LottieBinding extends ObservableField {
    final LottieAnimationView animationView;

    final Bridge bridge;

    public LottieBinding(LottieAnimationView animationView, Bridge bridge) {
        super();

        this.animationView = animationView;
        this.bridge = bridge;
    }

    /**
     * Uses only bridge; animationView takes no part in the returned value.
     */
    @Override
    public Object valueFrom(Input op) {
        return bridge.convert(op);
    }
}
