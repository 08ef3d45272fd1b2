package unnamed;

/**
 * Builders and shared paths for the app's icons, on a 24 by 24 viewport. The drawings are not in
 * the code: the shared paths are plain placeholder shapes.
 */
public abstract class IconPaths {

    public static final ImageVector buildIconFromBuilder(String name, IconContent content) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        content.invoke(builder);
        return builder.build();
    }

    /** A volume icon: the speaker, then the waves that content draws. */
    public static final ImageVector buildVolumeIcon(String name, IconContent content) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        PathBuilder speaker = new PathBuilder();
        speaker.moveTo(3.0F, 9.0F).lineTo(7.0F, 9.0F).lineTo(12.0F, 4.5F).lineTo(12.0F, 19.5F).lineTo(7.0F, 15.0F).lineTo(3.0F, 15.0F).close();
        ImageVectorBuilder.addPath(builder, speaker.nodes, new SolidColor(ColorValue.Black), null, 0.0F, 0, 0, 16374);
        content.invoke(builder);
        return builder.build();
    }

    /** A filled triangle pointing right (next) or left (previous). */
    public static final ImageVector buildChevronIcon(String name, boolean forward) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder();
        if (forward) {
            path.moveTo(7.0F, 5.0F).lineTo(18.0F, 12.0F).lineTo(7.0F, 19.0F).close();
        } else {
            path.moveTo(17.0F, 5.0F).lineTo(6.0F, 12.0F).lineTo(17.0F, 19.0F).close();
        }
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ColorValue.Black), null, 0.0F, 0, 0, 16374);
        return builder.build();
    }

    /** A full circle of radius r around (cx, cy), as four cubic quarter arcs. */
    public static final void drawCirclePath(PathBuilder path, float cx, float cy, float r) {
        // 0.552 × r is the usual cubic control offset for a quarter circle.
        float k = 0.552F * r;
        path.moveTo(cx + r, cy);
        path.curveTo(cx + r, cy + k, cx + k, cy + r, cx, cy + r);
        path.curveTo(cx - k, cy + r, cx - r, cy + k, cx - r, cy);
        path.curveTo(cx - r, cy - k, cx - k, cy - r, cx, cy - r);
        path.curveTo(cx + k, cy - r, cx + r, cy - k, cx + r, cy);
        path.close();
    }

    public static final void drawHeartPath(PathBuilder path) {
        drawCirclePath(path, 12.0F, 12.0F, 8.0F);
    }

    public static final void drawBookmarkPath(PathBuilder path) {
        path.moveTo(6.0F, 3.0F).lineTo(18.0F, 3.0F).lineTo(18.0F, 21.0F).lineTo(6.0F, 21.0F).close();
    }

    public static final void drawRepeatPath(PathBuilder path) {
        path.moveTo(4.0F, 7.0F).lineTo(20.0F, 7.0F).lineTo(20.0F, 17.0F).lineTo(4.0F, 17.0F).close();
    }
}
