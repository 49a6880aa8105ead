/*
 * Supplies GetSearchHistoryByVinUseCase objects: a Vin01repository provider is stored at
 * construction, and each get() resolves it and passes the repository to newInstance for the
 * constructor call.
 */
package com.application.vin01.vin01.domain.usecases.history;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchHistoryByVinUseCase_Factory implements Factory<GetSearchHistoryByVinUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetSearchHistoryByVinUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchHistoryByVinUseCase get() {
    // No caching happens here, so two get() calls yield two separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchHistoryByVinUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new GetSearchHistoryByVinUseCase_Factory(repositoryProvider);
  }

  public static GetSearchHistoryByVinUseCase newInstance(Vin01repository repository) {
    return new GetSearchHistoryByVinUseCase(repository);
  }
}
