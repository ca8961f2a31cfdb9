/*
 * Holds the SQL for a table kept at a single row with id 42 that stores an identity hash. It
 * provides a create statement, a query that reads the hash, and a builder for the insert
 * statement.
 */
package solretia;

public class RoomMasterTable {
    private RoomMasterTable() {

    }

    public static final String TABLE_NAME = "room_master_table";

    public static final String TABLE_NAME_ALIAS = "room_master_table";

    private static final String ID_COLUMN = "id";

    public static final String DEFAULT_ID = "42";

    private static final String IDENTITY_HASH_COLUMN = "identity_hash";

    /**
     * Expands to CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY
     * KEY,identity_hash TEXT).
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + ID_COLUMN + " INTEGER PRIMARY KEY," +
            IDENTITY_HASH_COLUMN + " TEXT)";

    public static final String SELECT_IDENTITY_HASH_QUERY =
            "SELECT "
                    + IDENTITY_HASH_COLUMN
                    + " FROM " + TABLE_NAME
                    + " WHERE "
                    + ID_COLUMN
                    + " = " + DEFAULT_ID
                    + " LIMIT 1"; // "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1";


    /**
     * INSERT OR REPLACE on the fixed id 42 overwrites the existing row, so the table holds at most
     * one row; identityHash "abc" yields INSERT OR REPLACE INTO room_master_table
     * (id,identity_hash) VALUES(42, 'abc').
     */
    public static String insertIdentityHashSql(String identityHash) {
        return "INSERT OR REPLACE INTO "
                + TABLE_NAME + " ("
                + ID_COLUMN + ","
                + IDENTITY_HASH_COLUMN + ")"
                + " VALUES(" + DEFAULT_ID
                + ", '" + identityHash + "')";
    }
}
