/*
 * On each update, posts message 2 through the host's messages when the host is attached or still
 * pending, and does nothing otherwise; an attached host must already have an owner.
 */
package unnamed;

public final class ResumeHelper {
    public final HostController host;

    public ResumeHelper(HostController hostController) {
        this.host = hostController;
    }

    public final void onUpdate() {
        HostController hostController = this.host;
        if (hostController.attached) {
            // fails fast when no owner is set
            hostController.owner.getClass();
        } else if (!hostController.pending) {
            return;
        }
        hostController.messages.post(2);
    }
}
