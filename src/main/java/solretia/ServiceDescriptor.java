package solretia;

import java.util.List;

/**
 * This interface only declares accessors; none of its methods change the descriptor.
 */
public interface ServiceDescriptor extends Indexable {
  List<ParameterDescriptor> getParameters();

  ParameterDescriptor getParameter(int index);

  int getCount();

  ByteString2 getSchema();

  ByteString2 getDefaults();

  ByteString2 getConfig();

  int getIndex();

  String getName();

  ValueKind getState();

  String getDisplayName();

  String getType();
}
