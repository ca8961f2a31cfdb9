package solretia;

import static org.junit.Assert.assertEquals;

import java.util.EnumSet;
import java.util.regex.Pattern;
import kotlin.text.RegexOption;
import org.junit.Test;

/** The flag filters that turn a java.util.regex flag word back into the regex options it holds. */
public class RegexFlagMatcherTest {

    private static EnumSet<RegexOption> matched(kotlin.jvm.functions.Function1<Enum<?>, Boolean> filter) {
        EnumSet<RegexOption> out = EnumSet.noneOf(RegexOption.class);
        for (RegexOption option : RegexOption.values()) {
            if (filter.invoke(option)) {
                out.add(option);
            }
        }
        return out;
    }

    @Test
    public void flagWordGivesExactlyTheOptionsItHolds() {
        int flags = Pattern.CASE_INSENSITIVE | Pattern.COMMENTS;
        EnumSet<RegexOption> expected = EnumSet.of(RegexOption.IGNORE_CASE, RegexOption.COMMENTS);
        assertEquals(expected, matched(new FlagMatcher(flags)));
        assertEquals(expected, matched(new FlagMaskPredicate(flags)));
    }
}
