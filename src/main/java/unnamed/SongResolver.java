package unnamed;

import java.util.Collection;

public interface SongResolver {
    kg3 resolve(la0 id);

    Collection findAll(rp1 packageName);

    boolean matches(rp1 packageName, NameSegment name);
}
