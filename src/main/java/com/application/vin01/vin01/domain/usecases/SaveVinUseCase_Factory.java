/*
 * Supplies SaveVinUseCase objects through Dagger's Factory type. create wraps the provider, each
 * get pulls a repository from it and hands it to newInstance, and newInstance calls the
 * constructor. No instance is kept, so every get returns a new one.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVinUseCase_Factory implements Factory<SaveVinUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public SaveVinUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveVinUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveVinUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new SaveVinUseCase_Factory(repositoryProvider);
  }

  public static SaveVinUseCase newInstance(Vin01repository repository) {
    return new SaveVinUseCase(repository);
  }
}
