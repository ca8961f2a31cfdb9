/*
 * Immutable holder for eleven public rendering settings, each set once in the constructor. Its
 * hash mixes only name, description, scale, kind, count, ratio and colorIndex; offsetX, flags,
 * opacity and enabled do not affect it.
 */
package solretia;

public class RenderSettings {
    public final String name;
    public final String description;
    public final float scale;
    public final RenderKind kind;
    public final int count;
    public final float ratio;
    public final float offsetX;
    public final int colorIndex;
    public final int flags;
    public final float opacity;
    public final boolean enabled;

    public RenderSettings(String name, String description, float scale, RenderKind kind, int count, float ratio, float offsetX, int colorIndex, int flags, float opacity, boolean enabled) {
        this.name = name;
        this.description = description;
        this.scale = scale;
        this.kind = kind;
        this.count = count;
        this.ratio = ratio;
        this.offsetX = offsetX;
        this.colorIndex = colorIndex;
        this.flags = flags;
        this.opacity = opacity;
        this.enabled = enabled;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier 31; scale is added as a float, and the cast then truncates the
        // sum back to int.
        int result = ((int) ((this.name.hashCode() * 31 + this.description.hashCode()) * 31 + this.scale) * 31 + this.kind.ordinal()) * 31 + this.count;
        // The int bits are sign-extended to long, so for a negative ratio the high word is all
        // ones and the XOR inverts the low 32 bits, while non-negative bits pass through
        // unchanged.
        long ratioBits = Float.floatToRawIntBits(this.ratio);
        return (result * 31 + (int) (ratioBits ^ ratioBits >>> 32)) * 31 + this.colorIndex;
    }
}
