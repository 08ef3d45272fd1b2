package unnamed

suspend fun floatAnimation(
    animation: ImageLoaderCache,
    value: Float,
    spec: MotionSpec
) {
    // Returns only once animateTo returns; spec shapes the motion.
    animation.state.animateTo(value, spec)
}
