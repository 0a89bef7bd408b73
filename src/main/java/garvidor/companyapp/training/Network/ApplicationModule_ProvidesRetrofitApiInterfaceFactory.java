package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesRetrofitApiInterfaceFactory implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesRetrofitApiInterfaceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    return providesRetrofitApiInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesRetrofitApiInterfaceFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesRetrofitApiInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesRetrofitApiInterface(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesRetrofitApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
