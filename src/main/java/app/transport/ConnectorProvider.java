package app.transport;

import app.codec9.BaseCodec;
import app.codec9.ItemGroup;
import app.codec9.RecordCodec;
import app.core.BaseChannel;
import app.core.Codec;
import app.model.DefaultModel;

public final class ConnectorProvider extends RecordCodec {
    /**
     * cursor and phase are each set modulo 128 from the other, so both stay in 0..127.
     */
    private static int cursor;
    private static int phase = 1;

    // Routes to resolveMode or createConnector depending on the arithmetic over the three keys.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        // As in Connector.dispatch, this reduces to i + i2 whatever i3 is. 1629563340 +
        // -1629563339 = 1 selects createConnector, and -498732140 + 498732140 = 0 selects
        // resolveMode.
        if (i * (-419) + (i2 * 421) + (~(i2 | i3) * 420) + ((i2 | i4) * (-420)) + ((~(i4 | ~i2) | ~(i2 | ~i3)) * 420) != 1) {
            return resolveMode(objArr);
        } else {
            return createConnector(objArr);
        }
    }

    @Override
    public final BaseChannel openSession(Codec codec, short assetVersion) {
        int i = cursor;
        // (i & 111) + (i | 111) equals i + 111. Both parity branches build the same session.
        phase = ((i & 111) + (i | 111)) % 128;
        if (!(((i & 111) + (i | 111)) % 2 == 0)) {
            return createSession(false, codec, assetVersion);
        } else {
            return createSession(false, codec, assetVersion);
        }
    }

    @Override
    public final ItemGroup connect(String str, String str2, boolean z) {
        int i = cursor;
        phase = ((i & 5) + (i | 5)) % 128;
        boolean z2 = ((i & 5) + (i | 5)) % 2 == 0;
        // createConnector unpacks these by index: str, then str2, then z boxed as Boolean. The
        // order must match.
        Object[] objArr = {str, str2, Boolean.valueOf(z)};
        int currentTimeMillis = (int) System.currentTimeMillis();
        if (z2) {
            Connector connector = (Connector) dispatch(objArr, 1629563340, -1629563339, currentTimeMillis);
            throw null;
        }
        return (Connector) dispatch(objArr, 1629563340, -1629563339, currentTimeMillis);
    }

    private static Object resolveMode(Object[] objArr) {
        ConnectorProvider connectorProvider = (ConnectorProvider) objArr[0];
        int i = cursor;
        phase = (i + 43) % 128;
        char c = (i + 43) % 2 != 0 ? ']' : 'I';
        BaseCodec.Mode mode = BaseCodec.Mode.DEFAULT;
        if (c == 'I') {
            int i2 = 93 / 0;
        }
        int i3 = cursor;
        phase = (i3 + 85) % 128;
        if ((i3 + 85) % 2 != 0) {
            return mode;
        }
        Object obj = null;
        obj.hashCode();
        return mode;
    }

    private static Object createConnector(Object[] objArr) {
        String str = (String) objArr[0];
        String str2 = (String) objArr[1];
        boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
        Connector connector = new Connector(str, str2, booleanValue);
        int i = phase;
        cursor = (i + 29) % 128;
        if ((i + 29) % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return connector;
    }

    private static DefaultModel createSession(boolean z, Codec codec, short s) {
        // The z argument is not used, so the model always gets false.
        DefaultModel modelSession = new DefaultModel(false, codec, s);
        int i = phase;
        cursor = (i + 77) % 128;
        if ((i + 77) % 2 == 0) {
            return modelSession;
        }
        Object obj = null;
        obj.hashCode();
        return modelSession;
    }

    private static Connector openConnector(String str, String str2, boolean z) {
        return (Connector) dispatch(new Object[]{str, str2, Boolean.valueOf(z)}, 1629563340, -1629563339, (int) System.currentTimeMillis());
    }

    @Override
    public final BaseCodec.Mode getMode() {
        // The keys sum to 0, so this returns BaseCodec.Mode.DEFAULT from resolveMode.
        return (BaseCodec.Mode) dispatch(new Object[]{this}, -498732140, 498732140, System.identityHashCode(this));
    }
}
