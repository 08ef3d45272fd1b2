/*
 * Collects realtime row changes and applies them to the shared ChatStore: variant 0 handles the
 * public "hall" room and every other variant handles direct messages. Each emit first clears one
 * piece of UI state (draft for the hall, replyTarget for DMs), then dispatches on the change type.
 * Inserts are parsed from JSON and added, updates replace a stored message, and deletes remove one
 * by id. New messages also update participants, unread counts and hall sync jobs, and
 * ChatPresenter.publish is called for those that should alert the user. An unknown change type is
 * reported and makes emit return null instead of Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.ListIterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatRoomHandler implements FlowCollector {
    /**
     * 0 selects hall handling; any other value selects DM handling.
     */
    public final int variant;
    /**
     * Receives publish calls for new messages that should alert the user.
     */
    public final ChatPresenter presenter;

    public ChatRoomHandler(ChatPresenter chatPresenter, int i) {
        this.variant = i;
        this.presenter = chatPresenter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            int i = this.variant;
            Unit unit3 = Unit.INSTANCE;
            ChatPresenter chatPresenter = this.presenter;
            switch (i) {
                case 0:
                    RowChange rowChange = (RowChange) obj;
                    ChatStore chatStore = ChatStore.INSTANCE;
                    MutableState mutableState = ChatStore.draft;
                    // Only written when non-null, which avoids a redundant state write.
                    if (((String) mutableState.getValue()) != null) {
                        mutableState.setValue(null);
                    }
                    if (!(rowChange instanceof RowInserted)) {
                        if (rowChange instanceof RowUpdated) {
                            ChatRepository.INSTANCE.getClass();
                            // Updates reparse row and inserts reparse data, each through a
                            // JSONObject built from its string form. A row that parses to null is
                            // dropped without any store change.
                            MessageRow chatMessageParseChatMessage = ChatRepository.parseChatMessage(new JSONObject(((RowUpdated) rowChange).row.toString()));
                            if (chatMessageParseChatMessage != null) {
                                ChatStore.updateMessage(chatMessageParseChatMessage);
                            }
                        } else if (rowChange instanceof RowDeleted) {
                            ChatStore.removeMessage(((RowDeleted) rowChange).id);
                        } else {
                            // Any other RowChange subtype is reported, and the collector returns
                            // null rather than Unit.
                            CoroutineLog.unreachable();
                            unit3 = null;
                        }
                    } else {
                        ChatRepository.INSTANCE.getClass();
                        MessageRow chatMessageParseChatMessage2 = ChatRepository.parseChatMessage(new JSONObject(((RowInserted) rowChange).data.toString()));
                        if (chatMessageParseChatMessage2 != null) {
                            SnapshotStateList snapshotStateList = ChatStore.INSTANCE.getParticipants();
                            // Without a hall session the message is dropped, with no participant,
                            // sync or unread change.
                            ChatSession chatSessionFindSession = ChatStore.findSession("hall");
                            if (chatSessionFindSession != null) {
                                ChatMessage message = ChatStore.toChatMessage(chatMessageParseChatMessage2, chatSessionFindSession, true);
                                String str2 = message.getText();
                                MessageType messageType = message.getType();
                                final ActorInfo request = message.getActor();
                                // Everything below runs only when addMessage returns true; a false
                                // return skips participants, sync and notifications.
                                if (ChatStore.addMessage("hall", message)) {
                                    final String str3 = request.id;
                                    // Senders with a blank id are never added as participants. A
                                    // new sender goes to the front of the list, while a sender
                                    // already listed by id keeps its position.
                                    if (!StringsKt.isBlank(str3)) {
                                        if (snapshotStateList != null && !snapshotStateList.isEmpty()) {
                                            ListIterator iterator = snapshotStateList.listIterator();
                                            while (true) {
                                                ListIterator listIter = iterator;
                                                if (!listIter.hasNext()) {
                                                    snapshotStateList.add(0, request);
                                                    break;
                                                } else if (Intrinsics.areEqual(((ActorInfo) listIter.next()).id, str3)) {
                                                    break;
                                                }
                                            }
                                        } else {
                                            snapshotStateList.add(0, request);
                                        }
                                    }
                                    // Hall sync runs only for messages not from getHanakoUser, and
                                    // only while a session exists and the hall is the active
                                    // conversation.
                                    if (!str3.equals(ChatStore.INSTANCE.getHanakoUser().id)) {
                                        AuthManager.INSTANCE.getClass();
                                        if (AuthManager.getSession() != null && Intrinsics.areEqual(ChatStore.INSTANCE.getActiveSessionKey(), "hall")) {
                                            HallSync hallSync = HallSync.INSTANCE;
                                            // Non-text messages become null here, so they always
                                            // take the reschedule path.
                                            String str4 = messageType == MessageType.TEXT ? str2 : null;
                                            // A text matching the trigger forces an immediate request; anything else reschedules the regular sync.
                                            hallTrigger:
                                            {
                                                if (str4 != null) {
                                                    Regex regexHolder = HallSync.triggerRegex;
                                                    regexHolder.getClass();
                                                    // find() matches anywhere in the text, not only the
                                                    // whole string.
                                                    if (regexHolder.toPattern().matcher(str4).find()) {
                                                        Job pendingJob = HallSync.pendingJob;
                                                        if (pendingJob != null) {
                                                            pendingJob.cancel(null);
                                                        }
                                                        // The forced post is launched but not stored, so
                                                        // pendingJob stays null until the next reschedule.
                                                        HallSync.pendingJob = null;
                                                        JSONObject jSONObject = new JSONObject().put("force", true);
                                                        jSONObject.getClass();
                                                        CoroutineBuilders.launch(HallSync.scope, null, new ApiPostTask("/api/hall-mengmegzi", jSONObject, null, 2), 3);
                                                        break hallTrigger;
                                                    }
                                                }
                                                Job pendingJob2 = HallSync.pendingJob;
                                                if (pendingJob2 != null) {
                                                    pendingJob2.cancel(null);
                                                }
                                                // Each new hall message cancels the previous refresh
                                                // job and stores a freshly launched one in its
                                                // place.
                                                HallSync.pendingJob = CoroutineBuilders.launch(HallSync.scope, null, HallTask.INSTANCE.getRefreshHall(), 3);
                                            }
                                        }
                                    }
                                    if (!message.isMine()) {
                                        int notify;
                                        // notify is 1 when a text message contains "@" plus the
                                        // current user's name (case-sensitive), or when the quoted
                                        // reply's username equals that name. With the name amy,
                                        // "hi @amy" sets it, and so does "hi @amyx", because this
                                        // is a substring test.
                                        if (messageType != MessageType.TEXT || !StringsKt.contains(str2, "@" + ChatStore.getCurrentUser().name, false)) {
                                            ReplyQuote replyInfo = message.getQuote();
                                            if (!Intrinsics.areEqual(replyInfo != null ? replyInfo.getUsername() : null, ChatStore.getCurrentUser().name)) {
                                                notify = 0;
                                            } else {
                                                notify = 1;
                                            }
                                        } else {
                                            notify = 1;
                                        }
                                        // Unread counts change only when the hall is not active. A
                                        // missing count reads as 0, so the first unseen message
                                        // stores 1. extraUnread grows only for mentions and
                                        // replies.
                                        if (!Intrinsics.areEqual(ChatStore.INSTANCE.getActiveSessionKey(), "hall")) {
                                            SnapshotStateMap map = ChatStore.unreadCounts;
                                            Integer num = (Integer) map.get("hall");
                                            map.put("hall", Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                                            if (notify != 0) {
                                                MutableState mutableState2 = ChatStore.extraUnread;
                                                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                                            }
                                        }
                                        // Plain hall messages never reach publish; only mentions
                                        // or replies to the current user do, and only when the
                                        // hall is not active.
                                        if (notify != 0 && !Intrinsics.areEqual(ChatStore.INSTANCE.getActiveSessionKey(), "hall")) {
                                            chatPresenter.publish(chatSessionFindSession, message);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit3;
                default:
                    RowChange rowChange2 = (RowChange) obj;
                    ChatStore chatStore2 = ChatStore.INSTANCE;
                    MutableState mutableState3 = ChatStore.replyTarget;
                    if (((String) mutableState3.getValue()) != null) {
                        mutableState3.setValue(null);
                    }
                    if (!(rowChange2 instanceof RowInserted)) {
                        if (rowChange2 instanceof RowUpdated) {
                            ChatRepository.INSTANCE.getClass();
                            MessageRow chatMessageParseDmMessage = ChatRepository.parseDmMessage(new JSONObject(((RowUpdated) rowChange2).row.toString()));
                            if (chatMessageParseDmMessage != null) {
                                ChatStore.updateMessage(chatMessageParseDmMessage);
                            }
                        } else if (rowChange2 instanceof RowDeleted) {
                            ChatStore.removeMessage(((RowDeleted) rowChange2).id);
                        } else {
                            CoroutineLog.unreachable();
                            unit3 = null;
                        }
                    } else {
                        ChatRepository.INSTANCE.getClass();
                        MessageRow chatMessageParseDmMessage2 = ChatRepository.parseDmMessage(new JSONObject(((RowInserted) rowChange2).data.toString()));
                        if (chatMessageParseDmMessage2 != null) {
                            String str4 = chatMessageParseDmMessage2.getSenderId();
                            AuthManager.INSTANCE.getClass();
                            Session session = AuthManager.getSession();
                            // Without a logged-in session the DM is dropped.
                            if (session != null) {
                                // For own messages the conversation is keyed by the other party.
                                if (str4.equals(session.id)) {
                                    str4 = chatMessageParseDmMessage2.getRecipientId();
                                }
                                // A null or blank counterpart id drops the message. Otherwise the
                                // conversation key is "dm-" plus that id, for example "dm-42".
                                if (str4 != null && !StringsKt.isBlank(str4)) {
                                    final String strConcat = "dm-".concat(str4);
                                    // If the conversation was hidden, it is unhidden and the
                                    // remaining hidden set is saved with apply(). In that case the
                                    // message itself is not added here; busy is raised instead.
                                    if (ChatStore.hiddenKeys.remove(strConcat)) {
                                        SharedPreferences sharedPreferences = ChatStore.prefs;
                                        if (sharedPreferences != null) {
                                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                                            if (editorEdit != null) {
                                                // A new HashSet built from hiddenKeys is stored, not
                                                // the live set.
                                                SharedPreferences.Editor editorPutStringSet = editorEdit.putStringSet("hidden-dms-v1", new HashSet(ChatStore.hiddenKeys));
                                                if (editorPutStringSet != null) {
                                                    editorPutStringSet.apply();
                                                }
                                            }
                                        }
                                        ChatStore.busy.setValue(Boolean.TRUE);
                                    } else {
                                        ChatSession chatSessionFindSession2 = ChatStore.findSession(strConcat);
                                        if (chatSessionFindSession2 == null) {
                                            // No session exists for this key yet, so only busy is
                                            // raised and the message is not stored.
                                            ChatStore.busy.setValue(Boolean.TRUE);
                                        } else {
                                            ChatMessage message2 = ChatStore.toChatMessage(chatMessageParseDmMessage2, chatSessionFindSession2, true);
                                            // DMs have no mention check. Every newly added message
                                            // from the other party raises that conversation's
                                            // count and is published, unless this conversation is
                                            // active.
                                            if (ChatStore.addMessage(strConcat, message2) && !message2.isMine() && !Intrinsics.areEqual(ChatStore.INSTANCE.getActiveSessionKey(), strConcat)) {
                                                SnapshotStateMap map2 = ChatStore.unreadCounts;
                                                Integer num2 = (Integer) map2.get(strConcat);
                                                map2.put(strConcat, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
                                                chatPresenter.publish(chatSessionFindSession2, message2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit3;
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, propagates unchanged. rethrowUnchecked throws it
            // itself, so the outer throw only satisfies the compiler.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
