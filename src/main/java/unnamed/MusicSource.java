package unnamed;

import java.util.Arrays;
import java.util.List;

/** Where the music library's tracks come from. */
public enum MusicSource {
    FEATURED,
    NETEASE,
    TENCENT,
    MINE;

    public static final List<MusicSource> ENTRIES = Arrays.asList(values());
}
