// Stand-in for Compose UI's ClipboardManager (LocalClipboardManager): keeps the copied text.
package unnamed;

public final class ClipboardManager {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
