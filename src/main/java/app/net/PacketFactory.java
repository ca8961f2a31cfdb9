/*
 * Creates a packet record for a command, sequence number and payload by building a
 * TimestampedRecord and returning it as the Frame2 the base parser expects. The static fields hold
 * a small counter state: tempIndex is recomputed modulo 128 from counter on each step, and magic
 * is set once when the class loads.
 */
package app.net;

import android.graphics.Color;
import android.view.ViewConfiguration;

import app.async.ViewUtil;
import app.codec10.Frame2;
import app.core.Codec;
import app.parser.message.BasePacketParser;
import app.timestamp.TimestampedRecord;

/** Builds packet records from a command, a sequence number and a payload. */
public final class PacketFactory extends BasePacketParser {

    @Override
    public final Frame2 create(short command, int sequence, byte[] data) {
        // tempIndex always stays in 0..127; with counter at 1 it becomes 124 here, then 34 inside
        // buildPacket, and 88 after it returns.
        tempIndex = (counter + 123) % 128;
        TimestampedRecord packet = buildPacket(command, sequence, data);
        tempIndex = (counter + 87) % 128;
        return packet;
    }

    private static TimestampedRecord buildPacket(
            short command, int sequence, byte[] data
    ) {
        ViewUtil.ensureReady();
        // Only the command varies between calls; the first argument is always true and the codec
        // is always Codec.DEFAULT.
        TimestampedRecord packet = new TimestampedRecord(
                true, Codec.DEFAULT, command
        );
        packet.setSequence(sequence);
        packet.setData(data);
        tempIndex = (counter + 33) % 128;
        return packet;
    }

    static void initMagic() {
        magic = 2001985;
    }

    private static int counter = 1;
    private static int magic;
    private static int tempIndex = 0;

    static {
        initMagic();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        Color.red(0);
        tempIndex = (counter + 13) % 128;
    }

}
