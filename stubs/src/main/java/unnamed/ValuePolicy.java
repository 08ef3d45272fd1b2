// Stands in for the Compose runtime's SnapshotMutationPolicy, the policy a ProvidedValue carries; nothing calls it.
package unnamed;

public interface ValuePolicy {
}
