/*
 * Supplies AbstractParams with a fixed interned name string, a new KeyParams2 and a ChannelHandle
 * bound to AppContext.current(). The name comes from providerName, which fills a 17-character
 * array from one constant through a chain of XORs, each character derived from one set earlier.
 */
package solretia;

public class NamedProvider extends AbstractParams {
	public NamedProvider() {
		super(new String(providerName()).intern(), new KeyParams2(), new ChannelHandle(AppContext.current()));
	}

	private static char[] providerName() {
		char[] text = new char[17];
		text[14] = (char) (0xffff9d35 ^ 0xffff9d7e);
		text[11] = (char) (text[14] ^ 0x7a);
		text[1] = (char) (text[11] ^ 0x79);
		text[13] = (char) (text[1] ^ 0xb);
		text[3] = (char) (text[13] ^ 0x34);
		text[12] = (char) (text[13] ^ 0x71);
		text[8] = (char) (text[13] ^ 0xb);
		text[10] = (char) (text[1] ^ 0x7d);
		text[9] = (char) (text[11] ^ 0x70);
		text[2] = (char) (text[8] ^ 0x1d);
		text[4] = (char) (text[8] ^ 0x21);
		text[15] = (char) (text[8] ^ 0xc);
		text[7] = (char) (text[8] ^ 0x1b);
		text[5] = (char) (text[8] ^ 0x3c);
		text[0] = (char) (text[7] ^ 0x17);
		text[16] = (char) (text[4] ^ 0x2f);
		text[6] = (char) (text[2] ^ 0x3d);
		return text;
	}
}
