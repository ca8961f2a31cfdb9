package solretia;

import java.util.Comparator;

public class SequenceComparator implements Comparator<ByteString2> {
    SequenceComparator() {
    }

    /**
     * Compares element by element using the value ByteString2.access$4100 returns for each. The
     * first difference decides. A shared prefix is ordered by size(), shorter first.
     */
    public int compare(ByteString2 o1, ByteString2 o2) {
        ValueIterator3 firstIterator = o1.iterator();
        ValueIterator3 secondIterator = o2.iterator();

        while(firstIterator.hasNext() && secondIterator.hasNext()) {
            int result = Integer.valueOf(ByteString2.access$4100(firstIterator.nextValue())).compareTo(Integer.valueOf(ByteString2.access$4100(secondIterator.nextValue())));
            if(result != 0) {
                return result;
            }
        }

        return Integer.valueOf(o1.size()).compareTo(Integer.valueOf(o2.size()));
    }
}
