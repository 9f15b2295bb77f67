/*
 * Supplies VoiceValidationUseCase objects to Dagger. Each get call creates one with the
 * no-argument constructor, runs the stored members injector on it, and returns it. The phone
 * number is not set here, so callers still need to call setInput afterwards.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class VoiceValidationUseCase_Factory implements Factory<VoiceValidationUseCase> {
  private final MembersInjector<VoiceValidationUseCase> voiceValidationUseCaseMembersInjector;

  public VoiceValidationUseCase_Factory(MembersInjector<VoiceValidationUseCase> voiceValidationUseCaseMembersInjector) {  
    assert voiceValidationUseCaseMembersInjector != null;
    this.voiceValidationUseCaseMembersInjector = voiceValidationUseCaseMembersInjector;
  }

  @Override
  public VoiceValidationUseCase get() {  
    // Returns a new instance each time, so input set on one use case never carries over to the
    // next.
    return MembersInjectors.injectMembers(voiceValidationUseCaseMembersInjector, new VoiceValidationUseCase());
  }

  public static Factory<VoiceValidationUseCase> create(MembersInjector<VoiceValidationUseCase> voiceValidationUseCaseMembersInjector) {  
    return new VoiceValidationUseCase_Factory(voiceValidationUseCaseMembersInjector);
  }
}
