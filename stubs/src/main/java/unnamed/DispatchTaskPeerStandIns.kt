// Stands in for the library types that DispatchTask's small cases take apart: a job completion, a regex, a URL, a scatter set, a map view and a text link (cases 3, 7, 14, 15, 21 and 22).
package unnamed

import android.app.Activity
import java.util.regex.Matcher

/** Case 7: completes a job once no loader is active. */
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

/** Case 21: a link annotation's URL and the activity that opens it. */
class UrlType(@JvmField val url: String)

class ActivityHolder(@JvmField val activity: Activity)

