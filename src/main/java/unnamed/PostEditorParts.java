package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The post editor's pieces: its text inputs, the picked images, the chosen track, the track picker and the attachment chips. */
public final class PostEditorParts {
    private PostEditorParts() {
    }

    /** A text input with a placeholder while empty, in its own box; a minimum height above 0 makes it a multi-line box. */
    public static void inputField(String value, Function1 onValueChange, String placeholder, float minHeight, Composer composer, int changed) {
        Modifier box = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), minHeight, 0.0F, 2);
        Updater.startLayoutNode(composer, BoxPolicies.boxMeasurePolicy(Alignments.topStart, false), box);
        ProfileFields.field(value, onValueChange, placeholder, minHeight <= 0.0F, composer, 0);
        composer.endGroup(true);
    }

    /** The picked images, each with 移除, which hands onChange the list without it. */
    public static void imageGrid(List images, Function1 onChange, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        for (int i = 0; i < images.size(); i++) {
            Object image = images.get(i);
            composer.startMovableGroup(-1134331198, image);
            Images.asyncImage(image, "\u56fe\u7247 " + (i + 1), SizeModifiers.size(ModifierCompanion.INSTANCE, 84.0F), null, composer, 0);
            Function0 onRemove = () -> {
                List rest = new ArrayList(images);
                rest.remove(image);
                onChange.invoke(rest);
                return Unit.INSTANCE;
            };
            TextComposables.text("\u79fb\u9664", ClickModifiers.clickable(15, onRemove, ModifierCompanion.INSTANCE, null, true), colors.primary, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.endGroup(false);
        }
    }

    /** The chosen track: title · artist, and 移除. */
    public static void musicCard(MusicInfo music, Function0 onRemove, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        TextComposables.text(music.getTitle() + " \u00b7 " + music.getArtist(), ModifierCompanion.INSTANCE, colors.primaryText, 0L, FontWeights.medium, null,
                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        TextComposables.text("\u79fb\u9664", ClickModifiers.clickable(15, onRemove, ModifierCompanion.INSTANCE, null, true), colors.primary, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    /** The tracks of the music library to attach; a pick hands onPick the track as a post's music. */
    public static void musicPicker(Function1 onPick, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        List tracks = MusicRepository.customTracks;
        if (tracks.isEmpty()) {
            // A guess: the code names no text for an empty library here.
            TextComposables.text("\u97f3\u4e50\u5e93\u91cc\u8fd8\u6ca1\u6709\u6b4c", ModifierCompanion.INSTANCE, colors.secondaryText, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        for (Object item : tracks) {
            Track track = (Track) item;
            composer.startMovableGroup(-1133823697, track.id);
            Function0 onClick = () -> {
                // A guess: a library track is "local" when it is the uploader's own file, else the featured catalogue's.
                boolean playable = !track.local && track.audio != null && !track.audio.isEmpty();
                onPick.invoke(new MusicInfo(track.title, track.artist, track.cover, track.audio, track.local ? "local" : "featured", playable));
                return Unit.INSTANCE;
            };
            TextComposables.text(track.title + " \u00b7 " + track.artist, ClickModifiers.clickable(15, onClick, ModifierCompanion.INSTANCE, null, true),
                    colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.endGroup(false);
        }
    }

    /** 图片 / 音乐 with the count attached, highlighted while active. */
    public static void attachmentChip(String label, int count, boolean active, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1470553046);
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        String text = count > 0 ? label + " " + count : label;
        Modifier chip = ClickModifiers.clickable(14, onClick, Backgrounds.background(ModifierCompanion.INSTANCE, active ? colors.chipBackground
                : colors.surface, Shapes.pill()), null, true);
        TextComposables.text(text, Paddings.paddingSymmetric(chip, 12.0F, 6.0F), active ? colors.primary : colors.secondaryText, 0L, FontWeights.medium,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ActionLambda2(label, count, active, onClick, changed);
        }
    }
}
