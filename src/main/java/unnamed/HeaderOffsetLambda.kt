package unnamed

/** Kind 4: the profile's pull release; past thresholdPx it refreshes the selected tab and the pull note shows the outcome. */
class HeaderOffsetLambda(
    private val sheet: PullSheetState,
    private val thresholdPx: Float,
    private val profileState: PageLoader,
    private val user: ActorInfo,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(distance: Float) {
        sheet.releasePull(distance >= thresholdPx) {
            profileState.refreshSection(profileState.selectedTab.get(), user)
        }
    }
}
