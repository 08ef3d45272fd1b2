// Stand-in for kotlinx-serialization's JavaStreamSerialReader of another version (a no-argument reader whose buffer is set after): 1.9's takes the stream.
package unnamed;

import kotlinx.serialization.json.internal.CharsetReader;

public final class StreamSerialReader {
    public CharsetReader buffer;
}
