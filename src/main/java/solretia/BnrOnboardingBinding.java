package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of an onboarding page's content (layout onboarding_page): the icon, title and
 * description inside an OnboardingView, which binds itself once the layout is inflated.
 */
public final class BnrOnboardingBinding implements ViewBinding {

    private final View rootView;

    public final ImageView icon;

    public final TextView title;

    public final TextView description;

    private BnrOnboardingBinding(View rootView, ImageView icon, TextView title, TextView description) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static BnrOnboardingBinding bind(View rootView) {
        int id = bank.telvoro.mobilepay.R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = bank.telvoro.mobilepay.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = bank.telvoro.mobilepay.R.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    return new BnrOnboardingBinding(rootView, icon, title, description);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
