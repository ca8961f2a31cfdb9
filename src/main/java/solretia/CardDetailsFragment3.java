/*
 * Fragment that shows a card's header, plastic card details or an unsupported-feature notice,
 * acting as the view of CardDetailsPresenter through the CardDetailsView2 callbacks. The presenter
 * drives the show methods, and results flow back two ways. A ResultActivity screen started by
 * showLoading returns through resultLauncher and triggers a presenter refresh. A PIN login started
 * by showMessage returns through onActivityResult with request code 200, and its extra is handed
 * to the presenter. The host window is secured as soon as the fragment attaches.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.network.model.FunctionalType;
import bank.telvoro.mobilepay.network.model.PlasticCardDetails;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.UnsupportedReason;

public class CardDetailsFragment3 extends BaseMvpFragment<CardDetailsView2, CardDetailsPresenter, CardDetailsBinding> implements CardDetailsView2 {
    private static final int defaultCode = 0;
    /**
     * Registered in the constructor; its callback ignores the returned ActivityResult and only
     * asks the presenter to refresh.
     */
    final etY<Intent> resultLauncher;

    public CardDetailsFragment3() {
        CardDetailsFragment3 cardDetailsFragment3 = this;
        this.resultLauncher = registerForResult(new PassThroughIntentContract(), result -> cardDetailsFragment3.onScanResult(result));
    }

    private void onScanResult(ActivityResult activityResult) {
        getPresenter().refresh();
    }

    /**
     * Arguments come from CardDetailsPresenter.newInstance for the issuer card id; the bare
     * constructor sets no arguments at all.
     */
    public static CardDetailsFragment3 newInstance(String issuerCardId) {
        CardDetailsFragment3 cardDetailsFragment3 = new CardDetailsFragment3();
        Bundle bundle = CardDetailsPresenter.newInstance(issuerCardId);
        cardDetailsFragment3.setArguments(bundle);
        return cardDetailsFragment3;
    }

    static {
        // Runs once when the class is initialised, so it precedes every StringTable.get call made
        // by instance methods below.
        StringTable.register(CardDetailsFragment3.class, 31);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.fragmentCardDetails;
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must be a ProjectBaseActivity, otherwise the cast below throws
        // ClassCastException.
        super.onAttach(context);
        ((ProjectBaseActivity)this.getActivityOrThrow()).secureWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An unsupported profile returns here, before the card details title is set.
        if (this.getPresenter().isProfileUnsupported()) {
            return;
        }
        this.showTitleRes(ResourceIds81.cardDetailsTitle);
    }

    @Override
    public void showError(int titleRes) {
        this.showTitleRes(titleRes);
    }

    @Override
    public void reload() {
        this.launchMainLoad();
    }

    @Override
    public void showRestCard(RestCard restCard) {
        ((CardDetailsBinding)this.getBinding()).cardHeader.cardName.setText(restCard.getName());
        ((CardDetailsBinding)this.getBinding()).cardHeader.cardBadge.setVisibility(View.GONE);
        GlideHelper.getRequestManagerForFragment(this).load(restCard.getCardDesignUrl()).transform(new fEc(this.getContextOrThrow())).placeholder(CardFormatter.resolveThemeResourceId(this.getContextOrThrow(), AttrIds2.cardPlaceholder)).into(((CardDetailsBinding)this.getBinding()).cardHeader.cardImage);
    }

    @Override
    public void showPlasticCardDetails(PlasticCardDetails plasticCardDetails) {
        ((CardDetailsBinding)this.getBinding()).cvvNotice.setVisibility(CardBalances.isDefaultCvv(plasticCardDetails.getCvv()) ? 0 : 8);
        ((CardDetailsBinding)this.getBinding()).plasticCardView.bind(plasticCardDetails);
    }

    @Override
    public void showDetailRequest(CardDetailsPresenter.ShowPlasticCardDetailRequest showPlasticCardDetailRequest) {
        // GENERAL and PLASTIC_CARD_DETAILS share one branch: show the unavailable message on a
        // ResultActivity, then close the host activity. Any other constant falls out of the switch
        // and throws IllegalArgumentException.
        switch (showPlasticCardDetailRequest) {
            case GENERAL: 
            case PLASTIC_CARD_DETAILS: {
                ResultActivity.launchWithMessage(this.getContextOrThrow(), this.getResString(ResourceIds81.cardDetailsUnavailable));
                this.getActivityOrThrow().finish();
                return;
            }
        }
        throw new IllegalArgumentException(StringTable.get(2113));
    }

    @Override
    public void showMessage(String verifierData) {
        // The 200 passed here is the request code onActivityResult checks for; the verifier data
        // travels wrapped by VerifierParams.ofVerifierData.
        PinLoginActivity.launchForResultWithParameter(this, 702, 200, VerifierParams.ofVerifierData(verifierData));
    }

    @Override
    public void showLoading() {
        // The intent goes to resultLauncher, so its result comes back through the constructor's
        // callback, which refreshes the presenter, not through onActivityResult.
        Intent intent = ResultActivity.buildIntent(this.getContextOrThrow(), 100, 100, null, this.getStringRes(ResourceIds81.processingMessage));
        this.resultLauncher.a(intent);
    }

    @Override
    public void showUnsupported(UnsupportedReason unsupportedReason) {
        String message = StringTable.get(2114);
        Object[] objectArray = new Object[]{};
        Logger8.log(message, objectArray);
        ((CardDetailsBinding)this.getBinding()).detailsContainer.setVisibility(View.GONE);
        UnsupportedInfoHelper.bindViews(this.getContextOrThrow(), ((CardDetailsBinding)this.getBinding()).unsupportedView, FunctionalType.GET_CARD_PAYMENT_SECRETS, unsupportedReason);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 200 is handled here; every request code still reaches
        // super.onActivityResult at the end.
        if (requestCode == 200) {
            // -1 is Activity.RESULT_OK. Success with the expected extra passes the extra to the
            // presenter and marks the host activity's result OK. A missing extra, a non-OK result
            // or null data each log and finish the host activity.
            if (-1 == resultCode && data != null) {
                String extraKey = StringTable.get(2111);
                if (data.hasExtra(extraKey)) {
                    String extraValue = data.getStringExtra(extraKey);
                    this.getPresenter().showMessage(extraValue);
                    // Null-checked so that a fragment with no activity skips setResult rather than
                    // throwing.
                    if (this.getActivityOrNull() != null) {
                        this.getActivityOrNull().setResult(-1);
                    }
                } else {
                    String message = StringTable.get(2112);
                    Object[] objectArray = new Object[]{};
                    Logger8.log(message, objectArray);
                    this.getActivityOrThrow().finish();
                }
            } else {
                String message = StringTable.get(2112);
                Object[] objectArray = new Object[]{};
                Logger8.log(message, objectArray);
                this.getActivityOrThrow().finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }

}
