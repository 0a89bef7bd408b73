/*
 * Dagger module that stores the base URL and provides a Glide RequestManager bound to the
 * Application. Its static addEmulatorParameter method serves as an OkHttp interceptor that tags
 * each outgoing request with the emulator flag.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import garvidor.companyapp.training.Component.Global;

@Module
public class NetModule {
    public static final int CONNECT_TIMEOUT_IN_MS = 30000;
    public String baseurl = "";

    public NetModule(String baseurl) {
        this.baseurl = baseurl;
    }

    @Singleton
    @Provides
    public RequestManager glide(Application application) {
        // @Singleton together with DoubleCheck in the component gives one RequestManager per
        // component.
        return Glide.with(application);
    }

    public static Response addEmulatorParameter(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // Appends the emulator flag as a query parameter to every request
        HttpUrl.Builder reqBuilder = original.url().newBuilder()
                .addQueryParameter("is_emulator", String.valueOf(Global.IS_EMULATOR));

        Request.Builder requestBuilder = original.newBuilder()
                .url(reqBuilder.build());
        Request request = requestBuilder.build();
        // Existing parameters are kept and the flag is appended, so /items?page=2 goes out with
        // &is_emulator= followed by the flag's string value.
        return chain.proceed(request);
    }
}
