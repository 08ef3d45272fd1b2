package unnamed

suspend fun delayedRequest(
    celestialService: suspend (RequestTarget, MathUtils) -> Unit,
    locationData: RequestTarget,
    config: Sample
) {
    val location = MathUtils(config.position)
    // No delay happens here; this suspends only as long as celestialService does.
    celestialService(locationData, location)
}
