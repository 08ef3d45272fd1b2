/*
 * Builds a fixed table of save/restore pairs once, when the class loads. Each field couples one
 * save function with one restore function, wrapped either in a StateSaver built with the constant
 * first argument 29 or in a NonNullStateSaver built from the pair alone. The fields are final and
 * assigned only in the static block, so callers read them as constants. resolveOrFalse is the
 * helper for saving a value that may be null through any ValueSaver.
 */
package unnamed;

public abstract class DescriptorTable {
    /**
     * Every StateSaver field below gets 29 as its first argument; the NonNullStateSaver fields
     * take only a save function and a restore function.
     */
    public static final StateSaver TextAlignSpec;

    public static final StateSaver FontWeightSpec;

    public static final StateSaver ColorSpec;

    public static final StateSaver ShapeSpec;

    public static final StateSaver LineHeightSpec;

    public static final StateSaver LetterSpacingSpec;

    public static final StateSaver BorderSpec;

    public static final StateSaver PaddingSpec;

    public static final StateSaver MarginSpec;

    public static final StateSaver OffsetSpec;

    public static final StateSaver ScaleSpec;

    public static final StateSaver RotationSpec;

    public static final StateSaver AlphaSpec;

    public static final StateSaver ElevationSpec;

    public static final StateSaver TransformSpec;

    public static final NonNullStateSaver PrimarySpec;

    public static final NonNullStateSaver SecondarySpec;

    public static final NonNullStateSaver TertiarySpec;

    public static final NonNullStateSaver QuaternarySpec;

    public static final StateSaver WidthSpec;

    public static final StateSaver HeightSpec;

    public static final NonNullStateSaver MaxSpec;

    public static final NonNullStateSaver MinSpec;

    public static final NonNullStateSaver FillSpec;

    public static final StateSaver StrokeSpec;

    public static final StateSaver DashSpec;

    public static final StateSaver CapSpec;

    public static final NonNullStateSaver JoinSpec;

    public static final NonNullStateSaver MiterSpec;

    public static final NonNullStateSaver EndSpec;

    /**
     * Returns saver.save(context, value) only when value is non-null and the saved result is
     * non-null; a null value skips the saver entirely and a null result also turns into
     * Boolean.FALSE, so the caller never gets null back, e.g. resolveOrFalse(null, s, c) returns
     * FALSE without calling s.save.
     */
    public static final Object resolveOrFalse(Object value, ValueSaver saver, SaveContext context) {
        if (value != null) {
            Object saved = saver.save(context, value);
            if (saved != null) {
                return saved;
            }
        }
        return Boolean.FALSE;
    }

    static {
        new StateSaver(29, new TextSaveFunction(10), new StyleRestoreFunction(27));
        // Save and restore functions are paired by their position in each call, not by matching
        // numbers; TextAlignSpec, for example, pairs TextSaveFunction(17) with
        // TextRestoreFunction(9).
        TextAlignSpec = new StateSaver(29, new TextSaveFunction(17), new TextRestoreFunction(9));
        FontWeightSpec = new StateSaver(29, new TextSaveFunction(29), new TextRestoreFunction(21));
        ColorSpec = new StateSaver(29, new StyleSaveFunction(6), new TextRestoreFunction(23));
        ShapeSpec = new StateSaver(29, new StyleSaveFunction(8), new TextRestoreFunction(24));
        LineHeightSpec = new StateSaver(29, new TextSaveFunction(15), new TextRestoreFunction(6));
        LetterSpacingSpec = new StateSaver(29, new TextSaveFunction(26), new TextRestoreFunction(17));
        BorderSpec = new StateSaver(29, new StyleSaveFunction(7), new TextRestoreFunction(25));
        PaddingSpec = new StateSaver(29, new StyleSaveFunction(9), new TextRestoreFunction(26));
        MarginSpec = new StateSaver(29, new StyleSaveFunction(10), new StyleRestoreFunction(26));
        OffsetSpec = new StateSaver(29, new TextSaveFunction(11), new StyleRestoreFunction(28));
        ScaleSpec = new StateSaver(29, new TextSaveFunction(12), new StyleRestoreFunction(29));
        RotationSpec = new StateSaver(29, new TextSaveFunction(13), new TextRestoreFunction(0));
        AlphaSpec = new StateSaver(29, new TextSaveFunction(14), new TextRestoreFunction(1));
        ElevationSpec = new StateSaver(29, new TextSaveFunction(16), new TextRestoreFunction(2));
        new StateSaver(29, new TextSaveFunction(18), new TextRestoreFunction(3));
        TransformSpec = new StateSaver(29, new TextSaveFunction(19), new TextRestoreFunction(4));
        // PrimarySpec is the only pair built from the library's identity save and restore; every
        // other field uses the numbered function classes.
        PrimarySpec = new NonNullStateSaver(BuiltinSavers.IDENTITY_SAVE, BuiltinRestorers.IDENTITY_RESTORE);
        // SecondarySpec, TertiarySpec and QuaternarySpec are non-null savers with TextSaveFunction
        // on the save side.
        SecondarySpec = new NonNullStateSaver(new TextSaveFunction(20), new TextRestoreFunction(5));
        TertiarySpec = new NonNullStateSaver(new TextSaveFunction(21), new TextRestoreFunction(7));
        QuaternarySpec = new NonNullStateSaver(new TextSaveFunction(22), new TextRestoreFunction(8));
        WidthSpec = new StateSaver(29, new TextSaveFunction(23), new TextRestoreFunction(10));
        HeightSpec = new StateSaver(29, new TextSaveFunction(24), new TextRestoreFunction(11));
        MaxSpec = new NonNullStateSaver(new TextSaveFunction(25), new TextRestoreFunction(12));
        MinSpec = new NonNullStateSaver(new TextSaveFunction(27), new TextRestoreFunction(13));
        FillSpec = new NonNullStateSaver(new TextSaveFunction(28), new TextRestoreFunction(14));
        // From StrokeSpec through EndSpec the save side switches to StyleSaveFunction, numbered 0
        // to 5 in order, while the restore side stays TextRestoreFunction.
        StrokeSpec = new StateSaver(29, new StyleSaveFunction(0), new TextRestoreFunction(15));
        DashSpec = new StateSaver(29, new StyleSaveFunction(1), new TextRestoreFunction(16));
        CapSpec = new StateSaver(29, new StyleSaveFunction(2), new TextRestoreFunction(18));
        JoinSpec = new NonNullStateSaver(new StyleSaveFunction(3), new TextRestoreFunction(19));
        MiterSpec = new NonNullStateSaver(new StyleSaveFunction(4), new TextRestoreFunction(20));
        EndSpec = new NonNullStateSaver(new StyleSaveFunction(5), new TextRestoreFunction(22));
    }
}
