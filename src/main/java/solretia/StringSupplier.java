/*
 * Supplier that asks the holder's source for a string on every get call and caches nothing.
 */
package solretia;

import com.google.common.base.Supplier;

public class StringSupplier implements Supplier<String> {

    final DefaultServiceDelegate holder;

    StringSupplier(DefaultServiceDelegate holder) {
        this.holder = holder;
    }

    @Override
    public String get() {
        return holder.source.getString();
    }

}
