package solretia;

public class CachedQuery extends QueryBase {
  final PaymentTemplateDaoImpl owner;

  CachedQuery(final PaymentTemplateDaoImpl owner, Database db) {
    super(db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    // The query text is StringTable entry 85.
    return StringTable.get(85);
  }
}
