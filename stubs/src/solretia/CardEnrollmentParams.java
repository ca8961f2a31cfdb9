package solretia;

/**
 * Stands in for the wallet SDK's parameters of a card to enroll (HceCardHelper fills one and hands it to
 * WalletFacade.initialize), which the tree lacks. It keeps what the app sets; nonce and IV are set by nothing in
 * the app, so they stay null.
 */
public final class CardEnrollmentParams {
    private String issuerCardId;
    private String cardNumber;
    private String lastDigits;
    private String expiryDate;
    private String extendedBin;
    private String fundingAccountInfo;
    private byte[] digitizationData;
    private EnrollmentMode mode;
    private byte[] nonce;
    private byte[] iv;

    public void setIssuerCardId(String issuerCardId) {
        this.issuerCardId = issuerCardId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExtendedBin(String extendedBin) {
        this.extendedBin = extendedBin;
    }

    public void setFundingAccountInfo(String fundingAccountInfo) {
        this.fundingAccountInfo = fundingAccountInfo;
    }

    public void setDigitizationData(byte[] digitizationData) {
        this.digitizationData = digitizationData;
    }

    public void setMode(EnrollmentMode mode) {
        this.mode = mode;
    }

    public byte[] getNonce() {
        return nonce;
    }

    public byte[] getIv() {
        return iv;
    }
}
