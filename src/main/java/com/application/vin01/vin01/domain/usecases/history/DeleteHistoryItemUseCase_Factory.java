/*
 * Creates DeleteHistoryItemUseCase objects on demand: get() fetches a Vin01repository from the
 * injected provider and passes it to newInstance, the single place the constructor is called.
 */
package com.application.vin01.vin01.domain.usecases.history;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHistoryItemUseCase_Factory implements Factory<DeleteHistoryItemUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public DeleteHistoryItemUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteHistoryItemUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteHistoryItemUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new DeleteHistoryItemUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and skip the provider; the
   * repository reaches the constructor with no null check here.
   */
  public static DeleteHistoryItemUseCase newInstance(Vin01repository repository) {
    return new DeleteHistoryItemUseCase(repository);
  }
}
