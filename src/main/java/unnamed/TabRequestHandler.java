/*
 * Three unrelated constructors fill different subsets of the shared fields: one takes a Context
 * and sets default key and option, one holds a ListCursor, FloatState and RangeConfig built from a
 * size and a value, and one stores a client manager, client and key. The callback methods cast
 * registry to ClientManager and key to ClientKey, so they work only on instances built by the
 * third constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class TabRequestHandler implements ResultReportCallback {
    public final Object owner;
    public Object lastValue;
    public boolean flag;
    public final Object key;
    public Object registry;
    public Object option;

    public TabRequestHandler(Context context) {
        this.owner = context;
        this.key = KeyDefaults.DEFAULT;
        this.option = OptionDefaults.DEFAULT;
    }

    public TabRequestHandler(int size, float value, StateOwner stateOwner) {
        this.owner = stateOwner;
        this.key = new ListCursor(size);
        this.lastValue = new FloatState(value);
        this.registry = new RangeConfig(size, 30, 100);
    }

    public TabRequestHandler(ClientManager manager, com.google.android.gms.common.internal.a client, ClientKey clientKey) {
        Objects.requireNonNull(manager);
        this.registry = manager;
        this.lastValue = null;
        this.option = null;
        this.flag = false;
        this.owner = client;
        this.key = clientKey;
    }

    public void notifyClient(BindResult status) {
        // A key with no registered client is ignored.
        ManagedClient client = ((ClientManager) registry).clients.get((ClientKey) key);
        if (client != null) {
            client.handleResult(status);
        }
    }

    @Override
    public void onResultReported(BindResult status) {
        // Handling is deferred by posting a task to the manager's handler rather than run on the
        // thread that reported the result.
        ClientResultTask task = new ClientResultTask(6, this, status, false);
        ((ClientManager) registry).handler.post(task);
    }
}
