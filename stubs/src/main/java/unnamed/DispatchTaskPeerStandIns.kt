// Stands in for the library types that DispatchTask's small cases take apart: a job completion, a regex, a URL, a scatter set, a map view, a text link a launch body, a zoomable viewport, a positioned node and a text-classification action, two lazy layouts' item providers and the element case 5 hands on (cases 2, 3, 4, 5, 6, 7, 12, 14, 15, 17, 18, 19, 21 and 22).
package unnamed

import android.app.Activity
import java.util.regex.Matcher

/** Case 7: the job's count of active loaders (an AtomicInteger) and the completion it waits for. */
class Job(@JvmField val activeLoaderIds: Any)

interface SignedTxHolder {
    fun complete()
}

/** Case 15: a regex; closeableRegistry holds its java.util.regex.Pattern. */
class AbstractConnection(@JvmField val closeableRegistry: Any)

object MatchUtils {
    /** The next match at or after from, or null. */
    @JvmStatic
    fun findFrom(matcher: Matcher, from: Int, input: CharSequence): java.util.regex.MatchResult? =
        if (from <= input.length && matcher.find(from)) matcher.toMatchResult() else null

    /** Kotlin's findNext as LinkResolveTask calls it: the next match at or after from as a kotlin MatchResult, or null. */
    @JvmStatic
    fun findNext(matcher: Matcher, from: Int, input: CharSequence): MatchResult? =
        Regex(matcher.pattern().pattern()).find(input, from)
}

/** Case 22: a parsed URL; description is the whole URL and partInfo its scheme. */
class AccountProperty(@JvmField val description: String, @JvmField val partInfo: UrlScheme)

class UrlScheme(@JvmField val scheme: String)

/** Case 14: a scatter set, its slots in left and their one-byte flags packed in y. */
class PrismControllerImpl(@JvmField val left: Array<Any?>, @JvmField val y: LongArray)

/** Case 3: the map view's data and its ready callback. */
class MapData

interface OnMapReadyCallback

class BsMapView(@JvmField val data: MapData, @JvmField val options: Map<*, *>, @JvmField val callback: OnMapReadyCallback)

/** Case 21: a text range's annotation (AnnotatedString.Range: item, start, end, tag), a link annotation, its URL form and the activity that opens it. */
class IndexedValue(@JvmField val value: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String)

abstract class Cursor

class UrlType(@JvmField val url: String) : Cursor()

class ActivityHolder(@JvmField val activity: Activity)


/** Case 19: the compiled body of `launch { block() }`, block a suspend function (a Function1 of its continuation). */
class DispatchBlock(private val block: Function1<Any?, Any?>, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = block.invoke(cont)
}

/** Case 6: a viewport's content, its size, scale and centre, and the mover that places the content in a rect. */
class ViewportContent

class ViewportState(
    @JvmField val contentState: androidx.compose.runtime.State<ViewportContent?>,
    @JvmField val widthState: IntState,
    @JvmField val heightState: IntState,
    @JvmField val scale: Float,
    @JvmField val centerX: Float,
    @JvmField val centerY: Float,
)

interface ContentMover {
    fun place(content: ViewportContent, bounds: BoundingBox)
}

/** Case 17: a node's layout coordinates once it is placed (null before). */
class ContentHolder {
    @JvmField var anchor: Anchor? = null
}

object IdUtils {
    /** Case 18: runs a text classification's action by sending its pending intent. */
    @JvmStatic
    fun publish(intent: android.app.PendingIntent) {
        intent.send()
    }
}

/** Cases 2 and 4: a lazy layout's state, its nearest-range source, its interval content and the item provider built from them (NearestRangeKeyIndexMap over the content). */
class NearestRangeSource(@JvmField val rangeState: androidx.compose.runtime.State<kotlin.ranges.IntRange>)

class ItemOwner(@JvmField val source: NearestRangeSource) {
    /** Case 12: the key of the first visible item as the last layout left it (null before one). */
    @JvmField var firstItemKey: Any? = null

    fun key(): Any? = firstItemKey
}

class Drop

class DropBinding(@JvmField val owner: ItemOwner, @JvmField val content: Drop, @JvmField val keyIndexMap: RangeValue)

class TextReporter(@JvmField val source: NearestRangeSource)

class TextItem

class TextItemBinding(@JvmField val owner: TextReporter, @JvmField val content: TextItem, @JvmField val keyIndexMap: RangeValue)

class RangeValue(@JvmField val nearestRange: kotlin.ranges.IntRange, @JvmField val content: Any)

/** Case 5: the value its callback receives. */
interface Element
