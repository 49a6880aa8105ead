/*
 * Creates GetPdfReportUseCase objects for Dagger. create wraps the repository provider, get
 * fetches a repository from it each time and passes it to newInstance, and newInstance only calls
 * the constructor. Each get therefore returns a separate use case, since nothing is stored.
 */
package com.application.vin01.vin01.domain.usecases;

import com.application.vin01.vin01.domain.repository.Vin01repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPdfReportUseCase_Factory implements Factory<GetPdfReportUseCase> {
  private final Provider<Vin01repository> repositoryProvider;

  public GetPdfReportUseCase_Factory(Provider<Vin01repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPdfReportUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPdfReportUseCase_Factory create(Provider<Vin01repository> repositoryProvider) {
    return new GetPdfReportUseCase_Factory(repositoryProvider);
  }

  public static GetPdfReportUseCase newInstance(Vin01repository repository) {
    return new GetPdfReportUseCase(repository);
  }
}
