/*
 * Makes UpdateHistoryUseCase objects from a Vin01repository: get() asks the stored provider for
 * the repository, and newInstance wraps it in a new use case.
 */
package com.application.vin01.vin01.domain.usecases.history;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHistoryUseCase_Factory implements Factory<UpdateHistoryUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public UpdateHistoryUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateHistoryUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new UpdateHistoryUseCase_Factory(repositoryProvider);
  }

  public static UpdateHistoryUseCase newInstance(Vin01repository repository) {
    // Both get() and direct callers end here, so if the UpdateHistoryUseCase constructor changes,
    // this is the one call to adjust.
    return new UpdateHistoryUseCase(repository);
  }
}
