package com.quabera.plato.di.component;

import android.app.Activity;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.CacheEntityDao_Factory;
import com.quabera.plato.data.database.dao.CacheEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserMomentEntityDao_MembersInjector;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.SignInInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTagDisplayMapper_Factory;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.SettingMapper_Factory;
import com.quabera.plato.data.repository.AuthorizationDataRepository;
import com.quabera.plato.data.repository.AuthorizationDataRepository_Factory;
import com.quabera.plato.data.repository.AuthorizationDataRepository_MembersInjector;
import com.quabera.plato.data.repository.FileDataRepository_Factory;
import com.quabera.plato.data.repository.UserDataRepository_Factory;
import com.quabera.plato.data.repository.UserDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserInfoDataRepository_Factory;
import com.quabera.plato.data.repository.UserInfoDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.CacheDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CacheDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserMomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserMomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserMomentLocalDataStore_MembersInjector;
import com.quabera.plato.data.util.ucloud.UCloudHelper_Factory;
import com.quabera.plato.di.module.RepositoryModule_ProvideAuthorizationRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideFileRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserInfoRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase;
import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase_Factory;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase_Factory;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditAvatarUseCase;
import com.quabera.plato.domain.interactor.user.EditAvatarUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditAvatarUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase_MembersInjector;
import com.quabera.plato.model.mapper.RMMusicModelMapper_Factory;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter_Factory;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter_Factory;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.LogoutPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RetrievePasswordPresenter_Factory;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter_Factory;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter_MembersInjector;
import com.quabera.plato.presenter.common.AlbumPresenter;
import com.quabera.plato.presenter.common.AlbumPresenter_Factory;
import com.quabera.plato.presenter.common.AlbumPresenter_MembersInjector;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMPreviewPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMPreviewPresenter_MembersInjector;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter_Factory;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter_MembersInjector;
import com.quabera.plato.util.MomentUtils_Factory;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.authorization.ChangePasswordActivity;
import com.quabera.plato.view.activity.authorization.ChangePasswordActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.CharacterLabelActivity;
import com.quabera.plato.view.activity.authorization.CharacterLabelActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.authorization.LogoutActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RetrievePasswordActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RetrievePasswordVeriCodeActivity_MembersInjector;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.common.AlbumActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMEditMusicActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMPreviewActivity_MembersInjector;
import com.quabera.plato.view.activity.user.EditUserAvatarActivity;
import com.quabera.plato.view.activity.user.EditUserAvatarActivity_MembersInjector;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity_MembersInjector;
import com.quabera.plato.view.adapters.RMMusicAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Object graph for the application scope. The fields here hold providers for collaborators shared
 * by every nested user and activity component: network services, local info, platform context, the
 * reporter and the two schedulers. Nested components read these through
 * DaggerApplicationComponent.this, so those fields must be set before any nested component runs
 * its initializers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AuthorizationService> provideAuthorizationServiceProvider;
    private Provider<ILocalInfo> provideLocalInfoProvider;
    private Provider<MomentService> provideMomentServiceProvider;
    private Provider<IPlatoContext> providePlatoContextProvider;
    private Provider<IReporter> provideRecorderProvider;
    private Provider<RichMomentService> provideRichMomentServiceProvider;
    /**
     * Two separate Scheduler bindings share one type. They are told apart only by field name, so
     * passing the UI provider where the worker provider is expected compiles silently and moves
     * work onto the wrong thread.
     */
    private Provider<Scheduler> provideUiSchedulerProvider;
    private Provider<Scheduler> provideWorkerSchedulerProvider;

    /**
     * User-scoped subgraph. It adds the IUserContext provider on top of the application bindings.
     * User repositories built below take this provider, so they belong to one user scope rather
     * than to the whole application.
     */
    private final class UserComponentImpl implements UserComponent {
        private Provider<IUserContext> provideUserContextProvider;

        /**
         * Activity-scoped subgraph nested inside the user scope. It can reach application fields
         * through DaggerApplicationComponent.this and the user context through
         * UserComponentImpl.this. Providers declared here are rebuilt for each
         * ActivityComponentImpl instance.
         */
        private final class ActivityComponentImpl implements ActivityComponent {
            private MembersInjector<AlbumActivity> albumActivityMembersInjector;
            private MembersInjector<AlbumPresenter> albumPresenterMembersInjector;
            private Provider<AlbumPresenter> albumPresenterProvider;
            private Provider<AudioPresenter> audioPresenterProvider;
            private MembersInjector<AuthorizationCloudDataStore> authorizationCloudDataStoreMembersInjector;
            private Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider;
            private MembersInjector<AuthorizationDataRepository> authorizationDataRepositoryMembersInjector;
            private Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider;
            private MembersInjector<AuthorizationLocalDataStore> authorizationLocalDataStoreMembersInjector;
            private Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider;
            private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;
            private Provider<CacheDataStore> cacheDataStoreProvider;
            private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;
            private Provider<CacheEntityDao> cacheEntityDaoProvider;
            private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
            private MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;
            private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
            private MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector;
            private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
            private MembersInjector<CharacterLabelActivity> characterLabelActivityMembersInjector;
            private MembersInjector<CharacterLabelPresenter> characterLabelPresenterMembersInjector;
            private Provider<CharacterLabelPresenter> characterLabelPresenterProvider;
            private MembersInjector<DownloadFileUseCase> downloadFileUseCaseMembersInjector;
            private Provider<DownloadFileUseCase> downloadFileUseCaseProvider;
            private MembersInjector<DownloadImageUseCase> downloadImageUseCaseMembersInjector;
            private Provider<DownloadImageUseCase> downloadImageUseCaseProvider;
            private MembersInjector<EditAvatarUseCase> editAvatarUseCaseMembersInjector;
            private Provider<EditAvatarUseCase> editAvatarUseCaseProvider;
            private MembersInjector<EditUserAvatarActivity> editUserAvatarActivityMembersInjector;
            private MembersInjector<EditUserAvatarPresenter> editUserAvatarPresenterMembersInjector;
            private Provider<EditUserAvatarPresenter> editUserAvatarPresenterProvider;
            private MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;
            private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
            private MembersInjector<GetOnlineMusicUseCase> getOnlineMusicUseCaseMembersInjector;
            private Provider<GetOnlineMusicUseCase> getOnlineMusicUseCaseProvider;
            private MembersInjector<GetUserLoadUseCase> getUserLoadUseCaseMembersInjector;
            private Provider<GetUserLoadUseCase> getUserLoadUseCaseProvider;
            private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;
            private MembersInjector<LoginInfoEntityMapper> loginInfoEntityMapperMembersInjector;
            private Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider;
            private MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector;
            private Provider<LoginInfoMapper> loginInfoMapperProvider;
            private MembersInjector<LogoutActivity> logoutActivityMembersInjector;
            private MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector;
            private Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;
            private MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;
            private Provider<MomentEntityDao> momentEntityDaoProvider;
            private Provider<MomentEntityMapper> momentEntityMapperProvider;
            private MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector;
            /**
             * The Activity binding is fed into RMPreviewPresenter's injector, which ties that
             * presenter to the hosting activity of this component.
             */
            private Provider<Activity> provideActivityProvider;

            /**
             * Second part of the wiring for this component, split from the rest of the
             * initialization. Assignment order matters. Each Factory.create or
             * MembersInjector.create captures the provider object held in a field at that moment,
             * not the field itself. So a field read here must already be assigned, or the consumer
             * captures null. Examples are provideActivityProvider,
             * logMessageToServerUseCaseProvider, audioPresenterProvider,
             * momentEntityMapperProvider and the database, image loader, mapper and user data
             * store providers used below. When reordering lines, keep every producer above all of
             * its consumers.
             */
            private void initialize2() {
                // RMPreviewPresenter gets the activity provider and a fresh MomentUtils factory.
                // The activity injector on the next lines depends on the presenter provider built
                // here.
                rMPreviewPresenterMembersInjector = RMPreviewPresenter_MembersInjector.create(this.provideActivityProvider, MomentUtils_Factory.create());
                rMPreviewPresenterProvider = RMPreviewPresenter_Factory.create(rMPreviewPresenterMembersInjector);
                rMPreviewActivityMembersInjector = RMPreviewActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, this.audioPresenterProvider, provideImageLoaderProvider, rMPreviewPresenterProvider);
                // MembersInjectors.noOp() means the adapter has no injected fields. The factory
                // only constructs it.
                rMMusicAdapterProvider = RMMusicAdapter_Factory.create(MembersInjectors.noOp());
                // The schedulers come from the application component. The rich-moment repository
                // provider must already be set at this point.
                this.getOnlineMusicUseCaseMembersInjector = GetOnlineMusicUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideRichMomentRepositoryProvider);
                this.getOnlineMusicUseCaseProvider = GetOnlineMusicUseCase_Factory.create(this.getOnlineMusicUseCaseMembersInjector);
                rMMusicModelMapperProvider = RMMusicModelMapper_Factory.create(MembersInjectors.noOp());
                rMEditMusicPresenterMembersInjector = RMEditMusicPresenter_MembersInjector.create(this.getOnlineMusicUseCaseProvider, rMMusicModelMapperProvider);
                rMEditMusicPresenterProvider = RMEditMusicPresenter_Factory.create(rMEditMusicPresenterMembersInjector);
                rMEditMusicActivityMembersInjector = RMEditMusicActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, rMMusicAdapterProvider, rMEditMusicPresenterProvider);
                // The logout presenter factory is created inline and is not stored. Each call to
                // this activity injector therefore resolves the presenter through that single
                // inline factory.
                this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, LogoutPresenter_Factory.create(), DaggerApplicationComponent.this.providePlatoContextProvider);
                // The cloud store for authorization combines the remote service with local info.
                // The sign-in mapper is created inline because nothing else here shares it.
                this.authorizationCloudDataStoreMembersInjector = AuthorizationCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideAuthorizationServiceProvider, SignInInfoMapper_Factory.create(), DaggerApplicationComponent.this.provideLocalInfoProvider);
                this.authorizationCloudDataStoreProvider = AuthorizationCloudDataStore_Factory.create(this.authorizationCloudDataStoreMembersInjector);
                // userEntityDaoProvider is read here and again for MomentEntityDao below. It must
                // be assigned before this method runs.
                this.authorizationLocalDataStoreMembersInjector = AuthorizationLocalDataStore_MembersInjector.create(userEntityDaoProvider);
                this.authorizationLocalDataStoreProvider = AuthorizationLocalDataStore_Factory.create(this.authorizationLocalDataStoreMembersInjector);
                // The UCloud store is built once here and reused by the authorization, user and
                // user-info repositories below. Moving it later would leave those captures null.
                uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(), DaggerApplicationComponent.this.provideRichMomentServiceProvider);
                uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
                uFileEntityMapperProvider = UFileEntityMapper_Factory.create(MembersInjectors.noOp());
                this.loginInfoEntityMapperMembersInjector = LoginInfoEntityMapper_MembersInjector.create(userEntityMapperProvider, SettingMapper_Factory.create());
                this.loginInfoEntityMapperProvider = LoginInfoEntityMapper_Factory.create(this.loginInfoEntityMapperMembersInjector);
                this.loginInfoMapperMembersInjector = LoginInfoMapper_MembersInjector.create(userMapperProvider);
                this.loginInfoMapperProvider = LoginInfoMapper_Factory.create(this.loginInfoMapperMembersInjector);
                // The authorization repository needs all eight providers assigned above, in this
                // exact parameter order. The four data-store and mapper providers must exist
                // before this line.
                this.authorizationDataRepositoryMembersInjector = AuthorizationDataRepository_MembersInjector.create(this.authorizationCloudDataStoreProvider, this.authorizationLocalDataStoreProvider, uCloudDataStoreProvider, uFileEntityMapperProvider, this.loginInfoEntityMapperProvider, this.loginInfoMapperProvider, DaggerApplicationComponent.this.providePlatoContextProvider, DaggerApplicationComponent.this.provideLocalInfoProvider);
                this.authorizationDataRepositoryProvider = AuthorizationDataRepository_Factory.create(this.authorizationDataRepositoryMembersInjector);
                // Use cases bind to the repository interface through RepositoryModule. They do not
                // bind to AuthorizationDataRepository directly, so the module can swap the
                // implementation.
                provideAuthorizationRepositoryProvider = RepositoryModule_ProvideAuthorizationRepositoryFactory.create(repositoryModule, this.authorizationDataRepositoryProvider);
                // Every authorization use case takes the same triple in the same order: UI
                // scheduler, worker scheduler, then repository. The same pattern repeats for the
                // file and user use cases below.
                registerAccountUseCaseMembersInjector = RegisterAccountUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
                registerAccountUseCaseProvider = RegisterAccountUseCase_Factory.create(registerAccountUseCaseMembersInjector);
                registerAccountNormalPresenterMembersInjector = RegisterAccountNormalPresenter_MembersInjector.create(registerAccountUseCaseProvider, DaggerApplicationComponent.this.provideRecorderProvider);
                registerAccountNormalPresenterProvider = RegisterAccountNormalPresenter_Factory.create(registerAccountNormalPresenterMembersInjector);
                registerAccountNormalActivityMembersInjector = RegisterAccountNormalActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, registerAccountNormalPresenterProvider);
                voiceValidationUseCaseMembersInjector = VoiceValidationUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
                voiceValidationUseCaseProvider = VoiceValidationUseCase_Factory.create(voiceValidationUseCaseMembersInjector);
                registerVeriCodeUseCaseMembersInjector = RegisterVeriCodeUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
                registerVeriCodeUseCaseProvider = RegisterVeriCodeUseCase_Factory.create(registerVeriCodeUseCaseMembersInjector);
                // The registration verification presenter shares the registerAccount and
                // voiceValidation providers with other presenters. Both of those must be built
                // before this line.
                registerVeriCodePresenterMembersInjector = RegisterVeriCodePresenter_MembersInjector.create(registerAccountUseCaseProvider, voiceValidationUseCaseProvider, registerVeriCodeUseCaseProvider, DaggerApplicationComponent.this.provideRecorderProvider);
                registerVeriCodePresenterProvider = RegisterVeriCodePresenter_Factory.create(registerVeriCodePresenterMembersInjector);
                registerVeriCodeActivityMembersInjector = RegisterVeriCodeActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, registerVeriCodePresenterProvider);
                registerBaseInfoUseCaseMembersInjector = RegisterBaseInfoUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
                registerBaseInfoUseCaseProvider = RegisterBaseInfoUseCase_Factory.create(registerBaseInfoUseCaseMembersInjector);
                registerBaseInfoPresenterMembersInjector = RegisterBaseInfoPresenter_MembersInjector.create(registerBaseInfoUseCaseProvider, DaggerApplicationComponent.this.provideRecorderProvider);
                registerBaseInfoPresenterProvider = RegisterBaseInfoPresenter_Factory.create(registerBaseInfoPresenterMembersInjector);
                registerBaseInfoActivityMembersInjector = RegisterBaseInfoActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, registerBaseInfoPresenterProvider);
                // The file repository wraps a FileDataRepository factory that injects nothing.
                // Image and file download use cases share it.
                provideFileRepositoryProvider = RepositoryModule_ProvideFileRepositoryFactory.create(repositoryModule, FileDataRepository_Factory.create());
                this.downloadImageUseCaseMembersInjector = DownloadImageUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideFileRepositoryProvider);
                this.downloadImageUseCaseProvider = DownloadImageUseCase_Factory.create(this.downloadImageUseCaseMembersInjector);
                this.downloadFileUseCaseMembersInjector = DownloadFileUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideFileRepositoryProvider);
                this.downloadFileUseCaseProvider = DownloadFileUseCase_Factory.create(this.downloadFileUseCaseMembersInjector);
                this.characterLabelPresenterMembersInjector = CharacterLabelPresenter_MembersInjector.create(this.downloadImageUseCaseProvider, this.downloadFileUseCaseProvider);
                this.characterLabelPresenterProvider = CharacterLabelPresenter_Factory.create(this.characterLabelPresenterMembersInjector);
                this.characterLabelActivityMembersInjector = CharacterLabelActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, this.characterLabelPresenterProvider);
                retrievePasswordUseCaseMembersInjector = RetrievePasswordUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
                retrievePasswordUseCaseProvider = RetrievePasswordUseCase_Factory.create(retrievePasswordUseCaseMembersInjector);
                // Unlike its neighbours, RetrievePasswordPresenter's factory takes the use case
                // provider directly rather than a members injector.
                retrievePasswordPresenterProvider = RetrievePasswordPresenter_Factory.create(retrievePasswordUseCaseProvider);
                retrievePasswordActivityMembersInjector = RetrievePasswordActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, retrievePasswordPresenterProvider);
                retrievePasswordVeriCodeUseCaseMembersInjector = RetrievePasswordVeriCodeUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
                retrievePasswordVeriCodeUseCaseProvider = RetrievePasswordVeriCodeUseCase_Factory.create(retrievePasswordVeriCodeUseCaseMembersInjector);
                // This presenter reuses retrievePasswordUseCaseProvider and
                // voiceValidationUseCaseProvider built earlier in this method. It has no separate
                // copies.
                retrievePasswordVeriCodePresenterMembersInjector = RetrievePasswordVeriCodePresenter_MembersInjector.create(retrievePasswordVeriCodeUseCaseProvider, retrievePasswordUseCaseProvider, voiceValidationUseCaseProvider);
                retrievePasswordVeriCodePresenterProvider = RetrievePasswordVeriCodePresenter_Factory.create(retrievePasswordVeriCodePresenterMembersInjector);
                retrievePasswordVeriCodeActivityMembersInjector = RetrievePasswordVeriCodeActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, retrievePasswordVeriCodePresenterProvider);
                this.changePasswordUseCaseMembersInjector = ChangePasswordUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
                this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(this.changePasswordUseCaseMembersInjector);
                this.changePasswordPresenterMembersInjector = ChangePasswordPresenter_MembersInjector.create(this.changePasswordUseCaseProvider);
                this.changePasswordPresenterProvider = ChangePasswordPresenter_Factory.create(this.changePasswordPresenterMembersInjector);
                this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, this.changePasswordPresenterProvider);
                // Cache wiring goes DAO, then data store, then user repository. The cache store
                // must be set before userDataRepositoryMembersInjector captures it.
                this.cacheEntityDaoMembersInjector = CacheEntityDao_MembersInjector.create(provideDatabaseHelperProvider);
                this.cacheEntityDaoProvider = CacheEntityDao_Factory.create(this.cacheEntityDaoMembersInjector);
                this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector.create(this.cacheEntityDaoProvider);
                this.cacheDataStoreProvider = CacheDataStore_Factory.create(this.cacheDataStoreMembersInjector);
                // The user repository is the first binding here that pulls from the user scope,
                // through UserComponentImpl.this.provideUserContextProvider. It also reads
                // userCloudDataStoreProvider, userLocalDataStoreProvider, userMapperProvider and
                // uFileEntityMapperProvider, all of which must be assigned earlier.
                userDataRepositoryMembersInjector = UserDataRepository_MembersInjector.create(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, this.cacheDataStoreProvider, userMapperProvider, uFileEntityMapperProvider, UserComponentImpl.this.provideUserContextProvider);
                userDataRepositoryProvider = UserDataRepository_Factory.create(userDataRepositoryMembersInjector);
                provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, userDataRepositoryProvider);
                this.getCurrentUserUseCaseMembersInjector = GetCurrentUserUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRepositoryProvider);
                this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(this.getCurrentUserUseCaseMembersInjector);
                // Same user data stores as the user repository, plus a tag display mapper. The
                // user context is again taken from the enclosing user component.
                userInfoDataRepositoryMembersInjector = UserInfoDataRepository_MembersInjector.create(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, userMapperProvider, UserTagDisplayMapper_Factory.create(), uFileEntityMapperProvider, UserComponentImpl.this.provideUserContextProvider);
                userInfoDataRepositoryProvider = UserInfoDataRepository_Factory.create(userInfoDataRepositoryMembersInjector);
                provideUserInfoRepositoryProvider = RepositoryModule_ProvideUserInfoRepositoryFactory.create(repositoryModule, userInfoDataRepositoryProvider);
                this.editAvatarUseCaseMembersInjector = EditAvatarUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                this.editAvatarUseCaseProvider = EditAvatarUseCase_Factory.create(this.editAvatarUseCaseMembersInjector);
                // This presenter draws on two repositories: the current user comes from the user
                // repository and the avatar edit from the user-info repository.
                // userModelMapperProvider must already be set.
                this.editUserAvatarPresenterMembersInjector = EditUserAvatarPresenter_MembersInjector.create(this.getCurrentUserUseCaseProvider, this.editAvatarUseCaseProvider, userModelMapperProvider);
                this.editUserAvatarPresenterProvider = EditUserAvatarPresenter_Factory.create(this.editUserAvatarPresenterMembersInjector);
                this.editUserAvatarActivityMembersInjector = EditUserAvatarActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, provideImageLoaderProvider, this.editUserAvatarPresenterProvider);
                showUserAvatarActivityMembersInjector = ShowUserAvatarActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, provideImageLoaderProvider);
                // The album presenter shares getCurrentUserUseCaseProvider with the avatar
                // presenter.
                this.albumPresenterMembersInjector = AlbumPresenter_MembersInjector.create(this.getCurrentUserUseCaseProvider);
                this.albumPresenterProvider = AlbumPresenter_Factory.create(this.albumPresenterMembersInjector);
                this.albumActivityMembersInjector = AlbumActivity_MembersInjector.create(provideDatabaseHelperProvider, this.logMessageToServerUseCaseProvider, this.albumPresenterProvider, provideImageLoaderProvider);
                this.getUserLoadUseCaseMembersInjector = GetUserLoadUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRepositoryProvider);
                this.getUserLoadUseCaseProvider = GetUserLoadUseCase_Factory.create(this.getUserLoadUseCaseMembersInjector);
                // The DAO chain must be built bottom-up. The simple user DAO feeds the comment
                // DAO. The comment, like-user and user entity DAOs feed the moment DAO. The moment
                // DAO feeds the user-moment DAO, which feeds the local store.
                simpleUserEntityDaoMembersInjector = SimpleUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider);
                simpleUserEntityDaoProvider = SimpleUserEntityDao_Factory.create(simpleUserEntityDaoMembersInjector);
                this.momentCommentEntityDaoMembersInjector = MomentCommentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, simpleUserEntityDaoProvider);
                this.momentCommentEntityDaoProvider = MomentCommentEntityDao_Factory.create(this.momentCommentEntityDaoMembersInjector);
                this.momentLikeUserEntityDaoMembersInjector = MomentLikeUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider);
                momentLikeUserEntityDaoProvider = MomentLikeUserEntityDao_Factory.create(this.momentLikeUserEntityDaoMembersInjector);
                // userEntityDaoProvider is the same one captured by the authorization local store,
                // so both consumers share one DAO provider.
                this.momentEntityDaoMembersInjector = MomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, this.momentCommentEntityDaoProvider, momentLikeUserEntityDaoProvider, userEntityDaoProvider);
                this.momentEntityDaoProvider = MomentEntityDao_Factory.create(this.momentEntityDaoMembersInjector);
                userMomentEntityDaoMembersInjector = UserMomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, this.momentEntityDaoProvider);
                userMomentEntityDaoProvider = UserMomentEntityDao_Factory.create(userMomentEntityDaoMembersInjector);
                userMomentLocalDataStoreMembersInjector = UserMomentLocalDataStore_MembersInjector.create(userMomentEntityDaoProvider);
                userMomentLocalDataStoreProvider = UserMomentLocalDataStore_Factory.create(userMomentLocalDataStoreMembersInjector);
                // This line reads momentEntityMapperProvider, which is never assigned in this
                // method. It has to be set before initialize2 runs, or the cloud store captures
                // null. The user context again comes from the user scope.
                userMomentCloudDataStoreMembersInjector = UserMomentCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideMomentServiceProvider, this.momentEntityMapperProvider, UserComponentImpl.this.provideUserContextProvider);
            }
        }
    }
}
