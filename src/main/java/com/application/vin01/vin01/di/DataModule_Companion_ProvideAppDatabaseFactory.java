/*
 * Supplies AppDataBase by passing the context from its provider to the DataModule companion's
 * provideAppDatabase. Each get reads the context provider and calls the module method again.
 * Caching comes only from a wrapper such as the component's DoubleCheck, which keeps one database
 * per component.
 */
package com.application.vin01.vin01.di;

import android.content.Context;

import com.application.vin01.vin01.data.database.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_Companion_ProvideAppDatabaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static DataModule_Companion_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDataBase provideAppDatabase(Context context) {
    // A null result from the module method throws NullPointerException here instead of passing a
    // null database on to the DAO provider.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideAppDatabase(context));
  }
}
