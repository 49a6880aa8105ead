/*
 * Builds AddSearchHistoryUseCase objects for Dagger from an injected Vin01repository provider:
 * get() resolves the provider and hands the repository to newInstance, which makes the constructor
 * call.
 */
package com.application.vin01.vin01.domain.usecases.history;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSearchHistoryUseCase_Factory implements Factory<AddSearchHistoryUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public AddSearchHistoryUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddSearchHistoryUseCase get() {
    // The provider is asked again on every call, so each get() returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static AddSearchHistoryUseCase_Factory create(
      Provider<Vin01repository> repositoryProvider) {
    return new AddSearchHistoryUseCase_Factory(repositoryProvider);
  }

  public static AddSearchHistoryUseCase newInstance(Vin01repository repository) {
    return new AddSearchHistoryUseCase(repository);
  }
}
