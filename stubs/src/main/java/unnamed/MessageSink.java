// Stand-in for the receiver of body 2 of MusicBackgroundJob (a suspend lambda with a receiver that takes a reference and a Long); its library is not identified.
package unnamed;

public interface MessageSink {
    void append(ChatRef ref, Long id);
}
