package solretia;

public class DeleteWorkProgressQuery extends QueryBase {
  final WorkProgressDao owner;

  DeleteWorkProgressQuery(final WorkProgressDao owner,
      Database database) {
    super(database);
    this.owner = owner;
  }

  @Override
  public String createQuery() {
    return "DELETE from WorkProgress where work_spec_id=?";
  }
}
