/*
 * Supplies DeleteAllHistoryUseCase instances to Dagger: the stored repository provider is resolved
 * inside get(), and the repository it yields goes straight into the use case constructor through
 * newInstance.
 */
package com.application.vin01.vin01.domain.usecases.history;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllHistoryUseCase_Factory implements Factory<DeleteAllHistoryUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public DeleteAllHistoryUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAllHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAllHistoryUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    // create only wraps the provider; no repository is requested until get() runs, so creating the
    // factory never touches the repository.
    return new DeleteAllHistoryUseCase_Factory(repositoryProvider);
  }

  public static DeleteAllHistoryUseCase newInstance(Vin01repository repository) {
    return new DeleteAllHistoryUseCase(repository);
  }
}
