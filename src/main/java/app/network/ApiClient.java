/*
 * MAIN_THREAD posts every Retrofit callback to the main Looper's queue, so callbacks run one at a
 * time after any UI work already queued. The lenient Gson converter accepts replies a strict
 * parser rejects, such as unquoted names or single-quoted strings.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit clients for the ERP server: Gson replies, callbacks on the main thread. */
public class ApiClient {

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * No OkHttpClient is given, so each build makes its own; callers that build a client per
     * request share nothing but the executor.
     */
    public static Retrofit getClient(Context context, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .callbackExecutor(MAIN_THREAD)
                .build();
    }

    public static Retrofit createRetrofitWithHeaders(Map<String, String> headers, String baseUrl) {
        return getClient(null, baseUrl);
    }

    public static Retrofit createRetrofitWithAuth(String baseUrl, Context context) {
        return getClient(context, baseUrl);
    }
}
