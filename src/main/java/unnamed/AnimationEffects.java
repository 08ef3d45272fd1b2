/*
 * A coroutine body used as a suspend lambda. invoke makes a fresh copy through create and runs
 * invokeSuspend on it, so each launch works on its own instance holding the captured fields. Kind
 * 7 animates appear to 1, then records the message key. Any other kind replaces state's value with
 * a map of profiles for the faces that are online.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7: a new message's bubble animates in once, and its id joins the chat's shown ids so that it does not animate
 * again. Kind 8: the online bar's faces get their profiles by id (name and avatar, as presence gives them).
 */
public final class AnimationEffects extends SuspendLambdaBase implements Function2 {
    public final int kind;
    public ChatMessage message;
    public Set shownIds;
    public Animatable appear;
    public List faces;
    public final MutableState state;

    public AnimationEffects(ChatMessage message, Set shownIds, Animatable appear, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.message = message;
        this.shownIds = shownIds;
        this.appear = appear;
        this.state = state;
    }

    public AnimationEffects(List faces, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.faces = faces;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationEffects) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Only kind 7 uses message, shownIds and appear. Every other kind is rebuilt from faces
        // and state, and its own kind is passed through.
        if (this.kind == 7) {
            return new AnimationEffects(this.message, this.shownIds, this.appear, this.state, continuation, 7);
        }
        return new AnimationEffects(this.faces, this.state, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.kind == 7) {
            this.appear.animateTo(1.0F);
            this.shownIds.add(this.message.getKey());
        } else {
            // LinkedHashMap keeps the order of faces, and ids with no online user are skipped. For
            // example, faces [a, b, c] with only a and c online gives {a, c}.
            Map profiles = new LinkedHashMap();
            for (Object id : this.faces) {
                Object user = PresenceStore.INSTANCE.getOnlineUsers().get(id);
                if (user != null) {
                    profiles.put(id, user);
                }
            }
            // A new map replaces the old one on each run.
            this.state.setValue(profiles);
        }
        return Unit.INSTANCE;
    }
}
