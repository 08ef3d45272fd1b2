// Stands in for the library pieces ComposeLambda2's cases 0, 2, 4 and default call: foundation's LazyLayout body (LazyLayoutMeasurePolicy hv2, SaveableStateHolder zs4, LazyLayoutItemContentFactory ev2, LazyLayoutItemReusePolicy eb3, SubcomposeLayoutState ob5, PrefetchScheduler q94 with the Robolectric r94 and the view's pa, the prefetch effect lc, the traversable prefetch element rm5, SubcomposeLayout fq, uv2), the text cursor (CursorAnimationState oq0, its blink effect gf and draw block b5), ContextMenuItem (ContextMenuItems) and the unidentified case 2 (iy1, fw3, hf, kf, og, ar0); no lazy layout, prefetch or cursor drawing runs here.
package unnamed

import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList

interface hv2

class zs4

class ev2(@JvmField val stateHolder: zs4, @JvmField val itemProvider: Function0<Any?>)

class eb3(@JvmField val factory: ev2)

class ob5(@JvmField val reusePolicy: eb3)

interface q94

class r94 : q94

class pa(@JvmField val view: View) : q94

/** The DisposableEffect block that hands the prefetch state its handle provider (kind 3); nothing is prefetched here. */
class lc(
    @JvmField val state: PrefetchState?,
    @JvmField val factory: ev2,
    @JvmField val subcomposeState: ob5,
    @JvmField val scheduler: q94,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
        }
    }
}

class rm5(@JvmField val state: PrefetchState?) : Modifier

object fq {
    /** SubcomposeLayout(state, modifier, measurePolicy): the measure policy is never run, as nothing is measured. */
    @JvmStatic
    fun h(state: ob5, modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.emitNode().modifier = modifier
    }
}

object uv2 {
    @JvmField
    val a = 0
}

class oq0(@JvmField val animate: Boolean)

/** The cursor's blink (kind 20, snapToVisibleAndAnimate): the cursor is not drawn here, so it has nothing to animate. */
class gf(@JvmField val state: oq0, @JvmField val continuation: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The cursor's drawWithContent block (kind 6): draws the content only. */
class b5(
    @JvmField val state: oq0,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val value: InputValue,
    fieldState: AbstractComposer,
    @JvmField val brush: SolidColor,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Unit
}

object ContextMenuItems {
    /** ContextMenuItem(label, enabled, colors, leadingIcon, onClick): a text node that runs onClick when clicked. */
    @JvmStatic
    fun item(label: String, enabled: Boolean, colors: ContextMenuColors, leadingIcon: Function3<Any?, Any?, Any?, Any?>?, onClick: Function0<Any?>, composer: Composer, changed: Int) {
        val node = composer.emitNode()
        node.text = label
        node.modifier = ClickModifiers.clickable(15, onClick, ModifierCompanion.INSTANCE, null, enabled)
    }
}

/** Unidentified (ComposeLambda2 case 2): a holder whose d() gives the list shown. */
class iy1(@JvmField val items: Items) {
    class Items(@JvmField val a: SnapshotStateList<Any?>)

    fun d(): Items = items
}

class fw3

class hf

/** Unidentified Function0 of case 2 (kind 13); its body is in no file. */
class kf(@JvmField val state: fw3, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

/** Unidentified Function1 of case 2 (kind 1); its body is in no file. */
class og(@JvmField val state: fw3, @JvmField val header: hf, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = Unit
}

object ar0 {
    /** Unidentified composable of case 2 (backdrop, content, items, action, item callback); its body is in no file, so it draws nothing. */
    @JvmStatic
    fun f(backdrop: LayerBackdrop, content: Function0<Any?>, items: SnapshotStateList<*>, action: Function0<Any?>, onItem: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    }
}
