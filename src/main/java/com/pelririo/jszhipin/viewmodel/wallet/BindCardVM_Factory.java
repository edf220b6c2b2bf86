/*
 * Builds BindCardVM objects for Dagger from a DriverRepository provider rather than a wallet
 * repository. Each get() pulls a repository from that provider and gives it to newInstance, so
 * every call returns a new view model.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindCardVM_Factory implements Factory<BindCardVM> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  public BindCardVM_Factory(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public BindCardVM get() {
    return newInstance(driverRepositoryProvider.get());
  }

  public static BindCardVM_Factory create(Provider<DriverRepository> driverRepositoryProvider) {
    return new BindCardVM_Factory(driverRepositoryProvider);
  }

  /**
   * Builds the view model directly from a driver repository the caller already holds, skipping the
   * provider.
   */
  public static BindCardVM newInstance(DriverRepository driverRepository) {
    return new BindCardVM(driverRepository);
  }
}
