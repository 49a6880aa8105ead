/*
 * Supplies HistoryViewModel instances built from three history use cases: one that reads search
 * history, one that deletes all of it and one that deletes a single item. The constructor or
 * create keeps the providers. get resolves them and hands the results to newInstance, which calls
 * the HistoryViewModel constructor.
 */
package com.application.vin01.vin01.presentation.history;

import com.application.vin01.vin01.domain.usecases.history.DeleteAllHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.history.DeleteHistoryItemUseCase;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<DeleteAllHistoryUseCase> deleteAllHistoryUseCaseProvider;

  private final Provider<DeleteHistoryItemUseCase> deleteHistoryItemUseCaseProvider;

  public HistoryViewModel_Factory(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteAllHistoryUseCase> deleteAllHistoryUseCaseProvider,
      Provider<DeleteHistoryItemUseCase> deleteHistoryItemUseCaseProvider) {
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.deleteAllHistoryUseCaseProvider = deleteAllHistoryUseCaseProvider;
    this.deleteHistoryItemUseCaseProvider = deleteHistoryItemUseCaseProvider;
  }

  /**
   * Calls the three providers left to right: read first, then delete-all, then delete-item. Each
   * call returns a new view model; a provider that throws stops the providers after it.
   */
  @Override
  public HistoryViewModel get() {
    return newInstance(getSearchHistoryUseCaseProvider.get(), deleteAllHistoryUseCaseProvider.get(), deleteHistoryItemUseCaseProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteAllHistoryUseCase> deleteAllHistoryUseCaseProvider,
      Provider<DeleteHistoryItemUseCase> deleteHistoryItemUseCaseProvider) {
    return new HistoryViewModel_Factory(getSearchHistoryUseCaseProvider, deleteAllHistoryUseCaseProvider, deleteHistoryItemUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three use cases build a view model without any providers.
   */
  public static HistoryViewModel newInstance(GetSearchHistoryUseCase getSearchHistoryUseCase,
      DeleteAllHistoryUseCase deleteAllHistoryUseCase,
      DeleteHistoryItemUseCase deleteHistoryItemUseCase) {
    return new HistoryViewModel(getSearchHistoryUseCase, deleteAllHistoryUseCase, deleteHistoryItemUseCase);
  }
}
