package solretia;

public class StringSupplier implements Supplier2<String> {

    final DefaultServiceDelegate holder;

    StringSupplier(DefaultServiceDelegate holder) {
        this.holder = holder;
    }

    @Override
    public String get() {
        // Reads holder.source on every call, so a replaced source is seen.
        return holder.source.getString();
    }

}
