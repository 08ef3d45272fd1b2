/*
 * A listener that receives each sample as a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface SampleListener extends BaseListener {
    void write(List sample);
}
