/*
 * Builds GetBaseVinInfoUseCase objects under Dagger's Factory contract. create stores a repository
 * provider, and each get asks that provider for a repository and hands it to newInstance, which
 * just calls the constructor. Nothing is cached, so every get returns a new use case.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseVinInfoUseCase_Factory implements Factory<GetBaseVinInfoUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetBaseVinInfoUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBaseVinInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBaseVinInfoUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetBaseVinInfoUseCase_Factory(repositoryProvider);
  }

  public static GetBaseVinInfoUseCase newInstance(Vin01repository repository) {
    return new GetBaseVinInfoUseCase(repository);
  }
}
