/*
 * Provides GetSearchHistoryByPlateUseCase instances through Dagger's Factory interface: get()
 * resolves the repository provider and newInstance builds the use case around that repository, so
 * both paths end in the same constructor call.
 */
package com.application.vin01.vin01.domain.usecases.history;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchHistoryByPlateUseCase_Factory implements Factory<GetSearchHistoryByPlateUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetSearchHistoryByPlateUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    // The provider is kept, not resolved, so each later get() receives whatever repository that
    // provider returns at that moment.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchHistoryByPlateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchHistoryByPlateUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new GetSearchHistoryByPlateUseCase_Factory(repositoryProvider);
  }

  public static GetSearchHistoryByPlateUseCase newInstance(Vin01repository repository) {
    return new GetSearchHistoryByPlateUseCase(repository);
  }
}
