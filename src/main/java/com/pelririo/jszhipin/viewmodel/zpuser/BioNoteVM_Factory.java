/*
 * Produces BioNoteVM objects for Dagger: get() takes a ZpRepository from the stored provider and
 * hands it to newInstance, so each get() returns a new view model.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioNoteVM_Factory implements Factory<BioNoteVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public BioNoteVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public BioNoteVM get() {
    // The provider is queried per call; whether the same repository comes back depends on its
    // binding.
    return newInstance(zpRepositoryProvider.get());
  }

  public static BioNoteVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new BioNoteVM_Factory(zpRepositoryProvider);
  }

  /**
   * Static entry that builds the view model directly from a repository already in hand.
   */
  public static BioNoteVM newInstance(ZpRepository zpRepository) {
    return new BioNoteVM(zpRepository);
  }
}
