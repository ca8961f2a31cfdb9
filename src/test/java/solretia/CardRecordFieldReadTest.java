package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.github.devnied.emvnfccard.parser.apdu.annotation.Data;
import fr.devnied.bitlib.BitUtils;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

import org.junit.Assume;
import org.junit.Test;

/**
 * A card record's bytes read field by field (FieldValueReader over the project's DataField and EnumCodes, with
 * bit-lib4j's BitUtils as the reader), and the two-byte card production date.
 */
public class CardRecordFieldReadTest {

    /** A record layout as the card data classes declare it: sizes in bits, fields read in order. */
    static final class Record {
        @Data(index = 1, size = 16) Integer amount;
        @Data(index = 2, size = 16, readHexa = true) String currency;
        @Data(index = 3, size = 24, format = "yyMMdd", dateStandard = 1) Date date;
        @Data(index = 4, size = 16) CountryCode country;
        @Data(index = 5, size = 16, readHexa = true) CountryCode countryHex;
        @Data(index = 6, size = 32) String label;
        @Data(index = 7, size = 8) Float count;
        @Data(index = 8, size = 8) int primitive;
    }

    private static DataField field(String name) throws Exception {
        Field f = Record.class.getDeclaredField(name);
        DataField dataField = new DataField();
        dataField.readAnnotation(f.getAnnotation(Data.class));
        dataField.setField(f);
        return dataField;
    }

    @Test
    public void aRecordIsReadFieldByFieldEachAtItsBitPosition() throws Exception {
        BitUtils reader = new BitUtils(new byte[] {
                0x01, (byte) 0xF4,          // amount 500
                0x09, 0x78,                 // currency as hex text
                0x24, 0x03, 0x15,           // BCD date 24-03-15
                0x02, 0x50,                 // country code as decimal text: 250
                0x00, 0x24,                 // country code as hex text: 0x24 = 36
                'A', 'B', ' ', ' ',         // label, padded
                0x07,                       // a count that is no BCD text
                0x55 });

        assertEquals(500, FieldValueReader.resolveValue(field("amount"), reader));
        assertEquals("0978", FieldValueReader.resolveValue(field("currency"), reader));
        Calendar date = Calendar.getInstance();
        date.setTime((Date) FieldValueReader.resolveValue(field("date"), reader));
        assertEquals(2024, date.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, date.get(Calendar.MONTH));
        assertEquals(15, date.get(Calendar.DAY_OF_MONTH));
        assertEquals(CountryCode.FRANCE, FieldValueReader.resolveValue(field("country"), reader));
        assertEquals(CountryCode.AUSTRALIA, FieldValueReader.resolveValue(field("countryHex"), reader));
        assertEquals("AB", FieldValueReader.resolveValue(field("label"), reader));
        assertEquals(7f, FieldValueReader.resolveValue(field("count"), reader));

        // A primitive field is no type the reader knows: nothing is read and the value is null.
        int before = reader.getCurrentBitIndex();
        assertNull(FieldValueReader.resolveValue(field("primitive"), reader));
        assertEquals(before, reader.getCurrentBitIndex());
    }

    @Test
    public void anEnumCodeThatIsNoNumberFallsBackToCodeZero() throws Exception {
        // "ABCD" read as hex text is no decimal number: code 0, which no country has.
        BitUtils reader = new BitUtils(new byte[] { (byte) 0xAB, (byte) 0xCD });
        assertNull(FieldValueReader.resolveValue(field("country"), reader));
        assertEquals(16, reader.getCurrentBitIndex());
    }

    @Test
    public void aCountryIsFoundByItsOwnNumericAndThreeLetterCode() {
        assertEquals(CountryCode.AMERICAN_SAMOA, EnumCodes.findByCode(16, CountryCode.class));
        assertEquals(CountryCode.MACAO, CountryCode.fromAlpha3Code("MAC"));
    }

    @Test
    public void aProductionDateTakesItsYearDigitInTheCurrentDecade() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Day 001 of the year whose last digit is the current year's: 1 January of this year.
        Calendar got = Calendar.getInstance();
        got.setTime(FieldValueReader.decodeBcdDate(new byte[] { (byte) ((year % 10) << 4), 0x01 }));
        assertEquals(year, got.get(Calendar.YEAR));
        assertEquals(1, got.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void aProductionDateInTheFutureIsMovedBackOneDecade() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Assume.assumeTrue(year % 10 < 9);
        Calendar got = Calendar.getInstance();
        got.setTime(FieldValueReader.decodeBcdDate(new byte[] { (byte) (((year % 10) + 1) << 4), 0x32 }));
        assertEquals(year + 1 - 10, got.get(Calendar.YEAR));
        assertEquals(32, got.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void aProductionDateOfZerosIsNoneAndBadBytesAreRejected() {
        assertNull(FieldValueReader.decodeBcdDate(new byte[] { 0, 0 }));
        for (byte[] bad : new byte[][] { { 0x01 }, { 0x03, 0x67 } }) {
            try {
                FieldValueReader.decodeBcdDate(bad);
                fail("accepted " + java.util.Arrays.toString(bad));
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
