/*
 * Builds GetScriptsUseCase instances for Dagger. create holds on to a repository provider, get
 * asks it for a repository each time and passes that to newInstance, and newInstance calls the
 * constructor. Since nothing is cached, every get makes a new use case.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScriptsUseCase_Factory implements Factory<GetScriptsUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetScriptsUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetScriptsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetScriptsUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetScriptsUseCase_Factory(repositoryProvider);
  }

  public static GetScriptsUseCase newInstance(Vin01repository repository) {
    return new GetScriptsUseCase(repository);
  }
}
