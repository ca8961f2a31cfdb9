package app.config5;

import app.error.UserProfile;
import app.session9.StoreException;

public interface Resolver {
    UserProfile lookup(String name, String key) throws StoreException;
}
