// Stands in for the library type whose state owner EdgeToEdgeTask's kind 1 updates (its library is not known from the callers).
package unnamed;

public interface StateHost {
    StateOwner getStateOwner();
}
