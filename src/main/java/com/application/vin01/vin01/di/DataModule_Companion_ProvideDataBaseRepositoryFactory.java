/*
 * Supplies DataBaseRepository, built over a VIN01Dao by the DataModule companion's
 * provideDataBaseRepository. The DAO provider is stored and read only inside get, so the DAO and
 * the database behind it are requested only when a repository is needed. Each get builds a new
 * repository unless the caller wraps this factory, as the component does with DoubleCheck.
 */
package com.application.vin01.vin01.di;

import com.application.vin01.vin01.data.database.DataBaseRepository;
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
public final class DataModule_Companion_ProvideDataBaseRepositoryFactory implements Factory<DataBaseRepository> {
  private final Provider<VIN01Dao> viN01DaoProvider;

  public DataModule_Companion_ProvideDataBaseRepositoryFactory(
      Provider<VIN01Dao> viN01DaoProvider) {
    this.viN01DaoProvider = viN01DaoProvider;
  }

  @Override
  public DataBaseRepository get() {
    return provideDataBaseRepository(viN01DaoProvider.get());
  }

  public static DataModule_Companion_ProvideDataBaseRepositoryFactory create(
      Provider<VIN01Dao> viN01DaoProvider) {
    return new DataModule_Companion_ProvideDataBaseRepositoryFactory(viN01DaoProvider);
  }

  public static DataBaseRepository provideDataBaseRepository(VIN01Dao viN01Dao) {
    // A null repository from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDataBaseRepository(viN01Dao));
  }
}
