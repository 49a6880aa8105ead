/*
 * Creates GetGibddRestrictUseCase instances for Dagger. create wraps the repository provider, each
 * get call takes a repository from it and hands it to newInstance, and newInstance calls the
 * constructor. Because nothing is kept between calls, each get returns a distinct use case object.
 */
package com.application.vin01.vin01.domain.usecases.gibdd;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGibddRestrictUseCase_Factory implements Factory<GetGibddRestrictUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetGibddRestrictUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGibddRestrictUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGibddRestrictUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new GetGibddRestrictUseCase_Factory(repositoryProvider);
  }

  public static GetGibddRestrictUseCase newInstance(Vin01repository repository) {
    return new GetGibddRestrictUseCase(repository);
  }
}
