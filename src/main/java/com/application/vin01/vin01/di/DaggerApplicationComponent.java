/*
 * Builds the application's object graph once for a given Context and exposes it through a
 * ViewModelFactory. factory().create checks the context and builds ApplicationComponentImpl. Its
 * initialize method wires providers bottom up: API service, database, DAO, database repository,
 * concrete repository, then use cases and view models. Providers wrapped in DoubleCheck keep one
 * instance per component, so the API service, database, DAO, database repository and bound
 * repository are shared. Use cases and view models are built fresh on each request.
 * getViewModelFactory maps each view model class to its provider so that view models can be built
 * on demand.
 */
package com.application.vin01.vin01.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.application.vin01.vin01.data.database.AppDataBase;
import com.application.vin01.vin01.data.database.DataBaseRepository;
import com.application.vin01.vin01.data.database.dao.VIN01Dao;
import com.application.vin01.vin01.data.mapper.Vin01Mapper_Factory;
import com.application.vin01.vin01.data.network.ApiService;
import com.application.vin01.vin01.data.repository.Vin01repositoryImpl;
import com.application.vin01.vin01.data.repository.Vin01repositoryImpl_Factory;
import com.application.vin01.vin01.domain.repository.Vin01repository;
import com.application.vin01.vin01.domain.usecases.GetBaseVinInfoUseCase;
import com.application.vin01.vin01.domain.usecases.GetBaseVinInfoUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.GetCustomsUseCase;
import com.application.vin01.vin01.domain.usecases.GetCustomsUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.GetPdfReportUseCase;
import com.application.vin01.vin01.domain.usecases.GetPdfReportUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.GetRecallUseCase;
import com.application.vin01.vin01.domain.usecases.GetRecallUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.GetScriptsUseCase;
import com.application.vin01.vin01.domain.usecases.GetScriptsUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.GetStatsCheckUseCase;
import com.application.vin01.vin01.domain.usecases.GetStatsCheckUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.GetVinByPlateUseCase;
import com.application.vin01.vin01.domain.usecases.GetVinByPlateUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.GetZalogUseCase;
import com.application.vin01.vin01.domain.usecases.GetZalogUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.SaveTokenUseCase;
import com.application.vin01.vin01.domain.usecases.SaveTokenUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.SaveVinUseCase;
import com.application.vin01.vin01.domain.usecases.SaveVinUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDiagnosticUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDiagnosticUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDtpUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDtpUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddHistoryUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRegistrationUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRegistrationUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRestrictUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRestrictUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddWantedUseCase;
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddWantedUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.history.AddSearchHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.history.AddSearchHistoryUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.history.DeleteAllHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.history.DeleteAllHistoryUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.history.DeleteHistoryItemUseCase;
import com.application.vin01.vin01.domain.usecases.history.DeleteHistoryItemUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByPlateUseCase;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByPlateUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByVinUseCase;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByVinUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryUseCase_Factory;
import com.application.vin01.vin01.domain.usecases.history.UpdateHistoryUseCase;
import com.application.vin01.vin01.domain.usecases.history.UpdateHistoryUseCase_Factory;
import com.application.vin01.vin01.presentation.ViewModelFactory;
import com.application.vin01.vin01.presentation.checks.ChecksViewModel;
import com.application.vin01.vin01.presentation.checks.ChecksViewModel_Factory;
import com.application.vin01.vin01.presentation.fullReport.FullReportViewModel;
import com.application.vin01.vin01.presentation.fullReport.FullReportViewModel_Factory;
import com.application.vin01.vin01.presentation.history.HistoryViewModel;
import com.application.vin01.vin01.presentation.history.HistoryViewModel_Factory;
import com.application.vin01.vin01.presentation.home.HomeViewModel;
import com.application.vin01.vin01.presentation.home.HomeViewModel_Factory;
import com.application.vin01.vin01.presentation.main.MainViewModel;
import com.application.vin01.vin01.presentation.main.MainViewModel_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplicationComponent {
  // The private constructor means the component is reached only through factory().
  private DaggerApplicationComponent() {
  }

  // Each call returns a new Factory. Each create call on a factory yields a separate graph with
  // its own single instances, so two graphs never share a database or repository.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context) {
      // A null context throws NullPointerException here, instead of failing later when the
      // database provider first asks for the context.
      Preconditions.checkNotNull(context);
      return new ApplicationComponentImpl(context);
    }
  }

  // Holds every provider of the graph. The fields are assigned only in initialize, which the
  // constructor calls once, so every later request sees the same provider objects and therefore
  // the same cached instances.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Wrapped in DoubleCheck: one API service per component, created on the first get.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Wrapped in DoubleCheck: one database per component, created on first use from the context.
     */
    private Provider<AppDataBase> provideAppDatabaseProvider;

    /**
     * Wraps the constructor's Context as is, so every get returns that same object.
     */
    private Provider<Context> contextProvider;

    private Provider<VIN01Dao> provideVin01DaoProvider;

    private Provider<DataBaseRepository> provideDataBaseRepositoryProvider;

    /**
     * Unscoped factory of the concrete repository. The rest of the graph reaches it only through
     * bindRepositoryProvider, which caches one instance.
     */
    private Provider<Vin01repositoryImpl> vin01repositoryImplProvider;

    /**
     * The single cached repository that every use case provider below receives.
     */
    private Provider<Vin01repository> bindRepositoryProvider;

    /**
     * View model providers are unscoped, so each get builds a new view model with new use case
     * objects.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Use case providers are unscoped as well: each get builds a new use case around the shared
     * repository.
     */
    private Provider<GetVinByPlateUseCase> getVinByPlateUseCaseProvider;

    private Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider;

    private Provider<GetSearchHistoryByVinUseCase> getSearchHistoryByVinUseCaseProvider;

    private Provider<GetSearchHistoryByPlateUseCase> getSearchHistoryByPlateUseCaseProvider;

    private Provider<GetScriptsUseCase> getScriptsUseCaseProvider;

    private Provider<SaveVinUseCase> saveVinUseCaseProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<GetBaseVinInfoUseCase> getBaseVinInfoUseCaseProvider;

    private Provider<GetGibddHistoryUseCase> getGibddHistoryUseCaseProvider;

    private Provider<GetGibddRestrictUseCase> getGibddRestrictUseCaseProvider;

    private Provider<GetGibddDtpUseCase> getGibddDtpUseCaseProvider;

    private Provider<GetGibddRegistrationUseCase> getGibddRegistrationUseCaseProvider;

    private Provider<GetGibddWantedUseCase> getGibddWantedUseCaseProvider;

    private Provider<GetGibddDiagnosticUseCase> getGibddDiagnosticUseCaseProvider;

    private Provider<GetCustomsUseCase> getCustomsUseCaseProvider;

    private Provider<GetStatsCheckUseCase> getStatsCheckUseCaseProvider;

    private Provider<GetZalogUseCase> getZalogUseCaseProvider;

    private Provider<GetRecallUseCase> getRecallUseCaseProvider;

    private Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider;

    private Provider<GetPdfReportUseCase> getPdfReportUseCaseProvider;

    private Provider<ChecksViewModel> checksViewModelProvider;

    private Provider<FullReportViewModel> fullReportViewModelProvider;

    private Provider<SaveTokenUseCase> saveTokenUseCaseProvider;

    private Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

    private Provider<DeleteAllHistoryUseCase> deleteAllHistoryUseCaseProvider;

    private Provider<DeleteHistoryItemUseCase> deleteHistoryItemUseCaseProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    /**
     * Wiring happens eagerly, but no dependency object is created here; objects appear only when
     * some provider's get is first called.
     */
    private ApplicationComponentImpl(Context contextParam) {

      initialize(contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam) {
      // The API service needs no inputs, so it can be wired first. Its DoubleCheck wrapper creates
      // the service on the first get and returns that instance afterwards.
      this.provideApiServiceProvider = DoubleCheck.provider(DataModule_Companion_ProvideApiServiceFactory.create());
      // The order of this method follows the dependencies. Each create call captures provider
      // fields that must already be set, and a field still null at that point would be captured as
      // null. This is why the context provider comes before the database provider.
      this.contextProvider = InstanceFactory.create(contextParam);
      // The database, DAO and database repository are each scoped. The chain therefore yields one
      // database, one DAO taken from it, and one database repository over that DAO.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DataModule_Companion_ProvideAppDatabaseFactory.create(contextProvider));
      this.provideVin01DaoProvider = DoubleCheck.provider(DataModule_Companion_ProvideVin01DaoFactory.create(provideAppDatabaseProvider));
      this.provideDataBaseRepositoryProvider = DoubleCheck.provider(DataModule_Companion_ProvideDataBaseRepositoryFactory.create(provideVin01DaoProvider));
      // The mapper factory is the shared holder instance but still builds a new mapper per call.
      // The concrete repository factory itself is unscoped.
      this.vin01repositoryImplProvider = Vin01repositoryImpl_Factory.create(provideApiServiceProvider, contextProvider, Vin01Mapper_Factory.create(), provideDataBaseRepositoryProvider);
      // The raw cast lets the Vin01repositoryImpl provider stand for Vin01repository. DoubleCheck
      // then caches the first repository built, so the first repository request creates the API
      // service, database chain and mapper, and later requests reuse that repository.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) vin01repositoryImplProvider);
      // Every use case factory takes the bound repository provider. Use cases are therefore cheap
      // to create while all of them work on one repository.
      this.saveTokenUseCaseProvider = SaveTokenUseCase_Factory.create(bindRepositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(saveTokenUseCaseProvider);
      this.getVinByPlateUseCaseProvider = GetVinByPlateUseCase_Factory.create(bindRepositoryProvider);
      this.addSearchHistoryUseCaseProvider = AddSearchHistoryUseCase_Factory.create(bindRepositoryProvider);
      this.getSearchHistoryByVinUseCaseProvider = GetSearchHistoryByVinUseCase_Factory.create(bindRepositoryProvider);
      this.getSearchHistoryByPlateUseCaseProvider = GetSearchHistoryByPlateUseCase_Factory.create(bindRepositoryProvider);
      this.getScriptsUseCaseProvider = GetScriptsUseCase_Factory.create(bindRepositoryProvider);
      this.saveVinUseCaseProvider = SaveVinUseCase_Factory.create(bindRepositoryProvider);
      // For example, two HomeViewModel requests give two view models with six separate use case
      // objects each, and all twelve use cases hold the same repository.
      this.homeViewModelProvider = HomeViewModel_Factory.create(getVinByPlateUseCaseProvider, addSearchHistoryUseCaseProvider, getSearchHistoryByVinUseCaseProvider, getSearchHistoryByPlateUseCaseProvider, getScriptsUseCaseProvider, saveVinUseCaseProvider);
      this.getBaseVinInfoUseCaseProvider = GetBaseVinInfoUseCase_Factory.create(bindRepositoryProvider);
      this.getGibddHistoryUseCaseProvider = GetGibddHistoryUseCase_Factory.create(bindRepositoryProvider);
      this.getGibddRestrictUseCaseProvider = GetGibddRestrictUseCase_Factory.create(bindRepositoryProvider);
      this.getGibddDtpUseCaseProvider = GetGibddDtpUseCase_Factory.create(bindRepositoryProvider);
      this.getGibddRegistrationUseCaseProvider = GetGibddRegistrationUseCase_Factory.create(bindRepositoryProvider);
      this.getGibddWantedUseCaseProvider = GetGibddWantedUseCase_Factory.create(bindRepositoryProvider);
      this.getGibddDiagnosticUseCaseProvider = GetGibddDiagnosticUseCase_Factory.create(bindRepositoryProvider);
      this.getCustomsUseCaseProvider = GetCustomsUseCase_Factory.create(bindRepositoryProvider);
      this.getStatsCheckUseCaseProvider = GetStatsCheckUseCase_Factory.create(bindRepositoryProvider);
      this.getZalogUseCaseProvider = GetZalogUseCase_Factory.create(bindRepositoryProvider);
      this.getRecallUseCaseProvider = GetRecallUseCase_Factory.create(bindRepositoryProvider);
      this.updateHistoryUseCaseProvider = UpdateHistoryUseCase_Factory.create(bindRepositoryProvider);
      this.getPdfReportUseCaseProvider = GetPdfReportUseCase_Factory.create(bindRepositoryProvider);
      // The checks view model draws on nine check-related use case providers. Because these
      // providers are unscoped, it gets its own use case instances even though the full report
      // view model uses the same providers.
      this.checksViewModelProvider = ChecksViewModel_Factory.create(getGibddRegistrationUseCaseProvider, getGibddDtpUseCaseProvider, getGibddWantedUseCaseProvider, getGibddRestrictUseCaseProvider, getGibddDiagnosticUseCaseProvider, getZalogUseCaseProvider, getCustomsUseCaseProvider, getStatsCheckUseCaseProvider, getRecallUseCaseProvider);
      // The full report takes all nine providers given to the checks view model. It adds the gibdd
      // history, history lookup by VIN, history update, base VIN info and PDF report providers, so
      // these four use case providers must be assigned above.
      this.fullReportViewModelProvider = FullReportViewModel_Factory.create(getGibddHistoryUseCaseProvider, getGibddRestrictUseCaseProvider, getGibddDtpUseCaseProvider, getGibddRegistrationUseCaseProvider, getGibddWantedUseCaseProvider, getGibddDiagnosticUseCaseProvider, getCustomsUseCaseProvider, getStatsCheckUseCaseProvider, getZalogUseCaseProvider, getRecallUseCaseProvider, getSearchHistoryByVinUseCaseProvider, updateHistoryUseCaseProvider, getBaseVinInfoUseCaseProvider, getPdfReportUseCaseProvider);
      // These three providers feed only the history view model. They must be assigned before its
      // provider captures them.
      this.getSearchHistoryUseCaseProvider = GetSearchHistoryUseCase_Factory.create(bindRepositoryProvider);
      this.deleteAllHistoryUseCaseProvider = DeleteAllHistoryUseCase_Factory.create(bindRepositoryProvider);
      this.deleteHistoryItemUseCaseProvider = DeleteHistoryItemUseCase_Factory.create(bindRepositoryProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(getSearchHistoryUseCaseProvider, deleteAllHistoryUseCaseProvider, deleteHistoryItemUseCaseProvider);
    }

    /**
     * Each call builds a new ViewModelFactory and a new map. The providers inside belong to the
     * component, so the repository and database stay shared across every factory returned.
     */
    @Override
    public ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Keys are view model classes. Values are the providers, cast raw so that all five fit one map
     * typed as javax.inject.Provider of ViewModel. ImmutableMap.of throws on a duplicate key, so
     * each view model class may appear only once.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((Provider) mainViewModelProvider), HomeViewModel.class, ((Provider) homeViewModelProvider), ChecksViewModel.class, ((Provider) checksViewModelProvider), FullReportViewModel.class, ((Provider) fullReportViewModelProvider), HistoryViewModel.class, ((Provider) historyViewModelProvider));
    }
  }
}
