/*
 * Dagger factory that creates the OkHttpClient. get() takes the cache and SharedPreferences from
 * their providers and passes them to the static provideOkHttpClient. That method sets write, read
 * and connect timeouts, attaches the cache and adds two interceptors. The component wraps this
 * factory in DoubleCheck, which is where single-instance behaviour comes from.
 */
package garvidor.companyapp.training.Network;

import android.content.SharedPreferences;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import garvidor.companyapp.training.Component.Global;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferences> providesSharedPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.providesSharedPreferencesProvider = providesSharedPreferencesProvider;
  }

  public static OkHttpClient provideOkHttpClient(NetModule module, Cache cache, SharedPreferences preferences) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // 30000L ms is 30 seconds, the same as NetModule.CONNECT_TIMEOUT_IN_MS. OkHttp runs
    // application interceptors in the order they are added, so ChuckInterceptor sees each request
    // after is_emulator has already been appended.
    return Preconditions.checkNotNull(builder.writeTimeout(30000L, unit).readTimeout(30000L, unit)
        .connectTimeout(30000L, unit).cache(cache).addInterceptor(NetModule::addEmulatorParameter)
        .addInterceptor(new ChuckInterceptor(Global.context)).build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Each direct call builds a fresh client. Reuse comes only from the DoubleCheck wrapper around
    // this factory.
    return provideOkHttpClient(module, cacheProvider.get(), providesSharedPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, providesSharedPreferencesProvider);
  }
}
