package solretia;

public class CopyableConfig extends BaseContainer implements Cloneable {

  public CopyableConfig() {
    super(new ConfigState());
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // The copy still shares this object's state until it is replaced below.
    CopyableConfig clone = (CopyableConfig) super.clone();
    // Give the copy its own state instead of sharing this one's.
    clone.state = new ConfigState((ConfigState) state);
    return clone;
  }
}
