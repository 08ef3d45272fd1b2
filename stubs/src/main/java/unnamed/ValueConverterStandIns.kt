// Stands in for the library types that the merged lambda class ValueConverter's cases 0-5, 7-8, 23-26 and its default take or return; no file constructs those cases.
package unnamed

import android.graphics.Rect
import kotlin.reflect.KProperty

/** An int value class, boxed (ValueConverter case 1 builds it from an Integer). */
class IntBox(@JvmField val value: Int)

/** What ValueConverter case 0 restores from a saved (IntBox, Boolean) list. */
class IntBooleanPair(@JvmField val value: Int, @JvmField val flag: Boolean)

/** A saver slot: its restore function. */
class ConverterSlot(@JvmField val converter: Any?)

object Converters {
    /** A guess: the IntBox saver restores through ValueConverter case 1 (Integer to IntBox). */
    @JvmField val pairConverter = ConverterSlot(ValueConverter(1))
}

/** A measured frame and its bounds (cases 2 and 3). */
class Measurement(@JvmField val frame: Any?, @JvmField val bounds: Rect)

/** A size in dp, boxed (case 4). */
class TextSize(@JvmField val value: Int)

/** A value wrapper (case 5). */
class Wrapped(@JvmField val value: Any?)

/** Compose UI's Offset, boxed: x and y packed as float bits, x high and y low (cases 7 and 8). */
class UnitUtils(@JvmField val packed: Long)

/** A byte source (case 23). */
interface Source

/** A source held for buffered reads (case 23). */
class SourceHolder(@JvmField val source: Source)

/** Something switched on by case 24. */
class Toggleable {
    @JvmField var enabled = false
}

/** DataStore's MutablePreferences as case 25 edits it and MapCopyStep copies and freezes it. */
class PreferenceStore(private val values: MutableMap<ModuleKey, Any?>, startFrozen: Boolean) {
    @JvmField val frozen = DataStoreAtomicBoolean(startFrozen)

    /** No values (emptyPreferences when frozen). */
    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    fun asMap(): Map<ModuleKey, Any?> = values

    fun put(key: ModuleKey, value: Any?) {
        values[key] = value
    }
}

/** DataStore's own AtomicBoolean, over the JVM's. */
class DataStoreAtomicBoolean(initialValue: Boolean) {
    @JvmField val delegate = java.util.concurrent.atomic.AtomicBoolean(initialValue)
}

/** The settings keys case 25 writes; a guess at the key's name. */
object CommonKeys {
    @JvmField val darkMode = ModuleKey("dark_mode")
}

/** The delegated properties of the settings case 25 reads (none is read back). */
object PreferenceKeys {
    @JvmField val entries = arrayOfNulls<KProperty<*>>(6)
}

/** A marker value (case 26). */
class Marker

/** The default case's answer: no value. */
object NoValue
