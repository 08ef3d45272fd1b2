// Stands in for the state owner type that StateHost hands out (its library is not known from the callers).
package unnamed;

public interface StateOwner {
}
