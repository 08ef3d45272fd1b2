// Stand-in for the first value body 2 of MusicBackgroundJob hands to its MessageSink; its library is not identified.
package unnamed;

public final class ChatRef {
}
