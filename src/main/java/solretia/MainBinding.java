package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the main screen layout (Layouts.activityMain) that MainActivity shows: the theme
 * overlay, the bottom navigation with its shadow, and the overlay container above the tabs.
 */
public abstract class MainBinding extends ViewDataBinding3 {
    public final View themeOverlay;
    public final View navigationShadow;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout overlayContainer;

    protected MainBinding(Object bindingComponent, View root, int localFieldCount, View themeOverlay,
            View navigationShadow, BottomNavigationView bottomNavigation, FrameLayout overlayContainer) {
        super(bindingComponent, root, localFieldCount);
        this.themeOverlay = themeOverlay;
        this.navigationShadow = navigationShadow;
        this.bottomNavigation = bottomNavigation;
        this.overlayContainer = overlayContainer;
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ComponentProvider.inflate(inflater, Layouts.activityMain, root, attachToRoot);
    }

    public static MainBinding bind(View view) {
        return new MainBindingImpl(ComponentProvider.getDefaultComponent(), view);
    }
}
