package com.quabera.plato.di.component;

import android.app.Activity;
import android.content.Context;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper_Factory;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper_MembersInjector;
import com.quabera.plato.data.repository.UserListDataRepository_Factory;
import com.quabera.plato.data.repository.UserListDataRepository_MembersInjector;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserListRepositoryFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;
import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.ClearCacheUseCase;
import com.quabera.plato.domain.interactor.setting.ClearCacheUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.ClearCacheUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbEndUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbEndUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbEndUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbModeUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbModeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbStartUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbStartUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbStartUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditDownloadModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditDownloadModeUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditDownloadModeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditEarphoneModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditEarphoneModeUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditEarphoneModeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditHelloWordUseCase;
import com.quabera.plato.domain.interactor.setting.EditHelloWordUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditHelloWordUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditMessagePreviewUseCase;
import com.quabera.plato.domain.interactor.setting.EditMessagePreviewUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditMessagePreviewUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditNewUserUseCase;
import com.quabera.plato.domain.interactor.setting.EditNewUserUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditNewUserUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditNotificationSoundUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationSoundUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditNotificationSoundUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditNotificationUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditNotificationUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditNotificationVibrateUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationVibrateUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditNotificationVibrateUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.EditPasswordUseCase;
import com.quabera.plato.domain.interactor.setting.EditPasswordUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.EditPasswordUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetUserUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetUserUseCase_MembersInjector;
import com.quabera.plato.model.mapper.MemorialDayModelMapper_Factory;
import com.quabera.plato.model.mapper.SincereCardModelMapper_Factory;
import com.quabera.plato.presenter.chat.CardPackagePresenter;
import com.quabera.plato.presenter.chat.CardPackagePresenter_Factory;
import com.quabera.plato.presenter.chat.CardPackagePresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatPresenter;
import com.quabera.plato.presenter.chat.ChatPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.MemorialDayPresenter_Factory;
import com.quabera.plato.presenter.chat.MemorialDayPresenter_MembersInjector;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter_Factory;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter_Factory;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.PublishMomentPresenter_Factory;
import com.quabera.plato.presenter.moment.PublishMomentPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.BlackListPresenter;
import com.quabera.plato.presenter.user.setting.BlackListPresenter_Factory;
import com.quabera.plato.presenter.user.setting.BlackListPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter_Factory;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter_Factory;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter_Factory;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter_Factory;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.UserSettingsPresenter_Factory;
import com.quabera.plato.presenter.user.setting.UserSettingsPresenter_MembersInjector;
import com.quabera.plato.view.activity.chat.CardPackageActivity;
import com.quabera.plato.view.activity.chat.CardPackageActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ChatActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.MemorialDayNewActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.publish.PublishMomentActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.EditGreetingActivity;
import com.quabera.plato.view.activity.user.settings.EditGreetingActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.MsgDoNotDisturbActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.MsgNotificationActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.PipSettingActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.UserSettingsActivity_MembersInjector;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter_Factory;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter_Factory;
import com.quabera.plato.view.adapters.UserListAdapter_MembersInjector;
import com.quabera.plato.view.helper.MomentViewHelper_Factory;
import com.quabera.plato.view.helper.MomentViewHelper_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component. It holds the providers that live for the whole application, such as the context,
 * the two schedulers and the local info. The nested user and activity components read these fields
 * directly through DaggerApplicationComponent.this instead of receiving copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  /**
   * The UI and worker schedulers are passed as a pair to nearly every use case below. The UI one
   * always comes first and the worker one second. Swapping them at a call site still compiles,
   * because both have the type Scheduler, but it would run work on the wrong threads.
   */
  private Provider<Scheduler> provideUiSchedulerProvider;
  private Provider<Scheduler> provideWorkerSchedulerProvider;

  /**
   * Local info is app-wide, unlike the user context. Activities such as the user settings screen
   * receive both, so they can read device-level and user-level state side by side.
   */
  private Provider<ILocalInfo> provideLocalInfoProvider;

  /**
   * User-scoped component, nested inside the application component. Its inner classes can reach
   * the user context provider through UserComponentImpl.this, so anything built here sees the same
   * user context provider as the rest of this user's graph.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Activities and presenters that must know the signed-in user take this provider. Examples are
     * the settings screens, chat, greeting editing and the user list repository.
     */
    private Provider<IUserContext> provideUserContextProvider;

    /**
     * Activity-scoped component, the innermost level. Every binding that needs the current
     * Activity lives here. This also lets it combine app-wide, user-wide and activity-wide
     * providers in one graph.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
      /**
       * The Activity provider is handed to presenters, helpers and adapters that need the hosting
       * screen, such as the moment presenters, the moment view helper and the user list adapter.
       */
      private Provider<Activity> provideActivityProvider;

      /**
       * For most types below, two fields are paired: a MembersInjector and a Provider. The
       * injector fills the fields of an already created instance. The provider's factory is built
       * around that injector, so the injector must be assigned before its factory is created.
       */
      private MembersInjector<EditCardInfoUseCase> editCardInfoUseCaseMembersInjector;

      private Provider<EditCardInfoUseCase> editCardInfoUseCaseProvider;

      private Provider<AudioPresenter> audioPresenterProvider;

      private MembersInjector<EditPasswordUseCase> editPasswordUseCaseMembersInjector;

      private MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;

      private Provider<EditPasswordPresenter> editPasswordPresenterProvider;

      private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

      private MembersInjector<EditHelloWordUseCase> editHelloWordUseCaseMembersInjector;

      private Provider<EditHelloWordUseCase> editHelloWordUseCaseProvider;

      private MembersInjector<EditGreetingPresenter> editGreetingPresenterMembersInjector;

      private Provider<EditGreetingPresenter> editGreetingPresenterProvider;

      private MembersInjector<EditGreetingActivity> editGreetingActivityMembersInjector;

      private MembersInjector<EditNotificationUseCase> editNotificationUseCaseMembersInjector;

      private Provider<EditNotificationUseCase> editNotificationUseCaseProvider;

      private MembersInjector<EditMessagePreviewUseCase> editMessagePreviewUseCaseMembersInjector;

      private Provider<EditMessagePreviewUseCase> editMessagePreviewUseCaseProvider;

      private MembersInjector<EditEarphoneModeUseCase> editEarphoneModeUseCaseMembersInjector;

      private Provider<EditEarphoneModeUseCase> editEarphoneModeUseCaseProvider;

      private MembersInjector<EditNotificationSoundUseCase> editNotificationSoundUseCaseMembersInjector;

      private Provider<EditNotificationSoundUseCase> editNotificationSoundUseCaseProvider;

      private MembersInjector<EditNotificationVibrateUseCase> editNotificationVibrateUseCaseMembersInjector;

      private Provider<EditNotificationVibrateUseCase> editNotificationVibrateUseCaseProvider;

      private MembersInjector<EditNewUserUseCase> editNewUserUseCaseMembersInjector;

      private Provider<EditNewUserUseCase> editNewUserUseCaseProvider;

      private MembersInjector<EditDoNotDisturbModeUseCase> editDoNotDisturbModeUseCaseMembersInjector;

      private Provider<EditDoNotDisturbModeUseCase> editDoNotDisturbModeUseCaseProvider;

      private MembersInjector<EditDoNotDisturbStartUseCase> editDoNotDisturbStartUseCaseMembersInjector;

      private Provider<EditDoNotDisturbStartUseCase> editDoNotDisturbStartUseCaseProvider;

      private MembersInjector<EditDoNotDisturbEndUseCase> editDoNotDisturbEndUseCaseMembersInjector;

      private Provider<EditDoNotDisturbEndUseCase> editDoNotDisturbEndUseCaseProvider;

      private MembersInjector<EditDownloadModeUseCase> editDownloadModeUseCaseMembersInjector;

      private Provider<EditDownloadModeUseCase> editDownloadModeUseCaseProvider;

      private MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;

      private Provider<BlackListPresenter> blackListPresenterProvider;

      /**
       * Only a provider is declared for this type, with no injector field alongside it. It must
       * already be assigned when the black list presenter injector is created at the end of
       * initialize4.
       */
      private Provider<EditIsBlackListUseCase> editIsBlackListUseCaseProvider;

      private MembersInjector<CardPackagePresenter> cardPackagePresenterMembersInjector;

      private Provider<CardPackagePresenter> cardPackagePresenterProvider;

      private MembersInjector<CardPackageActivity> cardPackageActivityMembersInjector;

      private MembersInjector<ChatPresenter> chatPresenterMembersInjector;

      private Provider<ChatPresenter> chatPresenterProvider;

      private MembersInjector<ChatActivity> chatActivityMembersInjector;

      /**
       * Like the other provider-only fields here, this one is read by initialize4 when building
       * the chat presenter injector. It must therefore be assigned before initialize4 runs.
       */
      private Provider<AddDegreeUseCase> addDegreeUseCaseProvider;

      private MembersInjector<AddSincereCardUseCase> addSincereCardUseCaseMembersInjector;

      private Provider<AddSincereCardUseCase> addSincereCardUseCaseProvider;

      private MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector;

      private Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

      private MembersInjector<CanSendPhotoUseCase> canSendPhotoUseCaseMembersInjector;

      private Provider<CanSendPhotoUseCase> canSendPhotoUseCaseProvider;

      /**
       * Shared by the chat presenter and the user list adapter. Both read it in initialize4, so it
       * must be set before then.
       */
      private Provider<AddFollowUseCase> addFollowUseCaseProvider;

      /**
       * Read by the user settings presenter injector in initialize4. It must already hold its
       * final value at that point.
       */
      private Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

      /**
       * Fourth part of the wiring for this component, split across several methods. The order
       * inside matters. Each create call receives the provider's current field value, so a field
       * that has not yet been assigned would be passed as null. Every dependency is therefore
       * built on an earlier line than the first line that passes it on. Reordering these
       * statements can quietly wire a null provider that fails only when the object is later
       * requested.
       */
      private void initialize4() {
        // The backend service presenter depends only on the Activity. It comes first because the
        // publish moment presenter below needs its provider.
        this.momentBackendServicePresenterMembersInjector =
            MomentBackendServicePresenter_MembersInjector.create(provideActivityProvider);
        this.momentBackendServicePresenterProvider =
            MomentBackendServicePresenter_Factory.create(momentBackendServicePresenterMembersInjector);
        // The publish presenter takes the backend presenter provider, so that provider must
        // already exist on the line above.
        this.publishMomentPresenterMembersInjector =
            PublishMomentPresenter_MembersInjector.create(
                momentBackendServicePresenterProvider, provideActivityProvider);
        this.publishMomentPresenterProvider =
            PublishMomentPresenter_Factory.create(publishMomentPresenterMembersInjector);
        // The moment view helper mixes the app-wide context with the current Activity. The same
        // provider is reused later by the publish screen, the favorite moment adapter and the chat
        // screen, so it is built early.
        this.momentViewHelperMembersInjector =
            MomentViewHelper_MembersInjector.create(
                DaggerApplicationComponent.this.provideContextProvider, provideActivityProvider);
        this.momentViewHelperProvider =
            MomentViewHelper_Factory.create(momentViewHelperMembersInjector);
        // Screen injectors follow a common shape. First come the database helper and the
        // log-to-server use case, then the screen's own presenter, then any extras. Here the
        // extras are the image loader and the moment view helper.
        this.publishMomentActivityMembersInjector =
            PublishMomentActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                publishMomentPresenterProvider,
                provideImageLoaderProvider,
                momentViewHelperProvider);
        // The sign-in info and sign-in use cases share the setting repository. Both must be built
        // before the user settings presenter that consumes them.
        this.getSignInInfoUseCaseMembersInjector =
            GetSignInInfoUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.getSignInInfoUseCaseProvider =
            GetSignInInfoUseCase_Factory.create(getSignInInfoUseCaseMembersInjector);
        this.signInUseCaseMembersInjector =
            SignInUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.signInUseCaseProvider = SignInUseCase_Factory.create(signInUseCaseMembersInjector);
        // Clearing the cache needs only the two schedulers, with no repository. That is why its
        // injector takes just two arguments.
        this.clearCacheUseCaseMembersInjector =
            ClearCacheUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider);
        this.clearCacheUseCaseProvider =
            ClearCacheUseCase_Factory.create(clearCacheUseCaseMembersInjector);
        // The settings presenter gathers six collaborators: the current user, sign-in info,
        // sign-in, file download, cache clearing and user mapping. All must be assigned before
        // this line. The download provider comes from outside this method.
        this.userSettingsPresenterMembersInjector =
            UserSettingsPresenter_MembersInjector.create(
                getCurrentUserUseCaseProvider,
                getSignInInfoUseCaseProvider,
                signInUseCaseProvider,
                downloadFileUseCaseProvider,
                clearCacheUseCaseProvider,
                userModelMapperProvider);
        this.userSettingsPresenterProvider =
            UserSettingsPresenter_Factory.create(userSettingsPresenterMembersInjector);
        // Besides its presenter, the settings screen gets both the app-level local info and the
        // user-level context, taken from the two enclosing components.
        this.userSettingsActivityMembersInjector =
            UserSettingsActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                userSettingsPresenterProvider,
                DaggerApplicationComponent.this.provideLocalInfoProvider,
                UserComponentImpl.this.provideUserContextProvider);
        // The favorite moments chain is built bottom-up. The use case comes first, then the
        // presenter that wraps it, then the adapter, then the screen that receives both.
        this.getFavoriteMomentListUseCaseMembersInjector =
            GetFavoriteMomentListUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideMomentRepositoryProvider);
        this.getFavoriteMomentListUseCaseProvider =
            GetFavoriteMomentListUseCase_Factory.create(getFavoriteMomentListUseCaseMembersInjector);
        this.myFavoriteMomentsPresenterMembersInjector =
            MyFavoriteMomentsPresenter_MembersInjector.create(
                getFavoriteMomentListUseCaseProvider,
                momentModelMapperProvider,
                provideActivityProvider);
        this.myFavoriteMomentsPresenterProvider =
            MyFavoriteMomentsPresenter_Factory.create(myFavoriteMomentsPresenterMembersInjector);
        // The adapter shares the moment view helper provider built near the top of this method.
        this.myFavoriteMomentAdapterMembersInjector =
            MyFavoriteMomentAdapter_MembersInjector.create(
                provideImageLoaderProvider, momentViewHelperProvider);
        this.myFavoriteMomentAdapterProvider =
            MyFavoriteMomentAdapter_Factory.create(myFavoriteMomentAdapterMembersInjector);
        this.myFavoriteMomentsActivityMembersInjector =
            MyFavoriteMomentsActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                myFavoriteMomentsPresenterProvider,
                myFavoriteMomentAdapterProvider);
        // The next four use cases all talk to the chat repository. They must all exist before the
        // chat presenter injector is built, because it takes their providers.
        this.addSincereCardUseCaseMembersInjector =
            AddSincereCardUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.addSincereCardUseCaseProvider =
            AddSincereCardUseCase_Factory.create(addSincereCardUseCaseMembersInjector);
        this.canSendPhotoUseCaseMembersInjector =
            CanSendPhotoUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.canSendPhotoUseCaseProvider =
            CanSendPhotoUseCase_Factory.create(canSendPhotoUseCaseMembersInjector);
        this.getUserUseCaseMembersInjector =
            GetUserUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideUserRepositoryProvider);
        this.getUserUseCaseProvider = GetUserUseCase_Factory.create(getUserUseCaseMembersInjector);
        this.saveDegreeForMediaChatUseCaseMembersInjector =
            SaveDegreeForMediaChatUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.saveDegreeForMediaChatUseCaseProvider =
            SaveDegreeForMediaChatUseCase_Factory.create(
                saveDegreeForMediaChatUseCaseMembersInjector);
        // The chat presenter takes ten providers. Their order must match the parameter order of
        // ChatPresenter_MembersInjector.create. Several share a type family, so a swap might only
        // show up at run time.
        this.chatPresenterMembersInjector =
            ChatPresenter_MembersInjector.create(
                addDegreeUseCaseProvider,
                addSincereCardUseCaseProvider,
                canSendPhotoUseCaseProvider,
                getCurrentUserUseCaseProvider,
                getUserUseCaseProvider,
                saveDegreeForMediaChatUseCaseProvider,
                userModelMapperProvider,
                getUserChatInfoUseCaseProvider,
                userChatInfoModelMapperProvider,
                addFollowUseCaseProvider);
        this.chatPresenterProvider = ChatPresenter_Factory.create(chatPresenterMembersInjector);
        // The chat screen receives the audio presenter as well as its chat presenter. It also gets
        // the user context and the moment view helper.
        this.chatActivityMembersInjector =
            ChatActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                audioPresenterProvider,
                UserComponentImpl.this.provideUserContextProvider,
                chatPresenterProvider,
                momentViewHelperProvider);
        // The memory list use case is built before the memorial day presenter, which uses it
        // twice: once through its injector and once through its factory.
        this.getMemoryListUseCaseMembersInjector =
            GetMemoryListUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.getMemoryListUseCaseProvider =
            GetMemoryListUseCase_Factory.create(getMemoryListUseCaseMembersInjector);
        // The memorial day model mapper comes straight from its factory here instead of a stored
        // field. Each call to create yields a fresh provider object.
        this.memorialDayPresenterMembersInjector =
            MemorialDayPresenter_MembersInjector.create(
                getMemoryListUseCaseProvider,
                getUserUseCaseProvider,
                userModelMapperProvider,
                MemorialDayModelMapper_Factory.create(),
                getUserChatInfoUseCaseProvider);
        // Unlike most factories here, this one also takes a constructor argument besides the
        // injector. The same memory list provider is therefore passed in two places.
        this.memorialDayPresenterProvider =
            MemorialDayPresenter_Factory.create(
                memorialDayPresenterMembersInjector, getMemoryListUseCaseProvider);
        this.memorialDayNewActivityMembersInjector =
            MemorialDayNewActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                memorialDayPresenterProvider);
        // Five card use cases on the chat repository feed the card package presenter. The list,
        // info, edit, query-by-id and query-by-user use cases must all be assigned before the
        // presenter injector that takes them.
        this.getCardListUseCaseMembersInjector =
            GetCardListUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.getCardListUseCaseProvider =
            GetCardListUseCase_Factory.create(getCardListUseCaseMembersInjector);
        this.getCardInfoUseCaseMembersInjector =
            GetCardInfoUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.getCardInfoUseCaseProvider =
            GetCardInfoUseCase_Factory.create(getCardInfoUseCaseMembersInjector);
        this.editCardInfoUseCaseMembersInjector =
            EditCardInfoUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.editCardInfoUseCaseProvider =
            EditCardInfoUseCase_Factory.create(editCardInfoUseCaseMembersInjector);
        this.queryCardForIdUseCaseMembersInjector =
            QueryCardForIdUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.queryCardForIdUseCaseProvider =
            QueryCardForIdUseCase_Factory.create(queryCardForIdUseCaseMembersInjector);
        this.queryCardForUserUseCaseMembersInjector =
            QueryCardForUserUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.queryCardForUserUseCaseProvider =
            QueryCardForUserUseCase_Factory.create(queryCardForUserUseCaseMembersInjector);
        // The sincere card model mapper is created inline, like the memorial day mapper, rather
        // than kept in a field.
        this.cardPackagePresenterMembersInjector =
            CardPackagePresenter_MembersInjector.create(
                SincereCardModelMapper_Factory.create(),
                getCardListUseCaseProvider,
                getCardInfoUseCaseProvider,
                editCardInfoUseCaseProvider,
                queryCardForIdUseCaseProvider,
                queryCardForUserUseCaseProvider);
        this.cardPackagePresenterProvider =
            CardPackagePresenter_Factory.create(cardPackagePresenterMembersInjector);
        this.cardPackageActivityMembersInjector =
            CardPackageActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                cardPackagePresenterProvider);
        // Password editing forms a short three-step chain: the use case, the presenter that holds
        // it, and the screen that holds the presenter.
        this.editPasswordUseCaseMembersInjector =
            EditPasswordUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editPasswordUseCaseProvider =
            EditPasswordUseCase_Factory.create(editPasswordUseCaseMembersInjector);
        this.editPasswordPresenterMembersInjector =
            EditPasswordPresenter_MembersInjector.create(editPasswordUseCaseProvider);
        this.editPasswordPresenterProvider =
            EditPasswordPresenter_Factory.create(editPasswordPresenterMembersInjector);
        this.editPasswordActivityMembersInjector =
            EditPasswordActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                editPasswordPresenterProvider);
        // The greeting screen edits the hello word. Its presenter and activity both take the user
        // context as well as the use case.
        this.editHelloWordUseCaseMembersInjector =
            EditHelloWordUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editHelloWordUseCaseProvider =
            EditHelloWordUseCase_Factory.create(editHelloWordUseCaseMembersInjector);
        this.editGreetingPresenterMembersInjector =
            EditGreetingPresenter_MembersInjector.create(
                editHelloWordUseCaseProvider, UserComponentImpl.this.provideUserContextProvider);
        this.editGreetingPresenterProvider =
            EditGreetingPresenter_Factory.create(editGreetingPresenterMembersInjector);
        this.editGreetingActivityMembersInjector =
            EditGreetingActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                editGreetingPresenterProvider,
                UserComponentImpl.this.provideUserContextProvider);
        // The six message notification use cases are all setting-repository use cases with the
        // same scheduler pair. All six must be assigned before the notification presenter injector
        // below.
        this.editNotificationUseCaseMembersInjector =
            EditNotificationUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editNotificationUseCaseProvider =
            EditNotificationUseCase_Factory.create(editNotificationUseCaseMembersInjector);
        this.editMessagePreviewUseCaseMembersInjector =
            EditMessagePreviewUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editMessagePreviewUseCaseProvider =
            EditMessagePreviewUseCase_Factory.create(editMessagePreviewUseCaseMembersInjector);
        this.editEarphoneModeUseCaseMembersInjector =
            EditEarphoneModeUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editEarphoneModeUseCaseProvider =
            EditEarphoneModeUseCase_Factory.create(editEarphoneModeUseCaseMembersInjector);
        this.editNotificationSoundUseCaseMembersInjector =
            EditNotificationSoundUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editNotificationSoundUseCaseProvider =
            EditNotificationSoundUseCase_Factory.create(editNotificationSoundUseCaseMembersInjector);
        this.editNotificationVibrateUseCaseMembersInjector =
            EditNotificationVibrateUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editNotificationVibrateUseCaseProvider =
            EditNotificationVibrateUseCase_Factory.create(
                editNotificationVibrateUseCaseMembersInjector);
        this.editNewUserUseCaseMembersInjector =
            EditNewUserUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editNewUserUseCaseProvider =
            EditNewUserUseCase_Factory.create(editNewUserUseCaseMembersInjector);
        // The argument order here follows MsgNotificationPresenter_MembersInjector.create, and
        // every argument is a distinct use case type.
        this.msgNotificationPresenterMembersInjector =
            MsgNotificationPresenter_MembersInjector.create(
                editNotificationUseCaseProvider,
                editMessagePreviewUseCaseProvider,
                editEarphoneModeUseCaseProvider,
                editNotificationSoundUseCaseProvider,
                editNotificationVibrateUseCaseProvider,
                editNewUserUseCaseProvider);
        this.msgNotificationPresenterProvider =
            MsgNotificationPresenter_Factory.create(msgNotificationPresenterMembersInjector);
        this.msgNotificationActivityMembersInjector =
            MsgNotificationActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                msgNotificationPresenterProvider,
                UserComponentImpl.this.provideUserContextProvider);
        // The do-not-disturb settings need separate use cases for the mode, the start and the end.
        // All three feed one presenter.
        this.editDoNotDisturbModeUseCaseMembersInjector =
            EditDoNotDisturbModeUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editDoNotDisturbModeUseCaseProvider =
            EditDoNotDisturbModeUseCase_Factory.create(editDoNotDisturbModeUseCaseMembersInjector);
        this.editDoNotDisturbStartUseCaseMembersInjector =
            EditDoNotDisturbStartUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editDoNotDisturbStartUseCaseProvider =
            EditDoNotDisturbStartUseCase_Factory.create(editDoNotDisturbStartUseCaseMembersInjector);
        this.editDoNotDisturbEndUseCaseMembersInjector =
            EditDoNotDisturbEndUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editDoNotDisturbEndUseCaseProvider =
            EditDoNotDisturbEndUseCase_Factory.create(editDoNotDisturbEndUseCaseMembersInjector);
        this.msgDoNotDisturbPresenterMembersInjector =
            MsgDoNotDisturbPresenter_MembersInjector.create(
                editDoNotDisturbModeUseCaseProvider,
                editDoNotDisturbStartUseCaseProvider,
                editDoNotDisturbEndUseCaseProvider);
        this.msgDoNotDisturbPresenterProvider =
            MsgDoNotDisturbPresenter_Factory.create(msgDoNotDisturbPresenterMembersInjector);
        this.msgDoNotDisturbActivityMembersInjector =
            MsgDoNotDisturbActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                msgDoNotDisturbPresenterProvider,
                UserComponentImpl.this.provideUserContextProvider);
        // The download mode use case goes straight into the pip setting screen. No presenter is
        // built for that screen here.
        this.editDownloadModeUseCaseMembersInjector =
            EditDownloadModeUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.editDownloadModeUseCaseProvider =
            EditDownloadModeUseCase_Factory.create(editDownloadModeUseCaseMembersInjector);
        this.pipSettingActivityMembersInjector =
            PipSettingActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                editDownloadModeUseCaseProvider,
                UserComponentImpl.this.provideUserContextProvider);
        // The user list adapter shares the follow use case with the chat presenter and needs the
        // current Activity.
        this.userListAdapterMembersInjector =
            UserListAdapter_MembersInjector.create(
                provideActivityProvider, addFollowUseCaseProvider, userModelMapperProvider);
        this.userListAdapterProvider =
            UserListAdapter_Factory.create(userListAdapterMembersInjector);
        // The recommend user mapper must exist before the user list repository below, which takes
        // its provider.
        this.recommendUserMapperMembersInjector =
            RecommendUserMapper_MembersInjector.create(userMapperProvider);
        this.recommendUserMapperProvider =
            RecommendUserMapper_Factory.create(recommendUserMapperMembersInjector);
        // The user list repository combines the cloud and local stores, three mappers and the user
        // context. That makes it user-specific even though it is built inside the activity
        // component.
        this.userListDataRepositoryMembersInjector =
            UserListDataRepository_MembersInjector.create(
                userCloudDataStoreProvider,
                userLocalDataStoreProvider,
                userMapperProvider,
                userListEntityMapperProvider,
                recommendUserMapperProvider,
                UserComponentImpl.this.provideUserContextProvider);
        this.userListDataRepositoryProvider =
            UserListDataRepository_Factory.create(userListDataRepositoryMembersInjector);
        // The repository is exposed through the repository module's binding, not used directly.
        // Consumers such as the black list use case depend on the module's provider.
        this.provideUserListRepositoryProvider =
            RepositoryModule_ProvideUserListRepositoryFactory.create(
                repositoryModule, userListDataRepositoryProvider);
        // The black list use case depends on the repository binding from the previous step, so
        // this part must stay below it.
        this.getBlackListUseCaseMembersInjector =
            GetBlackListUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideUserListRepositoryProvider);
        this.getBlackListUseCaseProvider =
            GetBlackListUseCase_Factory.create(getBlackListUseCaseMembersInjector);
        // The final step needs the edit-blacklist provider. That field is never assigned in this
        // method, so it must be set before initialize4 runs or the injector would capture null.
        this.blackListPresenterMembersInjector =
            BlackListPresenter_MembersInjector.create(
                getBlackListUseCaseProvider, editIsBlackListUseCaseProvider, userModelMapperProvider);
        this.blackListPresenterProvider =
            BlackListPresenter_Factory.create(blackListPresenterMembersInjector);
      }
    }
  }
}
