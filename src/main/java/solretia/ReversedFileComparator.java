package solretia;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

/**
 * Reverses a wrapped file comparator. The wrapper only serializes if the wrapped comparator is
 * serializable too.
 */
public class ReversedFileComparator extends AbstractFileComparator implements Serializable {
    private static final long serialVersionUID = -4808255005272229056L;
    private final Comparator<File> comparator;
    public ReversedFileComparator(Comparator<File>comparator){
        // Null is rejected here, so the failure shows at construction rather than at the first
        // compare.
        if(comparator==null){
            char[] messageChars=new char[30];
            messageChars[10]=(char)(0x6328^0x6347);messageChars[7]=(char)(messageChars[10]^0xa);messageChars[2]=(char)(messageChars[7]^0x9);messageChars[6]=(char)(messageChars[2]^0x18);messageChars[0]=(char)(messageChars[6]^0x30);messageChars[12]=(char)(messageChars[2]^0x1c);messageChars[11]=(char)(messageChars[2]^0x1);messageChars[17]=(char)(messageChars[6]^0x1b);messageChars[28]=(char)(messageChars[17]^0x1);messageChars[9]=(char)(messageChars[12]^0x13);messageChars[21]=(char)(messageChars[7]^0x16);messageChars[8]=(char)(messageChars[10]^0x4f);messageChars[23]=(char)(messageChars[8]^0x4d);messageChars[4]=(char)(messageChars[8]^0x47);messageChars[5]=(char)(messageChars[7]^0x4);messageChars[29]=(char)(messageChars[21]^0x14);messageChars[24]=(char)(messageChars[0]^0x2d);messageChars[15]=(char)(messageChars[0]^0x25);messageChars[25]=(char)(messageChars[23]^0x1e);messageChars[16]=(char)(messageChars[8]^0x54);messageChars[27]=(char)(messageChars[25]^0x1a);messageChars[20]=(char)(messageChars[16]^0x1d);messageChars[18]=(char)(messageChars[7]^0x17);messageChars[13]=(char)(messageChars[15]^0x0);messageChars[19]=(char)(messageChars[16]^0x54);messageChars[3]=(char)(messageChars[21]^0x16);messageChars[26]=(char)(messageChars[24]^0x1a);messageChars[22]=(char)(messageChars[0]^0x64);messageChars[14]=(char)(messageChars[28]^0x1c);messageChars[1]=(char)(messageChars[26]^0x16);String message=(new String(messageChars)).intern();
            throw new IllegalArgumentException(message);
        }
        this.comparator=comparator;
    }

    @Override
    public int compare(File file1, File file2) {
        // Swapping the arguments instead of negating the result keeps the reversal correct even if
        // the wrapped comparator returns Integer.MIN_VALUE.
        return this.comparator.compare(file2,file1);
    }

    @Override
    public String toString() {
        // Appends the wrapped comparator's text between two single characters that are built at
        // runtime.
        String result=super.toString();
        char[] openChars={(char)(0x5c72^0x5c29)};
        result+=(new String(openChars)).intern();result+=this.comparator.toString();
        char[] closeChars={(char)(0xffffe25c^0xffffe201)};
        result+=(new String(closeChars)).intern();
        return result;
    }
}
