// Stands in for Compose foundation's PressGestureScope, the receiver of detectTapGestures' onPress (delayedRequest hands it on); with no pointer input nothing makes one here.
package unnamed

interface RequestTarget
