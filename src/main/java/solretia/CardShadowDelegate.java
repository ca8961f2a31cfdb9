/*
 * Implements ShadowDelegate by drawing a host's card background with a RoundedDrawable and leaving
 * the shadow to the platform view elevation. initialize creates and installs that drawable, turns
 * on outline clipping, sets the elevation, then applies radius and padding. The other methods read
 * the drawable back through getCardBackground and treat its padding as the shadow size, which
 * feeds the minimum sizes and the host insets.
 */
package solretia;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardShadowDelegate implements ShadowDelegate {
    @Override
    public void initialize(DrawableHost host, Context context, ColorStateList themeAttr, float fw, float ff, float paddingRadius) {
        // getCardBackground later casts host.getDrawable() to RoundedDrawable, so a host that
        // returns any other drawable type makes every accessor throw ClassCastException.
        final RoundedDrawable bg = new RoundedDrawable(themeAttr, fw);
        host.setBackground(bg);
        View mHostView = host.getView();
        mHostView.setClipToOutline(true);
        mHostView.setElevation(ff);
        setRadiusAndPadding(host, paddingRadius);
    }

    @Override
    public void setRadius(DrawableHost host, float radius) {
        getCardBackground(host).setRadius(radius);
    }

    @Override
    public void setRadiusAndPadding(DrawableHost host, float radius) {
        // Passes the host's current enabled and visible flags along with the radius, then
        // recomputes the host insets from the new values.
        getCardBackground(host).setRadiusAndPadding(radius, host.isEnabled(), host.isVisible());
        updatePadding(host);
    }

    @Override
    public float getRadius(DrawableHost host) {
        return getCardBackground(host).getRadius();
    }

    @Override
    public float getMinWidth(DrawableHost host) {
        // Counts the drawable padding once per side, so the minimum is twice it; for example, a
        // padding of 6 gives 12.
        float difference = getShadowSize(host);
        return (2.0f * difference);
    }


    @Override
    public float getMinHeight(DrawableHost host) {
        float difference = getShadowSize(host);
        return (2.0f * difference);
    }

    @Override
    public float getShadowSize(DrawableHost host) {
        return getCardBackground(host).getPadding();
    }

    @Override
    public void setElevation2(DrawableHost host, float value) {
        host.getView().setElevation(value);
    }

    @Override
    public float getElevation2(DrawableHost host) {
        return host.getView().getElevation();
    }

    @Override
    public void updatePadding(DrawableHost host) {
        // A disabled host gets zero insets on all sides, whatever the radius.
        if (!host.isEnabled()) {
            host.setBounds(0, 0, 0, 0);
            return;
        }
        final float radius = getRadius(host);
        final float shadowSize = getShadowSize(host);
        // Rounded up with ceil, so 3.2 becomes 4; each value is applied to both opposite sides.
        int hPadding = (int) Math.ceil(ShadowMath.getHorizontalPadding(radius, shadowSize, host.isVisible()));
        int vPadding = (int) Math.ceil(ShadowMath.getVerticalPadding(radius, shadowSize, host.isVisible()));
        host.setBounds(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void refreshRadius(DrawableHost host) {
        // Reapplies the current radius so that padding is recomputed from the host's present
        // enabled and visible flags; resetRadius does exactly the same.
        setRadiusAndPadding(host, getRadius(host));
    }

    @Override
    public void resetRadius(DrawableHost host) {
        setRadiusAndPadding(host, getRadius(host));
    }

    @Override
    public void setBackgroundColor(DrawableHost host, ColorStateList color) {
        getCardBackground(host).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(DrawableHost host) {
        return getCardBackground(host).getColor();
    }

    private RoundedDrawable getCardBackground(DrawableHost host) {
        return (RoundedDrawable) host.getDrawable();
    }

    /**
     * The class holds no fields of its own, so there is nothing to release.
     */
    @Override
    public void release() {
    }

}
