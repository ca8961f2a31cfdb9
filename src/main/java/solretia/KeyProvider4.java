package solretia;

import java.security.Key;
import java.util.List;

public interface KeyProvider4<C extends AttributeSource> {
    List<? extends Key> getKeys(
        KeyConfig key,
        C source
    )
        throws AbstractCheckException;
}
