/*
 * Builds a set of icons once, in a static initializer, and keeps them in public constants. Each
 * icon comes from an ImageVectorBuilder that receives one or more paths, either as nodes from a
 * PathBuilder filled by an IconPaths helper or as hand-built lists of move, line and curve
 * commands. Calling build then finishes the icon. Outline paths are added with no fill and a black
 * stroke 2 units wide, while solid shapes get a black fill and no stroke. Several icons come
 * wholly from IconPaths helpers, and all constants are set together when the class is first
 * initialized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class Icons {
   public static final ImageVector volumeHighIcon;

   public static final ImageVector usersIcon;

   public static final ImageVector timelineIcon;

   public static final ImageVector banIcon;

   public static final ImageVector logOutIcon;

   public static final ImageVector moreVertIcon;

   public static final ImageVector volumeLowIcon;

   public static final ImageVector heartIcon;

   public static final ImageVector heartFilledIcon;

   public static final ImageVector commentIcon;

   public static final ImageVector bookmarkIcon;

   public static final ImageVector bookmarkFilledIcon;

   public static final ImageVector eyeIcon;

   public static final ImageVector playIcon;

   public static final ImageVector pauseIcon;

   public static final ImageVector skipPrevIcon;

   public static final ImageVector skipNextIcon;

   public static final ImageVector repeatIcon;

   public static final ImageVector repeatOneIcon;

   public static final ImageVector replyIcon;

   public static final ImageVector smileIcon;

   public static final ImageVector sendIcon;

   public static final ImageVector mailIcon;

   public static final ImageVector plusIcon;

   public static final ImageVector listMusicIcon;

   public static final ImageVector checkIcon;

   public static final ImageVector closeIcon;

   public static final ImageVector editIcon;

   public static final ImageVector trashIcon;

   public static final ImageVector pinTopIcon;

   public static final ImageVector shareIcon;

   public static final ImageVector volumeMuteIcon;

   static {
      // Every builder gets the same four 24.0 dimensions, so all coordinates below lie in a 0 to
      // 24 grid.
      ImageVectorBuilder builder = new ImageVectorBuilder("Heart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      PathBuilder pathBuilder = new PathBuilder();
      IconPaths.drawHeartPath(pathBuilder);
      SolidColor stroke = new SolidColor(ColorValue.Black);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, null, stroke, 2.0F, 1, 1, 15454);
      heartIcon = builder.build();
      // The filled variant draws the same heart path again but passes a fill as well as the
      // stroke, so the 2-unit outline stays around the solid shape.
      builder = new ImageVectorBuilder("HeartFilled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      pathBuilder = new PathBuilder();
      IconPaths.drawHeartPath(pathBuilder);
      long iconBlack = ColorValue.Black;
      SolidColor fill = new SolidColor(iconBlack);
      stroke = new SolidColor(iconBlack);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, stroke, 2.0F, 1, 1, 15446);
      heartFilledIcon = builder.build();
      // Built wholly by an IconPaths helper from a name and an IconContent; no path is added in
      // this class.
      commentIcon = IconPaths.buildIconFromBuilder("Comment", new IconContent(14));
      builder = new ImageVectorBuilder("Bookmark", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      pathBuilder = new PathBuilder();
      IconPaths.drawBookmarkPath(pathBuilder);
      stroke = new SolidColor(ColorValue.Black);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, null, stroke, 2.0F, 1, 1, 15454);
      bookmarkIcon = builder.build();
      // Same pattern as the filled heart: the bookmark outline with an added black fill.
      builder = new ImageVectorBuilder("BookmarkFilled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      pathBuilder = new PathBuilder();
      IconPaths.drawBookmarkPath(pathBuilder);
      iconBlack = ColorValue.Black;
      fill = new SolidColor(iconBlack);
      stroke = new SolidColor(iconBlack);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, stroke, 2.0F, 1, 1, 15446);
      bookmarkFilledIcon = builder.build();
      builder = new ImageVectorBuilder("Eye", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      // The eye is two closed outlines. The first is an almond of four cubic curves running from
      // (2,12) over (12,4.5) to (22,12) and back under (12,19.5).
      ArrayList path = new ArrayList<>(32);
      path.add(new MoveTo(2.0F, 12.0F));
      path.add(new CurveTo(4.5F, 7.0F, 8.0F, 4.5F, 12.0F, 4.5F));
      path.add(new CurveTo(16.0F, 4.5F, 19.5F, 7.0F, 22.0F, 12.0F));
      path.add(new CurveTo(19.5F, 17.0F, 16.0F, 19.5F, 12.0F, 19.5F));
      path.add(new CurveTo(8.0F, 19.5F, 4.5F, 17.0F, 2.0F, 12.0F));
      // PathClose is one shared instance, reused to close each later path in this initializer.
      PathClose close = PathClose.INSTANCE;
      path.add(close);
      iconBlack = ColorValue.Black;
      ImageVectorBuilder.addPath(builder, path, null, new SolidColor(iconBlack), 2.0F, 1, 1, 15454);
      path = new ArrayList<>(32);
      // The pupil is a circle of radius 3 around (12,12) made of four quarter curves. The control
      // offset 1.657 is 3 × 0.5523, the usual ratio for approximating a quarter circle with a
      // cubic Bézier curve.
      path.add(new MoveTo(15.0F, 12.0F));
      path.add(new CurveTo(15.0F, 13.657F, 13.657F, 15.0F, 12.0F, 15.0F));
      path.add(new CurveTo(10.343F, 15.0F, 9.0F, 13.657F, 9.0F, 12.0F));
      path.add(new CurveTo(9.0F, 10.343F, 10.343F, 9.0F, 12.0F, 9.0F));
      path.add(new CurveTo(13.657F, 9.0F, 15.0F, 10.343F, 15.0F, 12.0F));
      path.add(close);
      ImageVectorBuilder.addPath(builder, path, null, new SolidColor(iconBlack), 2.0F, 1, 1, 15454);
      eyeIcon = builder.build();
      builder = new ImageVectorBuilder("Play", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      path = new ArrayList<>(32);
      path.add(new MoveTo(7.5F, 5.0F));
      path.add(new LineTo(19.0F, 12.0F));
      path.add(new LineTo(7.5F, 19.0F));
      path.add(close);
      // The play triangle is filled only: its stroke is null and its width is 0.
      ImageVectorBuilder.addPath(builder, path, new SolidColor(iconBlack), null, 0.0F, 0, 0, 16374);
      playIcon = builder.build();
      builder = new ImageVectorBuilder("Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      // Adds one filled rectangle for each x. Each bar is 4 wide and runs from y 5 to 19, so the
      // bars cover x 6.5 to 10.5 and 13.5 to 17.5, with a gap of 3 between them.
      Iterator iterator = CollectionsKt.listOf(new Float[]{6.5F, 13.5F}).iterator();

      while(iterator.hasNext()) {
         float x = ((Number)iterator.next()).floatValue();
         path = new ArrayList<>(32);
         path.add(new MoveTo(x, 5.0F));
         path.add(new LineTo(x + 4.0F, 5.0F));
         path.add(new LineTo(x + 4.0F, 19.0F));
         path.add(new LineTo(x, 19.0F));
         path.add(PathClose.INSTANCE);
         ImageVectorBuilder.addPath(builder, path, new SolidColor(ColorValue.Black), null, 0.0F, 0, 0, 16374);
      }

      pauseIcon = builder.build();
      // The two skip icons come from one helper and differ only in the name and the boolean
      // passed.
      skipPrevIcon = IconPaths.buildChevronIcon("SkipPrev", false);
      skipNextIcon = IconPaths.buildChevronIcon("SkipNext", true);
      builder = new ImageVectorBuilder("Repeat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      pathBuilder = new PathBuilder();
      IconPaths.drawRepeatPath(pathBuilder);
      stroke = new SolidColor(ColorValue.Black);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, null, stroke, 2.0F, 1, 1, 15454);
      repeatIcon = builder.build();
      builder = new ImageVectorBuilder("RepeatOne", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      pathBuilder = new PathBuilder();
      IconPaths.drawRepeatPath(pathBuilder);
      iconBlack = ColorValue.Black;
      stroke = new SolidColor(iconBlack);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, null, stroke, 2.0F, 1, 1, 15454);
      // RepeatOne adds a vertical line at x 12, from y 10.5 to 16.5, with a thicker 2.4 stroke on
      // top of the repeat path.
      path = new ArrayList<>(32);
      path.add(new MoveTo(12.0F, 10.5F));
      path.add(new LineTo(12.0F, 16.5F));
      ImageVectorBuilder.addPath(builder, path, null, new SolidColor(iconBlack), 2.4F, 1, 0, 15966);
      repeatOneIcon = builder.build();
      replyIcon = IconPaths.buildIconFromBuilder("Reply", new IconContent(15));
      builder = new ImageVectorBuilder("Smile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      pathBuilder = new PathBuilder();
      IconPaths.drawCirclePath(pathBuilder, 12.0F, 12.0F, 9.0F);
      // iconBlack still holds the black value set above, so the radius 9 outline circle around
      // (12,12) and the mouth share one color.
      stroke = new SolidColor(iconBlack);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, null, stroke, 2.0F, 1, 0, 15966);
      // The mouth is an open stroke from (8.5,14) to (15.5,14) that passes through (12,16.3).
      path = new ArrayList<>(32);
      path.add(new MoveTo(8.5F, 14.0F));
      path.add(new CurveTo(9.4F, 15.6F, 10.6F, 16.3F, 12.0F, 16.3F));
      path.add(new CurveTo(13.4F, 16.3F, 14.6F, 15.6F, 15.5F, 14.0F));
      ImageVectorBuilder.addPath(builder, path, null, new SolidColor(iconBlack), 2.0F, 1, 0, 15966);
      // Adds two filled dots of radius 1.15, both at y 9.8, at x 9.2 and 14.8.
      iterator = CollectionsKt.listOf(new Float[]{9.2F, 14.8F}).iterator();

      while(iterator.hasNext()) {
         float xx = ((Number)iterator.next()).floatValue();
         pathBuilder = new PathBuilder();
         IconPaths.drawCirclePath(pathBuilder, xx, 9.8F, 1.15F);
         fill = new SolidColor(ColorValue.Black);
         ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, null, 0.0F, 0, 0, 16374);
      }

      smileIcon = builder.build();
      builder = new ImageVectorBuilder("Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      // One closed, filled outline: a wide triangle from the left edge to the tip at (21,12), with
      // a notch whose inner point is (15,12).
      path = new ArrayList<>(32);
      path.add(new MoveTo(3.4F, 20.6F));
      path.add(new LineTo(21.0F, 12.0F));
      path.add(new LineTo(3.4F, 3.4F));
      path.add(new LineTo(3.4F, 10.0F));
      path.add(new LineTo(15.0F, 12.0F));
      path.add(new LineTo(3.4F, 14.0F));
      path.add(PathClose.INSTANCE);
      ImageVectorBuilder.addPath(builder, path, new SolidColor(ColorValue.Black), null, 0.0F, 0, 0, 16374);
      sendIcon = builder.build();
      mailIcon = IconPaths.buildIconFromBuilder("Mail", new IconContent(16));
      plusIcon = IconPaths.buildIconFromBuilder("Plus", new IconContent(17));
      listMusicIcon = IconPaths.buildIconFromBuilder("ListMusic", new IconContent(18));
      checkIcon = IconPaths.buildIconFromBuilder("Check", new IconContent(11));
      closeIcon = IconPaths.buildIconFromBuilder("Close", new IconContent(19));
      editIcon = IconPaths.buildIconFromBuilder("Edit", new IconContent(20));
      trashIcon = IconPaths.buildIconFromBuilder("Trash", new IconContent(21));
      pinTopIcon = IconPaths.buildIconFromBuilder("PinTop", new IconContent(22));
      shareIcon = IconPaths.buildIconFromBuilder("Share", new IconContent(23));
      // The three volume icons use a separate helper, buildVolumeIcon, with their own IconContent
      // values.
      volumeMuteIcon = IconPaths.buildVolumeIcon("VolumeMute", new IconContent(24));
      volumeLowIcon = IconPaths.buildVolumeIcon("VolumeLow", new IconContent(25));
      volumeHighIcon = IconPaths.buildVolumeIcon("VolumeHigh", new IconContent(26));
      usersIcon = IconPaths.buildIconFromBuilder("Users", new IconContent(27));
      builder = new ImageVectorBuilder("Timeline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      path = new ArrayList<>(32);
      path.add(new MoveTo(8.0F, 3.5F));
      path.add(new LineTo(8.0F, 20.5F));
      // Timeline is drawn in gray rather than black, both for its strokes and for its dots.
      long secondary = ColorValue.Gray;
      ImageVectorBuilder.addPath(builder, path, null, new SolidColor(secondary), 2.0F, 1, 0, 15966);
      // All three dots of radius 2.1 on the x 8 line go into one PathBuilder, so they form a
      // single filled path.
      pathBuilder = new PathBuilder();
      IconPaths.drawCirclePath(pathBuilder, 8.0F, 6.5F, 2.1F);
      IconPaths.drawCirclePath(pathBuilder, 8.0F, 12.0F, 2.1F);
      IconPaths.drawCirclePath(pathBuilder, 8.0F, 17.5F, 2.1F);
      fill = new SolidColor(secondary);
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, null, 0.0F, 0, 0, 16374);
      // Three separate strokes start at x 12.5, level with the dots. The last one ends at 16.5
      // instead of 19, so the bottom line is shorter.
      path = new ArrayList<>(32);
      path.add(new MoveTo(12.5F, 6.5F));
      path.add(new LineTo(19.0F, 6.5F));
      path.add(new MoveTo(12.5F, 12.0F));
      path.add(new LineTo(19.0F, 12.0F));
      path.add(new MoveTo(12.5F, 17.5F));
      path.add(new LineTo(16.5F, 17.5F));
      ImageVectorBuilder.addPath(builder, path, null, new SolidColor(secondary), 2.0F, 1, 0, 15966);
      timelineIcon = builder.build();
      banIcon = IconPaths.buildIconFromBuilder("Ban", new IconContent(12));
      logOutIcon = IconPaths.buildIconFromBuilder("LogOut", new IconContent(13));
      builder = new ImageVectorBuilder("MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      // Adds three filled dots of radius 1.9 on the vertical center line x 12, at y 5, 12 and 19.
      iterator = CollectionsKt.listOf(new Float[]{5.0F, 12.0F, 19.0F}).iterator();

      while(iterator.hasNext()) {
         float y = ((Number)iterator.next()).floatValue();
         pathBuilder = new PathBuilder();
         IconPaths.drawCirclePath(pathBuilder, 12.0F, y, 1.9F);
         fill = new SolidColor(ColorValue.Black);
         ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, null, 0.0F, 0, 0, 16374);
      }

      moreVertIcon = builder.build();
   }
}
