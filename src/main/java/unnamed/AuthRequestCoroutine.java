/*
 * Runs one of two blocking JSON POST requests as a coroutine body and turns the outcome into a
 * value for the caller. caseIndex picks the request: 0 calls the auth endpoint under the
 * configured base URL and stores tokens through AuthManager, and any other value posts to the site
 * URL plus path. invoke asks create for a fresh copy bound to the coroutine scope and runs that
 * copy's invokeSuspend once with Unit; the copy keeps the same path, body and case. Both branches
 * run the HTTP call synchronously on the calling thread and close the response before returning.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

public final class AuthRequestCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * 0 selects the auth request and every other value selects the site request; create normalizes
     * any nonzero value to 1.
     */
    public final int caseIndex;
    public final JSONObject $body;
    public final String $path;
    /**
     * Receiver passed to create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    /**
     * path and body are shared by reference with every copy create makes.
     */
    public AuthRequestCoroutine(String path, JSONObject body, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.$path = path;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both cases do the same thing: build a fresh instance bound to this scope and
                // continuation, then run it, so this instance's own fields are never changed by a
                // run.
                return ((AuthRequestCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((AuthRequestCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.caseIndex;
        JSONObject body = this.$body;
        String path = this.$path;
        switch (i) {
            case 0:
                AuthRequestCoroutine authRequestCoroutine = new AuthRequestCoroutine(path, body, continuation, 0);
                authRequestCoroutine.scope = obj;
                return authRequestCoroutine;
            default:
                AuthRequestCoroutine authRequestCoroutine2 = new AuthRequestCoroutine(path, body, continuation, 1);
                authRequestCoroutine2.scope = obj;
                return authRequestCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        // Used when the body is absent; JSONObject rejects an empty string, so the parse falls
        // into the catch and yields null JSON.
        String emptyText = "";
        // Replaced by the exception's message, when it has one, for the network-error text.
        String fallbackMessage = "请求失败";
        JSONObject body = this.$body;
        String path = this.$path;
        Object result = null;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                // When this flag is off, no request is sent and a Failure explaining that login is
                // unavailable is returned.
                if (!BuildConfig.enabled) {
                    result = new ApiResult.Failure("还没配 anon key，登录不可用（见 README「接线上数据」）");
                } else {
                    Request.Builder httpRequestBuilder = new Request.Builder();
                    // path is appended after "/auth/v1/"; for example, a path of "signup" is
                    // posted to the base URL followed by /auth/v1/signup.
                    httpRequestBuilder.url(BuildConfig.supabaseUrl + "/auth/v1/" + path);
                    RequestBody.Companion bodyCompanion = RequestBody.Companion;
                    String string = body.toString();
                    string.getClass();
                    httpRequestBuilder.method("POST", RequestBody.create(string, AuthManager.jsonMediaType));
                    // The anon key goes in the apikey header; no Authorization header is set here.
                    httpRequestBuilder.header("apikey", BuildConfig.anonKey);
                    httpRequestBuilder.header("Content-Type", "application/json");
                    Request httpRequest = httpRequestBuilder.build();
                    Object outcome;
                    try {
                        ApiClient apiClient = ApiClient.INSTANCE;
                        OkHttpClient httpClient = ApiClient.getHttpClient();
                        httpClient.getClass();
                        // execute() blocks until the response arrives and throws IOException on
                        // connection failure, which the outer catch turns into a FailureResult.
                        Response response = httpClient.newCall(httpRequest).execute();
                        try {
                            ResponseBody content = response.body();
                            // The body is read in full before the status is checked, because both
                            // the error branch and the success branch use the parsed JSON.
                            String bodyText = content != null ? content.string() : null;
                            Object parsed;
                            try {
                                parsed = new JSONObject(bodyText != null ? bodyText : emptyText);
                            } catch (Throwable th) {
                                parsed = new FailureResult(th);
                            }
                            // A parse failure leaves json null rather than throwing.
                            JSONObject json = (JSONObject) (parsed instanceof FailureResult ? null : parsed);
                            if (!response.isSuccessful()) {
                                AuthManager authManager = AuthManager.INSTANCE;
                                String errorMessage = AuthManager.parseErrorMessage(json, response.code());
                                int code = response.code();
                                // Example: 400 or 401 gives a Failure with the parsed message,
                                // while 429, 500 or 503 gives ApiResult.Success wrapping that same
                                // message.
                                outcome = code < 500 && code != 429 ? new ApiResult.Failure(errorMessage) : new ApiResult.Success(errorMessage);
                            } else if (json == null) {
                                outcome = new ApiResult.Failure("服务端没有返回会话");
                            } else {
                                AuthManager authManager2 = AuthManager.INSTANCE;
                                // When applyTokenResponse returns true, outcome is null and the
                                // coroutine returns null; a 2xx response whose body does not parse
                                // gets the no-session Failure above instead.
                                outcome = !AuthManager.applyTokenResponse(json) ? new ApiResult.Failure("登录成功但没拿到令牌") : null;
                            }
                        } catch (Throwable th2) {
                            // close the response without hiding the original failure
                            Closeables.closeFinally(response, th2);
                            throw th2;
                        }
                        // Closing on the normal path releases the connection back to the client;
                        // the error path closes it in closeFinally instead.
                        response.close();
                    } catch (Throwable th3) {
                        // Any throwable from executing the call or from the handling above becomes
                        // a FailureResult.
                        outcome = new FailureResult(th3);
                    }
                    // When outcome holds a caught throwable, the result becomes a Success whose
                    // text is the network-error prefix plus the exception message; an exception
                    // with a null message gets the fallback text after the prefix.
                    Throwable failure = ResultUtils.exceptionOrNull(outcome);
                    result = outcome;
                    if (failure != null) {
                        String message = failure.getMessage();
                        if (message != null) {
                            fallbackMessage = message;
                        }
                        result = new ApiResult.Success("网络不通：".concat(fallbackMessage));
                    }
                }
                return result;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                // An empty or whitespace-only site URL returns an explanatory string without
                // sending any request.
                String siteUrl = BuildConfig.siteUrl;
                if (StringsKt.isBlank(siteUrl)) {
                    result = "没配站点地址，这一步用不了";
                } else {
                    Request.Builder httpRequestBuilder2 = new Request.Builder();
                    // No separator is inserted between siteUrl and path.
                    httpRequestBuilder2.url(siteUrl.concat(path));
                    RequestBody.Companion bodyCompanion2 = RequestBody.Companion;
                    String string2 = body.toString();
                    string2.getClass();
                    httpRequestBuilder2.method("POST", RequestBody.create(string2, AuthManager.jsonMediaType));
                    // Unlike case 0, no apikey header is sent.
                    httpRequestBuilder2.header("Content-Type", "application/json");
                    Request httpRequest2 = httpRequestBuilder2.build();
                    // Stays null for any 2xx response, so success returns null; the body is read
                    // only on failure.
                    Object outcome2 = null;
                    try {
                        ApiClient apiClient2 = ApiClient.INSTANCE;
                        OkHttpClient httpClient2 = ApiClient.getHttpClient();
                        httpClient2.getClass();
                        Response response2 = httpClient2.newCall(httpRequest2).execute();
                        try {
                            if (!response2.isSuccessful()) {
                                Object parsed2;
                                try {
                                    ResponseBody content2 = response2.body();
                                    String bodyText2 = content2 != null ? content2.string() : null;
                                    parsed2 = new JSONObject(bodyText2 != null ? bodyText2 : emptyText);
                                } catch (Throwable th4) {
                                    parsed2 = new FailureResult(th4);
                                }
                                JSONObject json2 = (JSONObject) (parsed2 instanceof FailureResult ? null : parsed2);
                                // optString returns an empty string when "error" is missing, and
                                // the blank check below treats that the same as having no message.
                                String errorText = json2 != null ? json2.optString("error") : null;
                                if (errorText == null || StringsKt.isBlank(errorText)) {
                                    errorText = null;
                                }
                                if (errorText == null) {
                                    // Example: a 404 with an empty body fails to parse, so json2
                                    // is null and the result is the operation-failed text with
                                    // HTTP 404.
                                    errorText = "操作失败（HTTP " + response2.code() + "）";
                                }
                                outcome2 = errorText;
                            }
                        } catch (Throwable th5) {
                            // close the response without hiding the original failure
                            Closeables.closeFinally(response2, th5);
                            throw th5;
                        }
                        response2.close();
                    } catch (Throwable th6) {
                        outcome2 = new FailureResult(th6);
                    }
                    Throwable failure2 = ResultUtils.exceptionOrNull(outcome2);
                    result = outcome2;
                    if (failure2 != null) {
                        String message2 = failure2.getMessage();
                        if (message2 != null) {
                            fallbackMessage = message2;
                        }
                        // Network failures in this branch return a plain string, like every other
                        // case-1 error.
                        result = "网络不通：".concat(fallbackMessage);
                    }
                }
                return result;
        }
    }
}
