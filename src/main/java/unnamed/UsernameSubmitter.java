/*
 * Handles a profile save action. It trims the edited name and bio, compares them with the current
 * values and validates a changed name. It then either shows an error, finishes at once when
 * nothing changed, or turns loading on and launches saveNameCoroutine in the given scope. The
 * coroutine receives the change flags, the bio state, the error and loading states, and
 * onComplete.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class UsernameSubmitter implements Function0 {
    public final UserProfile userProfile;
    public final Session profile;
    public final Function0 onComplete;
    public final CoroutineScope coroutineScope;
    public final MutableState name;
    public final MutableState bio;
    public final MutableState nameError;
    public final MutableState isLoading;
    public final Function4 authProvider;

    public UsernameSubmitter(UserProfile userProfile, Session profile, Function0 onComplete, CoroutineScope coroutineScope, MutableState name, MutableState bio, MutableState nameError, MutableState isLoading, Function4 authProvider) {
        this.userProfile = userProfile;
        this.profile = profile;
        this.onComplete = onComplete;
        this.coroutineScope = coroutineScope;
        this.name = name;
        this.bio = bio;
        this.nameError = nameError;
        this.isLoading = isLoading;
        this.authProvider = authProvider;
    }

    @Override
    public final Object invoke() {
        ProfileRepository repository = ProfileRepository.INSTANCE;
        String newName = StringsKt.trim((String) this.name.getValue()).toString();
        UserProfile userProfile = this.userProfile;
        String currentName;
        // The current name comes from userProfile, falling back to the session name when the
        // profile or its name is null. If both are missing, the input always counts as changed.
        if (userProfile == null || (currentName = userProfile.name) == null) {
            Session session = this.profile;
            currentName = session != null ? session.name : null;
        }
        boolean nameUnchanged = Intrinsics.areEqual(newName, currentName);
        boolean nameChanged = !nameUnchanged;
        String newBio = StringsKt.trim((String) this.bio.getValue()).toString();
        String profileBio = userProfile != null ? userProfile.bio : null;
        String currentBio = profileBio != null ? StringsKt.trim(profileBio).toString() : null;
        // A missing bio is compared as empty, so empty input against no bio counts as unchanged.
        // The stored bio is trimmed too, so stored " hi " against input "hi" counts as unchanged.
        boolean bioUnchanged = Intrinsics.areEqual(newBio, currentBio == null ? "" : currentBio);
        boolean bioChanged = !bioUnchanged;
        String usernameError;
        // Only a changed name is validated. Fewer than 2 characters, more than 20 characters, or
        // no match with USERNAME_PATTERN each set a different message; "a" fails on length before
        // the pattern is checked.
        if (nameChanged) {
            String trimmed = StringsKt.trim(newName).toString();
            if (trimmed.length() < 2) {
                usernameError = "\u7528\u6237\u540d\u81f3\u5c11 2 \u4e2a\u5b57\u7b26";
            } else if (trimmed.length() > 20) {
                usernameError = "\u7528\u6237\u540d\u4e0d\u80fd\u8d85\u8fc7 20 \u4e2a\u5b57\u7b26";
            } else if (!repository.getUSERNAME_PATTERN().matches(trimmed)) {
                usernameError = "\u53ea\u80fd\u5305\u542b\u4e2d\u82f1\u6587\u3001\u6570\u5b57\u3001\u4e0b\u5212\u7ebf\u548c\u8fde\u5b57\u7b26";
            } else {
                usernameError = null;
            }
        } else {
            usernameError = null;
        }
        MutableState nameError = this.nameError;
        Unit unit = Unit.INSTANCE;
        // On a validation error only the message is set; loading is not touched and nothing is
        // saved.
        if (usernameError != null) {
            nameError.setValue(usernameError);
            return unit;
        }
        Function0 onComplete = this.onComplete;
        // If nothing changed, onComplete is called directly, with no save and no loading flag.
        if (nameUnchanged && bioUnchanged) {
            onComplete.invoke();
            return unit;
        }
        MutableState isLoading = this.isLoading;
        // Loading is set and any earlier error is cleared before the coroutine is launched.
        isLoading.setValue(Boolean.TRUE);
        nameError.setValue(null);
        // The lambda captures newName and the flags as computed now. bio is passed as the state
        // holder, not as the trimmed newBio.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> SaveNameCoroutineKt.saveNameCoroutine(nameChanged, newName, bioChanged, this.bio, this.authProvider, onComplete, nameError, isLoading, (Continuation) continuation));
        return unit;
    }
}
