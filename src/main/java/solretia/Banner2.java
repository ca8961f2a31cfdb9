package solretia;

import android.widget.ImageView;

/**
 * A single banner.
 */
public interface Banner2 {

    /**
     * Returns the banner URL.
     *
     * @return The banner URL.
     */
    String getUrl();

    /**
     * Returns the banner title text.
     *
     * @return The banner title text.
     */
    String getTitle();

    /**
     * Returns the banner disclaimer text.
     *
     * @return The banner disclaimer text.
     */
    String getDisclaimer();

    /**
     * Applies the banner background.
     *
     * @param imageView The associated banner image view.
     */
    void applyBackgroundImage(final ImageView imageView);

    /**
     * Banners are clickable unless an implementation overrides this.
     */
    default boolean clickable() {
        return true;
    }
}
