/*
 * Enumerates card interchange kinds, each pairing a numeric code with two labels: the interchange
 * scope and the card type, where "None" marks the magstripe entries.
 */
package solretia;

/**
 * Numeric codes are 1, 2, 5, 6 and 7, so they are not contiguous. Use getCode, never
 * ordinal.
 */
public enum CardInterchangeType implements HasNumericCode {

  INTERNATIONAL_MAGSTRIPE(1, "International interchange", "None"),
  INTERNATIONAL_ICC(2, "International interchange", "Integrated circuit card"),
  NATIONAL_MAGSTRIPE(5, "National interchange", "None"),
  NATIONAL_ICC(6, "National interchange", "Integrated circuit card"),
  PRIVATE_MAGSTRIPE(7, "Private", "None");
  private final int numericCode;
  private final String interchange, cardType;

  CardInterchangeType(int numericCode, String interchange, String cardType) {
    this.numericCode = numericCode;
    this.interchange = interchange;
    this.cardType = cardType;
  }

  public String getInterchange() {
    return interchange;
  }

  public String getCardType() {
    return cardType;
  }

  @Override
  public int getCode() {
    return numericCode;
  }
}
