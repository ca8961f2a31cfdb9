/*
 * Encoder that ignores the offset and lets each value bind itself.
 */
package solretia;

public class ElementConsumer<T extends Bindable> implements Encoder<T> {

    @Override
    public void accept(final BindingHelper binding, int offset, T value) {
        value.bind(binding);
    }
}
