package solretia;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static pass-throughs to Glide so callers need no direct Glide calls.
 */
public final class GlideHelper {
    private GlideHelper() {
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File getNamedPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Glide.get builds the singleton on its first call.
     */
    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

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

    /**
     * Tears down the singleton. The next get builds a new one.
     */
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * The cast succeeds only if Glide is set up to create AppRequestManager instances. Otherwise
     * it throws ClassCastException. The same holds for every with overload below.
     */
    public static AppRequestManager getRequestManager(Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    @Deprecated
    public static AppRequestManager getRequestManagerForActivity(Activity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    public static AppRequestManager getRequestManagerForHostActivity(HostActivity hostActivity) {
        return (AppRequestManager) Glide.with(hostActivity);
    }

    public static AppRequestManager getRequestManagerForScreenFragment(ScreenFragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    @Deprecated
    public static AppRequestManager getRequestManagerForFragment(Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    public static AppRequestManager with(View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
