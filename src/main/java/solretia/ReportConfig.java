/*
 * Preconfigures a ContentConfig with a one-character header and a prefix made of the line
 * separator plus two identical characters. It also turns the config on and sets a suffix made of
 * the line separator plus one character.
 */
package solretia;

public final class ReportConfig extends ContentConfig {

    private static final long serialVersionUID = 1L;

    public ReportConfig()
    {
        char[] tmp = {(char) (0xffffd303 ^ 0xffffd358)};
        setHeader(new String(tmp).intern());

        String PR = System.lineSeparator();
        tmp = new char[2];
        tmp[1] = (char) (0xffffc6de ^ 0xffffc6fe);
        tmp[0] = (char) (tmp[1] ^ 0);
        PR = PR + new String(tmp).intern();
        setPrefix(PR);
        setEnabled(true);
        String SU = System.lineSeparator();
        tmp = new char[] {(char) (0x2ea0 ^ 0x2efd)};
        setSuffix(SU + new String(tmp).intern());
    }

    /**
     * Returns the inherited content field without any conversion.
     */
    private Object getValue(){
        return content;
    }
};
