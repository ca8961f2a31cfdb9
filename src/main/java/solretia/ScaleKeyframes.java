package solretia;

import java.util.List;

public class ScaleKeyframes extends KeyframeAnimation<ScaleValue, ScaleValue> {
    /**
     * The default is a scale of 1 on both axes, which leaves size unchanged.
     */
    ScaleKeyframes() {
        this(new ScaleValue(1.0f, 1.0f));
    }

    public ScaleKeyframes(ScaleValue scale) {
        super(scale);
    }

    public ScaleKeyframes(List<Keyframe<ScaleValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ScaleValue, ScaleValue> createAnimation() {
        return new ColorKeyframeInterpolator(super.keyframes);
    }
}
