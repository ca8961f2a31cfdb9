package solretia;

import app.registry.Sample;

import java.math.BigDecimal;

/**
 * Wraps a Sample and returns its amount result, a Pair6 of BigDecimal, on each call.
 */
public final class DecimalProvider {

    private final Sample sample;

    public DecimalProvider(Sample sample) {
        this.sample = sample;
    }

    public final Pair6<BigDecimal> getDecimal() {
        return this.sample.getAmountResult();
    }
}
