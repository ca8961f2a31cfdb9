package solretia;

import com.google.common.hash.PrimitiveSink;

/** Funnels a Long as its long (Guava's Funnels.longFunnel()). */
enum LongFunnel implements ResultConsumer2<Long> {
    INSTANCE;

    @Override
    public void accept(Long from, PrimitiveSink into) {
        into.putLong(from);
    }
}
