/*
 * Drives a friction-decelerated animation by delegating each frame's physics to a FrictionModel.
 * The base class owns value, velocity and the min and max bounds. Each frame asks the model for
 * the next state, clamps it to the bounds, and reports when the animation should stop.
 */
package solretia;

public final class FrictionAnimation extends AnimationBase<FrictionAnimation> {
    private final FrictionModel model = new FrictionModel();

    public FrictionAnimation(AnimationConfig config) {
        super(config);
        // Copies the base class's start position into the model so both agree before the first
        // frame.
        model.setStartPosition(getStartPosition());
    }


    public <K> FrictionAnimation(K object, FloatPropertyCompat<K> property) {
        super(object, property);
        model.setStartPosition(getStartPosition());
    }

    /**
     * Sets the friction coefficient.
     *
     * @param friction the coefficient
     * @return this animation
     */
    public FrictionAnimation setFriction(float friction) {
        // Zero is rejected along with negatives.
        if (friction <= 0) {
            throw new IllegalArgumentException("Friction must be positive");
        }
        model.setFriction(friction);
        return this;
    }


    public float getFriction() {
        return model.getFriction();
    }

    @Override
    public FrictionAnimation setStartValue(float startValue) {
        super.setStartValue(startValue);
        return this;
    }

    @Override
    public FrictionAnimation setMinValue(float min) {
        super.setMinValue(min);
        return this;
    }

    @Override
    public FrictionAnimation setMaxValue(float max) {
        super.setMaxValue(max);
        return this;
    }


    @Override
    public boolean doAnimationFrame(long time) {
        // Advances from the current value and velocity by the given time and stores the resulting
        // state back into the base fields.
        PointF2 state = model.advance(value, velocity, time);
        value = state.positionY;
        velocity = state.positionX;
        // Clamp to the allowed range and stop once a bound is hit
        if (value < minValue) {
            value = minValue;
            return true;
        }
        if (value > maxValue) {
            value = maxValue;
            return true;
        }
        if (isAtRest(value, velocity)) {
            return true;
        }
        return false;
    }


    @Override
    public float computeVelocity(float currentValue, float currentVelocity) {
        return model.computeVelocity(currentValue, currentVelocity);
    }


    @Override
    public boolean isAtRest(float currentValue, float currentVelocity) {
        // Reaching or passing either bound counts as rest, so the model's own check matters only
        // inside the range.
        return (currentValue >= maxValue || currentValue <= minValue) || model.isAtRest(currentValue, currentVelocity);
    }

    @Override
    public void setStartPosition(float position) {
        model.setStartPosition(position);
    }

}
