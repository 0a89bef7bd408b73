/*
 * Builds the object graph that hands out a Retrofit instance, SharedPreferences and a Glide
 * RequestManager, wiring AppModule and NetModule factories together. The Builder requires both
 * modules before build(), and the constructor then runs initialize() to create the providers. Each
 * provider is wrapped in DoubleCheck, so the first get() creates the object and later calls on
 * this component return that same instance. Retrofit depends on Gson and the OkHttpClient; the
 * client depends on the HTTP cache and SharedPreferences, and those depend on the Application.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private Provider<Application> providesApplicationProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestManager> glideProvider;

  private DaggerNetComponent(AppModule appModuleParam, NetModule netModuleParam) {

    initialize(appModuleParam, netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    // Order matters here: each provider field is passed by value into later factories, so it must
    // be assigned first; for example, the Application provider must exist before the cache,
    // preferences and Glide factories capture it, or they would hold null.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));
    this.providesSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvidesSharedPreferencesFactory.create(netModuleParam, providesApplicationProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider, providesSharedPreferencesProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    this.glideProvider = DoubleCheck.provider(NetModule_GlideFactory.create(netModuleParam, providesApplicationProvider));
  }

  @Override
  public Retrofit retrofit() {
    // Nothing is built until this call, which creates Gson, the cache, the preferences, the client
    // and then Retrofit, and reuses them on later calls.
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public RequestManager glide() {
    return glideProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    /**
     * Both appModule() and netModule() must be called first; a missing one fails here with an
     * IllegalStateException naming that module.
     */
    public NetComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(appModule, netModule);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null as soon as it is passed in, so build() only ever sees a module
      // that was actually set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
