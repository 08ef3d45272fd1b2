// Stand-in for kotlinx-serialization's JsonIteratorWsSeparated over the JsonLexer stand-in (1.9's is not public): it yields nothing.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class WhitespaceIterator implements Iterator {
    public WhitespaceIterator(Json json, JsonLexer lexer, KSerializer deserializer) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
