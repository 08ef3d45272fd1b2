package unnamed;

/**
 * A pane owner exposes its state and model, besides reading and observation.
 */
public interface PaneOwner extends JsonReader, Observable {
    PaneState getState();

    JsonSerializer getModel();
}
