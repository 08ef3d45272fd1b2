/*
 * Callback whose kind selects one of three actions over six captured arguments, each cast to its
 * expected type when invoke runs. Kind 0 sets a boolean state and launches a background coroutine
 * for a post. Kind 1 checks that a code is six characters long and launches the verification
 * coroutine. Any other kind refreshes a SavedValueHolder and re-registers it when its registry or
 * key changed. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendBlock2 implements Function0 {
    public final int kind;
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final Object argFour;
    public final Object argFive;
    public final Object argSix;

    public SuspendBlock2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.argOne = first;
        this.argTwo = second;
        this.argThree = third;
        this.argFour = fourth;
        this.argFive = fifth;
        this.argSix = sixth;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.argSix;
        Object fifth = this.argFive;
        Object fourth = this.argFour;
        Object third = this.argThree;
        Object second = this.argTwo;
        Object first = this.argOne;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                MutableState avatarState = (MutableState) second;
                Post post = (Post) third;
                FilterState sheetState = (FilterState) fourth;
                FeedRepository feedRepository = (FeedRepository) fifth;
                Navigator closeableBase = (Navigator) sixth;
                // The state is set to true before launching, so it already holds true while the
                // coroutine runs; the post, sheet state, repository, navigator and that state are
                // all passed into the coroutine.
                avatarState.setValue(Boolean.TRUE);
                CoroutineBuilders.launch(coroutineScope, null, new BackgroundTaskCoroutine(post, sheetState, feedRepository, closeableBase, avatarState), 3);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                MutableState avatarState2 = (MutableState) second;
                State codeState = (MutableState) third;
                MutableState avatarState3 = (MutableState) fourth;
                MutableState avatarState4 = (MutableState) fifth;
                Function0 otpAuthListener = (Function0) sixth;
                // Does nothing while the second state holds true, so repeated calls during a
                // running check start no second coroutine.
                if (!((Boolean) avatarState2.getValue()).booleanValue()) {
                    // A code whose length is not exactly 6, such as "12345", only sets the error
                    // message in the fourth state and launches nothing.
                    if (((String) codeState.getValue()).length() != 6) {
                        avatarState3.setValue("请输入完整的 6 位验证码");
                    } else {
                        // Marks the check as running and clears both message states before
                        // launching, so old messages disappear as soon as the request starts.
                        avatarState2.setValue(Boolean.TRUE);
                        avatarState3.setValue(null);
                        avatarState4.setValue(null);
                        CoroutineBuilders.launch(coroutineScope2, null, new CoroutineTask(otpAuthListener, codeState, avatarState4, avatarState3, avatarState2, null, 5), 3);
                    }
                }
                return unit;
            default:
                SavedValueHolder holder = (SavedValueHolder) first;
                StateSaver saver = (StateSaver) second;
                StateRegistry registry = (StateRegistry) third;
                String key = (String) fourth;
                Object[] inputs = (Object[]) sixth;
                StateRegistry oldRegistry = holder.registry;
                // A registry counts as changed by reference, not by equals.
                boolean registryChanged = oldRegistry != registry;
                if (registryChanged) {
                    holder.registry = registry;
                }
                // the registered entry is outdated when the registry or the key changed
                boolean outdated = true;
                if (!Intrinsics.areEqual(holder.key, key)) {
                    holder.key = key;
                } else {
                    outdated = registryChanged;
                }
                // The saver, value and inputs are overwritten on every call, whether or not
                // re-registration follows.
                holder.saver = saver;
                holder.value = fifth;
                holder.inputs = inputs;
                RegistryEntry entry = holder.entry;
                // Only an existing entry is replaced; with no entry yet, nothing is registered
                // here. When the entry is outdated, it is unregistered and cleared before
                // register() is called.
                if (entry != null && outdated) {
                    entry.unregister();
                    holder.entry = null;
                    holder.register();
                }
                return unit;
        }
    }
}
