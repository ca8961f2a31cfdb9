/*
 * Room open-helper delegate that creates, drops and validates a database schema, taking all SQL
 * text and names from StringTable by index. createAllTables and dropAllTables run fixed statement
 * sequences. onCreate, onOpen and dropAllTables forward to the database's registered callbacks in
 * list order. onValidateSchema builds the expected TableInfo for each of nine tables, compares it
 * with what TableInfo.read finds, and returns the first mismatch as a failed ValidationResult. The
 * database object is shared state: onOpen initializes it before any callback runs.
 */
package solretia;

import bank.telvoro.mobilepay.core.database.DatabaseConfig_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public class SchemaOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * Supplies the callback list used by the lifecycle hooks and the initialize step run in onOpen.
   */
  final DatabaseConfig_Impl database;
  /**
   * The version is handed to the Room base class; this class only keeps the database reference.
   */
  public SchemaOpenDelegate(final DatabaseConfig_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // Eleven statements from StringTable entries 248 to 258 run in this order on the given
    // connection. An exception from execSQL stops the sequence and propagates to Room.
    _db.execSQL(StringTable.get(248));
    _db.execSQL(StringTable.get(249));
    _db.execSQL(StringTable.get(250));
    _db.execSQL(StringTable.get(251));
    _db.execSQL(StringTable.get(252));
    _db.execSQL(StringTable.get(253));
    _db.execSQL(StringTable.get(254));
    _db.execSQL(StringTable.get(255));
    _db.execSQL(StringTable.get(256));
    _db.execSQL(StringTable.get(257));
    _db.execSQL(StringTable.get(258));
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // Nine statements from entries 259 to 267 run first; callbacks are told only after all of them
    // succeed.
    _db.execSQL(StringTable.get(259));
    _db.execSQL(StringTable.get(260));
    _db.execSQL(StringTable.get(261));
    _db.execSQL(StringTable.get(262));
    _db.execSQL(StringTable.get(263));
    _db.execSQL(StringTable.get(264));
    _db.execSQL(StringTable.get(265));
    _db.execSQL(StringTable.get(266));
    _db.execSQL(StringTable.get(267));
    // getCallbacks may return null, in which case no callback runs. The size is read once, the
    // list is fetched again on each step, and callbacks are invoked in index order with the same
    // connection.
    if (database.getCallbacks() != null) {
      int _size = database.getCallbacks().size();
      for (int _i = 0; _i < _size; _i ++) {
        database.getCallbacks().get(_i).onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    // Same null check and ordered loop as in dropAllTables, forwarding Room's creation event to
    // each callback.
    if (database.getCallbacks() != null) {
      int _size = database.getCallbacks().size();
      for (int _i = 0; _i < _size; _i ++) {
        database.getCallbacks().get(_i).onCreate(_db);
      }
    }
  }

  /**
   * No post-migration work is needed, so the hook is left empty.
   */
  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // initialize stores this connection in the database before invalidation tracking starts and
    // before the callbacks, so both already see it.
    database.initialize(_db);
    // Runs only after initialize has returned, so each callback sees a database that is already
    // set up.
    if (database.getCallbacks() != null) {
      int _size = database.getCallbacks().size();
      for (int _i = 0; _i < _size; _i ++) {
        database.getCallbacks().get(_i).onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // Room's helper removes full-text-search sync triggers before the migration steps run.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // Each table check follows the same pattern: a map keyed by a StringTable entry holds
    // Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom). Here the column
    // built from entries 268 and 269 is not null with key position 1, making it the single primary
    // key; the others have position 0 and no default value.
    final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(4);
      columns.put(StringTable.get(270), new TableInfo.Column(StringTable.get(268), StringTable.get(269), true, 1, null, 1));
    columns.put(StringTable.get(273), new TableInfo.Column(StringTable.get(271), StringTable.get(272), false, 0, null, 1));
    columns.put(StringTable.get(276), new TableInfo.Column(StringTable.get(274), StringTable.get(275), true, 0, null, 1));
    columns.put(StringTable.get(279), new TableInfo.Column(StringTable.get(277), StringTable.get(278), true, 0, null, 1));
    // Empty sets mean the expected table declares no foreign keys or indices, and TableInfo.equals
    // compares these along with the columns.
    final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
    final TableInfo _info = new TableInfo(StringTable.get(280), columns, foreignKeys, indices);
    // Reads the live structure of the table with the same name (entry 280) from this connection,
    // for comparison against the expected form.
    final TableInfo _existing = TableInfo.read(_db, StringTable.get(280));
    // On mismatch the message joins entry 282, the expected info, separator entry 281 and the
    // found info; returning here leaves the remaining tables unchecked.
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(282) + _info + StringTable.get(281) + _existing);
    }
    // The second table expects 23 columns. Only the first (entries 283/284) is the primary key,
    // and it is not null. Three more columns, built from entries 337, 340 and 346, are not null
    // without being key columns; all others may hold null.
    final HashMap<String, TableInfo.Column> columns1 = new HashMap<String, TableInfo.Column>(23);
    columns1.put(StringTable.get(285), new TableInfo.Column(StringTable.get(283), StringTable.get(284), true, 1, null, 1));
    columns1.put(StringTable.get(288), new TableInfo.Column(StringTable.get(286), StringTable.get(287), false, 0, null, 1));
    columns1.put(StringTable.get(291), new TableInfo.Column(StringTable.get(289), StringTable.get(290), false, 0, null, 1));
    columns1.put(StringTable.get(294), new TableInfo.Column(StringTable.get(292), StringTable.get(293), false, 0, null, 1));
    columns1.put(StringTable.get(297), new TableInfo.Column(StringTable.get(295), StringTable.get(296), false, 0, null, 1));
    columns1.put(StringTable.get(300), new TableInfo.Column(StringTable.get(298), StringTable.get(299), false, 0, null, 1));
    columns1.put(StringTable.get(303), new TableInfo.Column(StringTable.get(301), StringTable.get(302), false, 0, null, 1));
    columns1.put(StringTable.get(306), new TableInfo.Column(StringTable.get(304), StringTable.get(305), false, 0, null, 1));
    columns1.put(StringTable.get(309), new TableInfo.Column(StringTable.get(307), StringTable.get(308), false, 0, null, 1));
    columns1.put(StringTable.get(312), new TableInfo.Column(StringTable.get(310), StringTable.get(311), false, 0, null, 1));
    columns1.put(StringTable.get(315), new TableInfo.Column(StringTable.get(313), StringTable.get(314), false, 0, null, 1));
    columns1.put(StringTable.get(318), new TableInfo.Column(StringTable.get(316), StringTable.get(317), false, 0, null, 1));
    columns1.put(StringTable.get(321), new TableInfo.Column(StringTable.get(319), StringTable.get(320), false, 0, null, 1));
    columns1.put(StringTable.get(324), new TableInfo.Column(StringTable.get(322), StringTable.get(323), false, 0, null, 1));
    columns1.put(StringTable.get(327), new TableInfo.Column(StringTable.get(325), StringTable.get(326), false, 0, null, 1));
    columns1.put(StringTable.get(330), new TableInfo.Column(StringTable.get(328), StringTable.get(329), false, 0, null, 1));
    columns1.put(StringTable.get(333), new TableInfo.Column(StringTable.get(331), StringTable.get(332), false, 0, null, 1));
    columns1.put(StringTable.get(336), new TableInfo.Column(StringTable.get(334), StringTable.get(335), false, 0, null, 1));
    columns1.put(StringTable.get(339), new TableInfo.Column(StringTable.get(337), StringTable.get(338), true, 0, null, 1));
    columns1.put(StringTable.get(342), new TableInfo.Column(StringTable.get(340), StringTable.get(341), true, 0, null, 1));
    columns1.put(StringTable.get(345), new TableInfo.Column(StringTable.get(343), StringTable.get(344), false, 0, null, 1));
    columns1.put(StringTable.get(348), new TableInfo.Column(StringTable.get(346), StringTable.get(347), true, 0, null, 1));
    columns1.put(StringTable.get(351), new TableInfo.Column(StringTable.get(349), StringTable.get(350), false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices1 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info1 = new TableInfo(StringTable.get(352), columns1, foreignKeys1, indices1);
    final TableInfo _existing1 = TableInfo.read(_db, StringTable.get(352));
    if (!_info1.equals(_existing1)) {
      // Uses the same separator entry 281 as the first check, with its own prefix, entry 353.
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(353) + _info1 + StringTable.get(281) + _existing1);
    }
    // The third table has five columns with the first as its key. Map key entry 356 is reused by
    // the seventh table, which is harmless because each table has its own map.
    final HashMap<String, TableInfo.Column> columns2 = new HashMap<String, TableInfo.Column>(5);
    columns2.put(StringTable.get(356), new TableInfo.Column(StringTable.get(354), StringTable.get(355), true, 1, null, 1));
    columns2.put(StringTable.get(359), new TableInfo.Column(StringTable.get(357), StringTable.get(358), false, 0, null, 1));
    columns2.put(StringTable.get(362), new TableInfo.Column(StringTable.get(360), StringTable.get(361), false, 0, null, 1));
    columns2.put(StringTable.get(365), new TableInfo.Column(StringTable.get(363), StringTable.get(364), false, 0, null, 1));
    columns2.put(StringTable.get(368), new TableInfo.Column(StringTable.get(366), StringTable.get(367), false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices2 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info2 = new TableInfo(StringTable.get(369), columns2, foreignKeys2, indices2);
    final TableInfo _existing2 = TableInfo.read(_db, StringTable.get(369));
    if (!_info2.equals(_existing2)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(370) + _info2 + StringTable.get(281) + _existing2);
    }
    // The fourth table has three columns, all not null, and the first is the key.
    final HashMap<String, TableInfo.Column> columns3 = new HashMap<String, TableInfo.Column>(3);
    columns3.put(StringTable.get(373), new TableInfo.Column(StringTable.get(371), StringTable.get(372), true, 1, null, 1));
    columns3.put(StringTable.get(376), new TableInfo.Column(StringTable.get(374), StringTable.get(375), true, 0, null, 1));
    columns3.put(StringTable.get(379), new TableInfo.Column(StringTable.get(377), StringTable.get(378), true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices3 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info3 = new TableInfo(StringTable.get(380), columns3, foreignKeys3, indices3);
    final TableInfo _existing3 = TableInfo.read(_db, StringTable.get(380));
    if (!_info3.equals(_existing3)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(381) + _info3 + StringTable.get(281) + _existing3);
    }
    // In the fifth table every column is not null, and the key sits at the third entry (388/389),
    // so a live table keyed on a different column fails the comparison.
    final HashMap<String, TableInfo.Column> columns4 = new HashMap<String, TableInfo.Column>(5);
    columns4.put(StringTable.get(384), new TableInfo.Column(StringTable.get(382), StringTable.get(383), true, 0, null, 1));
    columns4.put(StringTable.get(387), new TableInfo.Column(StringTable.get(385), StringTable.get(386), true, 0, null, 1));
    columns4.put(StringTable.get(390), new TableInfo.Column(StringTable.get(388), StringTable.get(389), true, 1, null, 1));
    columns4.put(StringTable.get(393), new TableInfo.Column(StringTable.get(391), StringTable.get(392), true, 0, null, 1));
    columns4.put(StringTable.get(396), new TableInfo.Column(StringTable.get(394), StringTable.get(395), true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys4 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices4 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info4 = new TableInfo(StringTable.get(397), columns4, foreignKeys4, indices4);
    final TableInfo _existing4 = TableInfo.read(_db, StringTable.get(397));
    if (!_info4.equals(_existing4)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(398) + _info4 + StringTable.get(281) + _existing4);
    }
    // The sixth table has five not-null columns, with the first (399/400) as the key.
    final HashMap<String, TableInfo.Column> columns5 = new HashMap<String, TableInfo.Column>(5);
    columns5.put(StringTable.get(401), new TableInfo.Column(StringTable.get(399), StringTable.get(400), true, 1, null, 1));
    columns5.put(StringTable.get(404), new TableInfo.Column(StringTable.get(402), StringTable.get(403), true, 0, null, 1));
    columns5.put(StringTable.get(407), new TableInfo.Column(StringTable.get(405), StringTable.get(406), true, 0, null, 1));
    columns5.put(StringTable.get(410), new TableInfo.Column(StringTable.get(408), StringTable.get(409), true, 0, null, 1));
    columns5.put(StringTable.get(413), new TableInfo.Column(StringTable.get(411), StringTable.get(412), true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys5 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices5 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info5 = new TableInfo(StringTable.get(414), columns5, foreignKeys5, indices5);
    final TableInfo _existing5 = TableInfo.read(_db, StringTable.get(414));
    if (!_info5.equals(_existing5)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(415) + _info5 + StringTable.get(281) + _existing5);
    }
    // The seventh table has four columns. The key and the column from entry 418 are not null, and
    // the last two may be null.
    final HashMap<String, TableInfo.Column> columns6 = new HashMap<String, TableInfo.Column>(4);
    columns6.put(StringTable.get(356), new TableInfo.Column(StringTable.get(416), StringTable.get(417), true, 1, null, 1));
    columns6.put(StringTable.get(420), new TableInfo.Column(StringTable.get(418), StringTable.get(419), true, 0, null, 1));
    columns6.put(StringTable.get(423), new TableInfo.Column(StringTable.get(421), StringTable.get(422), false, 0, null, 1));
    columns6.put(StringTable.get(426), new TableInfo.Column(StringTable.get(424), StringTable.get(425), false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys6 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices6 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info6 = new TableInfo(StringTable.get(427), columns6, foreignKeys6, indices6);
    final TableInfo _existing6 = TableInfo.read(_db, StringTable.get(427));
    if (!_info6.equals(_existing6)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(428) + _info6 + StringTable.get(281) + _existing6);
    }
    // The eighth table has eight columns. Only the key column (429/430) is not null.
    final HashMap<String, TableInfo.Column> columns7 = new HashMap<String, TableInfo.Column>(8);
    columns7.put(StringTable.get(431), new TableInfo.Column(StringTable.get(429), StringTable.get(430), true, 1, null, 1));
    columns7.put(StringTable.get(434), new TableInfo.Column(StringTable.get(432), StringTable.get(433), false, 0, null, 1));
    columns7.put(StringTable.get(437), new TableInfo.Column(StringTable.get(435), StringTable.get(436), false, 0, null, 1));
    columns7.put(StringTable.get(440), new TableInfo.Column(StringTable.get(438), StringTable.get(439), false, 0, null, 1));
    columns7.put(StringTable.get(443), new TableInfo.Column(StringTable.get(441), StringTable.get(442), false, 0, null, 1));
    columns7.put(StringTable.get(446), new TableInfo.Column(StringTable.get(444), StringTable.get(445), false, 0, null, 1));
    columns7.put(StringTable.get(449), new TableInfo.Column(StringTable.get(447), StringTable.get(448), false, 0, null, 1));
    columns7.put(StringTable.get(452), new TableInfo.Column(StringTable.get(450), StringTable.get(451), false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys7 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices7 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info7 = new TableInfo(StringTable.get(453), columns7, foreignKeys7, indices7);
    final TableInfo _existing7 = TableInfo.read(_db, StringTable.get(453));
    if (!_info7.equals(_existing7)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(454) + _info7 + StringTable.get(281) + _existing7);
    }
    // The ninth table has two not-null columns with the first as its key. Map key entry 390 also
    // appears in the fifth table's map.
    final HashMap<String, TableInfo.Column> columns8 = new HashMap<String, TableInfo.Column>(2);
    columns8.put(StringTable.get(390), new TableInfo.Column(StringTable.get(455), StringTable.get(456), true, 1, null, 1));
    columns8.put(StringTable.get(459), new TableInfo.Column(StringTable.get(457), StringTable.get(458), true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> foreignKeys8 = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices8 = new HashSet<TableInfo.Index>(0);
    final TableInfo _info8 = new TableInfo(StringTable.get(460), columns8, foreignKeys8, indices8);
    final TableInfo _existing8 = TableInfo.read(_db, StringTable.get(460));
    if (!_info8.equals(_existing8)) {
      return new RoomOpenHelper.ValidationResult(false, StringTable.get(461) + _info8 + StringTable.get(281) + _existing8);
    }
    // Reached only when all nine tables match, so the result is valid and carries no message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
