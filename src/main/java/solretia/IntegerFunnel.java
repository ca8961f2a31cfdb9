package solretia;

import com.google.common.hash.PrimitiveSink;

/** Funnels an Integer as its int (Guava's Funnels.integerFunnel()). */
enum IntegerFunnel implements ResultConsumer2<Integer> {
    INSTANCE;

    @Override
    public void accept(Integer from, PrimitiveSink into) {
        into.putInt(from);
    }
}
