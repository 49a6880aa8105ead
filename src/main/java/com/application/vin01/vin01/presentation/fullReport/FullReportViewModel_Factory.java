/*
 * Builds FullReportViewModel instances from fourteen use-case providers: six Gibdd ones, plus
 * customs, stats check, Zalog, recall, search history by VIN, history update, base VIN info and
 * PDF report. The constructor, or the static create, stores the providers. Each call to get asks
 * every provider for an instance and passes the results, in a fixed order, to newInstance, which
 * calls the FullReportViewModel constructor. newInstance can also be called directly with use
 * cases that are already built, which skips the providers. The factory keeps no state besides the
 * provider references, so the only order it needs is construction before get.
 */
package com.application.vin01.vin01.presentation.fullReport;

import com.application.vin01.vin01.domain.usecases.GetBaseVinInfoUseCase;
import com.application.vin01.vin01.domain.usecases.GetCustomsUseCase;
import com.application.vin01.vin01.domain.usecases.GetPdfReportUseCase;
import com.application.vin01.vin01.domain.usecases.GetRecallUseCase;
import com.application.vin01.vin01.domain.usecases.GetStatsCheckUseCase;
import com.application.vin01.vin01.domain.usecases.GetZalogUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDiagnosticUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDtpUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRegistrationUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRestrictUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddWantedUseCase;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByVinUseCase;
import com.application.vin01.vin01.domain.usecases.history.UpdateHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, which extends javax.inject.Provider, so this factory can be passed
 * to any code that expects a Provider of FullReportViewModel.
 */
public final class FullReportViewModel_Factory implements Factory<FullReportViewModel> {
  /**
   * Fourteen provider fields, one for each constructor argument of FullReportViewModel; each is
   * assigned once in the constructor and never changed afterwards.
   */
  private final Provider<GetGibddHistoryUseCase> getGibddHistoryUseCaseProvider;

  private final Provider<GetGibddRestrictUseCase> getGibddRestrictUseCaseProvider;

  private final Provider<GetGibddDtpUseCase> getGibddDtpUseCaseProvider;

  private final Provider<GetGibddRegistrationUseCase> getGibddRegistrationUseCaseProvider;

  private final Provider<GetGibddWantedUseCase> getGibddWantedUseCaseProvider;

  private final Provider<GetGibddDiagnosticUseCase> getGibddDiagnosticUseCaseProvider;

  private final Provider<GetCustomsUseCase> getCustomsUseCaseProvider;

  private final Provider<GetStatsCheckUseCase> getStatsCheckUseCaseProvider;

  private final Provider<GetZalogUseCase> getZalogUseCaseProvider;

  private final Provider<GetRecallUseCase> getRecallUseCaseProvider;

  private final Provider<GetSearchHistoryByVinUseCase> getSearchHistoryByVinUseCaseProvider;

  private final Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider;

  private final Provider<GetBaseVinInfoUseCase> getBaseVinInfoUseCaseProvider;

  private final Provider<GetPdfReportUseCase> getPdfReportUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is obtained until get runs. Null is
   * not checked here; a null provider only shows up as a NullPointerException when get
   * dereferences it.
   */
  public FullReportViewModel_Factory(
      Provider<GetGibddHistoryUseCase> getGibddHistoryUseCaseProvider,
      Provider<GetGibddRestrictUseCase> getGibddRestrictUseCaseProvider,
      Provider<GetGibddDtpUseCase> getGibddDtpUseCaseProvider,
      Provider<GetGibddRegistrationUseCase> getGibddRegistrationUseCaseProvider,
      Provider<GetGibddWantedUseCase> getGibddWantedUseCaseProvider,
      Provider<GetGibddDiagnosticUseCase> getGibddDiagnosticUseCaseProvider,
      Provider<GetCustomsUseCase> getCustomsUseCaseProvider,
      Provider<GetStatsCheckUseCase> getStatsCheckUseCaseProvider,
      Provider<GetZalogUseCase> getZalogUseCaseProvider,
      Provider<GetRecallUseCase> getRecallUseCaseProvider,
      Provider<GetSearchHistoryByVinUseCase> getSearchHistoryByVinUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<GetBaseVinInfoUseCase> getBaseVinInfoUseCaseProvider,
      Provider<GetPdfReportUseCase> getPdfReportUseCaseProvider) {
    this.getGibddHistoryUseCaseProvider = getGibddHistoryUseCaseProvider;
    this.getGibddRestrictUseCaseProvider = getGibddRestrictUseCaseProvider;
    this.getGibddDtpUseCaseProvider = getGibddDtpUseCaseProvider;
    this.getGibddRegistrationUseCaseProvider = getGibddRegistrationUseCaseProvider;
    this.getGibddWantedUseCaseProvider = getGibddWantedUseCaseProvider;
    this.getGibddDiagnosticUseCaseProvider = getGibddDiagnosticUseCaseProvider;
    this.getCustomsUseCaseProvider = getCustomsUseCaseProvider;
    this.getStatsCheckUseCaseProvider = getStatsCheckUseCaseProvider;
    this.getZalogUseCaseProvider = getZalogUseCaseProvider;
    this.getRecallUseCaseProvider = getRecallUseCaseProvider;
    this.getSearchHistoryByVinUseCaseProvider = getSearchHistoryByVinUseCaseProvider;
    this.updateHistoryUseCaseProvider = updateHistoryUseCaseProvider;
    this.getBaseVinInfoUseCaseProvider = getBaseVinInfoUseCaseProvider;
    this.getPdfReportUseCaseProvider = getPdfReportUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in declaration order,
   * Gibdd history first and PDF report last. If, for example, the fourth provider throws, the
   * fifth through fourteenth are never called and no view model is created. Each call returns a
   * new FullReportViewModel. Whether the use cases inside it are new or shared depends on the
   * providers passed in.
   */
  @Override
  public FullReportViewModel get() {
    return newInstance(getGibddHistoryUseCaseProvider.get(), getGibddRestrictUseCaseProvider.get(), getGibddDtpUseCaseProvider.get(), getGibddRegistrationUseCaseProvider.get(), getGibddWantedUseCaseProvider.get(), getGibddDiagnosticUseCaseProvider.get(), getCustomsUseCaseProvider.get(), getStatsCheckUseCaseProvider.get(), getZalogUseCaseProvider.get(), getRecallUseCaseProvider.get(), getSearchHistoryByVinUseCaseProvider.get(), updateHistoryUseCaseProvider.get(), getBaseVinInfoUseCaseProvider.get(), getPdfReportUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the same fourteen providers
   * in the same order.
   */
  public static FullReportViewModel_Factory create(
      Provider<GetGibddHistoryUseCase> getGibddHistoryUseCaseProvider,
      Provider<GetGibddRestrictUseCase> getGibddRestrictUseCaseProvider,
      Provider<GetGibddDtpUseCase> getGibddDtpUseCaseProvider,
      Provider<GetGibddRegistrationUseCase> getGibddRegistrationUseCaseProvider,
      Provider<GetGibddWantedUseCase> getGibddWantedUseCaseProvider,
      Provider<GetGibddDiagnosticUseCase> getGibddDiagnosticUseCaseProvider,
      Provider<GetCustomsUseCase> getCustomsUseCaseProvider,
      Provider<GetStatsCheckUseCase> getStatsCheckUseCaseProvider,
      Provider<GetZalogUseCase> getZalogUseCaseProvider,
      Provider<GetRecallUseCase> getRecallUseCaseProvider,
      Provider<GetSearchHistoryByVinUseCase> getSearchHistoryByVinUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<GetBaseVinInfoUseCase> getBaseVinInfoUseCaseProvider,
      Provider<GetPdfReportUseCase> getPdfReportUseCaseProvider) {
    return new FullReportViewModel_Factory(getGibddHistoryUseCaseProvider, getGibddRestrictUseCaseProvider, getGibddDtpUseCaseProvider, getGibddRegistrationUseCaseProvider, getGibddWantedUseCaseProvider, getGibddDiagnosticUseCaseProvider, getCustomsUseCaseProvider, getStatsCheckUseCaseProvider, getZalogUseCaseProvider, getRecallUseCaseProvider, getSearchHistoryByVinUseCaseProvider, updateHistoryUseCaseProvider, getBaseVinInfoUseCaseProvider, getPdfReportUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, without going through
   * providers. The argument order here, and the order in get, must match the FullReportViewModel
   * constructor position by position.
   */
  public static FullReportViewModel newInstance(GetGibddHistoryUseCase getGibddHistoryUseCase,
      GetGibddRestrictUseCase getGibddRestrictUseCase, GetGibddDtpUseCase getGibddDtpUseCase,
      GetGibddRegistrationUseCase getGibddRegistrationUseCase,
      GetGibddWantedUseCase getGibddWantedUseCase, GetGibddDiagnosticUseCase getGibddDiagnosticUseCase,
      GetCustomsUseCase getCustomsUseCase, GetStatsCheckUseCase getStatsCheckUseCase,
      GetZalogUseCase getZalogUseCase, GetRecallUseCase getRecallUseCase,
      GetSearchHistoryByVinUseCase getSearchHistoryByVinUseCase,
      UpdateHistoryUseCase updateHistoryUseCase, GetBaseVinInfoUseCase getBaseVinInfoUseCase,
      GetPdfReportUseCase getPdfReportUseCase) {
    // Passes the arguments through unchanged, so any checks on them are left to the
    // FullReportViewModel constructor.
    return new FullReportViewModel(getGibddHistoryUseCase, getGibddRestrictUseCase, getGibddDtpUseCase, getGibddRegistrationUseCase, getGibddWantedUseCase, getGibddDiagnosticUseCase, getCustomsUseCase, getStatsCheckUseCase, getZalogUseCase, getRecallUseCase, getSearchHistoryByVinUseCase, updateHistoryUseCase, getBaseVinInfoUseCase, getPdfReportUseCase);
  }
}
