// Stands in for the Compose runtime's SnapshotMutationPolicy, the policy a ProvidedValue carries and a state compares its writes by.
package unnamed;

public interface ValuePolicy {
    boolean equivalent(Object a, Object b);
}
