package solretia;

public class WorkSpecOutputUpdateQuery extends QueryBase {
  final WorkSpecDaoImpl owner;

  WorkSpecOutputUpdateQuery(final WorkSpecDaoImpl owner, Database db) {
    super(db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    // Two placeholders: output binds at index 1 and id at index 2.
    return "UPDATE workspec SET output=? WHERE id=?";
  }
}
