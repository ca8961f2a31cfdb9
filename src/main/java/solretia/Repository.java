/*
 * Name-keyed access to RepositoryItem entries: lookup, listing of names, adding and removal.
 */
package solretia;

import java.util.List;

public interface Repository {

    RepositoryItem find(String name);

    List<String> names();

    void add(RepositoryItem wallet);

    void remove(String name);
}
