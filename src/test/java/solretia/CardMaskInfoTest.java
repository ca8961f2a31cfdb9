package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Helpline infos: CardSyncHelper drops duplicates by equality, HelplineView shows only valid ones. */
@RunWith(RobolectricTestRunner.class)
public class CardMaskInfoTest {

    private static CardMaskInfo helpline(String name, String number, String email) {
        CardMaskInfo info = new CardMaskInfo();
        info.setName(name);
        info.setHotlineNumber(number);
        info.setEmail(email);
        return info;
    }

    @Test
    public void equalInfosCollapseToOne() {
        assertEquals(1, Arrays.asList(helpline("Bank", "+43 1", null), helpline("Bank", "+43 1", null))
                .stream().distinct().collect(Collectors.toList()).size());
        assertEquals(2, Arrays.asList(helpline("Bank", "+43 1", null), helpline("Bank", "+43 2", null))
                .stream().distinct().collect(Collectors.toList()).size());
    }

    @Test
    public void aHelplineNeedsANumberOrAnEmail() {
        assertTrue(helpline(null, "+43 1", null).isValid());
        assertTrue(helpline(null, null, "help@bank.example").isValid());
        assertFalse(helpline("Bank", null, "").isValid());
    }
}
