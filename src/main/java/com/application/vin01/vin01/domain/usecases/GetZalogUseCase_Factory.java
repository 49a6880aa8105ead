/*
 * Produces GetZalogUseCase instances via Dagger's Factory interface. create keeps the repository
 * provider, get fetches a repository from it each time, and newInstance calls the constructor with
 * it. Since no instance is cached, each get yields a fresh use case.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZalogUseCase_Factory implements Factory<GetZalogUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetZalogUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetZalogUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetZalogUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetZalogUseCase_Factory(repositoryProvider);
  }

  public static GetZalogUseCase newInstance(Vin01repository repository) {
    return new GetZalogUseCase(repository);
  }
}
