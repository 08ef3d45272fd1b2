package unnamed;

/**
 * Converts Modifier, either with or without extra Alignment.
 */
public interface Transformer {
    Modifier transform(Modifier input);

    Modifier transformWith(Modifier input, Alignment options);
}
