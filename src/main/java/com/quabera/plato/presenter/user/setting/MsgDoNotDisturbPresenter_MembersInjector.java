/*
 * Wires the mode, start-time and end-time use cases into an existing MsgDoNotDisturbPresenter,
 * each from its own Provider. injectMembers sets all three in one call, and
 * MsgDoNotDisturbPresenter_Factory relies on it. Each static helper sets a single field. The class
 * holds no state beyond the three providers it is given.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbEndUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbStartUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDoNotDisturbPresenter_MembersInjector implements MembersInjector<MsgDoNotDisturbPresenter> {
    private final Provider<EditDoNotDisturbModeUseCase> mEditDoNotDisturbModeUseCaseProvider;
    private final Provider<EditDoNotDisturbStartUseCase> mEditDoNotDisturbStartUseCaseProvider;
    private final Provider<EditDoNotDisturbEndUseCase> mEditDoNotDisturbEndUseCaseProvider;

    /**
     * Providers come in the order mode, start, end, matching the field order and create's
     * parameters. Because the three types differ, passing them in the wrong order fails to
     * compile.
     */
    public MsgDoNotDisturbPresenter_MembersInjector(Provider<EditDoNotDisturbModeUseCase> mEditDoNotDisturbModeUseCaseProvider, Provider<EditDoNotDisturbStartUseCase> mEditDoNotDisturbStartUseCaseProvider, Provider<EditDoNotDisturbEndUseCase> mEditDoNotDisturbEndUseCaseProvider) {
        // These checks apply only when assertions are enabled; otherwise a null provider fails at
        // the first injection.
        assert mEditDoNotDisturbModeUseCaseProvider != null;
        this.mEditDoNotDisturbModeUseCaseProvider = mEditDoNotDisturbModeUseCaseProvider;
        assert mEditDoNotDisturbStartUseCaseProvider != null;
        this.mEditDoNotDisturbStartUseCaseProvider = mEditDoNotDisturbStartUseCaseProvider;
        assert mEditDoNotDisturbEndUseCaseProvider != null;
        this.mEditDoNotDisturbEndUseCaseProvider = mEditDoNotDisturbEndUseCaseProvider;
    }

    public static MembersInjector<MsgDoNotDisturbPresenter> create(Provider<EditDoNotDisturbModeUseCase> mEditDoNotDisturbModeUseCaseProvider, Provider<EditDoNotDisturbStartUseCase> mEditDoNotDisturbStartUseCaseProvider, Provider<EditDoNotDisturbEndUseCase> mEditDoNotDisturbEndUseCaseProvider) {
        return new MsgDoNotDisturbPresenter_MembersInjector(mEditDoNotDisturbModeUseCaseProvider, mEditDoNotDisturbStartUseCaseProvider, mEditDoNotDisturbEndUseCaseProvider);
    }

    @Override
    public void injectMembers(MsgDoNotDisturbPresenter instance) {
        // An explicit null check gives a clear message instead of a bare NullPointerException at
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call, so whether two presenters share a use case depends
        // on the provider it hands back, not on this class.
        instance.mEditDoNotDisturbModeUseCase = mEditDoNotDisturbModeUseCaseProvider.get();
        instance.mEditDoNotDisturbStartUseCase = mEditDoNotDisturbStartUseCaseProvider.get();
        instance.mEditDoNotDisturbEndUseCase = mEditDoNotDisturbEndUseCaseProvider.get();
    }

    /**
     * Sets only the mode field, with no null check on instance, and leaves the other two fields as
     * they were.
     */
    public static void injectMEditDoNotDisturbModeUseCase(MsgDoNotDisturbPresenter instance, Provider<EditDoNotDisturbModeUseCase> mEditDoNotDisturbModeUseCaseProvider) {
        instance.mEditDoNotDisturbModeUseCase = mEditDoNotDisturbModeUseCaseProvider.get();
    }

    public static void injectMEditDoNotDisturbStartUseCase(MsgDoNotDisturbPresenter instance, Provider<EditDoNotDisturbStartUseCase> mEditDoNotDisturbStartUseCaseProvider) {
        instance.mEditDoNotDisturbStartUseCase = mEditDoNotDisturbStartUseCaseProvider.get();
    }

    public static void injectMEditDoNotDisturbEndUseCase(MsgDoNotDisturbPresenter instance, Provider<EditDoNotDisturbEndUseCase> mEditDoNotDisturbEndUseCaseProvider) {
        instance.mEditDoNotDisturbEndUseCase = mEditDoNotDisturbEndUseCaseProvider.get();
    }
}
