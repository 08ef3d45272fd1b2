/*
 * Lists the notification kinds, each carrying a fixed display label string in label.
 */
package unnamed;

public enum NotificationType {
    LIKE("点赞通知"),
    COMMENT("评论通知"),
    FOLLOW("关注通知"),
    MENTION("聊天提及"),
    DM("私信"),
    SYSTEM("提示"),
    LIKE_COMMENT("评论点赞"),
    REPLY("回复通知"),
    POST("帖子通知");

    public final String label;

    NotificationType(String label) {
        this.label = label;
    }
}
