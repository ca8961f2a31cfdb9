package solretia;

public class DefaultMac extends MacEngine {
   public DefaultMac() {
      // Two separate DefaultDigest2 instances are used: one directly and one inside the wrapper.
      super(new DefaultDigest2(), ElementKeys.DEFAULT_KEYS, new BlockWrapper(new SizedDigest(256), new DefaultDigest2()));
   }
}
