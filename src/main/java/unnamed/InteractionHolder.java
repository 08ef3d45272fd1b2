/*
 * Ties a pipeline and a gesture handler to one holder that both receive; callback stays null until
 * something assigns it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InteractionHolder {
    public Function0 callback;
    public final InteractionPipeline pipeline;
    public final InteractionGestureHandler gestureHandler = new InteractionGestureHandler(this);

    public InteractionHolder(PipelineSource pipelineSource) {
        this.pipeline = new InteractionPipeline(this, pipelineSource);
    }
}
