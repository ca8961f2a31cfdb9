package solretia;

import org.bouncycastle.crypto.digests.SkeinDigest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseMac;

public class HashWrapper extends BaseMac {
    public HashWrapper() {
        // Each instance builds its own HMac around a new SkeinDigest(512, 160), so no state is
        // shared between instances.
        super(new HMac(new SkeinDigest(512, 160)));
    }
}
