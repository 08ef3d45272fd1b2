// Stand-in for the base interface SampleListener extends (a forwarding flow/channel listener whose library nothing in the tree identifies); SampleListener calls none of its members.
package unnamed;

public interface BaseListener {
}
