package solretia;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A view whose button drawable can be tinted.
 */
public interface ButtonTintable {
    /**
     * Applies a tint to the button drawable.
     *
     * @param tint the tint to apply
     */
    void setSupportButtonTintList(ColorStateList tint);

    /**
     * @return the tint applied to the button drawable
     */
    ColorStateList getSupportButtonTintList();

    /**
     * Specifies the blending mode used to apply the button tint.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);

    /**
     * @return the blending mode used to apply the tint to the button drawable
     */
    PorterDuff.Mode getSupportButtonTintMode();
}
