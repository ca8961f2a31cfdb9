/*
 * Static pass-throughs to Glide that add no logic of their own. They cover photo cache directory
 * lookup, access to the shared Glide instance, and setup calls: init, initWithBuilder,
 * enableHardwareBitmaps and tearDown. They also provide RequestManager lookup for a Context, a
 * View, an Activity and both fragment types. The private constructor keeps the class from being
 * instantiated.
 */
package solretia;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class GlideHelper {
    private GlideHelper() {
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Same as getPhotoCacheDir, but for the cache subdirectory named by cacheName.
     */
    public static File getNamedPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    /**
     * Marked deprecated; initWithBuilder is the builder-based way to set Glide up.
     */
    @Deprecated
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    public static void initWithBuilder(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * Glide's request manager for the context; the same holds for every with overload below.
     */
    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }

    @Deprecated
    public static RequestManager getRequestManagerForActivity(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager getRequestManagerForHostActivity(FragmentActivity hostActivity) {
        return Glide.with(hostActivity);
    }

    /**
     * Takes the AndroidX fragment, while the deprecated variant below takes the platform
     * android.app.Fragment.
     */
    public static RequestManager getRequestManagerForScreenFragment(androidx.fragment.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    @Deprecated
    public static RequestManager getRequestManagerForFragment(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
