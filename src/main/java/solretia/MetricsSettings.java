/*
 * Mutable builder for Metrics2: public fields start at Java defaults (false, 0, 0.0), each setter
 * stores one value and returns this for chaining, copy clones all nine fields into a fresh
 * builder, and build pushes them into a new Metrics2 through its static setters.
 */
package solretia;

public final class MetricsSettings
{
    public boolean enabled;
    public int level;
    public double weight;
    public int offset;
    public int count;
    public double limit;
    public double ratio;
    public int mode;
    public double scale;

    public static MetricsSettings create() {
        return new MetricsSettings();
    }

    /**
     * All fields are primitives, so the copy shares no state with this builder, and later setter
     * calls on either one leave the other unchanged.
     */
    public MetricsSettings copy() {
        return create()
                .setLimit( limit )
                .setRatio( ratio )
                .setScale( scale )
                .setWeight( weight )
                .setOffset( offset )
                .setCount( count )
                .setMode( mode )
                .setLevel( level )
                .setEnabled( enabled );
    }

    public MetricsSettings setWeight( double weight ) {
        this.weight = weight;
        return this;
    }

    public MetricsSettings setLevel( int level ) {
        this.level = level;
        return this;
    }

    public MetricsSettings setEnabled( boolean enabled ) {
        this.enabled = enabled;
        return this;
    }

    public MetricsSettings setScale( double scale ) {
        this.scale = scale;
        return this;
    }

    public MetricsSettings setCount( int count ) {
        this.count = count;
        return this;
    }

    public Metrics2 build() {
        // Each value goes to a setter with a different name: level to setIndex, scale to
        // setThreshold, weight to setRatio, ratio to setScale, limit to setWeight, count to
        // setLimit, mode to setLevel and offset to setStep; only enabled keeps its name.
        Metrics2 metrics = new Metrics2();
        Metrics2.setIndex( metrics, level );
        Metrics2.setThreshold( metrics, scale );
        Metrics2.setRatio( metrics, weight );
        Metrics2.setScale( metrics, ratio );
        Metrics2.setWeight( metrics, limit );
        Metrics2.setLimit( metrics, count );
        Metrics2.setLevel( metrics, mode );
        Metrics2.setStep( metrics, offset );
        Metrics2.setEnabled( metrics, enabled );
        return metrics;
    }

    public MetricsSettings setRatio( double ratio ) {
        this.ratio = ratio;
        return this;
    }

    public MetricsSettings setOffset( int offset ) {
        this.offset = offset;
        return this;
    }

    public MetricsSettings setLimit( double limit ) {
        this.limit = limit;
        return this;
    }

    public MetricsSettings setMode( int mode ) {
        this.mode = mode;
        return this;
    }
}
