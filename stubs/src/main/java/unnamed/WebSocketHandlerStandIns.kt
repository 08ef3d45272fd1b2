// Stands in for what ktor's WebSockets client plugin holds as WebSocketHandler has it: its plugin key object (LockObject in its file; ktor's companion can't be constructed outside ktor), its socket factory, frame codec and scheduler (TaskScheduler in its file; in the tree TaskScheduler is okio's AsyncTimeout queue); none is in any file.
package unnamed

class WebSocketsPluginKey

interface SocketFactory

interface FrameCodec

interface WebSocketScheduler
