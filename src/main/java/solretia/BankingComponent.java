/*
 * Supplies BaseCodec2 with an ApiClient2 built around a JsonSerializer.
 */
package solretia;

public class BankingComponent extends BaseCodec2 {
  public BankingComponent() {
    super(new ApiClient2(new JsonSerializer()));
  }
}
