/*
 * Produces GetRecallUseCase objects through Dagger's Factory type. The provider given to create is
 * queried on every get, and the repository it returns goes to newInstance, which calls the
 * constructor. No instance is kept, so repeated get calls give different use cases.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecallUseCase_Factory implements Factory<GetRecallUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetRecallUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecallUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecallUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetRecallUseCase_Factory(repositoryProvider);
  }

  public static GetRecallUseCase newInstance(Vin01repository repository) {
    return new GetRecallUseCase(repository);
  }
}
