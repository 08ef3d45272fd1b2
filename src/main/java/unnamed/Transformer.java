package unnamed;

/**
 * Converts Content, either with or without extra Options.
 */
public interface Transformer {
    Content transform(Content input);

    Content transformWith(Content input, Options options);
}
