/*
 * Supplies InviteListVM instances from a single ZpRepository provider. get() resolves the provider
 * on every call, so whether instances share a repository depends on that binding's scope.
 * newInstance takes the repository directly.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteListVM_Factory implements Factory<InviteListVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public InviteListVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public InviteListVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static InviteListVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    // Only wraps the provider; no repository is resolved here.
    return new InviteListVM_Factory(zpRepositoryProvider);
  }

  public static InviteListVM newInstance(ZpRepository zpRepository) {
    return new InviteListVM(zpRepository);
  }
}
