/*
 * Creates GetVinByPlateUseCase objects for Dagger. create wraps a repository provider, get
 * requests a repository from it on every call and passes it to newInstance, which only calls the
 * constructor. Nothing is stored, so each get returns a new use case.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVinByPlateUseCase_Factory implements Factory<GetVinByPlateUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetVinByPlateUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVinByPlateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVinByPlateUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetVinByPlateUseCase_Factory(repositoryProvider);
  }

  public static GetVinByPlateUseCase newInstance(Vin01repository repository) {
    return new GetVinByPlateUseCase(repository);
  }
}
