package solretia;

import org.apache.commons.io.filefilter.AbstractFileFilter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.commons.io.filefilter.IOFileFilter;

public class FileFilterChain extends AbstractFileFilter implements ItemContainer, Serializable {
    private static final long SERIAL_VERSION_UID = 5767770777065432721L;
    private static final long serialVersionUID = SERIAL_VERSION_UID;
    private final List<IOFileFilter> filters;

    public FileFilterChain() {
        this.filters = new ArrayList();
    }

    public FileFilterChain(List<IOFileFilter> list) {
        if (list == null) {
            this.filters = new ArrayList();
        } else {
            this.filters = new ArrayList(list);
        }
    }

    public FileFilterChain(IOFileFilter fileFilter, IOFileFilter fileFilter2) {
        if (fileFilter == null || fileFilter2 == null) {
            char[] string = new char[28];
            string[15] = (char) (0x1995 ^ 0x19e1);
            string[20] = (char) (string[15] ^ 'T');
            string[10] = (char) (string[15] ^ '\u0007');
            string[0] = (char) (string[10] ^ '\'');
            string[19] = (char) (string[0] ^ ' ');
            string[14] = (char) (string[10] ^ '\u0000');
            string[16] = (char) (string[10] ^ 'S');
            string[6] = (char) (string[19] ^ '\u0018');
            string[23] = (char) (string[16] ^ '\u0000');
            string[13] = (char) (string[20] ^ 'U');
            string[27] = (char) (string[20] ^ 'L');
            string[25] = (char) (string[27] ^ '\u0019');
            string[1] = (char) (string[16] ^ 'H');
            string[11] = (char) (string[19] ^ 'T');
            string[3] = (char) (string[25] ^ 'U');
            string[8] = (char) (string[19] ^ '\u0011');
            string[21] = (char) (string[20] ^ 'B');
            string[17] = (char) (string[13] ^ '\u001b');
            string[7] = (char) (string[19] ^ '\u0000');
            string[4] = (char) (string[17] ^ '\b');
            string[24] = (char) (string[27] ^ '\u0002');
            string[12] = (char) (string[13] ^ '\u0018');
            string[18] = (char) (string[1] ^ '\u0007');
            string[5] = (char) (string[23] ^ 'I');
            string[22] = (char) (string[18] ^ '\n');
            string[9] = (char) (string[7] ^ '\u0006');
            string[2] = (char) (string[18] ^ '\n');
            string[26] = (char) (string[23] ^ 'L');
            String string2 = new String(string).intern();
            throw new IllegalArgumentException(string2);
        } else {
            this.filters = new ArrayList(2);
            addItem(fileFilter);
            addItem(fileFilter2);
        }
    }

    @Override
    public void addItem(IOFileFilter fileFilter) {
        this.filters.add(fileFilter);
    }

    @Override
    public List<IOFileFilter> getItems() {
        return Collections.unmodifiableList(this.filters);
    }

    @Override
    public boolean removeItem(IOFileFilter fileFilter) {
        return this.filters.remove(fileFilter);
    }

    @Override
    public void setItems(List<IOFileFilter> list) {
        this.filters.clear();
        this.filters.addAll(list);
    }

    @Override
    public boolean accept(File file) {
        for (IOFileFilter accept : this.filters) {
            if (accept.accept(file)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean accept(File file, String str) {
        for (IOFileFilter accept : this.filters) {
            if (accept.accept(file, str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        String string;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        char[] cArr = {(char) (0xffff9656 ^ 0xffff967e)};
        stringBuilder.append(new String(cArr).intern());
        if (this.filters != null) {
            for (int i = 0; i < this.filters.size(); i++) {
                if (i > 0) {
                    char[] cArr2 = {(char) (0x6067 ^ 0x604b)};
                    stringBuilder.append(new String(cArr2).intern());
                }
                Object obj = this.filters.get(i);
                if (obj == null) {
                    char[] cArr3 = new char[4];
                    cArr3[2] = (char) (0xffffa266 ^ 0xffffa20a);
                    cArr3[3] = (char) (cArr3[2] ^ '\u0000');
                    cArr3[1] = (char) (cArr3[3] ^ 25);
                    cArr3[0] = (char) (cArr3[1] ^ 27);
                    string = new String(cArr3).intern();
                } else {
                    string = obj.toString();
                }
                stringBuilder.append(string);
            }
        }
        char[] cArr4 = {(char) (0x520d ^ 0x5224)};
        stringBuilder.append(new String(cArr4).intern());
        return stringBuilder.toString();
    }
}
