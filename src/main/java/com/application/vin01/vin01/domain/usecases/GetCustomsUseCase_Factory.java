/*
 * Supplies GetCustomsUseCase instances through Dagger's Factory interface. create keeps the
 * repository provider, get pulls a repository from it on each call, and newInstance calls the
 * constructor with that repository. Because no result is cached, each get builds a fresh use case.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomsUseCase_Factory implements Factory<GetCustomsUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetCustomsUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCustomsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCustomsUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetCustomsUseCase_Factory(repositoryProvider);
  }

  public static GetCustomsUseCase newInstance(Vin01repository repository) {
    return new GetCustomsUseCase(repository);
  }
}
