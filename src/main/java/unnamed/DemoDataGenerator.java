/*
 * Builds lists of fake posts for demo screens from fixed word pools. generateDemoPosts takes every
 * choice from a Random seeded by its seed argument, so the same seed and count give the same posts
 * apart from createdAt, which is measured back from the current time. Each post's body comes from
 * a second Random seeded by the post id. Adding, removing or reordering draws on the main Random
 * changes every later post for that seed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class DemoDataGenerator {

    public static final List titlePrefixes = CollectionsKt.listOf("今天的晚霞", "随手拍的", "新画完的", "深夜的", "周末去了", "刚做好的", "分享一首", "第一次尝试", "改了三版的", "路边遇到的", "翻出来的", "凌晨四点的");

    public static final List titleSuffixes = CollectionsKt.listOf("小猫", "街道", "立绘", "咖啡", "海边", "配色方案", "键盘", "窗外", "便当", "老照片", "手账", "地铁站", "书桌", "花店", "屋顶", "雨天");

    public static final List discussionTitles = CollectionsKt.listOf("有人知道这个报错怎么解吗", "关于首页改版的一点想法", "求推荐几个好用的配色工具", "记录一下今天踩的坑", "大家平时都用什么键盘", "招人一起做个小项目");

    public static final List<String> nicknames = CollectionsKt.listOf("萤火", "阿零", "白夜", "青柠", "十七", "橘子汽水", "深海",
            "无糖", "小满", "拾光", "夏至", "晚安酱");

    public static final List songs = CollectionsKt.listOf(new Triple("夜航星", "刺猬", 11), new Triple("回到夏天", "Wave to Earth", 22),
            new Triple("小城夏天", "LBI利比", 33), new Triple("恋爱写真", "大塚愛", 44), new Triple("春日影", "MyGO!!!!!", 
            55)
    );

    /**
     * Same list object as nicknames, not a copy.
     */
    public static final List authorNames = nicknames;

    /**
     * Holds 12 entries, because the 12 prefixes run out before the 16 suffixes and the last 4
     * suffixes are never used.
     */
    public static final ArrayList<String> titles;

    // every prefix is paired with the suffix at the same position
    static {
        Iterator prefixIterator = titlePrefixes.iterator();
        Iterator suffixIterator = titleSuffixes.iterator();
        // The capacity is the shorter size, here min(12, 16) = 12, which matches how many pairs
        // the loop below makes.
        ArrayList list = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(titlePrefixes, 10), CollectionsKt.collectionSizeOrDefault(titleSuffixes, 10)));
        while (prefixIterator.hasNext() && suffixIterator.hasNext()) {
            Object prefix = prefixIterator.next();
            String suffix = (String) suffixIterator.next();
            list.add((String) prefix + suffix);
        }
        titles = list;
    }

    public static final List comments = CollectionsKt.listOf("拖了好久终于弄完，中间改了三版，最后还是回到了最初的方案。",
            "地点就在楼下那条巷子，晚上七点左右光最好，再晚一点就全暗了。",
            "参数没什么特别的，就是把对比压低了一点，让暗部留住细节。",
            "本来只想随手记一下，结果写着写着变成一篇长的，那就发出来吧。",
            "如果有人也在做类似的东西，评论区聊聊，我卡在同一个地方很久了。",
            "顺手说一句：这套配色我打算继续用下去，看着比之前那版舒服很多。",
            "下次想试试换个角度拍，这次的构图还是太规矩了。"
    );

    public static ArrayList<Post> generateDemoPosts(int count, int seed) {
        long now = System.currentTimeMillis();
        // For example, seed 2 seeds the generator with 2*31+7 = 69.
        Random random = RandomKt.Random(seed * 31 + 7);
        ArrayList<Post> result = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            String id = StringFormatter.format(seed, index, "demo-", "-");
            int typeRand = random.nextInt(0, 100);
            // Draws 0–7 give MUSIC (8%), 8–17 give TEXT (10%), and 18–99 give IMAGE (82%).
            PostType type = typeRand < 8? PostType.MUSIC : (typeRand < 18? PostType.TEXT : PostType.IMAGE);
            // The ratio falls in [0.75, 1.6). For example, a draw of 0.5 gives 1.175, and then
            // heightValue = 470 for the cover URL.
            float aspectRatio = 0.75f + random.nextFloat() * 0.85f;
            int heightValue = (int) (aspectRatio * 400.0f);
            // && short-circuits, so only IMAGE posts use this draw, which moves the sequence for
            // all later draws.
            boolean hasCover = type == PostType.IMAGE && random.nextInt(0, 100) < 22;
            // The song and artist are drawn for every post, even when they go unused, so every
            // post uses these two draws.
            Triple song = (Triple) DemoDataGenerator.songs.get(random.nextInt(0, DemoDataGenerator.songs.size()));
            String artist = DemoDataGenerator.nicknames.get(random.nextInt(0, DemoDataGenerator.nicknames.size()));
            String coverUrl = type == PostType.IMAGE? "https://picsum.photos/seed/ff" + id + "/400/" + heightValue : null;
            String title;
            // The branch follows the declaration order of PostType: ordinal 0 joins a random
            // prefix and suffix, 1 names the drawn song, and 2 picks a discussion title. Any other
            // ordinal throws.
            switch (type.ordinal()) {
                case 0:
                    int p = random.nextInt(0, DemoDataGenerator.titlePrefixes.size());
                    Object prefix = DemoDataGenerator.titlePrefixes.get(p);
                    int s = random.nextInt(0, DemoDataGenerator.titleSuffixes.size());
                    Object suffix = DemoDataGenerator.titleSuffixes.get(s);
                    title = "" + prefix + suffix;
                    break;
                case 1:
                    title = "分享一首「" + song.getFirst() + "」";
                    break;
                case 2:
                    title = (String) DemoDataGenerator.discussionTitles.get(random.nextInt(0, DemoDataGenerator.discussionTitles.size()));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String summary = TextTruncator.avatarUrl(artist, 120);
            String body;
            if (hasCover) {
                // Posts with a cover get an empty body.
                body = "";
            } else {
                // Seeding from the id makes the body depend only on the id, and the main Random is
                // not touched.
                Random bodyRandom = RandomKt.Random(id.hashCode());
                // The upper bound is exclusive, so there are 1 to 3 paragraphs.
                int paragraphCount = bodyRandom.nextInt(1, 4);
                ArrayList collected = new ArrayList<>(paragraphCount);
                for (int paragraph = 0; paragraph < paragraphCount; paragraph++) {
                    collected.add((String) DemoDataGenerator.comments.get(bodyRandom.nextInt(0, DemoDataGenerator.comments.size())));
                }
                // repeated paragraphs are dropped before joining
                body = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toMutableSet(collected)), "\n\n", "", "", -1, "...", null);
            }
            MusicInfo musicInfo = type == PostType.MUSIC?
                new MusicInfo((String) song.getFirst(), (String) song.getSecond(), "https://picsum.photos/seed/mu" + song.getThird() + "/300/300", null, null, false) 
                : null;
            int likes = random.nextInt(0, 4800);
            int favs = random.nextInt(0, 96);
            int views = random.nextInt(3, 26000);
            // The post goes 1–39 whole days back, plus up to 86399 seconds. For example, days 3
            // and second 3600 subtract 259200000 + 3600000 ms.
            long createdAt = now - random.nextInt(1, 40) * 86400000L - random.nextInt(0, 86400) * 1000L;
            boolean hot = random.nextInt(0, 100) < 14;
            // Only IMAGE posts use this draw, for the same short-circuit reason as hasCover.
            boolean pinned = type == PostType.IMAGE && random.nextInt(0, 100) < 6;
            Post post = new Post(id, type, title, hasCover, artist, artist, summary, aspectRatio, coverUrl, coverUrl, CollectionsKt.emptyList(), body, musicInfo, likes, favs, views, createdAt, hot, pinned, false);
            result.add(post);
        }
        return result;
    }
}
