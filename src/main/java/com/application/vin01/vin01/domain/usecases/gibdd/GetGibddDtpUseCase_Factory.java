/*
 * Produces GetGibddDtpUseCase objects for Dagger. create keeps the repository provider, each get
 * fetches a repository from it and hands it to newInstance, and newInstance only calls the
 * constructor. Nothing is stored between calls, so every get makes a new use case.
 */
package com.application.vin01.vin01.domain.usecases.gibdd;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGibddDtpUseCase_Factory implements Factory<GetGibddDtpUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetGibddDtpUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGibddDtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGibddDtpUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetGibddDtpUseCase_Factory(repositoryProvider);
  }

  public static GetGibddDtpUseCase newInstance(Vin01repository repository) {
    return new GetGibddDtpUseCase(repository);
  }
}
