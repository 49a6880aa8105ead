/*
 * Supplies VIN01Dao by asking the DataModule companion's provideVin01Dao for a DAO from an
 * AppDataBase. get first calls the database provider, which the component scopes, so every DAO
 * request reaches the same database. The DAO itself is cached only when this factory is wrapped.
 */
package com.application.vin01.vin01.di;

import com.application.vin01.vin01.data.database.AppDataBase;
import com.application.vin01.vin01.data.database.dao.VIN01Dao;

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
public final class DataModule_Companion_ProvideVin01DaoFactory implements Factory<VIN01Dao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public DataModule_Companion_ProvideVin01DaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public VIN01Dao get() {
    return provideVin01Dao(appDataBaseProvider.get());
  }

  public static DataModule_Companion_ProvideVin01DaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new DataModule_Companion_ProvideVin01DaoFactory(appDataBaseProvider);
  }

  public static VIN01Dao provideVin01Dao(AppDataBase appDataBase) {
    // A null DAO from the module method throws NullPointerException before it can reach the
    // database repository.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideVin01Dao(appDataBase));
  }
}
