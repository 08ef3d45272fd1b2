package unnamed;

import java.util.Arrays;
import java.util.List;

/** The colours of a PostCards card; drawPostCard picks one from the post id. The entries and colours are a guess: the code names only accent, surface and textColor. */
public enum Palette {
    BLUE(0xFF2F6FEDL, 0xFFE8EFFDL, 0xFF1B2A4AL),
    GREEN(0xFF2E9E6BL, 0xFFE6F5EDL, 0xFF183D2CL),
    ORANGE(0xFFE0782BL, 0xFFFCEEE2L, 0xFF4A2A12L),
    PURPLE(0xFF7B4FD6L, 0xFFF0EAFBL, 0xFF2D1F4DL),
    RED(0xFFD6455AL, 0xFFFBE8EBL, 0xFF4A1921L);

    public static final List<Palette> entries = Arrays.asList(values());

    public final long accent;
    public final long surface;
    private final long text;

    Palette(long accent, long surface, long text) {
        this.accent = accent;
        this.surface = surface;
        this.text = text;
    }

    public long textColor() {
        return text;
    }
}
