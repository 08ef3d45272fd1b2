package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements j32 {
    public volatile boolean closed = false;
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override
    public final synchronized j33 i(String name) {
        xb5 channel;
        channel = (xb5) this.channels.get(name);
        if (channel == null) {
            channel = new xb5(name, this.queue, this.closed);
            this.channels.put(name, channel);
        }
        return channel;
    }
}
