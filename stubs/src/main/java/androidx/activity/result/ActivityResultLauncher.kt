// Stands in for androidx.activity's ActivityResultLauncher (a permission request is launched with the permission name).
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
