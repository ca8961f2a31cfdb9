/*
 * Supplies the source's descriptor name and its version joined by one space, rebuilt on each get
 * call, so version 3 of a component named core gives "core 3".
 */
package solretia;

import com.google.common.base.Supplier;

public class NameVersionSupplier implements Supplier<String> {
  final VersionedComponent source;

  NameVersionSupplier( VersionedComponent source){ this.source = source; }

  @Override
  public String get(){
    String name = this.source.descriptor.getName();
    String version = String.valueOf( this.source.getVersion());

    return name + " " + version;
  }
}
