package solretia;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * GeneralizedTime (universal tag 24): the time as ASCII text, YYYYMMDDHH[MM[SS[.fff]]] followed by
 * Z, a +hhmm/-hhmm offset, or nothing for local time.
 */
public class AsnValue2 extends ValueNode {

    static final BaseConverter TYPE = new ClassAdapterFactory(AsnValue2.class, 24);

    final byte[] contents;

    AsnValue2(byte[] contents) {
        if (contents.length < 4) {
            throw new IllegalArgumentException("GeneralizedTime string too short");
        }
        for (int i = 0; i < 4; i++) {
            if (contents[i] < '0' || contents[i] > '9') {
                throw new IllegalArgumentException("illegal characters in GeneralizedTime string");
            }
        }
        this.contents = contents;
    }

    /** The time in UTC to the second. */
    public AsnValue2(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(new SimpleTimeZone(0, "Z"));
        this.contents = AlgorithmNames2.toByteArray(format.format(time));
    }

    static AsnValue2 valueOf(byte[] contents) {
        return new AsnValue2(contents);
    }

    public static AsnValue2 getInstance(Object obj) {
        if (obj == null || obj instanceof AsnValue2) {
            return (AsnValue2) obj;
        }
        if (obj instanceof AsnValue) {
            ValueNode node = ((AsnValue) obj).toValueNode();
            if (node instanceof AsnValue2) {
                return (AsnValue2) node;
            }
        }
        if (obj instanceof byte[]) {
            try {
                return (AsnValue2) TYPE.readBytes((byte[]) obj);
            } catch (IOException e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static AsnValue2 getInstance(TaggedObject tagged, boolean explicit) {
        return (AsnValue2) TYPE.resolveBinding(tagged, explicit);
    }

    public String getTimeString() {
        return AlgorithmNames2.toText(contents);
    }

    /** The time as a Date; a missing zone means the default time zone. */
    public Date getDate() throws ParseException {
        String text = getTimeString();
        String zone = "";
        String body = text;
        if (text.endsWith("Z")) {
            body = text.substring(0, text.length() - 1);
            zone = "+0000";
        } else {
            int sign = Math.max(text.indexOf('+'), text.indexOf('-'));
            if (sign > 0) {
                body = text.substring(0, sign);
                zone = text.substring(sign);
                if (zone.length() == 3) {
                    zone = zone + "00";
                }
            }
        }
        String fraction = "";
        int dot = body.indexOf('.');
        if (dot < 0) {
            dot = body.indexOf(',');
        }
        if (dot > 0) {
            fraction = body.substring(dot + 1);
            body = body.substring(0, dot);
        }
        String pattern = "yyyyMMddHHmmss".substring(0, body.length());
        SimpleDateFormat format = new SimpleDateFormat(pattern + (zone.isEmpty() ? "" : "Z"), Locale.US);
        Date whole = format.parse(body + zone);
        if (fraction.isEmpty()) {
            return whole;
        }
        double seconds = Double.parseDouble("0." + fraction);
        return new Date(whole.getTime() + Math.round(seconds * 1000));
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 24, contents);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return AsnOutput.lengthOf(withTag, contents.length);
    }

    @Override
    public boolean isEqualTo(ValueNode other) {
        return other instanceof AsnValue2 && ByteArrays3.areEqual(contents, ((AsnValue2) other).contents);
    }

    @Override
    public int hashCode() {
        return ByteArrays3.hash(contents);
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
