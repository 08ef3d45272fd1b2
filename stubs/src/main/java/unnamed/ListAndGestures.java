// Stand-in for Compose foundation's LazyColumn and LazyVerticalStaggeredGrid (every item composed, no viewport) and a press/release pointerInput kept as data.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListAndGestures {
    private ListAndGestures() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content). Items are composed in order, each in a group keyed by its key.
     */
    public static void lazyColumn(Modifier modifier, Object state, EdgePadding contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer,
            int changed, int defaults) {
        LazyListBuilder builder = new LazyListBuilder();
        content.invoke(builder);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, new MeasurePolicy("lazyColumn", verticalArrangement, horizontalAlignment));
        Updater.set(NodeSetters.setModifier, composer, modifier.then(new ModifierElement("lazyList", contentPadding, reverseLayout)));
        composer.currentNode().listState = state;
        for (int i = 0; i < builder.keys.size(); i++) {
            Object key = builder.keys.get(i);
            composer.startMovableGroup(-1, key);
            builder.contents.get(i).invoke(LazyItemScope.instance, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }

    /**
     * LazyVerticalStaggeredGrid(columns, modifier, state, contentPadding, verticalItemSpacing, horizontalArrangement, flingBehavior,
     * userScrollEnabled, overscrollEffect, content): items in keyed groups as in lazyColumn; the cells are data.
     */
    public static void lazyGrid(Object columns, Modifier modifier, Object state, EdgePadding contentPadding, float verticalItemSpacing,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed) {
        LazyListBuilder builder = new LazyListBuilder();
        content.invoke(builder);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, new MeasurePolicy("lazyGrid", columns, horizontalArrangement));
        Updater.set(NodeSetters.setModifier, composer, modifier.then(new ModifierElement("lazyGrid", contentPadding, verticalItemSpacing)));
        composer.currentNode().listState = state;
        for (int i = 0; i < builder.keys.size(); i++) {
            composer.startMovableGroup(-1, builder.keys.get(i));
            builder.contents.get(i).invoke(LazyItemScope.instance, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }

    /** pointerInput detecting a press (onPress) and its release or cancellation (onRelease). */
    public static Modifier withGestures(Modifier modifier, Function0 onPress, Function0 onRelease) {
        return modifier.then(new ModifierElement("pressGestures", onPress, onRelease));
    }
}
