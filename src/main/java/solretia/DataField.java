/*
 * Describes one annotated data field. readAnnotation copies size, index, hex flag, format and date
 * standard from a Data annotation, and resolves the tag string through EmvTags after converting it
 * to bytes. Ordering, equality and hash code depend on index alone, so two fields with the same
 * index are equal whatever their other settings. clone builds a new instance field by field,
 * giving it a new String for the format.
 */
package solretia;

import com.github.devnied.emvnfccard.iso7816emv.EmvTags;
import com.github.devnied.emvnfccard.iso7816emv.ITag;
import com.github.devnied.emvnfccard.parser.apdu.annotation.Data;
import fr.devnied.bitlib.BytesUtils;

import java.lang.reflect.Field;

public class DataField implements Comparable<DataField>, Cloneable {

    private int size;
    private int index;
    private boolean hexa;
    private Field field;
    private ITag tag;
    private String format;
    private int dateStandard;
    private boolean optional;

    public DataField() {}

    @Override
    public int compareTo(final DataField arg) {
        // Compares by index only; for example, index 2 sorts before index 5. This matches equals,
        // so sorted sets treat fields with the same index as duplicates.
        return Integer.valueOf(index).compareTo(arg.getIndex());
    }

    @Override
    public boolean equals(final Object arg) {
        return arg instanceof DataField && index == ((DataField)arg).getIndex();
    }

    @Override
    public int hashCode() {
        return index;
    }

    public int getSize() {
        return size;
    }

    public void setSize(final int size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public boolean getHexa() {
        return hexa;
    }

    public Field getField() {
        return field;
    }

    public int getDateStandard() {
        return dateStandard;
    }

    public String getFormat() {
        return format;
    }

    public void setField(final Field field) {
        this.field = field;
    }

    public ITag getTag() {
        return tag;
    }

    public void readAnnotation(final Data data) {
        dateStandard = data.dateStandard();
        format = data.format();
        index = data.index();
        hexa = data.readHexa();
        size = data.size();
        // When the annotation gives no tag string, the tag keeps its earlier value.
        if (data.tag() != null) {
            tag = EmvTags.find(BytesUtils.fromString(data.tag()));
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        final DataField field = new DataField();

        field.dateStandard = dateStandard;
        field.field = this.field;
        // The format must be non-null here, because copying a null String throws
        // NullPointerException.
        field.format = new String(format);
        field.index = index;
        field.hexa = hexa;
        field.size = size;
        field.tag = tag;
        field.optional = optional;
        return field;
    }

    public boolean getOptional() {
        return optional;
    }

    public void setOptional(final boolean optional) {
        this.optional = optional;
    }
}
