package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The value writer over a framework SQLite program binds by position; removing binds SQL NULL. */
@RunWith(RobolectricTestRunner.class)
public class ProgramBindingWriterTest {

    @Test
    public void valuesWrittenReachTheStatementAndRemoveBindsNull() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SQLiteStatement stmt = db.compileStatement("SELECT ? || ?");
        ForwardingSink3 writer = new ForwardingSink3(stmt);

        writer.putString(1, "a");
        writer.putLong(2, 42L);
        assertEquals("a42", stmt.simpleQueryForString());

        writer.remove(2);
        assertNull(stmt.simpleQueryForString());
        db.close();
    }
}
