// Stands in for the pipeline and gesture handler InteractionHolder builds (its gestureHandler is AudioSessionHost in its file; in the tree AudioSessionHost is Media3's noisy-audio manager) and the source it is given; nothing names their library.
package unnamed

interface PipelineSource

class InteractionPipeline(owner: InteractionHolder?, source: PipelineSource?)

class InteractionGestureHandler(owner: InteractionHolder?)
