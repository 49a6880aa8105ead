/*
 * Supplies GetStatsCheckUseCase objects under Dagger's Factory contract. create stores the
 * repository provider, each get draws a repository from it and hands it to newInstance, and
 * newInstance just runs the constructor. With no caching, every get call returns a distinct use
 * case.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatsCheckUseCase_Factory implements Factory<GetStatsCheckUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetStatsCheckUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStatsCheckUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStatsCheckUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetStatsCheckUseCase_Factory(repositoryProvider);
  }

  public static GetStatsCheckUseCase newInstance(Vin01repository repository) {
    return new GetStatsCheckUseCase(repository);
  }
}
