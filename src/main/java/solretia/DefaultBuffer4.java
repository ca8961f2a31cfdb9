package solretia;

import org.apache.commons.compress.archivers.zip.PKWareExtraHeader;
import org.apache.commons.compress.archivers.zip.ZipShort;

public class DefaultBuffer4 extends PKWareExtraHeader {

    public DefaultBuffer4() {
        // Header id 25 (0x0019), passed as a ZipShort.
        super(new ZipShort(25));
    }

}
