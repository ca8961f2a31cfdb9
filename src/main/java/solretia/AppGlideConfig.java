package solretia;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: options, components and manifest parsing are Glide's defaults.
 */
public class AppGlideConfig extends AppGlideModule {
}
