/*
 * Supplies CreateBioNoteVM objects through Dagger's Factory interface. It keeps providers for
 * ApiService, CommonRepository and ZpRepository and reads each one on every get() call. It then
 * passes the three values to newInstance, which calls the constructor, so each call yields a new
 * view model.
 */
package com.pelririo.jszhipin.viewmodel.bionote;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBioNoteVM_Factory implements Factory<CreateBioNoteVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public CreateBioNoteVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public CreateBioNoteVM get() {
    // The providers are read in constructor order on each call, so their own scoping decides
    // whether the repositories are shared across view models.
    return newInstance(apiServiceProvider.get(), commonRepositoryProvider.get(), zpRepositoryProvider.get());
  }

  public static CreateBioNoteVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new CreateBioNoteVM_Factory(apiServiceProvider, commonRepositoryProvider, zpRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model directly, without
   * going through providers.
   */
  public static CreateBioNoteVM newInstance(ApiService apiService,
      CommonRepository commonRepository, ZpRepository zpRepository) {
    return new CreateBioNoteVM(apiService, commonRepository, zpRepository);
  }
}
