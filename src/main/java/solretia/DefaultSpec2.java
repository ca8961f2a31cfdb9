package solretia;

public class DefaultSpec2 extends BaseDecoder {
    public DefaultSpec2() {
        super(HeaderNames.DEFAULT_SPEC);
    }
}
