/*
 * Builder for ProtoMessage2, started from its DEFAULT_INSTANCE and adding no methods of its own.
 */
package solretia;

public final class FlagsBuilder extends
        AbstractBuilder<ProtoMessage2, FlagsBuilder>
        implements Marker6 {
    FlagsBuilder() {
        super(ProtoMessage2.DEFAULT_INSTANCE);
    }
}
