package solretia;

/**
 * Deletes one workspec row, with the single placeholder bound to its id.
 */
public class DeleteWorkSpecQuery extends QueryBase {
    DeleteWorkSpecQuery(WorkSpecDaoImpl owner,
                        Database database) {
        super(database);
        this.owner = owner;
    }

    final WorkSpecDaoImpl owner;

    @Override
    public String createQuery() {
        return "DELETE FROM workspec WHERE id=?";
    }
}
