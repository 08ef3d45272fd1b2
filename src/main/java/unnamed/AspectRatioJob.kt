package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Follows the device's roll with the gravity sensor for as long as the HUD is shown and writes it, eased, to
 * levelState. On a landscape screen (aspect ratio above 1) the sideways axis is the sensor's y. holder keeps
 * the eased value across restarts.
 */
class AspectRatioJob(
    private val levelState: FloatState,
    private val holder: FloatArray,
    private val aspectRatio: Float,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sensorManager = context.getSystemService(SensorManager::class.java)
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GRAVITY) ?: return
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val x = event.values[0]
                val y = event.values[1]
                val roll = if (aspectRatio > 1f) Math.atan2(y.toDouble(), x.toDouble()) else Math.atan2(-x.toDouble(), y.toDouble())
                holder[0] += (roll.toFloat().coerceIn(-0.6f, 0.6f) - holder[0]) * 0.2f
                levelState.set(holder[0])
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }
        }
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        try {
            awaitCancellation()
        } finally {
            sensorManager.unregisterListener(listener)
        }
    }
}
