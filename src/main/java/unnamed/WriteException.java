/*
 * An IOException for write failures. Its constructors cover a message naming source and target
 * files, a wrapped cause, plain message forms, and running out of space in a flat byte array.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class WriteException extends IOException {
    /**
     * 创建 WriteException 实例，包含相关文件信息。
     */
    public WriteException(File source, File target, String message) {
        super(buildMessage(source, target, message));
    }

    /**
     * Builds "source -> target: message", leaving out the arrow part when target is null.
     */
    private static String buildMessage(File source, File target, String message) {
        StringBuilder sb = new StringBuilder(source.toString());
        if (target != null) {
            sb.append(" -> " + target);
        }
        sb.append(": ".concat(message));
        return sb.toString();
    }

    /**
     * 创建带有原因异常的 WriteException 实例。
     */
    public WriteException(Throwable cause) {
        // Takes the cause's message as its own message, or null when cause is null.
        super(cause != null ? cause.getMessage() : null, cause);
    }

    public WriteException() {
        super();
    }

    public WriteException(String message) {
        super(message);
    }

    public WriteException(String message, Throwable cause) {
        super(message, cause);
    }

    public WriteException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }

    public WriteException(Throwable cause, int marker) {
        super(cause);
    }
}
