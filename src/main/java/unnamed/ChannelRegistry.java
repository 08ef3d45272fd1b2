/*
 * Hands out one SubstituteLogger per name and caches each one in channels, so repeated requests
 * return the same instance. All of them share one queue and receive the closed flag as it stands
 * when they are created.
 */
package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements ILoggerFactory {
    public volatile boolean closed = false;
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override
    public final synchronized Logger getLogger(String name) {
        SubstituteLogger channel;
        channel = (SubstituteLogger) this.channels.get(name);
        if (channel == null) {
            channel = new SubstituteLogger(name, this.queue, this.closed);
            this.channels.put(name, channel);
        }
        return channel;
    }
}
