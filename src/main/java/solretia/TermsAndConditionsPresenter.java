package solretia;

/**
 * Presenter of the terms and conditions page (BrowserHost); the page loads and shows its web page
 * itself, so it adds nothing to BasePresenter.
 */
public class TermsAndConditionsPresenter extends BasePresenter<TermsAndConditionsView> {
}
