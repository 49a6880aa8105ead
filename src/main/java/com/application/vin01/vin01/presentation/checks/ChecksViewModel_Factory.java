/*
 * Builds ChecksViewModel with the nine use cases it depends on: the Gibdd registration, Dtp,
 * wanted, restrict and diagnostic lookups, plus zalog, customs, stats and recall. The constructor
 * stores one provider per use case, and get() resolves all nine and hands them to newInstance,
 * which calls the ChecksViewModel constructor in the same order. create is a static route to the
 * same constructor, and newInstance serves callers that already hold the use cases.
 */
package com.application.vin01.vin01.presentation.checks;

import com.application.vin01.vin01.domain.usecases.GetCustomsUseCase;
import com.application.vin01.vin01.domain.usecases.GetRecallUseCase;
import com.application.vin01.vin01.domain.usecases.GetStatsCheckUseCase;
import com.application.vin01.vin01.domain.usecases.GetZalogUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDiagnosticUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDtpUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRegistrationUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRestrictUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddWantedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecksViewModel_Factory implements Factory<ChecksViewModel> {
  /**
   * Each field holds a provider rather than an instance, so no use case is obtained until get()
   * runs, and every get() obtains all nine again.
   */
  private final Provider<GetGibddRegistrationUseCase> getGibddRegistrationUseCaseProvider;

  private final Provider<GetGibddDtpUseCase> getGibddDtpUseCaseProvider;

  private final Provider<GetGibddWantedUseCase> getGibddWantedUseCaseProvider;

  private final Provider<GetGibddRestrictUseCase> getGibddRestrictUseCaseProvider;

  private final Provider<GetGibddDiagnosticUseCase> getGibddDiagnosticUseCaseProvider;

  private final Provider<GetZalogUseCase> getZalogUseCaseProvider;

  private final Provider<GetCustomsUseCase> getCustomsUseCaseProvider;

  private final Provider<GetStatsCheckUseCase> getStatsUseCaseProvider;

  private final Provider<GetRecallUseCase> getRecallUseCaseProvider;

  public ChecksViewModel_Factory(
      Provider<GetGibddRegistrationUseCase> getGibddRegistrationUseCaseProvider,
      Provider<GetGibddDtpUseCase> getGibddDtpUseCaseProvider,
      Provider<GetGibddWantedUseCase> getGibddWantedUseCaseProvider,
      Provider<GetGibddRestrictUseCase> getGibddRestrictUseCaseProvider,
      Provider<GetGibddDiagnosticUseCase> getGibddDiagnosticUseCaseProvider,
      Provider<GetZalogUseCase> getZalogUseCaseProvider,
      Provider<GetCustomsUseCase> getCustomsUseCaseProvider,
      Provider<GetStatsCheckUseCase> getStatsUseCaseProvider,
      Provider<GetRecallUseCase> getRecallUseCaseProvider) {
    // The assignments copy the references with no null check, so a missing provider shows up only
    // as a NullPointerException when get() dereferences it.
    this.getGibddRegistrationUseCaseProvider = getGibddRegistrationUseCaseProvider;
    this.getGibddDtpUseCaseProvider = getGibddDtpUseCaseProvider;
    this.getGibddWantedUseCaseProvider = getGibddWantedUseCaseProvider;
    this.getGibddRestrictUseCaseProvider = getGibddRestrictUseCaseProvider;
    this.getGibddDiagnosticUseCaseProvider = getGibddDiagnosticUseCaseProvider;
    this.getZalogUseCaseProvider = getZalogUseCaseProvider;
    this.getCustomsUseCaseProvider = getCustomsUseCaseProvider;
    this.getStatsUseCaseProvider = getStatsUseCaseProvider;
    this.getRecallUseCaseProvider = getRecallUseCaseProvider;
  }

  @Override
  public ChecksViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved from registration
    // first to recall last; if one throws, the later ones are never asked and no ChecksViewModel
    // is built.
    return newInstance(getGibddRegistrationUseCaseProvider.get(), getGibddDtpUseCaseProvider.get(), getGibddWantedUseCaseProvider.get(), getGibddRestrictUseCaseProvider.get(), getGibddDiagnosticUseCaseProvider.get(), getZalogUseCaseProvider.get(), getCustomsUseCaseProvider.get(), getStatsUseCaseProvider.get(), getRecallUseCaseProvider.get());
  }

  public static ChecksViewModel_Factory create(
      Provider<GetGibddRegistrationUseCase> getGibddRegistrationUseCaseProvider,
      Provider<GetGibddDtpUseCase> getGibddDtpUseCaseProvider,
      Provider<GetGibddWantedUseCase> getGibddWantedUseCaseProvider,
      Provider<GetGibddRestrictUseCase> getGibddRestrictUseCaseProvider,
      Provider<GetGibddDiagnosticUseCase> getGibddDiagnosticUseCaseProvider,
      Provider<GetZalogUseCase> getZalogUseCaseProvider,
      Provider<GetCustomsUseCase> getCustomsUseCaseProvider,
      Provider<GetStatsCheckUseCase> getStatsUseCaseProvider,
      Provider<GetRecallUseCase> getRecallUseCaseProvider) {
    // The nine arguments must stay in this order to match the constructor; because every type
    // differs, a swapped pair fails to compile instead of wiring the wrong use case.
    return new ChecksViewModel_Factory(getGibddRegistrationUseCaseProvider, getGibddDtpUseCaseProvider, getGibddWantedUseCaseProvider, getGibddRestrictUseCaseProvider, getGibddDiagnosticUseCaseProvider, getZalogUseCaseProvider, getCustomsUseCaseProvider, getStatsUseCaseProvider, getRecallUseCaseProvider);
  }

  /**
   * Takes use cases that are already built, so other code can construct a ChecksViewModel without
   * any providers; get() also routes through this method.
   */
  public static ChecksViewModel newInstance(GetGibddRegistrationUseCase getGibddRegistrationUseCase,
      GetGibddDtpUseCase getGibddDtpUseCase, GetGibddWantedUseCase getGibddWantedUseCase,
      GetGibddRestrictUseCase getGibddRestrictUseCase,
      GetGibddDiagnosticUseCase getGibddDiagnosticUseCase, GetZalogUseCase getZalogUseCase,
      GetCustomsUseCase getCustomsUseCase, GetStatsCheckUseCase getStatsUseCase,
      GetRecallUseCase getRecallUseCase) {
    // Adding a dependency to ChecksViewModel means adding a field, a constructor parameter and a
    // create parameter, plus an argument in get() and here, all at the same position.
    return new ChecksViewModel(getGibddRegistrationUseCase, getGibddDtpUseCase, getGibddWantedUseCase, getGibddRestrictUseCase, getGibddDiagnosticUseCase, getZalogUseCase, getCustomsUseCase, getStatsUseCase, getRecallUseCase);
  }
}
