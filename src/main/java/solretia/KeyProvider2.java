package solretia;

import java.security.Key;
import java.util.List;

public interface KeyProvider2<C extends AttributeSource> {
   List<? extends Key> provideKeys(JwtHeader header, JwtClaimsSet claims, C context) throws AbstractCheckException;
}
