/*
 * Keyframe animator for Gradient values that blends each keyframe's start and end into a single
 * result object created up front.
 */
package solretia;

import java.util.List;

public class FloatArrayAnimator extends KeyframeAnimator<Gradient> {
	private final Gradient result;

	public FloatArrayAnimator(List<AnimationKeyframe<Gradient>> keyframes) {
		super(keyframes);
		int length = 0;
		Gradient initialValue = keyframes.get(0).startValue;
		// The result size comes from the first keyframe's start value; a null start leaves
		// zero-length arrays.
		if (initialValue != null) {
			length = initialValue.getSize();
		}
		result = new Gradient(new float[length], new int[length]);
	}

	@Override
	Gradient getValue(AnimationKeyframe<Gradient> keyframe, float keyframeProgress) {
		// The same Gradient is changed and returned on every call, so a value kept from an earlier
		// call changes on the next one.
		result.blend(keyframe.startValue, keyframe.endValue, keyframeProgress);
		return result;
	}
}
