package solretia;

/**
 * One Data Matrix encodation mode (ZXing's datamatrix encoder interface, package-private in the
 * served library): its mode number, and the step that encodes from the cursor's position until
 * the mode ends or the message does.
 */
public interface ModeEncoder {

    int getMode();

    void encode(TextCursor context);
}
