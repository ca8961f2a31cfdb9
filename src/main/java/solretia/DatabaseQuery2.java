package solretia;

public class DatabaseQuery2 extends QueryBase {

    final CardDao owner;

    /**
     * The CardDao is kept as owner. Only the database goes to QueryBase.
     */
    DatabaseQuery2(final CardDao cardDao, Database database) {
        super(database);
        owner = cardDao;
    }

    @Override
    public String createQuery() {
        // The index is 1220 + 124 = 1344 in StringTable.
        return StringTable.get(1220+124);
    }
}
