package unnamed;

/** The kind of an in-app notification card; the labels are NotificationType's for the same kinds. */
public enum NotificationKind {
    LIKE("点赞通知"),
    COMMENT("评论通知"),
    FOLLOW("关注通知"),
    MENTION("聊天提及"),
    SYSTEM("提示");

    public final String label;

    NotificationKind(String label) {
        this.label = label;
    }
}
