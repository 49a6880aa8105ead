/*
 * Builds Vin01repositoryImpl from four dependencies held as Provider objects. The factory keeps
 * the providers rather than their values, so each get asks all four providers again and builds a
 * new repository. Whether the dependencies are shared between repositories depends only on how the
 * providers passed to create are wrapped.
 */
package com.application.vin01.vin01.data.repository;

import android.content.Context;

import com.application.vin01.vin01.data.database.DataBaseRepository;
import com.application.vin01.vin01.data.mapper.Vin01Mapper;
import com.application.vin01.vin01.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Vin01repositoryImpl_Factory implements Factory<Vin01repositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Vin01Mapper> mapperProvider;

  private final Provider<DataBaseRepository> dataBaseProvider;

  public Vin01repositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<Vin01Mapper> mapperProvider,
      Provider<DataBaseRepository> dataBaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public Vin01repositoryImpl get() {
    // Arguments are fetched in constructor order: API service, context, mapper, then database
    // repository. A provider that throws stops construction before any repository exists.
    return newInstance(apiServiceProvider.get(), contextProvider.get(), mapperProvider.get(), dataBaseProvider.get());
  }

  public static Vin01repositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<Vin01Mapper> mapperProvider,
      Provider<DataBaseRepository> dataBaseProvider) {
    return new Vin01repositoryImpl_Factory(apiServiceProvider, contextProvider, mapperProvider, dataBaseProvider);
  }

  // Static path that skips the providers, for callers that already hold the four values.
  public static Vin01repositoryImpl newInstance(ApiService apiService, Context context,
      Vin01Mapper mapper, DataBaseRepository dataBase) {
    return new Vin01repositoryImpl(apiService, context, mapper, dataBase);
  }
}
