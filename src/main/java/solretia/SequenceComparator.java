package solretia;

import com.google.protobuf.ByteString;

import java.util.Comparator;

public class SequenceComparator implements Comparator<ByteString> {
    SequenceComparator() {
    }

    /**
     * Compares element by element as unsigned byte values. The
     * first difference decides. A shared prefix is ordered by size(), shorter first.
     */
    public int compare(ByteString o1, ByteString o2) {
        ByteString.ByteIterator firstIterator = o1.iterator();
        ByteString.ByteIterator secondIterator = o2.iterator();

        while(firstIterator.hasNext() && secondIterator.hasNext()) {
            int result = Integer.valueOf(Byte.toUnsignedInt(firstIterator.nextByte())).compareTo(Integer.valueOf(Byte.toUnsignedInt(secondIterator.nextByte())));
            if(result != 0) {
                return result;
            }
        }

        return Integer.valueOf(o1.size()).compareTo(Integer.valueOf(o2.size()));
    }
}
