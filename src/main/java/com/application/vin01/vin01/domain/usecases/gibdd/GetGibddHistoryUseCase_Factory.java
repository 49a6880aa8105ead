/*
 * Builds GetGibddHistoryUseCase instances through Dagger's Factory interface. create holds a
 * repository provider, get draws a fresh repository from it each time and passes it to
 * newInstance, and newInstance calls the constructor. Since no result is cached, each get returns
 * a separate use case object.
 */
package com.application.vin01.vin01.domain.usecases.gibdd;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGibddHistoryUseCase_Factory implements Factory<GetGibddHistoryUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetGibddHistoryUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGibddHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGibddHistoryUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new GetGibddHistoryUseCase_Factory(repositoryProvider);
  }

  public static GetGibddHistoryUseCase newInstance(Vin01repository repository) {
    return new GetGibddHistoryUseCase(repository);
  }
}
