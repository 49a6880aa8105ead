/*
 * Builds GetSearchHistoryUseCase instances for Dagger from a single Vin01repository dependency,
 * resolved through the stored provider only when get() is invoked and then passed to newInstance.
 */
package com.application.vin01.vin01.domain.usecases.history;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchHistoryUseCase_Factory implements Factory<GetSearchHistoryUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetSearchHistoryUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchHistoryUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    // The given provider is wrapped without validation, so a null provider fails only later, when
    // get() dereferences it.
    return new GetSearchHistoryUseCase_Factory(repositoryProvider);
  }

  public static GetSearchHistoryUseCase newInstance(Vin01repository repository) {
    return new GetSearchHistoryUseCase(repository);
  }
}
