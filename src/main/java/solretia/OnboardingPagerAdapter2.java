/*
 * Pager adapter that builds one onboarding page for each AppFeature in the given list, in list
 * order. Each page is inflated from OnboardingPageBinding and given a title, description and image
 * chosen by a switch on the feature. The page is then added to the pager container and returned as
 * the page key, and destroyItem removes that same view. Some texts go through
 * TextResources.getStringWithTitle with the constructor's context; the others are set straight
 * from resource ids.
 */
package solretia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.features.AppFeature;

import java.util.List;

public class OnboardingPagerAdapter2 extends PagerAdapterBase {

    private final List<AppFeature> features;
    private final LayoutInflater inflater;
    private final Context context;

    /**
     * Looked up from ServiceLocator once per adapter, as a field initializer that runs before the
     * constructor body.
     */
    private final BankProfileConfigurationProvider bankProfileConfigurationProvider = ServiceLocator.get(BankProfileConfigurationProvider.class);

    public OnboardingPagerAdapter2(final Context context, final List<AppFeature> onBoardingFeaturesToShow) {
        this.context = context;
        // The list is stored as given, not copied, so getCount and instantiateItem see later
        // changes made through the caller's reference.
        features = onBoardingFeaturesToShow;
        char[] cs = new char[15];
        cs[13] = (char) (0x2716 ^ 0x2773);
        cs[9] = (char) (cs[13] ^ 3);
        cs[2] = (char) (cs[9] ^ 0x1f);
        cs[1] = (char) (cs[13] ^ 4);
        cs[10] = (char) (cs[2] ^ 0x15);
        cs[4] = (char) (cs[1] ^ 0x14);
        cs[6] = (char) (cs[2] ^ 0x26);
        cs[5] = (char) (cs[9] ^ 0x12);
        cs[11] = (char) (cs[9] ^ 7);
        cs[14] = (char) (cs[11] ^ 0x13);
        cs[8] = (char) (cs[4] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 0x1c);
        cs[12] = (char) (cs[11] ^ 0x15);
        cs[0] = (char) (cs[6] ^ 0x33);
        cs[3] = (char) (cs[7] ^ 6);
        // The service name comes from the character array above, and the returned object is cast
        // to LayoutInflater, which throws ClassCastException if the service has another type.
        inflater = (LayoutInflater) context.getSystemService(new String(cs).intern());
    }

    @Override
    public int getCount() {
        // One page per feature, so an empty list gives a pager with no pages.
        return features.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page's root view as its key, so an identity comparison is
        // enough to match a view to its page.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position indexes the feature list directly, so it must be below features.size().
        final AppFeature feature = features.get(position);
        // attachToParent is false because the root is added to the container explicitly below;
        // passing the container still lets inflation apply the parent's layout params.
        OnboardingPageBinding view = OnboardingPageBinding.inflate(
                LayoutInflater.from(container.getContext()), container, false);

        switch (feature) {
            case WELCOME_TO_NEW_VERSION:
                // The welcome page, and the descriptions of the card-details and show-PIN pages,
                // go through TextResources.getStringWithTitle with the adapter's context; every
                // other text is set straight from its string resource id.
                view.title.setText(TextResources.getStringWithTitle(context, StringIds.onboarding_welcome_title));
                view.description.setText(TextResources.getStringWithTitle(context, StringIds.onboarding_welcome_description));
                view.image.setImageResource(DrawableIds.onboarding_welcome);
                break;

            case SECURE_VIRTUAL_CARD:
                view.title.setText(StringIds.onboarding_secure_virtual_card_title);
                view.description.setText(StringIds.onboarding_secure_virtual_card_description);
                view.image.setImageResource(DrawableIds.onboarding_secure_virtual_card);
                break;

            case TRANSACTION_DETAIL_WITH_LOCATION:
                view.title.setText(StringIds.onboarding_transaction_location_title);
                view.description.setText(StringIds.onboarding_transaction_location_description);
                view.image.setImageResource(DrawableIds.onboarding_transaction_location);
                break;

            case SEND_MONEY:
                view.title.setText(StringIds.onboarding_send_money_title);
                view.description.setText(StringIds.onboarding_send_money_description);
                view.image.setImageResource(DrawableIds.onboarding_send_money);
                break;

            case SHOW_CARD_DETAILS:
                view.title.setText(StringIds.onboarding_card_details_title);
                view.description.setText(TextResources.getStringWithTitle(context, StringIds.onboarding_card_details_description));
                view.image.setImageResource(DrawableIds.onboarding_card_details);
                break;

            case TMC:
                view.title.setText(StringIds.onboarding_tmc_title);
                view.description.setText(StringIds.onboarding_tmc_description);
                view.image.setImageResource(DrawableIds.onboarding_tmc);
                break;

            case SHOW_PIN:
                view.title.setText(StringIds.onboarding_show_pin_title);
                view.description.setText(TextResources.getStringWithTitle(context, StringIds.onboarding_show_pin_description));
                view.image.setImageResource(DrawableIds.onboarding_show_pin);
                break;

            case CLICK_TO_PAY:
                view.title.setText(StringIds.onboarding_click_to_pay_title);
                view.description.setText(StringIds.onboarding_click_to_pay_description);
                view.image.setImageResource(DrawableIds.onboarding_click_to_pay);
                break;

            case LOYALTY:
                view.title.setText(StringIds.onboarding_loyalty_title);
                view.description.setText(StringIds.onboarding_loyalty_description);
                view.image.setImageResource(DrawableIds.onboarding_loyalty);
                break;

            case VOUCHR:
                view.title.setText(StringIds.onboarding_vouchr_title);
                view.description.setText(StringIds.onboarding_vouchr_description);
                view.image.setImageResource(DrawableIds.onboarding_vouchr);
                break;

            case CARD_REPLACEMENT:
                view.title.setText(StringIds.onboarding_card_replacement_title);
                view.description.setText(StringIds.onboarding_card_replacement_description);
                view.image.setImageResource(DrawableIds.onboarding_card_replacement);
                break;

            case ADDITIONAL_CARD:
                view.title.setText(StringIds.onboarding_additional_card_title);
                view.description.setText(StringIds.onboarding_additional_card_description);
                view.image.setImageResource(DrawableIds.onboarding_additional_card);
                break;

            // A feature with no case here still gets a page, showing whatever title, description
            // and image the layout defines.
            default:
                break;
        }

        // The view must be attached before returning, because a PagerAdapter is responsible for
        // adding its own pages. The same root object is the key later given to isViewFromObject
        // and destroyItem.
        container.addView(view.getRoot());
        return view.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the root view returned by instantiateItem, so casting it back to View and
        // removing it detaches exactly that page.
        container.removeView((View) object);
    }

}
