/*
 * Supplies the ApiService from the DataModule companion's provideApiService. create returns one
 * shared factory, yet each get calls the module method again with no caching of its own.
 */
package com.application.vin01.vin01.di;

import com.application.vin01.vin01.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_Companion_ProvideApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return provideApiService();
  }

  public static DataModule_Companion_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideApiService() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideApiService());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideApiServiceFactory INSTANCE = new DataModule_Companion_ProvideApiServiceFactory();
  }
}
