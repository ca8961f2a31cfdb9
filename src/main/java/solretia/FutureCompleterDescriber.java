/*
 * Describes a future by its completer's tag, which it reads through the holder's reference on each
 * call. Once that reference yields null, it returns a fixed message instead of the tag.
 */
package solretia;

public class FutureCompleterDescriber extends Target2 {
    final CompleterHolder completer;

    FutureCompleterDescriber(CompleterHolder completer) {
        this.completer = completer;
    }

    @Override
    public String describeTag() {
        Completer curFuture = (Completer) completer.completerReference.get();
        if (curFuture == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            return "tag=[" + curFuture.tag + "]";
        }
    }
}
