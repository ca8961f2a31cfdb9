/*
 * Supplies BaseCodec2 with a ClientInterceptor built around a GsonSerializer.
 */
package solretia;

public class LegacyBankingComponent extends BaseCodec2 {
  public LegacyBankingComponent() {
    super(new ClientInterceptor(new GsonSerializer()));
  }
}
