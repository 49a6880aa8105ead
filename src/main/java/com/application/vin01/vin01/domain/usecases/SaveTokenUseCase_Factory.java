/*
 * Builds SaveTokenUseCase objects for Dagger. create stores a repository provider, get asks it for
 * a repository on each call and passes that to newInstance, and newInstance runs the constructor.
 * With nothing cached, each get creates a separate use case.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTokenUseCase_Factory implements Factory<SaveTokenUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public SaveTokenUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveTokenUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new SaveTokenUseCase_Factory(repositoryProvider);
  }

  public static SaveTokenUseCase newInstance(Vin01repository repository) {
    return new SaveTokenUseCase(repository);
  }
}
