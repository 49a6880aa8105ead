/*
 * Produces GetGibddWantedUseCase objects through Dagger's Factory type. create stores a repository
 * provider, get requests a repository from it every time and passes that to newInstance, and
 * newInstance runs the constructor. Since nothing is cached, every get call creates a new use
 * case.
 */
package com.application.vin01.vin01.domain.usecases.gibdd;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGibddWantedUseCase_Factory implements Factory<GetGibddWantedUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetGibddWantedUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGibddWantedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGibddWantedUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetGibddWantedUseCase_Factory(repositoryProvider);
  }

  public static GetGibddWantedUseCase newInstance(Vin01repository repository) {
    return new GetGibddWantedUseCase(repository);
  }
}
