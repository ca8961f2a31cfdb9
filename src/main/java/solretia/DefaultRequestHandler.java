package solretia;

import org.bouncycastle.crypto.engines.RC4Engine;

public class DefaultRequestHandler extends BaseConfig {
   public DefaultRequestHandler() {
      // Each instance gets its own new RC4 engine, and 0 (no IV) is passed unchanged to BaseConfig.
      super(new RC4Engine(), 0);
   }
}
