/*
 * Supplies MainViewModel objects to Dagger: create wraps a SaveTokenUseCase Provider in a factory,
 * and get or newInstance construct the view model with that use case.
 */
package com.application.vin01.vin01.presentation.main;

import com.application.vin01.vin01.domain.usecases.SaveTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SaveTokenUseCase> saveTokenUseCaseProvider;

  public MainViewModel_Factory(Provider<SaveTokenUseCase> saveTokenUseCaseProvider) {
    this.saveTokenUseCaseProvider = saveTokenUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is queried on every get, so each new view model receives whatever instance the
    // provider yields at that moment.
    return newInstance(saveTokenUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<SaveTokenUseCase> saveTokenUseCaseProvider) {
    return new MainViewModel_Factory(saveTokenUseCaseProvider);
  }

  public static MainViewModel newInstance(SaveTokenUseCase saveTokenUseCase) {
    return new MainViewModel(saveTokenUseCase);
  }
}
