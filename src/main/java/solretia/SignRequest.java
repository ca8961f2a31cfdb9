/*
 * Carries the fields of a signing request as strings (order, merchant, terminal, receipt number,
 * amount and currency), plus an options array. All getters are public, but write access differs
 * per field. The merchant and terminal setters are public, the order, amount and currency setters
 * are package-private, and receipt number and options have only private setters. toString renders
 * the request as labeled text.
 */
package solretia;

import java.util.Arrays;

public class SignRequest {
  private static final String TAG = "SignRequest";
  private String orderId;

  private String merchantId;

  private String terminalId;

  private String receiptNo;

  private String amount;

  private String currency;

  private String[] options;

  /**
   * Package-private, so instances can only be created from within solretia; every field starts
   * null.
   */
  @SuppressWarnings("unused")
  SignRequest() {

  }

  @SuppressWarnings("unused")
  private void setReceiptNo(final String receiptNo) {
    this.receiptNo = receiptNo;
  }

  @SuppressWarnings("unused")
  private void setOptions(final String[] options) {
    this.options = options;
  }

  final void setOrderId(final String orderId) {
    this.orderId = orderId;
  }

  final void setAmount(final String amount) {
    this.amount = amount;
  }

  final void setCurrency(final String currency) {
    this.currency = currency;
  }

  /**
   * Returns a copy so callers cannot change the stored array; options must have been set, since
   * options.length is read directly and a null array throws NullPointerException.
   */
  public String[] getOptions() {
    return Arrays.copyOf(options, options.length);
  }

  public String getTerminalId() {
    return terminalId;
  }

  public void setMerchantId(final String merchantId) {
    this.merchantId = merchantId;
  }

  public String getReceiptNo() {
    return receiptNo;
  }

  public String getCurrency() {
    return currency;
  }

  public void setTerminalId(final String terminalId) {
    this.terminalId = terminalId;
  }

  public String getAmount() {
    return amount;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getOrderId() {
    return orderId;
  }

  /**
   * Concatenates a label and a value for currency, orderId, amount, receiptNo and merchantId, in
   * that order, then a closing text; each label is built from a char array and interned, and a
   * null field appears as the text null.
   */
  @Override
  public String toString() {
    // Each array entry is derived by XOR from an earlier entry, starting from one constant pair,
    // so entries are filled out of index order; every slot must be set before new String reads the
    // whole array.
    char[] first = new char[23];
    first[9] = (char) (0x1eef ^ 0x1e88);
    first[15] = (char) (first[9] ^ 0xa);
    first[5] = (char) (first[15] ^ 8);
    first[10] = (char) (first[15] ^ 8);
    first[1] = (char) (first[5] ^ 0xc);
    first[3] = (char) (first[15] ^ 3);
    first[13] = (char) (first[5] ^ 0x14);
    first[4] = (char) (first[15] ^ 0x20);
    first[21] = (char) (first[5] ^ 0x58);
    first[18] = (char) (first[4] ^ 0x25);
    first[20] = (char) (first[10] ^ 1);
    first[17] = (char) (first[3] ^ 0x1a);
    first[12] = (char) (first[20] ^ 1);
    first[16] = (char) (first[12] ^ 0);
    first[6] = (char) (first[13] ^ 2);
    first[2] = (char) (first[13] ^ 0x16);
    first[14] = (char) (first[9] ^ 0x1c);
    first[11] = (char) (first[13] ^ 0x23);
    first[19] = (char) (first[13] ^ 0x1e);
    first[0] = (char) (first[16] ^ 0x36);
    first[22] = (char) (first[11] ^ 0x75);
    first[7] = (char) (first[21] ^ 0x4e);
    first[8] = (char) (first[5] ^ 4);
    final StringBuilder buf = new StringBuilder(new String(first).intern()).append(currency);
    char[] second = new char[10];
    second[8] = (char) (0xffffe0ce ^ 0xffffe0f3);
    second[0] = (char) (second[8] ^ 0x1a);
    second[5] = (char) (second[0] ^ 0x42);
    second[6] = (char) (second[8] ^ 0x4f);
    second[1] = (char) (second[6] ^ 0x5e);
    second[3] = (char) (second[5] ^ 0x14);
    second[9] = (char) (second[1] ^ 0xb);
    second[7] = (char) (second[0] ^ 0x5e);
    second[4] = (char) (second[5] ^ 0x10);
    second[2] = (char) (second[3] ^ 0x51);
    buf.append(new String(second).intern()).append(orderId);
    char[] third = new char[12];
    third[4] = (char) (0xfffffe6e ^ 0xfffffe0f);
    third[7] = (char) (third[4] ^ 0xe);
    third[10] = (char) (third[7] ^ 0x52);
    third[2] = (char) (third[7] ^ 0x4f);
    third[6] = (char) (third[4] ^ 0xd);
    third[8] = (char) (third[6] ^ 0xd);
    third[3] = (char) (third[7] ^ 0x1f);
    third[9] = (char) (third[2] ^ 0x44);
    third[5] = (char) (third[3] ^ 9);
    third[11] = (char) (third[3] ^ 0x57);
    third[1] = (char) (third[9] ^ 0x48);
    third[0] = (char) (third[10] ^ 0x1a);
    buf.append(new String(third).intern()).append(amount);
    char[] fourth = new char[8];
    fourth[3] = (char) (0x2d55 ^ 0x2d20);
    fourth[7] = (char) (fourth[3] ^ 0x52);
    fourth[0] = (char) (fourth[7] ^ 0);
    fourth[4] = (char) (fourth[3] ^ 7);
    fourth[5] = (char) (fourth[0] ^ 0x4b);
    fourth[1] = (char) (fourth[5] ^ 0x40);
    fourth[2] = (char) (fourth[4] ^ 0x52);
    fourth[6] = (char) (fourth[4] ^ 0x4f);
    buf.append(new String(fourth).intern()).append(receiptNo);
    char[] fifth = new char[8];
    fifth[2] = (char) (0xffff8b7c ^ 0xffff8b5c);
    fifth[7] = (char) (fifth[2] ^ 7);
    fifth[0] = (char) (fifth[7] ^ 0);
    fifth[5] = (char) (fifth[0] ^ 0x43);
    fifth[4] = (char) (fifth[0] ^ 0x4e);
    fifth[6] = (char) (fifth[7] ^ 0x1a);
    fifth[3] = (char) (fifth[5] ^ 0x10);
    fifth[1] = (char) (fifth[4] ^ 0x45);
    buf.append(new String(fifth).intern()).append(merchantId);
    // The closing text is two characters built with the same XOR scheme.
    char[] last = new char[2];
    last[0] = (char) (0xfffff584 ^ 0xfffff5a3);
    last[1] = (char) (last[0] ^ 0x5a);
    return buf.append(new String(last).intern()).toString();
  }

}
