package solretia;

/**
 * Binds an item to the insert statement.
 */
public class ItemInsertAdapter extends BatchInserter<AppFeatureInfo> {

  final WalletDao owner;

  /**
   * @param model Database
   */
  ItemInsertAdapter(WalletDao owner, Database model) {
    super(model);
    this.owner = owner;
  }

  @Override
  public void bind(ProgressSource statement, AppFeatureInfo item) {
    // Indexes 1 to 5 must match the placeholder order in the query from StringTable entry 2244.
    statement.bind(1, item.getKey());
    statement.bind(2, item.getName());
    // A missing optional value is bound as SQL NULL. The other fields are bound directly.
    if (item.getOptionalValue() == null) {
      statement.bindNull(3);
    } else {
      statement.bind(3, item.getOptionalValue());
    }
    statement.bind(4, item.getValue());
    statement.bind(5, item.getSecondaryValue());
  }

  /**
   * @return Query
   */
  @Override
  public String createQuery() {
    return StringTable.get(2244);
  }

}
