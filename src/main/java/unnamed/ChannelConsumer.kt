/*
 * Repeatedly runs a ChannelReadStep on the worker's dispatcher, yielding after each one. It stops
 * once the channel closes, the job context is no longer active, or a step leaves a negative value
 * in the shared sign counter.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

class ChannelConsumer(
    private val sourceChannel: StreamChannel,
    private val sourceScope: JobContext,
    private val sourceHandler: ChunkHandler,
) {
    suspend operator fun invoke(scope: WorkerScope) {
        // 通道在结束或出错时关闭
        sourceChannel.use { channel ->
            val sign = IntRef()
            while (
                channel.isOpen
                && CommonExtensions.isActive(sourceScope)
                && sign.element >= 0
            ) {
                ContextSwitch.runIn(
                    scope.dispatcher,
                    ChannelReadStep(sign, channel, sourceHandler, sourceScope, 6)
                )
                scope.dispatcher.yieldTurn()
            }
        }
    }
}
