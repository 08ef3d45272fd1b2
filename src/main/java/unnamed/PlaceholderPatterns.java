/*
 * Exposes a single static int, set to zero when the class initialises.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPatterns {
    public static final int initialValue;
    
    static {
        initialValue = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
    
}
