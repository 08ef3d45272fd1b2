// Stand-in for the image loader's rememberAsyncImageModel-style helper (model, size, composer, changed, defaults): the data is the model.
package unnamed;

public final class LayoutKit {
    private LayoutKit() {
    }

    /** The request AsyncImage loads; with nothing loaded here the model is its data, remembered as is. */
    public static Object rememberImageModel(Object data, int size, Composer composer, int changed, int defaults) {
        return data;
    }
}
