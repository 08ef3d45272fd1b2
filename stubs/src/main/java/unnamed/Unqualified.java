// Stands in for Firebase components' Qualified.Unqualified: the owner marker of a key that names only a type.
package unnamed;

public @interface Unqualified {
}
