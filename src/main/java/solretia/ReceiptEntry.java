/*
 * Holds eight final fields, all set by the one full constructor; the shorter constructors fill
 * enabled with false and the last four strings with null. e builds its string only from label,
 * code, token and enabled, so extra, hint, detail and tag never change its output.
 */
package solretia;

public final class ReceiptEntry extends jiO {
   private final String label;
   private final String code;
   private final String token;
   private final boolean enabled;
   private final String extra;
   private final String hint;
   private final String detail;
   private final String tag;

   /**
    * Same as the four-argument form with enabled false.
    */
   public ReceiptEntry(String code, String label, String token) {
      this(code, label, token, false);
   }

   public ReceiptEntry(String code, String label, String token, boolean enabled) {
      // extra, hint, detail and tag all start as null here.
      this(code, label, token, enabled, null, null, null, null);
   }

   /**
    * The parameter list puts code before label, even though label is stored first, so positional
    * callers must pass code first.
    */
   public ReceiptEntry(String code, String label, String token, boolean enabled, String extra, String hint, String detail, String tag) {
      // Every instance passes the same gZW.m to jiO.
      super(gZW.m);
      this.label = label;
      this.code = code;
      this.token = token;
      this.enabled = enabled;
      this.extra = extra;
      this.hint = hint;
      this.detail = detail;
      this.tag = tag;
   }

   public String getLabel() {
      return this.label;
   }

   public String getCode() {
      return this.code;
   }

   public String getToken() {
      return this.token;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public String getExtra() {
      return this.extra;
   }

   public String getHint() {
      return this.hint;
   }

   public String getDetail() {
      return this.detail;
   }

   public String getTag() {
      return this.tag;
   }

   @Override
   public String e() {
      // Starts at 80 chars, which the builder grows past when needed; each part is appended
      // through the inherited a, with enabled rendered as "true" or "false".
      StringBuilder builder = new StringBuilder(80);
      a(this.label, builder);
      a(this.code, builder);
      a(this.token, builder);
      a(Boolean.toString(this.enabled), builder);
      return builder.toString();
   }
}
