package solretia;

public class DefaultRequestHandler extends BaseConfig {
   public DefaultRequestHandler() {
      // Each instance gets its own new ConfigDelegate, and 0 is passed unchanged to BaseConfig.
      super(new ConfigDelegate(), 0);
   }
}
