/*
 * Runs one of two deferred actions as a no-argument function. Kind 0 sets a boolean state to false
 * and then calls a one-argument block. Kind 1 executes an HTTP call on the calling thread, turns
 * the status and body into a JSON element or an exception, writes the body to a cache file, and
 * closes the response once it has one. Any throwable, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Two call bodies share this class, and kind picks one. For kind 0, source is the block, callback
 * is its argument and url is the MutableState. For kind 1, source is the Call, callback is the
 * ResponseCache and url is the URL string.
 */
public final class NetworkRequest implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object source;
    public final Object callback;
    public final Object url;

    public NetworkRequest(kotlin.jvm.functions.Function1<Object, Object> block, Object arg, androidx.compose.runtime.MutableState<Boolean> state) {
        this.kind = 0;
        this.source = block;
        this.callback = arg;
        this.url = state;
    }

    public NetworkRequest(Call call, app.api.ResponseCache cache, String url, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = 1;
        this.source = call;
        this.callback = cache;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    androidx.compose.runtime.MutableState<Boolean> state = (androidx.compose.runtime.MutableState<Boolean>) this.url;
                    // The state is set to false before the block runs, so it stays false even if
                    // the block throws.
                    state.setValue(false);
                    ((kotlin.jvm.functions.Function1<Object, Object>) this.source).invoke(this.callback);
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    // execute blocks until the response arrives, and its own failures reach the
                    // outer catch without any close, because no response exists yet.
                    Response response = ((Call) this.source).execute();
                    Throwable failure;
                    // Every failure inside this labelled block stores failure and breaks out to
                    // the rethrow below. Success returns from inside the block.
                    failed: {
                        String stringValue;
                        String errorMessage;
                        boolean successful;
                        try {
                            ResponseBody body = response.body();
                            if (body != null) {
                                // string() reads the whole body into memory. A missing body
                                // becomes "" on the next lines.
                                stringValue = body.string();
                            } else {
                                stringValue = null;
                            }
                            if (stringValue == null) {
                                stringValue = "";
                            }
                            errorMessage = app.api.ErrorMessages.extract(stringValue);
                            // 401 and 403 are checked before isSuccessful. Example: a 403 with no
                            // extracted message throws "Token rejected (403)." with code 403.
                            if (response.code() == 401 || response.code() == 403) {
                                String message = errorMessage == null ? "Token rejected (" + response.code() + ")." : errorMessage;
                                throw new api.HttpException(message, response.code());
                            }
                            successful = response.isSuccessful();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        app.api.ResponseCache cache = (app.api.ResponseCache) this.callback;
                        String url = (String) this.url;
                        JsonElement element;
                        try {
                            // Example: a 500 with extracted message "busy" throws "Server error
                            // 500: busy". Without a message it throws "Server error 500".
                            if (!successful) {
                                StringBuilder sb = new StringBuilder("Server error ");
                                if (errorMessage != null) {
                                    sb.append(response.code());
                                    sb.append(": ");
                                    sb.append(errorMessage);
                                } else {
                                    sb.append(response.code());
                                }
                                throw new api.HttpException(sb.toString(), response.code());
                            }
                            // A blank body gives JsonNull, and no parse is attempted.
                            if (kotlin.text.StringsKt.isBlank(stringValue)) {
                                element = JsonNull.INSTANCE;
                            } else {
                                try {
                                    element = Json.Default.parseToJsonElement(stringValue);
                                } catch (Exception exception) {
                                    // The parser's exception is replaced by an IOException with a
                                    // fixed message, and the original cause is not attached.
                                    throw new IOException("Unexpected response (not JSON)");
                                }
                            }
                            // keep a copy of the body in the cache file; failures here are ignored
                            try {
                                // This is reached only for successful responses, including blank
                                // ones. A null file skips the write, and an exception here falls
                                // into the empty catch without affecting the returned element.
                                File file = cache.cacheFile(url);
                                if (file != null) {
                                    File parentFile = file.getParentFile();
                                    if (parentFile != null) {
                                        parentFile.mkdirs();
                                    }
                                    kotlin.io.FilesKt.writeText(file, stringValue, kotlin.text.Charsets.UTF_8);
                                }
                            } catch (Throwable e) {
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // closeFinally gets null on success. On failure, the finally below passes it
                        // the throwable before the rethrow.
                        kotlin.io.CloseableKt.closeFinally(response, null);
                        return element;
                    }
                    try {
                        // Rethrowing inside try makes the finally run first, so closeFinally
                        // closes the response with the failure. Kotlin's closeFinally adds any
                        // close error to it as suppressed.
                        throw failure;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(response, failure);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Function0.invoke declares no checked exceptions, so IOException and HttpException
            // pass through sneakyThrow unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the throwable is thrown as it is. The
        // RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
