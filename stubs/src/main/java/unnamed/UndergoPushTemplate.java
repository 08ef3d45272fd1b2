// Stands in for a library type that the code names only in a cast (EffectDispatcher case 25's argument).
package unnamed;

public final class UndergoPushTemplate {
}
