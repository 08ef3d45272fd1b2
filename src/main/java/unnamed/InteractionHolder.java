package unnamed;

public final class InteractionHolder {
    public OtpAuthListener callback;
    public final InteractionPipeline pipeline;
    /**
     * Field initializers run before the constructor body, so gestureHandler already exists when
     * the pipeline is built.
     */
    public final AudioSessionHost gestureHandler = new AudioSessionHost(this);

    public InteractionHolder(PipelineSource pipelineSource) {
        this.pipeline = new InteractionPipeline(this, pipelineSource);
    }
}
