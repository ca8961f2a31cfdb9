package app.transport;

import app.codec9.BaseCodec;
import app.codec9.ResultCache;
import app.decode3.ValueDecoder;
import app.model.DefaultModel;
import app.parser.Parser;

public final class Connector extends ResultCache<DefaultModel> {
    /**
     * tick and stamp are each set modulo 128 from the other, so both stay in 0..127.
     */
    private static int tick = 1;
    private static int stamp;

    // Routes to createChannel or resolveProvider depending on the arithmetic over the three keys.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        // This sum reduces to i + i2 for any i3, so only keys summing to exactly 1 reach
        // resolveProvider. For example, -607849526 + 607849527 = 1, while -1739015409 + 1739015409
        // = 0 goes to createChannel.
        if (i * (-947) + (i2 * 949) + ((~(i5 | i3) | i4) * (-948)) + (~(~i3 | (i4 | i5)) * (-948)) + ((i | i5) * 948) != 1) {
            return createChannel(objArr);
        } else {
            return resolveProvider(objArr);
        }
    }

    private static Object resolveProvider(Object[] objArr) {
        Connector connector = (Connector) objArr[0];
        int i = stamp;
        tick = (i + 117) % 128;
        int i2 = (i + 117) % 2;
        ConnectorProvider connectorProvider = createProvider();
        int i3 = tick;
        // (i3 & 113) + (i3 | 113) equals i3 + 113, so stamp becomes (tick + 113) % 128.
        stamp = ((i3 & 113) + (i3 | 113)) % 128;
        if (!(((i3 & 113) + (i3 | 113)) % 2 != 0)) {
            return connectorProvider;
        }
        throw null;
    }

    @Override
    public final Parser createParser() {
        int i = tick;
        stamp = (i + 23) % 128;
        int i2 = i + 23;
        if (i2 % 2 != 0) {
            ValueDecoder valueDecoder = (ValueDecoder) dispatch(new Object[0], -1739015409, 1739015409, (int) System.currentTimeMillis());
            throw null;
        }
        // The keys sum to 0, so dispatch builds a new ValueDecoder through createChannel.
        Object obj = (ValueDecoder) dispatch(new Object[0], -1739015409, 1739015409, (int) System.currentTimeMillis());
        System.identityHashCode(this);
        System.identityHashCode(this);
        return (ValueDecoder) obj;
    }

    public Connector(String str, String str2, boolean z) {
        super(str, str2, z);
    }

    private static ConnectorProvider createProvider() {
        ConnectorProvider connectorProvider = new ConnectorProvider();
        int i = stamp;
        tick = (i + 37) % 128;
        int i2 = (i + 37) % 2;
        return connectorProvider;
    }

    private static Object createChannel(Object[] objArr) {
        ValueDecoder valueDecoder = new ValueDecoder();
        int i = stamp;
        tick = (i + 53) % 128;
        int i2 = i + 53;
        if (!((i2 % 2 == 0 ? 'V' : '_') != '_')) {
            return valueDecoder;
        }
        int i3 = 95 / 0;
        return valueDecoder;
    }

    @Override
    public final BaseCodec createCodec() {
        // The keys sum to 1, so this returns the ConnectorProvider built by resolveProvider.
        return (BaseCodec) dispatch(new Object[]{this}, -607849526, 607849527, System.identityHashCode(this));
    }

    private static ValueDecoder acquireChannel() {
        return (ValueDecoder) dispatch(new Object[0], -1739015409, 1739015409, (int) System.currentTimeMillis());
    }
}
