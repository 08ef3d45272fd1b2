/*
 * Renders chat text that may contain sticker markers, and maps sticker names to asset image paths.
 * StickerContent parses the text into plain and sticker parts, remembered until the text changes.
 * If at least one recognised sticker appears, it builds annotated text in which each sticker is an
 * inline-content range keyed "sticker"; otherwise it draws the original string as ordinary text.
 * Aliases are resolved before names are checked against the known stickers, and stickerUrl applies
 * the same alias map. Sticker size depends on whether any non-blank plain text sits among the
 * stickers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StickerText {
    /**
     * Canonical sticker names; validStickers is built from this list, and an alias is accepted
     * only if its target is in it.
     */
    public static final List stickerNames = CollectionsKt.listOf(new String[]{"happy", "shy", "confused", "cuddle", "excited", "sleepy"});

    public static final HashSet validStickers;
    public static final Map aliases;
    // Matches sticker markers such as [s:happy].
    public static final Regex pattern;
    // Sticker size when the message also contains text.
    public static final long smallSize;
    // Sticker size when the message consists of stickers only.
    public static final long largeSize;

    static {
        // mapCapacity sizes the set so the six names fit without rehashing; for 6 it gives 9,
        // which is 6 / 0.75 + 1.
        HashSet set = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(stickerNames, 12)));
        CollectionsKt.toCollection(stickerNames, set);
        validStickers = set;
        // Each alias targets a name in stickerNames, so a marker such as [s:surprised] is accepted
        // and shown as the excited sticker.
        aliases = MapsKt.mapOf(new Pair("yandere", "cuddle"), new Pair("surprised", "excited"), new Pair("worried", "confused"));
        // Only lowercase letters, digits, underscore and hyphen are accepted in the name, so
        // [s:Happy] does not match and stays plain text.
        pattern = new Regex("\\[s:([a-z0-9_-]+)\\]");
        smallSize = TextUnits.pack(1.8F, 8589934592L);
        largeSize = TextUnits.sp(68);
    }

    public static final void StickerContent(final String text, final ThemeTextStyle style, long color, Modifier modifier, Composer composer, int changed) {
        // A null text or style throws NullPointerException before the restart group is opened.
        if (text == null) {
            throw new NullPointerException();
        }
        if (style == null) {
            throw new NullPointerException();
        }
        composer.startRestartGroup(313895997);
        // The modifier slot is always treated as defaulted (0xc00).
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        NodeState scope;
        Function2 restart;
        body: {
            // With changed = 0, an unchanged text, style and color give dirty 0xC92, and 0xC92 &
            // 0x493 = 0x492 = 1170, so the second argument is false; a changed text gives 0xC94,
            // which masks to 0x490, so it is true.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                int textDirty = dirty & 0xe;
                // The text's bits in dirty equal 4 when composer.changed(text) was true; only
                // that, or an empty slot, triggers a re-parse.
                int textChanged = textDirty == 4 ? 1 : 0;
                Object parsed = composer.rememberedValue();
                EmptyMarker empty = Composer.empty;
                if (textChanged != 0 || parsed == empty) {
                    if (text.length() == 0) {
                        // Empty text yields an empty list, which later sends control to the
                        // plain-text path.
                        parsed = EmptyList.INSTANCE;
                    } else {
                        // Splits the text at sticker markers into plain and sticker parts.
                        ArrayList parts = new ArrayList<>();
                        Sequence matches = pattern.findAll(text, 0);
                        Iterator iterator = matches.iterator();
                        int consumed = 0;
                        // A marker with an unrecognised name is skipped without advancing
                        // consumed, so it stays inside the next plain part: "a[s:foo]b[s:shy]"
                        // gives plain "a[s:foo]b" followed by sticker shy.
                        while (iterator.hasNext()) {
                            MatchResult match = (MatchResult) iterator.next();
                            // Aliases are applied before the validity check, so [s:yandere]
                            // becomes a cuddle sticker.
                            String name = ((String) ((List) match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                            String alias = (String) StickerText.aliases.get(name);
                            if (alias != null) {
                                name = alias;
                            }
                            if (StickerText.validStickers.contains(name)) {
                                if (match.getRange().getFirst() > consumed) {
                                    String substring = text.substring(consumed, match.getRange().getFirst());
                                    parts.add(new PlainPart(substring));
                                }
                                parts.add(new StickerPart(name));
                                // The match range is inclusive, so adding one moves consumed just
                                // past the closing bracket; [s:shy] at 0–6 sets consumed to 7.
                                consumed = match.getRange().getLast() + 1;
                            }
                        }
                        // Text after the last accepted marker becomes the final plain part;
                        // nothing is added when the text ends with a marker.
                        if (consumed < text.length()) {
                            String rest = text.substring(consumed);
                            parts.add(new PlainPart(rest));
                        }
                        parsed = parts;
                    }
                    composer.updateRememberedValue(parsed);
                }
                List parts = (List) parsed;
                ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
                plainText: {
                    if (parts == null || !parts.isEmpty()) {
                        // Looks for any sticker part; if there is none, for example when every
                        // marker was unrecognised, control leaves this block and the original text
                        // is drawn unchanged.
                        Iterator iterator = parts.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break plainText;
                            }
                        } while (!((PartBase) iterator.next() instanceof StickerPart));
                        composer.startReplaceGroup(1132202341);
                        composer.endGroup(false);
                        boolean stickersOnly;
                        // stickersOnly is true when no plain part has non-blank text: "[s:happy]
                        // [s:shy]" has only a space between its stickers and uses largeSize, while
                        // "hi [s:shy]" uses smallSize.
                        decided: {
                            allBlank: {
                                if (!parts.isEmpty()) {
                                    Iterator partIterator = parts.iterator();
                                    PartBase part;
                                    do {
                                        if (!partIterator.hasNext()) {
                                            break allBlank;
                                        }
                                        part = (PartBase) partIterator.next();
                                    } while (!(part instanceof PlainPart) || StringsKt.isBlank(((PlainPart) part).text));
                                    stickersOnly = false;
                                    break decided;
                                }
                            }
                            stickersOnly = true;
                        }
                        // The annotated text is rebuilt only when the parts list changed or the
                        // slot is still empty.
                        boolean partsChanged = composer.changed(parts);
                        Object annotated = composer.rememberedValue();
                        if (partsChanged || annotated == empty) {
                            SpanBuilder builder = new SpanBuilder();
                            for (PartBase part : (List<PartBase>) parts) {
                                if (part instanceof PlainPart) {
                                    builder.append(((PlainPart) part).text);
                                } else {
                                    if (!(part instanceof StickerPart)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    String alternateText = ((StickerPart) part).name;
                                    if (alternateText.length() <= 0) {
                                        Intrinsics.throwIllegalArgument("alternateText can't be an empty string.");
                                    }
                                    // Inline content keyed "sticker" with the sticker name as alternate text.
                                    AnnotationTag tag = new AnnotationTag("sticker");
                                    // The range opens at the current text length, is added both to
                                    // the style stack and to the annotation list, and is popped
                                    // right after the name is appended, so it covers exactly that
                                    // name.
                                    int start = builder.text.length();
                                    AnnotationRange range = new AnnotationRange(tag, start, 0, 4);
                                    ArrayList styleStack = builder.styleStack;
                                    styleStack.add(range);
                                    builder.annotations.add(range);
                                    builder.append(alternateText);
                                    builder.pop();
                                }
                            }
                            annotated = builder.build();
                            composer.updateRememberedValue(annotated);
                        }
                        AnnotatedText annotatedText = (AnnotatedText) annotated;
                        long fontSize;
                        if (stickersOnly) {
                            fontSize = StickerText.largeSize;
                        } else {
                            fontSize = smallSize;
                        }
                        // The inline map depends only on stickersOnly, so it is rebuilt when a
                        // message switches between sticker-only and mixed content.
                        boolean sizeChanged = composer.changedBoolean(stickersOnly);
                        Object inline = composer.rememberedValue();
                        if (sizeChanged || inline == empty) {
                            TextUnits.checkArithmetic(fontSize);
                            // Stickers are drawn slightly wider than the font size.
                            long width = TextUnits.pack(TextUnits.getValue(fontSize) * 1.15625F, 0xff00000000L & fontSize);
                            // For the large size of 68, the width is 68 × 1.15625 = 78.625; the
                            // mask keeps fontSize's unit bits while the value is replaced.
                            PlaceholderSpec placeholder = new PlaceholderSpec(width, fontSize);
                            // The key "sticker" matches the annotation tag, which ties every
                            // sticker range to this one placeholder.
                            inline = Collections.singletonMap("sticker", new InlineContentEntry(placeholder));
                            composer.updateRememberedValue(inline);
                        }
                        // dirty & 0x380 forwards color's bits as they are, and dirty << 21 &
                        // 0xE000000 moves style's 0x70 bits into the second flag word, so a
                        // changed style (0x20) becomes 0x4000000.
                        TextComposables.annotatedText(annotatedText, defaultModifier, color, 0L, 0L, 0L, 0, false, 0, 0, (Map) inline, null, style, composer, 0x30 | dirty & 0x380,
                                dirty << 21 & 0xe000000, 196600);
                        usedModifier = defaultModifier;
                        break body;
                    }
                }
                composer.startReplaceGroup(1132107202);
                // Same forwarding for plain text: the text's own bits pass through, and style's
                // bits are shifted by 18 into 0x1C00000.
                TextComposables.text(text, defaultModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, textDirty | 0x30 | dirty & 0x380,
                        dirty << 18 & 0x1c00000, 131064);
                composer.endGroup(false);
                // The plain-text path closes its restart group and returns here, registering a
                // restart that does not carry the modifier.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ComposableRestart(text, style, color, changed, 2);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            // When the body is skipped, the caller's modifier is kept so the restart lambda can
            // pass it on.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-invoking recomposes with the same text, style, color and modifier and the original
        // changed mask.
        restart = new StickerContentRestart(text, style, color, usedModifier, changed);
        scope.listener = restart;
    }
    
    /**
     * Resolves aliases but does not check validStickers: "surprised" gives the asset prefix
     * followed by excited.jpg, and an unknown name is used as its own file name.
     */
    public static final String stickerUrl(final String name) {
        final String alias = (String) StickerText.aliases.get(name);
        final String prefix = "file:///android_asset/stickers/";
        String file = name;
        if (alias != null) {
            file = alias;
        }
        return StringFormatter.concat(prefix, file, ".jpg");
    }
}
