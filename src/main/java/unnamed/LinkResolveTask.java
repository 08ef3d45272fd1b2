/*
 * A deferred action whose kind picks one of two jobs. Kind 0 passes the four remaining arguments
 * to NavigationHost.navigate. Any other kind reads the text in urlState, tries to classify it as a
 * song or playlist link from one of two sources, and reports the outcome through the states. A
 * link that cannot be recognised writes an error message into playlistState. A recognised link
 * sets messageState to true, writes a progress message and launches BackgroundTaskCoroutine in the
 * given scope to do the resolving.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LinkResolveTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LinkResolveTask(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ((NavigationHost) first).navigate((Function0) second, (NavigationRoute) third, (String) fourth, (NavigationOptions) fifth);
                break;
            default:
                CoroutineScope scope = (CoroutineScope) first;
                MutableState urlState = (MutableState) second;
                MutableState playlistState = (MutableState) third;
                MutableState messageState = (MutableState) fourth;
                Function1 callback = (Function1) fifth;
                String raw = (String) urlState.getValue();
                // Trimming keeps surrounding whitespace out of the matching. Input made only of
                // spaces becomes empty and ends with no target.
                String s = StringsKt.trim((CharSequence) raw).toString();
                ResolvedLink target;
                // QQ Music links are checked first, then NetEase links or a bare numeric playlist id
                parse: {
                    if (s.length() != 0) {
                        boolean isQq = StringsKt.contains(s, "y.qq.com", true);
                        // The link type defaults to "playlist". The only place it changes to
                        // "song" is the numeric-or-host branch further down.
                        String str = "playlist";
                        if (isQq) {
                            MusicLink link;
                            qq: {
                                if (StringsKt.contains(s, "y.qq.com", true)) {
                                    // Song paths are tried first and accept "/song/" or
                                    // "/songDetail/" followed by letters and digits. For example,
                                    // ".../songDetail/abc123" becomes MusicLink("song", "abc123").
                                    Pattern songPattern = Pattern.compile("/song(?:Detail)?/([0-9A-Za-z]+)");
                                    Matcher songMatcher = songPattern.matcher(s);
                                    MatchResult songMatch = MatchUtils.findNext(songMatcher, 0, s);
                                    if (songMatch != null) {
                                        link = new MusicLink("song", (String) ((List) songMatch.getGroupValues()).get(1));
                                    } else {
                                        // When there is no song path, a playlist id comes from
                                        // "/playlist/", then "/playsquare/", then an "id=" query
                                        // parameter, in that order. For example, "...?id=789"
                                        // becomes playlist 789.
                                        Pattern playlistPattern = Pattern.compile("/playlist/(\\d+)");
                                        Matcher playlistMatcher = playlistPattern.matcher(s);
                                        MatchResult playlistMatch = MatchUtils.findNext(playlistMatcher, 0, s);
                                        String id;
                                        if (playlistMatch == null || (id = (String) ((List) playlistMatch.getGroupValues()).get(1)) == null) {
                                            Pattern squarePattern = Pattern.compile("/playsquare/(\\d+)");
                                            Matcher squareMatcher = squarePattern.matcher(s);
                                            MatchResult squareMatch = MatchUtils.findNext(squareMatcher, 0, s);
                                            if (squareMatch != null) {
                                                id = (String) ((List) squareMatch.getGroupValues()).get(1);
                                            } else {
                                                Pattern idPattern = Pattern.compile("[?&]id=(\\d+)");
                                                Matcher idMatcher = idPattern.matcher(s);
                                                MatchResult idMatch = MatchUtils.findNext(idMatcher, 0, s);
                                                if (idMatch != null) {
                                                    id = (String) ((List) idMatch.getGroupValues()).get(1);
                                                } else {
                                                    id = null;
                                                }
                                                // When none of the patterns match, the link stays
                                                // null and the target ends up null.
                                                if (id == null) {
                                                    link = null;
                                                    break qq;
                                                }
                                            }
                                        }
                                        link = new MusicLink("playlist", id);
                                    }
                                } else {
                                    link = null;
                                }
                            }
                            if (link != null) {
                                target = new ResolvedLink(MusicSource.TENCENT, link);
                            } else {
                                target = null;
                            }
                        } else {
                            // Text without the other host is accepted only if the whole trimmed
                            // string is digits. For example, "12345" becomes playlist "12345",
                            // while any other text gives a null target.
                            if (!StringsKt.contains(s, "music.163.com", true)) {
                                Pattern numberPattern = Pattern.compile("^\\d+$");
                                if (!numberPattern.matcher(s).matches()) {
                                    target = null;
                                    break parse;
                                }
                            }
                            Pattern numberPattern = Pattern.compile("^\\d+$");
                            MusicLink link;
                            netease: {
                                if (numberPattern.matcher(s).matches()) {
                                    link = new MusicLink("playlist", s);
                                } else {
                                    // A link containing "playlist" is typed as a playlist even if
                                    // it also contains "song". Only the song type needs "song" and
                                    // no "playlist".
                                    if (!StringsKt.contains(s, "playlist", true)) {
                                        if (!StringsKt.contains(s, "song", true)) {
                                            link = null;
                                            break netease;
                                        }
                                        str = "song";
                                    }
                                    // The query id is preferred, and a numeric "/playlist/" or
                                    // "/song/" path segment is the fallback. For example,
                                    // ".../song?id=55" becomes song 55.
                                    Pattern idPattern = Pattern.compile("[?&]id=(\\d+)");
                                    Matcher idMatcher = idPattern.matcher(s);
                                    MatchResult idMatch = MatchUtils.findNext(idMatcher, 0, s);
                                    String id;
                                    if (idMatch == null || (id = (String) ((List) idMatch.getGroupValues()).get(1)) == null) {
                                        Pattern pathPattern = Pattern.compile("/(?:playlist|song)/(\\d+)");
                                        Matcher pathMatcher = pathPattern.matcher(s);
                                        MatchResult pathMatch = MatchUtils.findNext(pathMatcher, 0, s);
                                        // When neither pattern matches, this gives a null link and
                                        // therefore no target.
                                        if (pathMatch == null) {
                                            link = null;
                                            break netease;
                                        }
                                        id = (String) ((List) pathMatch.getGroupValues()).get(1);
                                    }
                                    link = new MusicLink(str, id);
                                }
                            }
                            if (link != null) {
                                target = new ResolvedLink(MusicSource.NETEASE, link);
                            } else {
                                target = null;
                            }
                        }
                    } else {
                        target = null;
                    }
                }
                if (target == null) {
                    playlistState.setValue("认不出这个链接。要网易云 music.163.com 或 QQ音乐 y.qq.com 的完整链接（短链不行）");
                    break;
                } else {
                    // Both states are set before the coroutine starts, so the UI shows the busy
                    // flag and progress text at once. The coroutine receives the target, both
                    // states, the callback and urlState.
                    messageState.setValue(Boolean.TRUE);
                    playlistState.setValue("正在向解析服务要曲目…");
                    CoroutineBuilders.launch(scope, null, new BackgroundTaskCoroutine(target, messageState, callback, playlistState, urlState), 3);
                    break;
                }
        }
        return unit;
    }
}
