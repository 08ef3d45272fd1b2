/*
 * Component factory whose kind field picks what create builds from the container. Kind 0 assembles
 * a Messaging instance from five container lookups. Any other kind hands both the stored key and
 * the container to FirebaseMessagingRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements Dimensioned {
    public final int kind;
    /**
     * Key used as the executor lookup in kind 0 and passed through unchanged in the other case.
     */
    public final TypeKey factories;

    public MessagingComponentFactory(TypeKey typeKey, int kind) {
        this.kind = kind;
        this.factories = typeKey;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                // Uses, in order: the Context, the app id from AppInfo, a provider for
                // TokenSource, a lazy LazyProvider, and the executor registered under factories.
                return new Messaging((Context) container.get(Context.class), ((AppInfo) container.get(AppInfo.class)).getAppId(), container.getProvider(TypeKey.forType(TokenSource.class)), container.getLazy(LazyProvider.class), (Executor) container.getExecutor(this.factories));
            default:
                return FirebaseMessagingRegistrar.a(this.factories, container);
        }
    }
}
