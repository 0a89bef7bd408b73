package garvidor.companyapp.training.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static Cache provideOkHttpCache(NetModule module, Application application) {
    int cacheSize = 10 * 1024 * 1024;
    return Preconditions.checkNotNull(new Cache(application.getCacheDir(), cacheSize),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }
}
