/*
 * Channel2 subclass that only passes its source to the parent constructor.
 */
package solretia;

public class ChildWrapper extends Channel2 {

    public ChildWrapper(ChannelSource source) {
        super(source);
    }
}
