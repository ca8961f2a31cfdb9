package solretia;

/**
 * Resets run_attempt_count to 0 for the single work spec whose id binds to the one placeholder.
 */
public class ResetRunAttemptsQuery extends QueryBase {

  final WorkSpecDaoImpl owner;

  ResetRunAttemptsQuery(final WorkSpecDaoImpl owner,Database __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
    return _query;
  }
}
