package solretia;

import android.content.Context;

import java.util.Map;

/**
 * Thin wrapper over SessionHandle3. Every method forwards one call and adds no checks, so
 * AuthException from the handle propagates unchanged.
 */
public class WalletFacade {
  private final SessionHandle3 wallet;

  public WalletFacade(final SessionHandle3 wallet) {
    this.wallet = wallet;
  }

  public void reset() throws AuthException {
    this.wallet.clearSession();
  }

  public void activateCard(final String walletCardId) throws AuthException {
    this.wallet.checkPermission(walletCardId);
  }

  public String getAccountId() {
    return this.wallet.getActiveId();
  }

  public String getPartnerId() {
    return this.wallet.getNamespace();
  }

  public String getAppId() {
    return this.wallet.getIdentityToken();
  }

  public void deleteCard(final String walletCardId) throws AuthException {
    this.wallet.validateKey(walletCardId);
  }

  /**
   * The wallet card id of the wallet's current card, the one it pays with by default (SendMoneyAddAmountPresenter and
   * CardDetailFragment2 compare it with wallet card ids, OneTimeTokenCardPresenter reads it as a card id).
   */
  public String getUserId() {
    return this.wallet.getCurrentId();
  }

  /** Makes the wallet card walletCardId the wallet's current (default) card. */
  public void setDefaultCard(final String walletCardId) throws AuthException {
    this.wallet.setCurrentId(walletCardId);
  }

  public CredentialWrapper getCard(final String walletCardId) throws AuthException {
    return this.wallet.getEntry(walletCardId);
  }

  public Map<String, CredentialWrapper> getCards() {
    // Always asks the handle for the cards with the flag set to true.
    return this.wallet.getCredentials(true);
  }

  public AccountStore getAppInfo(String walletAppId) throws AuthException {
    return this.wallet.getRecord(walletAppId);
  }

  public String getLocale() {
    return this.wallet.getSessionKey();
  }

  public Triple3 getConfig() {
    return this.wallet.createRequest();
  }

  /**
   * final so subclasses cannot replace the listener registration.
   */
  public final void initialize(Context paramContext, CardEnrollmentParams partnerInfoV0, Callback2 callback) throws AuthException {
    // Every initialize call registers a new FacadeCallback that holds this facade and the given
    // callback.
    this.wallet.connect(
        paramContext,
        partnerInfoV0,
        new FacadeCallback(this, callback));
  }
}
