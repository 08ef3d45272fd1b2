/*
 * Builds a PointerOffset from the sample's position and hands it, with the target, to the supplied
 * suspend callback.
 */
package unnamed

suspend fun delayedRequest(
    celestialService: suspend (RequestTarget, PointerOffset) -> Unit,
    locationData: RequestTarget,
    config: Sample
) {
    val location = PointerOffset(config.position)
    celestialService(locationData, location)
}
