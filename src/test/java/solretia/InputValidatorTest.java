package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recipient name and message checks of the send-money recipient step.
 */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {
    private static final String NAME_PATTERN = "^[\\p{L} .'-]+$";

    private static InputValidator.Result name(String text) {
        return new InputValidator(text, InputValidator.Type.NAME, NAME_PATTERN).getResult();
    }

    @Test
    public void aFullNameIsAccepted() {
        assertTrue(name("Anna Novak").isValid());
    }

    @Test
    public void eachNameRuleHasItsOwnResult() {
        assertEquals(InputValidator.Result.EMPTY, name(""));
        assertEquals(InputValidator.Result.TOO_SHORT, name("An"));
        assertEquals(InputValidator.Result.SINGLE_WORD, name("Anna"));
        assertEquals(InputValidator.Result.REPEATED_CHARACTERS, name("Annna Novak"));
        assertEquals(InputValidator.Result.INVALID_CHARACTERS, name("Anna N0vak"));
    }

    @Test
    public void aMessageMayBeEmptyButMustMatchItsPattern() {
        assertTrue(new InputValidator("", InputValidator.Type.COMMENT, "^[a-z ]+$").getResult().isValid());
        assertEquals(InputValidator.Result.INVALID_CHARACTERS,
                new InputValidator("Hi!", InputValidator.Type.COMMENT, "^[a-z ]+$").getResult());
    }
}
