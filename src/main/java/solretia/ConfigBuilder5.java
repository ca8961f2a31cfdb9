/*
 * Fluent builder for a ConfigHeader that carries an index, a size and a count, each 0 unless set.
 * It passes 0x01 to HeaderBuilder, and build hands the builder itself to ConfigHeader.
 */
package solretia;

public class ConfigBuilder5 extends HeaderBuilder<ConfigBuilder5>{

    int index = 0;
    int size = 0;
    int count = 0;

    protected ConfigBuilder5(){
        super(0x01);
    }

    /**
     * Returns this so setters inherited from HeaderBuilder keep the ConfigBuilder5 type in a
     * chain.
     */
    @Override
    protected ConfigBuilder5 self() {
        return this;
    }

    protected ConfigBuilder5 setSize(int size) {
        this.size = size;

        return this;
    }

    protected ConfigBuilder5 setIndex(int index) {
        this.index = index;
        return this;
    }

    protected ConfigBuilder5 setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public SerializedHeader build() {
        return new ConfigHeader(this);
    }
}
