/*
 * Supplies GetGibddRegistrationUseCase objects under Dagger's Factory contract. create stores the
 * repository provider, get asks that provider for a repository on every call and passes it to
 * newInstance, and newInstance just calls the constructor. No instance is cached, so each get
 * produces a new use case.
 */
package com.application.vin01.vin01.domain.usecases.gibdd;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGibddRegistrationUseCase_Factory implements Factory<GetGibddRegistrationUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetGibddRegistrationUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGibddRegistrationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGibddRegistrationUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new GetGibddRegistrationUseCase_Factory(repositoryProvider);
  }

  public static GetGibddRegistrationUseCase newInstance(Vin01repository repository) {
    return new GetGibddRegistrationUseCase(repository);
  }
}
