/*
 * Wraps a piece of text in a Labeled delegate and records an integer type code saying which
 * delegate class holds it. The public constructors cut the text to MAX_LENGTH characters and then
 * build the delegate from the type code. The private constructor, reached through wrap, takes an
 * existing Labeled and works out the type from its runtime class. getText and getValue both read
 * the delegate. fromTextPart and wrap are static factories, and they throw
 * IllegalArgumentException for input they cannot take.
 */
package solretia;

public class BoundedText extends AbstractWrapper implements ValueSource {
	public static final int TYPE_ERROR = 0;
	public static final int TYPE_DER = 1;
	public static final int TYPE_PLAIN = 2;
	public static final int TYPE_HASHED = 3;
	public static final int MAX_LENGTH = 200;
	int type;
	Labeled delegate;

	public BoundedText(int type, String text){
		// Truncation happens before the delegate is built, so the delegate never sees more than
		// 200 characters. For example, a 250-character string keeps characters 0 to 199, and a
		// string of exactly 200 characters is left unchanged.
		if (text.length() > MAX_LENGTH) {
        	text = text.substring(0, MAX_LENGTH);
        }
		// The type is stored exactly as passed, so an unrecognised code keeps its own value even
		// though the default branch gives it a PlainText delegate.
		this.type = type;
		switch (type) {
        	case TYPE_DER:
        		delegate = new DerText(text);
        		break;
        	case TYPE_PLAIN:
        		delegate = new PlainText(text);
        		break;
        	case TYPE_HASHED:
        		delegate = new HashedText(text);
        		break;
        	case TYPE_ERROR:
        		delegate = new BaseErrorWrapper(text);
        		break;
        	// Any code outside 0 to 3 falls back to a PlainText delegate, the same as TYPE_PLAIN.
        	default:
        		delegate = new PlainText(text);
        }
	}
	
	/**
	 * Does the same truncation as the two-argument constructor but always uses TYPE_PLAIN with a
	 * PlainText delegate.
	 */
	public BoundedText(String text){
	    if (text.length() > MAX_LENGTH) {
	        text = text.substring(0, MAX_LENGTH);
	    }
	    type = TYPE_PLAIN;
	    delegate = new PlainText(text);
	}
	
	/**
	 * The result comes from the delegate's getLabel, so it depends on which Labeled implementation
	 * was chosen at construction or passed to wrap.
	 */
	public String getText() {
       return delegate.getLabel();
    }
    
    /**
     * When raw is true, the object held by holder goes through wrap and follows its rules,
     * including returning null for null. When raw is false, no instance is produced and an
     * IllegalArgumentException is always thrown.
     */
    public static BoundedText fromTextPart(TaggedObject holder, boolean raw) {
    	if (raw) {
    		return wrap(holder.getObject());
    	}
    	// Each array entry is computed by XOR from an entry set earlier, so the assignment order
    	// must be kept for the message to come out right.
    	char[] chars = new char[37];
    	chars[7] = (char) (0x4db3 ^ 0x4dda);
    	chars[31] = (char) (chars[7] ^ 0x1d);
    	chars[18] = (char) (chars[31] ^ 0x11);
    	chars[29] = (char) (chars[31] ^ 0xd);
    	chars[11] = (char) (chars[7] ^ 0x49);
    	chars[25] = (char) (chars[7] ^ 0xa);
    	chars[24] = (char) (chars[7] ^ 0);
    	chars[5] = (char) (chars[31] ^ 0x11);
    	chars[28] = (char) (chars[24] ^ 5);
    	chars[3] = (char) (chars[18] ^ 0xc);
    	chars[26] = (char) (chars[24] ^ 0);
    	chars[13] = (char) (chars[26] ^ 0x1c);
    	chars[1] = (char) (chars[24] ^ 1);
    	chars[10] = (char) (chars[24] ^ 4);
    	chars[34] = (char) (chars[1] ^ 0xf);
    	chars[6] = (char) (chars[1] ^ 0x48);
    	chars[19] = (char) (chars[34] ^ 0x47);
    	chars[33] = (char) (chars[7] ^ 0xe);
    	chars[12] = (char) (chars[24] ^ 4);
    	chars[21] = (char) (chars[12] ^ 0x15);
    	chars[20] = (char) (chars[29] ^ 0x1c);
    	chars[0] = (char) (chars[29] ^ 0x1a);
    	chars[4] = (char) (chars[7] ^ 0xa);
    	chars[30] = (char) (chars[26] ^ 0x49);
    	chars[35] = (char) (chars[33] ^ 2);
    	chars[15] = (char) (chars[11] ^ 0x54);
    	chars[9] = (char) (chars[20] ^ 0);
    	chars[23] = (char) (chars[1] ^ 4);
    	chars[16] = (char) (chars[18] ^ 0x45);
    	chars[8] = (char) (chars[34] ^ 0x13);
    	chars[32] = (char) (chars[15] ^ 0x15);
    	chars[17] = (char) (chars[21] ^ 0x1a);
    	chars[2] = (char) (chars[20] ^ 0xa);
    	chars[27] = (char) (chars[5] ^ 0x11);
    	chars[14] = (char) (chars[21] ^ 0xb);
    	chars[36] = (char) (chars[19] ^ 0x44);
    	chars[22] = (char) (chars[9] ^ 0x15);
    	String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
    }
    
    @Override
    public ValueNode getValue() {
    	// The delegate must also implement ValueNode, or this cast fails with a
    	// ClassCastException.
    	return (ValueNode)delegate;
    }
    
    /**
     * The checks run in order: any Labeled gets a new wrapper; null or an existing BoundedText is
     * returned as is; anything else throws IllegalArgumentException.
     */
    public static BoundedText wrap(Object value) {
    	if (value instanceof Labeled) {
    		return new BoundedText((Labeled) value);
    	}
    	// A null value passes the cast, so wrap(null) returns null instead of throwing.
    	if (value == null || value instanceof BoundedText) {
    		return (BoundedText) value;
    	}
    	char[] chars = new char[31];
    	chars[2] = (char) (0x1eb0 ^ 0x1edc);
    	chars[25] = (char) (chars[2] ^ 0xd);
    	chars[27] = (char) (chars[2] ^ 0xf);
    	chars[8] = (char) (chars[2] ^ 3);
    	chars[4] = (char) (chars[27] ^ 4);
    	chars[12] = (char) (chars[8] ^ 0xc);
    	chars[14] = (char) (chars[4] ^ 0x47);
    	chars[6] = (char) (chars[2] ^ 0);
    	chars[13] = (char) (chars[14] ^ 0x54);
    	chars[9] = (char) (chars[8] ^ 0xd);
    	chars[29] = (char) (chars[8] ^ 0x55);
    	chars[11] = (char) (chars[9] ^ 7);
    	chars[3] = (char) (chars[25] ^ 4);
    	chars[1] = (char) (chars[3] ^ 9);
    	chars[16] = (char) (chars[13] ^ 0x1a);
    	chars[28] = (char) (chars[1] ^ 9);
    	chars[26] = (char) (chars[3] ^ 0xb);
    	chars[21] = (char) (chars[1] ^ 0x25);
    	chars[17] = (char) (chars[13] ^ 0x54);
    	chars[22] = (char) (chars[17] ^ 0x4e);
    	chars[0] = (char) (chars[1] ^ 5);
    	chars[7] = (char) (chars[25] ^ 0x41);
    	chars[18] = (char) (chars[7] ^ 0x47);
    	chars[20] = (char) (chars[7] ^ 0x54);
    	chars[10] = (char) (chars[17] ^ 0x4a);
    	chars[30] = (char) (chars[3] ^ 0x45);
    	chars[5] = (char) (chars[3] ^ 4);
    	chars[24] = (char) (chars[22] ^ 0x1a);
    	chars[15] = (char) (chars[9] ^ 0xb);
    	chars[23] = (char) (chars[12] ^ 0x10);
    	chars[19] = (char) (chars[14] ^ 0x45);
    	String prefix = new String(chars).intern();
    	// The rejected object's class name is added to the message, so the error names the type
    	// that was refused.
    	throw new IllegalArgumentException(prefix + value.getClass().getName());
    }
    
    /**
     * No truncation happens here, because the value is already built. The first matching
     * instanceof check sets the type, and a delegate that matches none of them makes the
     * constructor throw, so no half-built instance can escape.
     */
    private BoundedText(Labeled value) {
    	delegate = value;
    	if (delegate instanceof Asn1OctetString) {
    		type = TYPE_PLAIN;
    	} else if (delegate instanceof DhKeyHolderB) {
    		type = TYPE_DER;
		} else if (delegate instanceof DhKeyHolderC) {
			type = TYPE_ERROR;
		} else if (delegate instanceof DhKeyHolderD) {
			type = TYPE_HASHED;
		} else {
			// This message is assembled the same way: each entry comes from an earlier one, so the
			// order of the assignments matters.
			char[] chars = new char[34];
			chars[0] = (char) (0xffff9df6 ^ 0xffff9d83);
			chars[27] = (char) (chars[0] ^ 0x19);
			chars[12] = (char) (chars[0] ^ 0x3b);
			chars[7] = (char) (chars[27] ^ 0x4c);
			chars[21] = (char) (chars[12] ^ 0x20);
			chars[6] = (char) (chars[0] ^ 0x1b);
			chars[19] = (char) (chars[6] ^ 0x4e);
			chars[1] = (char) (chars[12] ^ 0x20);
			chars[26] = (char) (chars[6] ^ 0x1e);
			chars[28] = (char) (chars[26] ^ 0x11);
			chars[3] = (char) (chars[6] ^ 0);
			chars[15] = (char) (chars[28] ^ 0x15);
			chars[20] = (char) (chars[6] ^ 7);
			chars[33] = (char) (chars[15] ^ 0);
			chars[29] = (char) (chars[21] ^ 0x17);
			chars[11] = (char) (chars[26] ^ 0x39);
			chars[13] = (char) (chars[33] ^ 0x33);
			chars[10] = (char) (chars[29] ^ 0x2b);
			chars[31] = (char) (chars[0] ^ 0x10);
			chars[22] = (char) (chars[3] ^ 0x4e);
			chars[14] = (char) (chars[33] ^ 0x54);
			chars[24] = (char) (chars[1] ^ 7);
			chars[16] = (char) (chars[14] ^ 0x59);
			chars[2] = (char) (chars[26] ^ 0x1b);
			chars[4] = (char) (chars[7] ^ 0x4f);
			chars[17] = (char) (chars[1] ^ 0x1e);
			chars[23] = (char) (chars[16] ^ 0x3d);
			chars[9] = (char) (chars[2] ^ 0x3f);
			chars[18] = (char) (chars[27] ^ 9);
			chars[5] = (char) (chars[9] ^ 0x23);
			chars[25] = (char) (chars[28] ^ 0x12);
			chars[30] = (char) (chars[9] ^ 0);
			chars[8] = (char) (chars[7] ^ 0x73);
			chars[32] = (char) (chars[10] ^ 0x2a);
			String message = new String(chars).intern();
			throw new IllegalArgumentException(message);
		}
    }
}
