// Stand-in for ktor's InputAdapter (ByteReadChannel.toInputStream) of the version body 3 of MusicBackgroundJob was built on: ktor 3's is not public.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;

public final class ReaderState extends InputStream {
    private final InputStream stream;

    public ReaderState(int flags, ByteReadChannel source) {
        stream = BlockingKt.toInputStream(source, null);
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }
}
