package solretia;

public class WorkSpecScheduleQuery extends QueryBase {
    final WorkSpecDaoImpl owner;

    WorkSpecScheduleQuery(final WorkSpecDaoImpl owner, Database database) {
        super(database);
        this.owner = owner;
    }


    @Override
    public String createQuery() {
        // Parameters bind in order: first the schedule time, then the work spec id.
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }
}
