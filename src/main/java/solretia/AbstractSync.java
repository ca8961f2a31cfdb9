package solretia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSync implements PatternFilter {
    private static final Logger6 log = LoggerFactory.getLogger(AbstractSync.class);
    public static final int NONE = -1;
    protected final WeakReference<ClientContext> hostRef;

    public AbstractSync(final ClientContext context) {
        this.hostRef = new WeakReference<ClientContext>(context);
    }

    protected byte[] sendRequest(byte[] data) throws StreamException {
        if (log.isDebugEnabled()) {
            char[] chars = new char[12];
            chars[10] = (char) (0xffffd22e ^ 0xffffd214);
            chars[1] = (char) (chars[10] ^ 0x5f);
            chars[9] = (char) (chars[10] ^ 0x7e);
            chars[8] = (char) (chars[9] ^ 0xd);
            chars[0] = (char) (chars[8] ^ 0x1a);
            chars[11] = (char) (chars[8] ^ 0x69);
            chars[3] = (char) (chars[9] ^ 0x21);
            chars[6] = (char) (chars[3] ^ 0x45);
            chars[7] = (char) (chars[11] ^ 0x61);
            chars[5] = (char) (chars[10] ^ 0x4e);
            chars[4] = (char) (chars[1] ^ 6);
            chars[2] = (char) (chars[7] ^ 0x2d);
            log.debug(new StringBuilder(new String(chars).intern()).append(Bytes2.toHexString(data)).toString());
        }
        return hostRef.get().getChannel().transceive(new Request3(CommandType.RAW, data, 0).toBytes());
    }

    protected String readString(byte[] blocks) {
        if (log.isDebugEnabled()) {
            char[] chars = new char[25];
            chars[6] = (char) (0x5982 ^ 0x59f6);
            chars[20] = (char) (chars[6] ^ 0x18);
            chars[23] = (char) (chars[6] ^ 0x11);
            chars[5] = (char) (chars[23] ^ 6);
            chars[8] = (char) (chars[5] ^ 0x22);
            chars[11] = (char) (chars[5] ^ 0xf);
            chars[4] = (char) (chars[23] ^ 4);
            chars[2] = (char) (chars[5] ^ 0x17);
            chars[0] = (char) (chars[11] ^ 0x29);
            chars[16] = (char) (chars[11] ^ 5);
            chars[21] = (char) (chars[23] ^ 4);
            chars[13] = (char) (chars[21] ^ 2);
            chars[10] = (char) (chars[20] ^ 0x1c);
            chars[19] = (char) (chars[8] ^ 0x61);
            chars[9] = (char) (chars[5] ^ 0x13);
            chars[17] = (char) (chars[11] ^ 3);
            chars[3] = (char) (chars[2] ^ 6);
            chars[22] = (char) (chars[20] ^ 0xe);
            chars[12] = (char) (chars[19] ^ 0x49);
            chars[15] = (char) (chars[11] ^ 0x18);
            chars[14] = (char) (chars[15] ^ 0x15);
            chars[18] = (char) (chars[3] ^ 0x1c);
            chars[7] = (char) (chars[5] ^ 0x43);
            chars[1] = (char) (chars[2] ^ 0xc);
            chars[24] = (char) (chars[12] ^ 5);
            log.debug(new String(chars).intern());
        }
        byte[] underlying = Payloads.getValue(blocks, new CharTable2[] { });
        if (underlying == null) {
            underlying = Payloads.getValue(blocks, new CharTable2[] { });
        }
        return underlying != null ? new String(underlying) : null;
    }

    protected void applyStrings(byte[] blocks) {
        byte[] underlying = Payloads.getValue(blocks, new CharTable2[] { });
        if (underlying != null) {
            hostRef.get().getCardData().setPrimaryLabel(new String(underlying));
        }
        underlying = Payloads.getValue(blocks, new CharTable2[] { });
        if (underlying != null) {
            hostRef.get().getCardData().setSecondaryLabel(new String(underlying));
        }
    }

    protected void applyKeyValue(byte[] blocks) {
        final byte[] data = Payloads.getValue(blocks, new CharTable2[] { });
        if (data == null) {
            return;
        }
        final String combined = new String(data).trim();
        final String[] fields = StringPadder.split(combined, new String(new char[] {0x17ae^0x1781}).intern());
        if (fields != null && fields.length > 0) {
            hostRef.get().getCardData().setHolderLastName(StringPadder.normalize(fields[0]));
            if (fields.length == 2) {
                hostRef.get().getCardData().setHolderFirstName(StringPadder.normalize(fields[1]));
            }
        }
    }

    protected byte[] decrypt(byte[] blocks) {
        final byte[] data = Payloads.getValue(blocks, new CharTable2[] { });
        return data;
    }

    protected int readVersion() throws StreamException {
        int result = NONE;
        if (log.isDebugEnabled()) {
            char[] chars = new char[27];
            chars[18] = (char) (0x5d81 ^ 0x5df4);
            chars[0] = (char) (chars[18] ^ 0x32);
            chars[24] = (char) (chars[0] ^ 6);
            chars[11] = (char) (chars[24] ^ 0x35);
            chars[23] = (char) (chars[11] ^ 0x54);
            chars[9] = (char) (chars[24] ^ 0x20);
            chars[20] = (char) (chars[0] ^ 0x33);
            chars[14] = (char) (chars[23] ^ 0x4e);
            chars[12] = (char) (chars[23] ^ 0x49);
            chars[2] = (char) (chars[18] ^ 1);
            chars[13] = (char) (chars[23] ^ 0x4f);
            chars[7] = (char) (chars[18] ^ 0x1b);
            chars[8] = (char) (chars[14] ^ 0x1d);
            chars[16] = (char) (chars[13] ^ 0x2c);
            chars[5] = (char) (chars[18] ^ 7);
            chars[17] = (char) (chars[11] ^ 0x1b);
            chars[3] = (char) (chars[7] ^ 0x4e);
            chars[6] = (char) (chars[13] ^ 0xe);
            chars[19] = (char) (chars[17] ^ 1);
            chars[25] = (char) (chars[16] ^ 0x17);
            chars[15] = (char) (chars[13] ^ 0x4f);
            chars[26] = (char) (chars[2] ^ 0x37);
            chars[22] = (char) (chars[23] ^ 0x52);
            chars[10] = (char) (chars[14] ^ 0xd);
            chars[1] = (char) (chars[18] ^ 0x10);
            chars[21] = (char) (chars[24] ^ 0x24);
            chars[4] = (char) (chars[16] ^ 0x17);
            log.debug(new String(chars).intern());
        }
        final byte[] buffer = hostRef.get().getChannel().transceive(new Request3(CommandType.GET_DATA, 0x9f, 0x36, 0).toBytes());
        if (ResponseCheck.isSuccess(buffer)) {
            final byte[] data = Payloads.getValue(buffer, new CharTable2[] { });
            if (data != null) {
                result = Bytes2.toInt(data);
            }
        }
        return result;
    }

    protected int readCounter() throws StreamException {
        int result = NONE;
        if (log.isDebugEnabled()) {
            char[] chars = new char[16];
            chars[12] = (char) (0x1e4e ^ 0x1e6e);
            chars[2] = (char) (chars[12] ^ 0x54);
            chars[8] = (char) (chars[12] ^ 0);
            chars[3] = (char) (chars[2] ^ 0x54);
            chars[11] = (char) (chars[3] ^ 0x6e);
            chars[15] = (char) (chars[8] ^ 0x59);
            chars[14] = (char) (chars[15] ^ 0xb);
            chars[10] = (char) (chars[8] ^ 0x69);
            chars[13] = (char) (chars[14] ^ 6);
            chars[9] = (char) (chars[2] ^ 0x24);
            chars[0] = (char) (chars[2] ^ 0x33);
            chars[5] = (char) (chars[12] ^ 0x45);
            chars[1] = (char) (chars[14] ^ 0x17);
            chars[4] = (char) (chars[0] ^ 0xb);
            chars[7] = (char) (chars[10] ^ 0x3d);
            chars[6] = (char) (chars[10] ^ 0x2f);
            log.debug(new String(chars).intern());
        }
        final byte[] buffer = hostRef.get().getChannel().transceive(new Request3(CommandType.GET_DATA, 0x9f, 0x17, 0).toBytes());
        if (ResponseCheck.isSuccess(buffer)) {
            final byte[] data = Payloads.getValue(buffer, new CharTable2[] { });
            if (data != null) {
                result = Bytes2.toInt(data);
            }
        }
        return result;
    }

    protected List<FieldSpec> readEntries() throws StreamException {
        List<FieldSpec> entries = new ArrayList<FieldSpec>();
        if (log.isDebugEnabled()) {
            char[] chars = new char[14];
            chars[13] = (char) (0x2ce6 ^ 0x2c92);
            chars[6] = (char) (chars[13] ^ 0x13);
            chars[11] = (char) (chars[13] ^ 0x19);
            chars[3] = (char) (chars[11] ^ 0x4d);
            chars[1] = (char) (chars[3] ^ 0x65);
            chars[0] = (char) (chars[13] ^ 0x33);
            chars[9] = (char) (chars[6] ^ 8);
            chars[10] = (char) (chars[3] ^ 0x52);
            chars[4] = (char) (chars[3] ^ 0x4c);
            chars[12] = (char) (chars[10] ^ 0x13);
            chars[2] = (char) (chars[13] ^ 0x20);
            chars[7] = (char) (chars[2] ^ 0x74);
            chars[5] = (char) (chars[4] ^ 3);
            chars[8] = (char) (chars[3] ^ 0x46);
            log.debug(new String(chars).intern());
        }
        final byte[] buffer = hostRef.get().getChannel().transceive(new Request3(CommandType.GET_DATA, 0x9f, 0x4f, 0).toBytes());
        if (ResponseCheck.isSuccess(buffer)) {
            final byte[] data = Payloads.getValue(buffer, new CharTable2[] { });
            entries = Payloads.parseFieldSpecs(data);
        } else {
            char[] chars = new char[19];
            chars[8] = (char) (0x3ade ^ 0x3ab1);
            chars[15] = (char) (chars[8] ^ 0);
            chars[17] = (char) (chars[15] ^ 1);
            chars[7] = (char) (chars[17] ^ 8);
            chars[16] = (char) (chars[8] ^ 0x1a);
            chars[1] = (char) (chars[8] ^ 0);
            chars[4] = (char) (chars[8] ^ 0);
            chars[12] = (char) (chars[17] ^ 0x1a);
            chars[2] = (char) (chars[7] ^ 0x46);
            chars[11] = (char) (chars[8] ^ 0xe);
            chars[5] = (char) (chars[2] ^ 0x47);
            chars[6] = (char) (chars[1] ^ 0x4f);
            chars[3] = (char) (chars[6] ^ 0x6c);
            chars[18] = (char) (chars[5] ^ 3);
            chars[13] = (char) (chars[3] ^ 0x6c);
            chars[0] = (char) (chars[4] ^ 0x21);
            chars[9] = (char) (chars[13] ^ 0x52);
            chars[14] = (char) (chars[7] ^ 0);
            chars[10] = (char) (chars[7] ^ 0xb);
            log.warn(new String(chars).intern());
        }
        return entries;
    }

    protected List<EmvRecord> parseRecords(byte[] data) throws StreamException {
        List<EmvRecord> trxs = new ArrayList<EmvRecord>();
        if (!hostRef.get().getSettings().readRecords || data == null) {
            return trxs;
        }
        final List<FieldSpec> specs = readEntries();
        if (specs == null || specs.isEmpty()) {
            return trxs;
        }
        final byte recordRange = data[1];
        for (int i = 1; i <= recordRange; ++i) {
            byte[] buffer = hostRef.get().getChannel().transceive(new Request3(CommandType.READ_RECORD, i, (data[0] << 3) | 4, 0).toBytes());
            if (!ResponseCheck.isSuccess(buffer)) {
                break;
            }
            try {
                EmvRecord record = new EmvRecord();

                record.parse(buffer, specs);

                if (record.getAmount() != null) {
                    if (record.getAmount() >= 1.5e9F) {
                        record.setAmount(record.getAmount() - 1.5e9F);
                    }
                    // records with an amount of 1 or less are skipped
                    if (record.getAmount() == null || record.getAmount() <= 1f) {
                        continue;
                    }
                }
                if (record.getCurrency() == null) {
                    record.setCurrency(CurrencyCode2.DEFAULT);
                }
                trxs.add(record);
            } catch (Exception e) {
                char[] chars = new char[29];
                chars[13] = (char) (0x3366 ^ 0x3315);
                chars[7] = (char) (chars[13] ^ 0x1d);
                chars[22] = (char) (chars[7] ^ 1);
                chars[17] = (char) (chars[22] ^ 6);
                chars[6] = (char) (chars[13] ^ 0x1a);
                chars[15] = (char) (chars[17] ^ 0xa);
                chars[20] = (char) (chars[22] ^ 0x4f);
                chars[21] = (char) (chars[15] ^ 5);
                chars[3] = (char) (chars[21] ^ 9);
                chars[0] = (char) (chars[3] ^ 0x2a);
                chars[12] = (char) (chars[7] ^ 0);
                chars[1] = (char) (chars[12] ^ 0x1c);
                chars[2] = (char) (chars[21] ^ 0x14);
                chars[26] = (char) (chars[0] ^ 0x31);
                chars[23] = (char) (chars[0] ^ 0x37);
                chars[19] = (char) (chars[3] ^ 1);
                chars[5] = (char) (chars[15] ^ 0x43);
                chars[9] = (char) (chars[2] ^ 6);
                chars[10] = (char) (chars[9] ^ 6);
                chars[18] = (char) (chars[10] ^ 0x1d);
                chars[11] = (char) (chars[23] ^ 0x13);
                chars[4] = (char) (chars[15] ^ 0x11);
                chars[8] = (char) (chars[5] ^ 0);
                chars[25] = (char) (chars[22] ^ 0xe);
                chars[27] = (char) (chars[13] ^ 0x49);
                chars[24] = (char) (chars[20] ^ 0x4d);
                chars[14] = (char) (chars[23] ^ 0x13);
                chars[16] = (char) (chars[9] ^ 0);
                chars[28] = (char) (chars[9] ^ 0x54);
                log.error(new String(chars).intern() + e.getMessage(), e);
            }
        }
        return trxs;
    }
}
