package solretia;

/** The view side of the terms and conditions page (BrowserHost); it adds nothing to Releasable. */
public interface TermsAndConditionsView extends Releasable {
}
