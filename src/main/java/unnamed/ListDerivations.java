package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Values derived from the chat list's position. Built from (state, items): whether the oldest rows are in reach, so
 * older history should load. Built from (items, state): the day key of the first visible row.
 */
public final class ListDerivations implements Function0 {
    public final PanelController state;
    public final List items;
    public final boolean dayKey;

    public ListDerivations(PanelController state, List items) {
        this.state = state;
        this.items = items;
        this.dayKey = false;
    }

    public ListDerivations(List items, PanelController state) {
        this.state = state;
        this.items = items;
        this.dayKey = true;
    }

    @Override
    public final Object invoke() {
        int first = (Integer) this.state.firstVisibleItemIndex.getValue();
        if (!this.dayKey) {
            // The list runs newest first, so the oldest rows are at its end.
            return !this.items.isEmpty() && first >= this.items.size() - 5;
        }
        if (first >= this.items.size()) {
            return null;
        }
        Object item = this.items.get(first);
        return item instanceof MessageListItem ? DateFormats.dayKey(((MessageListItem) item).message.getTime()) : ((DateHeaderItem) item).dayKey;
    }
}
