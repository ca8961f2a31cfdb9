package solretia;

public class DatabaseQuery extends QueryBase {
    final CardDao dao;

    DatabaseQuery(final CardDao cardDao, Database database) {
        super(database);
        this.dao = cardDao;
    }

    @Override
    public String createQuery() {
        // The query text is taken from StringTable entry 1345, not built here.
        return StringTable.get(1345);
    }
}
