/*
 * Creates GetGibddDiagnosticUseCase instances under Dagger's Factory contract. create stores a
 * repository provider, get requests a repository from it on every call and passes that to
 * newInstance, and newInstance simply calls the constructor. Because nothing is cached, repeated
 * get calls produce distinct use case objects.
 */
package com.application.vin01.vin01.domain.usecases.gibdd;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGibddDiagnosticUseCase_Factory implements Factory<GetGibddDiagnosticUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetGibddDiagnosticUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGibddDiagnosticUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGibddDiagnosticUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new GetGibddDiagnosticUseCase_Factory(repositoryProvider);
  }

  public static GetGibddDiagnosticUseCase newInstance(Vin01repository repository) {
    return new GetGibddDiagnosticUseCase(repository);
  }
}
