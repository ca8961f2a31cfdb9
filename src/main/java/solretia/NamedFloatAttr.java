/*
 * Computes the name's Hashes.hash once at construction. applyTo sends the evaluated value to the
 * painter under that hash, and applyAngle adds the direction of (dx, dy), in degrees, to the
 * evaluated angle.
 */
package solretia;

public class NamedFloatAttr extends Transform2 {
	String name;

	int nameHash;

	public NamedFloatAttr(String n) {
		name = n;
		nameHash = Hashes.hash(n);
	}

	@Override
	public void applyTo(Painter2 painter, float value) {
		painter.setAttribute(nameHash, evaluate(value));
	}

	public void applyAngle(Painter2 painter, float angle, double dx, double dy) {
		// atan2 takes dy first, so dx 0 and dy 1 give π/2, which adds 90 degrees.
		painter.setRotation(evaluate(angle) + (float) Math.toDegrees(Math.atan2(dy, dx)));
	}
}
