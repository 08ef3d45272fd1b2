/*
 * Maps an int selector, fixed at construction, to one of 29 numbered zero-argument actions plus a
 * default, so one Function0 class can serve many different lambdas. Some cases build values:
 * random ids, OkHttp clients, a main-thread coroutine context and a colour. Others change shared
 * static state in EmailVerifier, OtpState, ChatStore, AuthManager and FlagHolder, and the rest
 * return Unit or null. Each invoke re-runs its case, so cases 1, 8, 9, 17, 18 and 21 build a new
 * object on every call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;

public final class ActionDispatcher implements Function0 {

   /**
    * Picks the branch of invoke; any value outside 0–28, negatives included, takes the default
    * branch.
    */
   public final int selector;

   public ActionDispatcher(int selector) {
      this.selector = selector;
   }

   @Override
   public Object invoke() {
      TimeUnit timeUnit;

      switch (this.selector) {
         case 0:
            // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives 65536..2147483647:
            // never below 65536 and never past Integer.MAX_VALUE.
            return Random.Default.nextInt(2147418112) + 65536;

         case 1:
            return UUID.randomUUID().toString();

         case 2:
            // If missingLocal returns, throw null raises a NullPointerException, so cases 2 to 6
            // never yield a value.
            CompositionLocals.missingLocal("LocalConfiguration");
            throw null;

         case 3:
            CompositionLocals.missingLocal("LocalContext");
            throw null;

         case 4:
            CompositionLocals.missingLocal("LocalImageVectorCache");
            throw null;

         case 5:
            CompositionLocals.missingLocal("LocalResourceIdCache");
            throw null;

         case 6:
            CompositionLocals.missingLocal("LocalView");
            throw null;

         case 7:
            return "DEFAULT_TEST_TAG";

         case 8:
            return UUID.randomUUID();

         case 9: {
            Choreographer choreographer;
            if (Looper.myLooper() == Looper.getMainLooper()) {
               choreographer = Choreographer.getInstance();
            } else {
               // Off the main thread, fetch the Choreographer on the main dispatcher
               // runBlocking declares InterruptedException, which Kotlin callers need not catch
               try {
                  choreographer = BuildersKt.runBlocking(Dispatchers.getMain(), new ChoreographerFetcher(2, null, 0));
               } catch (InterruptedException e) {
                  throw new RuntimeException(e);
               }
            }
            // Messages sent through an async Handler are not held back by the main looper's
            // synchronization barriers.
            Handler handler = Handler.createAsync(Looper.getMainLooper());
            UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
            // The returned context holds both the dispatcher and its frame clock, so coroutines
            // run in it see both elements.
            return CoroutineContext.DefaultImpls.plus(dispatcher, dispatcher.frameClock);
         }

         case 10:
            // Cancels a pending verification: loading stops and the listener is dropped without
            // being called.
            EmailVerifier.setLoading(false);
            EmailVerifier.listener = null;
            return Unit.INSTANCE;
         case 11:
            NotificationComposables.postSystemNotification("邮箱验证成功", "正在继续刚才的发送");

            // Session no longer matches the verifying account: only reset
            Session current = AuthManager.getSession();
            // The session email is compared against EmailVerifier.email; on mismatch the state is
            // cleared without calling the listener.
            if (!Intrinsics.areEqual(current != null ? current.email : null, EmailVerifier.email)) {
               EmailVerifier.setLoading(false);
               EmailVerifier.listener = null;
               return Unit.INSTANCE;
            }

            // All verification state is cleared and loading stopped before the listener runs, so
            // the listener sees a settled state.
            EmailVerifier.requestId++;
            EmailVerifier.pendingEmail = null;
            EmailVerifier.status = VerificationStatus.CLEAR;
            EmailVerifier.setLoading(false);

            // The listener is read and the field cleared before invoking it, so it runs at most
            // once, and a listener it registers during the call is not wiped afterwards.
            Function0 cb = EmailVerifier.listener;
            EmailVerifier.listener = null;
            if (cb != null) {
               cb.invoke();
            }

            return Unit.INSTANCE;
         case 12:

            // Marks ChatStore as not syncing; the default branch sets the same flag back to true.
            ChatStore.syncing.setValue(false);

            return Unit.INSTANCE;
         case 13:

            AuthManager.INSTANCE.clearSession();

            return Unit.INSTANCE;
         case 14:

            FlagHolder.setFlag(true);

            return Unit.INSTANCE;
         case 15:

            // Ends OTP loading and runs the stored listener once, clearing the field first, as in
            // case 11.
            OtpState.loading.setValue(false);
            Function0 cb2 = OtpState.listener;
            OtpState.listener = null;
            if (cb2 != null) {
               cb2.invoke();
            }

            return Unit.INSTANCE;

         case 16:

            // Ends OTP loading but discards the listener without calling it.
            OtpState.loading.setValue(false);
            OtpState.listener = null;

            return Unit.INSTANCE;

         case 17:

            // Connect timeout is 15 seconds and read timeout 30 seconds; every other setting keeps
            // the OkHttp default.
            OkHttpClient.Builder config = new OkHttpClient.Builder();
            timeUnit = TimeUnit.SECONDS;
            config.connectTimeout(15L, timeUnit);
            config.readTimeout(30L, timeUnit);

            OkHttpClient client = new OkHttpClient(config);

            return client;
         case 18:

            OkHttpClient.Builder config2 = new OkHttpClient.Builder();
            timeUnit = TimeUnit.SECONDS;

            // callTimeout bounds the whole call, so any request on this client fails after 8
            // seconds in total.
            config2.callTimeout(8L, timeUnit);
            client = new OkHttpClient(config2);

            return client;
         case 19:

            // Cases 19, 20, 24 and 25 do nothing and return Unit, while case 23 returns null.
            return Unit.INSTANCE;
         case 20:

            return Unit.INSTANCE;
         case 21:

            long seed = ColorFactory.fromArgb(1308617531);
            ColorValue holder = new ColorValue(seed);

            return holder;
         case 22:

            return BanChecker.expiresFlag.getValue();
         case 23:
         return null;
         case 24:
         return Unit.INSTANCE;
         case 25:
         return Unit.INSTANCE;
         case 26:

            // Starts a new OTP wait: any previous listener is dropped uncalled and loading is set
            // to true.
            OtpState.listener = null;
            OtpState.loading.setValue(true);

            return Unit.INSTANCE;

         case 27:
            // Writes and saves the prefs only when the strip is visible, so hiding it a second
            // time saves nothing.
            if (ChatStore.INSTANCE.isOnlineStripVisible()) {
               ChatStore.onlineStripVisible.setValue(false);
               ChatStore.INSTANCE.saveDisplayPrefs();
            }
            return Unit.INSTANCE;

         case 28:
            ChatStore.quotedReply.setValue(null);
            return Unit.INSTANCE;

         default:
             // Any selector above 28 or below 0 lands here and then reaches the final return of
             // Unit.
             ChatStore.syncing.setValue(true);

      }

      return Unit.INSTANCE;
   }
}
