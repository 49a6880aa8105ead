/*
 * Supplies HomeViewModel instances wired with six use cases: looking up a VIN by plate, adding
 * search history, reading history by VIN and by plate, getting scripts and saving a VIN. The
 * constructor or create stores the providers. Each get resolves them and passes the results to
 * newInstance, which calls the HomeViewModel constructor. The same GetSearchHistoryByVinUseCase
 * type also feeds FullReportViewModel_Factory, so a change to that class's constructor affects how
 * both view models are built.
 */
package com.application.vin01.vin01.presentation.home;

import com.application.vin01.vin01.domain.usecases.GetScriptsUseCase;
import com.application.vin01.vin01.domain.usecases.GetVinByPlateUseCase;
import com.application.vin01.vin01.domain.usecases.SaveVinUseCase;
import com.application.vin01.vin01.domain.usecases.history.AddSearchHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByPlateUseCase;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByVinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetVinByPlateUseCase> getVinByPlateUseCaseProvider;

  /**
   * This field lacks the UseCase suffix the other fields carry. The same name is used in the
   * constructor, create and newInstance, so renaming it means changing all of them.
   */
  private final Provider<AddSearchHistoryUseCase> addSearchHistoryProvider;

  private final Provider<GetSearchHistoryByVinUseCase> getSearchHistoryByVinUseCaseProvider;

  private final Provider<GetSearchHistoryByPlateUseCase> getSearchHistoryByPlateUseCaseProvider;

  private final Provider<GetScriptsUseCase> getScriptsUseCaseProvider;

  private final Provider<SaveVinUseCase> saveVinUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetVinByPlateUseCase> getVinByPlateUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryProvider,
      Provider<GetSearchHistoryByVinUseCase> getSearchHistoryByVinUseCaseProvider,
      Provider<GetSearchHistoryByPlateUseCase> getSearchHistoryByPlateUseCaseProvider,
      Provider<GetScriptsUseCase> getScriptsUseCaseProvider,
      Provider<SaveVinUseCase> saveVinUseCaseProvider) {
    this.getVinByPlateUseCaseProvider = getVinByPlateUseCaseProvider;
    this.addSearchHistoryProvider = addSearchHistoryProvider;
    this.getSearchHistoryByVinUseCaseProvider = getSearchHistoryByVinUseCaseProvider;
    this.getSearchHistoryByPlateUseCaseProvider = getSearchHistoryByPlateUseCaseProvider;
    this.getScriptsUseCaseProvider = getScriptsUseCaseProvider;
    this.saveVinUseCaseProvider = saveVinUseCaseProvider;
  }

  /**
   * Resolves the six providers left to right in field order, with the plate lookup first and the
   * VIN save last. An exception from any provider leaves the later ones uncalled and creates no
   * view model.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(getVinByPlateUseCaseProvider.get(), addSearchHistoryProvider.get(), getSearchHistoryByVinUseCaseProvider.get(), getSearchHistoryByPlateUseCaseProvider.get(), getScriptsUseCaseProvider.get(), saveVinUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetVinByPlateUseCase> getVinByPlateUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryProvider,
      Provider<GetSearchHistoryByVinUseCase> getSearchHistoryByVinUseCaseProvider,
      Provider<GetSearchHistoryByPlateUseCase> getSearchHistoryByPlateUseCaseProvider,
      Provider<GetScriptsUseCase> getScriptsUseCaseProvider,
      Provider<SaveVinUseCase> saveVinUseCaseProvider) {
    return new HomeViewModel_Factory(getVinByPlateUseCaseProvider, addSearchHistoryProvider, getSearchHistoryByVinUseCaseProvider, getSearchHistoryByPlateUseCaseProvider, getScriptsUseCaseProvider, saveVinUseCaseProvider);
  }

  /**
   * The argument order must follow the HomeViewModel constructor position by position, because the
   * values are forwarded without reordering.
   */
  public static HomeViewModel newInstance(GetVinByPlateUseCase getVinByPlateUseCase,
      AddSearchHistoryUseCase addSearchHistory,
      GetSearchHistoryByVinUseCase getSearchHistoryByVinUseCase,
      GetSearchHistoryByPlateUseCase getSearchHistoryByPlateUseCase,
      GetScriptsUseCase getScriptsUseCase, SaveVinUseCase saveVinUseCase) {
    return new HomeViewModel(getVinByPlateUseCase, addSearchHistory, getSearchHistoryByVinUseCase, getSearchHistoryByPlateUseCase, getScriptsUseCase, saveVinUseCase);
  }
}
