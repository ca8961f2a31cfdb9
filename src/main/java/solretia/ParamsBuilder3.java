/*
 * Mutable parameter holder with public fields and chained setters. Values are gathered field by
 * field, duplicated with copy, and turned into a BdsIonoParams by toSettings. There are 27 fields,
 * 9 int and 18 double. Both copy and toSettings transfer each of the 27 fields exactly once, in an
 * order that differs from the declaration order. No setter validates or converts its value.
 */
package solretia;

public final class ParamsBuilder3 {

    /**
     * Fields are public, so callers may set them directly and skip the setters; any field never
     * set stays 0 or 0.0.
     */
    public int mode;
    public double opacity;
    public double brightness;
    public double contrast;
    public double saturation;
    public int flags;
    public double offsetY;
    public double alpha;
    public int style;
    public double padding;
    public double rotation;
    public double scaleY;
    public int colorIndex;
    public double offsetX;
    public double tint;
    public double strokeWidth;
    public double scaleX;
    public double skewX;
    public int quality;
    public int layerOrder;
    public int gravity;
    public double skewY;
    public double margin;
    public int density;
    public double spread;
    public double shadowRadius;
    public double blurRadius;

    /**
     * Returns a fresh instance with every field zero; copy builds its result from here.
     */
    public static ParamsBuilder3 create() {
        return new ParamsBuilder3();
    }

    /**
     * Produces an independent builder: all fields are primitives, so later setters on either
     * builder do not affect the other. A field added to the class must also be added to this
     * chain, or copies will leave it at zero.
     */
    public ParamsBuilder3 copy() {
        return create().setDensity(density).setMode(mode).setColorIndex(colorIndex).setBrightness(brightness)
                .setShadowRadius(shadowRadius).setSaturation(saturation).setStrokeWidth(strokeWidth)
                .setOffsetX(offsetX).setSpread(spread).setAlpha(alpha).setPadding(padding).setSkewX(skewX)
                .setMargin(margin).setScaleY(scaleY).setScaleX(scaleX).setContrast(contrast)
                .setBlurRadius(blurRadius).setOpacity(opacity).setOffsetY(offsetY).setTint(tint)
                .setSkewY(skewY).setRotation(rotation).setGravity(gravity).setLayerOrder(layerOrder)
                .setQuality(quality).setFlags(flags).setStyle(style);
    }

    /**
     * Like every setter here, stores the value unchanged and returns this; for example,
     * create().setSpread(1.5).setMode(2) yields spread 1.5, mode 2 and the other 25 fields zero.
     */
    public ParamsBuilder3 setSpread(double spread) {
        this.spread = spread;
        return this;
    }

    public ParamsBuilder3 setLayerOrder(int layerOrder) {
        this.layerOrder = layerOrder;
        return this;
    }

    public ParamsBuilder3 setSaturation(double saturation) {
        this.saturation = saturation;
        return this;
    }

    public ParamsBuilder3 setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public ParamsBuilder3 setScaleX(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public ParamsBuilder3 setStyle(int style) {
        this.style = style;
        return this;
    }

    public ParamsBuilder3 setShadowRadius(double shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    /**
     * Mode is an int, so no rounding takes place between this setter and toSettings.
     */
    public ParamsBuilder3 setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Alpha, opacity and tint are separate double fields; setting one leaves the others unchanged.
     */
    public ParamsBuilder3 setAlpha(double alpha) {
        this.alpha = alpha;
        return this;
    }

    public ParamsBuilder3 setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        return this;
    }

    public ParamsBuilder3 setOpacity(double opacity) {
        this.opacity = opacity;
        return this;
    }

    public ParamsBuilder3 setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ParamsBuilder3 setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    public ParamsBuilder3 setDensity(int density) {
        this.density = density;
        return this;
    }

    public ParamsBuilder3 setOffsetY(double offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public ParamsBuilder3 setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ParamsBuilder3 setContrast(double contrast) {
        this.contrast = contrast;
        return this;
    }

    public ParamsBuilder3 setBlurRadius(double blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    public ParamsBuilder3 setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public ParamsBuilder3 setSkewY(double skewY) {
        this.skewY = skewY;
        return this;
    }

    public ParamsBuilder3 setSkewX(double skewX) {
        this.skewX = skewX;
        return this;
    }

    public ParamsBuilder3 setTint(double tint) {
        this.tint = tint;
        return this;
    }

    public ParamsBuilder3 setMargin(double margin) {
        this.margin = margin;
        return this;
    }

    public ParamsBuilder3 setStrokeWidth(double strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ParamsBuilder3 setPadding(double padding) {
        this.padding = padding;
        return this;
    }

    public ParamsBuilder3 setBrightness(double brightness) {
        this.brightness = brightness;
        return this;
    }

    public ParamsBuilder3 setOffsetX(double offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    /**
     * Builds a new BdsIonoParams on each call by passing every field's current value to a static
     * setter, so changing this builder later does not alter a result already returned. A field
     * added to the class must also be transferred here.
     */
    public BdsIonoParams toSettings() {
        BdsIonoParams params = new BdsIonoParams();
        BdsIonoParams.setTint(params, this.tint);
        BdsIonoParams.setOffsetY(params, this.offsetY);
        BdsIonoParams.setSaturation(params, this.saturation);
        BdsIonoParams.setPadding(params, this.padding);
        BdsIonoParams.setScaleX(params, this.scaleX);
        BdsIonoParams.setMargin(params, this.margin);
        BdsIonoParams.setBlurRadius(params, this.blurRadius);
        BdsIonoParams.setSkewX(params, this.skewX);
        BdsIonoParams.setAlpha(params, this.alpha);
        BdsIonoParams.setOpacity(params, this.opacity);
        BdsIonoParams.setGravity(params, this.gravity);
        BdsIonoParams.setStrokeWidth(params, this.strokeWidth);
        BdsIonoParams.setOffsetX(params, this.offsetX);
        BdsIonoParams.setContrast(params, this.contrast);
        BdsIonoParams.setShadowRadius(params, this.shadowRadius);
        BdsIonoParams.setBrightness(params, this.brightness);
        BdsIonoParams.setLayerOrder(params, this.layerOrder);
        BdsIonoParams.setSpread(params, this.spread);
        BdsIonoParams.setScaleY(params, this.scaleY);
        BdsIonoParams.setDensity(params, this.density);
        BdsIonoParams.setMode(params, this.mode);
        BdsIonoParams.setSkewY(params, this.skewY);
        BdsIonoParams.setQuality(params, this.quality);
        BdsIonoParams.setRotation(params, this.rotation);
        BdsIonoParams.setColorIndex(params, this.colorIndex);
        BdsIonoParams.setFlags(params, this.flags);
        BdsIonoParams.setStyle(params, this.style);
        return params;
    }
}
