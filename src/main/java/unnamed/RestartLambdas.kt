/*
 * Keeps the arguments of one profile composable and, when the composer restarts it, calls it again
 * with them. kind alone picks the call: 16 runs StatItem, any other value CoverImage. changed goes
 * back with bit 1 set, through ChangedFlags.update.
 */
package unnamed

/** Restart lambdas of ChatUiKt's profile pieces: kind 16 StatItem, kind 17 CoverImage, re-invoked with the stored arguments. */
class RestartLambdas private constructor(
    private val kind: Int,
    private val changed: Int,
    private val label: String?,
    private val count: Int?,
    private val click: Function0<Any?>?,
    private val defaults: Int,
    private val model: Any?,
    private val modifier: Modifier?
) : (Composer, Int) -> Unit {
    /**
     * StatItem's form: model and modifier stay null.
     */
    constructor(label: String, count: Int?, click: Function0<Any?>?, changed: Int, defaults: Int, kind: Int) :
        this(kind, changed, label, count, click, defaults, null, null)

    /**
     * CoverImage's form: label stays null and defaults 0, so kind must not be 16.
     */
    constructor(changed: Int, kind: Int, model: Any?, onClick: Function0<Any?>, modifier: Modifier) :
        this(kind, changed, null, null, onClick, 0, model, modifier)

    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 16) {
            ChatUiKt.StatItem(label!!, count, click, composer, ChangedFlags.update(changed or 1), defaults)
        } else {
            ChatUiKt.CoverImage(model, click!!, modifier!!, composer, ChangedFlags.update(changed or 1))
        }
    }
}
