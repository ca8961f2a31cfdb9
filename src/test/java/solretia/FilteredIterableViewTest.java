package solretia;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A filtered iterable is a live view: each pass filters the source as it is then. */
public class FilteredIterableViewTest {

    @Test
    public void eachPassFiltersTheSourceAsItIsThen() {
        List<Integer> source = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
        FilteredIterable evens = new FilteredIterable(source, (Predicate<Integer>) n -> n % 2 == 0);

        assertEquals(Arrays.asList(2, 4), new ArrayList<Object>(evens.toList()));
        source.add(6);
        assertEquals(Arrays.asList(2, 4, 6), new ArrayList<Object>(evens.toList()));
    }
}
