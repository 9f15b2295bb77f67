package com.quabera.plato.di.component;
import com.quabera.plato.data.entity.mapper.MomentEventMapper_Factory;
import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.repository.MomentEventDataRepository_Factory;
import com.quabera.plato.data.repository.MomentEventDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentEventLocalDataStore_Factory;
import com.quabera.plato.di.module.RepositoryModule_ProvideMomentEventRepositoryFactory;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.StopFollowMomentEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.StopFollowMomentEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase;
import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase_Factory;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase;
import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase;
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase_Factory;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase_MembersInjector;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.FriendModelMapper_Factory;
import com.quabera.plato.model.mapper.FriendModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.GroupChatListModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentEventModelMapper_Factory;
import com.quabera.plato.model.mapper.RoomInfoModelMapper_Factory;
import com.quabera.plato.model.mapper.UserRelationshipModelMapper_Factory;
import com.quabera.plato.model.mapper.UserTagModelMapper_Factory;
import com.quabera.plato.presenter.chat.AddressBookPresenter;
import com.quabera.plato.presenter.chat.AddressBookPresenter_Factory;
import com.quabera.plato.presenter.chat.AddressBookPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatRoomPresenter;
import com.quabera.plato.presenter.chat.ChatRoomPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatRoomPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupChatListPresenter_Factory;
import com.quabera.plato.presenter.chat.GroupChatListPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter_Factory;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupChatPresenter_Factory;
import com.quabera.plato.presenter.chat.GroupChatPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SearchGroupPresenter_Factory;
import com.quabera.plato.presenter.chat.SearchGroupPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SearchUserPresenter_Factory;
import com.quabera.plato.presenter.chat.SearchUserPresenter_MembersInjector;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.MomentEventPresenter_Factory;
import com.quabera.plato.presenter.moment.MomentEventPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter_MembersInjector;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter_Factory;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter_MembersInjector;
import com.quabera.plato.presenter.user.EditUserTagPresenter;
import com.quabera.plato.presenter.user.EditUserTagPresenter_Factory;
import com.quabera.plato.presenter.user.EditUserTagPresenter_MembersInjector;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter_Factory;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter_MembersInjector;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter_Factory;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter_MembersInjector;
import com.quabera.plato.util.MomentUtils_Factory;
import com.quabera.plato.util.alipay.AlipayHelper;
import com.quabera.plato.util.alipay.AlipayHelper_Factory;
import com.quabera.plato.util.alipay.AlipayHelper_MembersInjector;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.chat.ChatRoomActivity;
import com.quabera.plato.view.activity.chat.ChatRoomActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatRoomDetailActivity;
import com.quabera.plato.view.activity.chat.ChatRoomDetailActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupChatActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupChatListActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupChatMembersActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.SearchGroupActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity_MembersInjector;
import com.quabera.plato.view.activity.common.DisplayImageActivity;
import com.quabera.plato.view.activity.common.DisplayImageActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.MomentEventActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMDisplayActivity_MembersInjector;
import com.quabera.plato.view.activity.user.ChangeUserTagActivity;
import com.quabera.plato.view.activity.user.ChangeUserTagActivity_MembersInjector;
import com.quabera.plato.view.activity.user.EditeUserTagActivity;
import com.quabera.plato.view.activity.user.EditeUserTagActivity_MembersInjector;
import com.quabera.plato.view.activity.user.RecommendFollowListActivity_MembersInjector;
import com.quabera.plato.view.activity.user.RecommendSoulmateListActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.AlipayActivity;
import com.quabera.plato.view.activity.user.settings.AlipayActivity_MembersInjector;
import com.quabera.plato.view.adapters.EventMomentAdapter;
import com.quabera.plato.view.adapters.EventMomentAdapter_Factory;
import com.quabera.plato.view.adapters.EventMomentAdapter_MembersInjector;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter_Factory;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter_MembersInjector;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter_Factory;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter_MembersInjector;
import com.quabera.plato.view.adapters.UserListOldAdapter_Factory;
import com.quabera.plato.view.adapters.UserListOldAdapter_MembersInjector;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.AvatarWidget_MembersInjector;
import com.quabera.plato.view.widget.MomentContentWidget_MembersInjector;
import com.quabera.plato.view.widget.MomentMediaWidget_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<Scheduler> provideWorkerSchedulerProvider;

  private Provider<IReporter> provideRecorderProvider;

  private Provider<MomentEventService> provideMomentEventServiceProvider;

  private final class UserComponentImpl implements UserComponent {
    private Provider<IUserContext> provideUserContextProvider;

    private final class ActivityComponentImpl implements ActivityComponent {
      private MembersInjector<DelFavoriteUseCase> delFavoriteUseCaseMembersInjector;

      private Provider<DelFavoriteUseCase> delFavoriteUseCaseProvider;

      private MembersInjector<com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase> addFavoriteUseCaseMembersInjector2;

      private Provider<com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase> addFavoriteUseCaseProvider2;

      private Provider<AddFollowUseCase> addFollowUseCaseProvider;

      private MembersInjector<ChatRoomDetailPresenter> chatRoomDetailPresenterMembersInjector;

      private Provider<ChatRoomDetailPresenter> chatRoomDetailPresenterProvider;

      private MembersInjector<ChatRoomDetailActivity> chatRoomDetailActivityMembersInjector;

      private MembersInjector<EditUserTagUseCase> editUserTagUseCaseMembersInjector;

      private Provider<EditUserTagUseCase> editUserTagUseCaseProvider;

      private MembersInjector<ChangeUserTagPresenter> changeUserTagPresenterMembersInjector;

      private Provider<ChangeUserTagPresenter> changeUserTagPresenterProvider;

      private MembersInjector<ChangeUserTagActivity> changeUserTagActivityMembersInjector;

      private MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector;

      private Provider<EditUserTagPresenter> editUserTagPresenterProvider;

      private MembersInjector<EditeUserTagActivity> editeUserTagActivityMembersInjector;

      private MembersInjector<ChatRoomPresenter> chatRoomPresenterMembersInjector;

      private Provider<ChatRoomPresenter> chatRoomPresenterProvider;

      private MembersInjector<ChatRoomActivity> chatRoomActivityMembersInjector;

      private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

      private Provider<GetFriendListUseCase> getFriendListUseCaseProvider;

      private Provider<GetGroupUserListUseCase> getGroupUserListUseCaseProvider;

      private MembersInjector<FriendModelMapper> friendModelMapperMembersInjector;

      private Provider<FriendModelMapper> friendModelMapperProvider;

      private MembersInjector<AddressBookPresenter> addressBookPresenterMembersInjector;

      private Provider<AddressBookPresenter> addressBookPresenterProvider;

      private MembersInjector<AddressBookActivity> addressBookActivityMembersInjector;

      private MembersInjector<GetRecommendListUseCase> getRecommendListUseCaseMembersInjector;

      private Provider<GetRecommendListUseCase> getRecommendListUseCaseProvider;

      private MembersInjector<AddMoreFollowUseCase> addMoreFollowUseCaseMembersInjector;

      private Provider<AddMoreFollowUseCase> addMoreFollowUseCaseProvider;

      private MembersInjector<GetGroupListUseCase> getGroupListUseCaseMembersInjector;

      private Provider<GetGroupListUseCase> getGroupListUseCaseProvider;

      private MembersInjector<GetAlipaySignUseCase> getAlipaySignUseCaseMembersInjector;

      private Provider<GetAlipaySignUseCase> getAlipaySignUseCaseProvider;

      private MembersInjector<AlipayHelper> alipayHelperMembersInjector;

      private Provider<AlipayHelper> alipayHelperProvider;

      private MembersInjector<AlipayActivity> alipayActivityMembersInjector;

      private MembersInjector<AvatarWidget> avatarWidgetMembersInjector;

      private MembersInjector<DisplayImageActivity> displayImageActivityMembersInjector;

      private Provider<AudioPresenter> audioPresenterProvider;

      private MembersInjector<GetMomentEventUseCase> getMomentEventUseCaseMembersInjector;

      private Provider<GetMomentEventUseCase> getMomentEventUseCaseProvider;

      private MembersInjector<GetMomentListOfEventUseCase> getMomentListOfEventUseCaseMembersInjector;

      private Provider<GetMomentListOfEventUseCase> getMomentListOfEventUseCaseProvider;

      private MembersInjector<FollowMomentEventUseCase> followMomentEventUseCaseMembersInjector;

      private Provider<FollowMomentEventUseCase> followMomentEventUseCaseProvider;

      private MembersInjector<GetEventShareContentUseCase> getEventShareContentUseCaseMembersInjector;

      private Provider<GetEventShareContentUseCase> getEventShareContentUseCaseProvider;

      private MembersInjector<EventMomentAdapter> eventMomentAdapterMembersInjector;

      private Provider<EventMomentAdapter> eventMomentAdapterProvider;

      /**
       * Each create call below receives the current value of the provider fields passed to it, not
       * a live link to the field. Every provider therefore has to be assigned before the line that
       * passes it on. Moving a block above the block that fills one of its inputs hands a null to
       * that factory. Inputs this method reads but does not assign, such as the scheduler,
       * repository, database helper and activity providers, must already be set when it runs.
       */
      private void initialize6() {
        // The user tag use cases share the UI and worker schedulers and the user info repository.
        // The presenters further down depend on the providers built here.
        this.editUserTagUseCaseMembersInjector =
            EditUserTagUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideUserInfoRepositoryProvider);
        this.editUserTagUseCaseProvider =
            EditUserTagUseCase_Factory.create(editUserTagUseCaseMembersInjector);
        useUserTagUseCaseMembersInjector =
            UseUserTagUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideUserInfoRepositoryProvider);
        useUserTagUseCaseProvider =
            UseUserTagUseCase_Factory.create(useUserTagUseCaseMembersInjector);
        // The presenter uses editUserTagUseCaseProvider and useUserTagUseCaseProvider, which are
        // filled by the two blocks above. Both must stay ahead of this line.
        // UserTagModelMapper_Factory.create() is called inline, so this presenter gets its own
        // factory instance rather than a stored field.
        this.changeUserTagPresenterMembersInjector =
            ChangeUserTagPresenter_MembersInjector.create(
                getUserTagListUseCaseProvider,
                editUserTagUseCaseProvider,
                useUserTagUseCaseProvider,
                UserTagModelMapper_Factory.create(),
                userModelMapperProvider);
        this.changeUserTagPresenterProvider =
            ChangeUserTagPresenter_Factory.create(changeUserTagPresenterMembersInjector);
        this.changeUserTagActivityMembersInjector =
            ChangeUserTagActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                changeUserTagPresenterProvider);
        // This reuses the same edit and use tag use case providers as ChangeUserTagPresenter. Each
        // get call on a factory builds a new object unless that factory is scoped.
        this.editUserTagPresenterMembersInjector =
            EditUserTagPresenter_MembersInjector.create(
                editUserTagUseCaseProvider,
                useUserTagUseCaseProvider,
                userModelMapperProvider);
        this.editUserTagPresenterProvider =
            EditUserTagPresenter_Factory.create(editUserTagPresenterMembersInjector);
        this.editeUserTagActivityMembersInjector =
            EditeUserTagActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                editUserTagPresenterProvider);
        // The activity provider and the moment utilities are injected by field.
        // MomentUtils_Factory.create() is called inline, as it is again for MomentMediaWidget
        // below.
        rMDisplayPresenterMembersInjector =
            RMDisplayPresenter_MembersInjector.create(
                provideActivityProvider, MomentUtils_Factory.create());
        rMDisplayPresenterProvider =
            RMDisplayPresenter_Factory.create(rMDisplayPresenterMembersInjector);
        // this.audioPresenterProvider is read here but is not assigned in this method. It must
        // hold its provider before initialize6 runs, or a null is captured for RMDisplayActivity
        // and for the chat activities further down.
        rMDisplayActivityMembersInjector =
            RMDisplayActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                this.audioPresenterProvider,
                provideImageLoaderProvider,
                rMDisplayPresenterProvider);
        // Quit and join chat room both run on the chat repository. Both providers must exist
        // before chatRoomPresenterMembersInjector is created.
        quitChatRoomUseCaseMembersInjector =
            QuitChatRoomUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        quitChatRoomUseCaseProvider =
            QuitChatRoomUseCase_Factory.create(quitChatRoomUseCaseMembersInjector);
        joinChatRoomUseCaseMembersInjector =
            JoinChatRoomUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        joinChatRoomUseCaseProvider =
            JoinChatRoomUseCase_Factory.create(joinChatRoomUseCaseMembersInjector);
        // The presenter reads quitChatRoomUseCaseProvider and joinChatRoomUseCaseProvider, so it
        // has to come after the two blocks above that fill them. addFollowUseCaseProvider,
        // getUserUseCaseProvider and provideRecorderProvider are not set in this method and must
        // be set beforehand.
        this.chatRoomPresenterMembersInjector =
            ChatRoomPresenter_MembersInjector.create(
                getCurrentUserUseCaseProvider,
                userModelMapperProvider,
                quitChatRoomUseCaseProvider,
                addFollowUseCaseProvider,
                joinChatRoomUseCaseProvider,
                RoomInfoModelMapper_Factory.create(),
                getUserUseCaseProvider,
                provideRecorderProvider);
        this.chatRoomPresenterProvider =
            ChatRoomPresenter_Factory.create(chatRoomPresenterMembersInjector);
        // The user context comes from the enclosing UserComponentImpl. Chat activities injected
        // here therefore share whatever user context that outer component holds, not a
        // per-activity one.
        this.chatRoomActivityMembersInjector =
            ChatRoomActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                this.audioPresenterProvider,
                UserComponentImpl.this.provideUserContextProvider,
                chatRoomPresenterProvider,
                momentViewHelperProvider);
        groupChatPresenterMembersInjector =
            GroupChatPresenter_MembersInjector.create(
                getCurrentUserUseCaseProvider, userModelMapperProvider);
        groupChatPresenterProvider =
            GroupChatPresenter_Factory.create(groupChatPresenterMembersInjector);
        // GroupChatActivity takes the same audio, user context and moment view helper providers as
        // ChatRoomActivity. Only the presenter differs.
        groupChatActivityMembersInjector =
            GroupChatActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                this.audioPresenterProvider,
                UserComponentImpl.this.provideUserContextProvider,
                groupChatPresenterProvider,
                momentViewHelperProvider);
        // The room user list is fetched through the user list repository, not the chat repository.
        getRoomUserListUseCaseMembersInjector =
            GetRoomUserListUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideUserListRepositoryProvider);
        getRoomUserListUseCaseProvider =
            GetRoomUserListUseCase_Factory.create(getRoomUserListUseCaseMembersInjector);
        this.delFavoriteUseCaseMembersInjector =
            DelFavoriteUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.delFavoriteUseCaseProvider =
            DelFavoriteUseCase_Factory.create(delFavoriteUseCaseMembersInjector);
        // AddFavoriteUseCase is written with its full package name, and its fields end in 2. Keep
        // both spellings as they are, because the fields declared above use the same names.
        this.addFavoriteUseCaseMembersInjector2 =
            com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.addFavoriteUseCaseProvider2 =
            com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase_Factory.create(addFavoriteUseCaseMembersInjector2);
        // This presenter needs four providers built just above: getRoomUserListUseCaseProvider,
        // delFavoriteUseCaseProvider, addFavoriteUseCaseProvider2, and quitChatRoomUseCaseProvider
        // from the chat room block. Keep it after all of them.
        this.chatRoomDetailPresenterMembersInjector =
            ChatRoomDetailPresenter_MembersInjector.create(
                getRoomUserListUseCaseProvider,
                userModelMapperProvider,
                delFavoriteUseCaseProvider,
                addFavoriteUseCaseProvider2,
                quitChatRoomUseCaseProvider,
                getCurrentUserUseCaseProvider);
        this.chatRoomDetailPresenterProvider =
            ChatRoomDetailPresenter_Factory.create(chatRoomDetailPresenterMembersInjector);
        this.chatRoomDetailActivityMembersInjector =
            ChatRoomDetailActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                chatRoomDetailPresenterProvider);
        // The adapter takes addFollowUseCaseProvider, which is not assigned in this method and
        // must already be set.
        userListOldAdapterMembersInjector =
            UserListOldAdapter_MembersInjector.create(
                addFollowUseCaseProvider, provideActivityProvider);
        userListOldAdapterProvider =
            UserListOldAdapter_Factory.create(userListOldAdapterMembersInjector);
        // Group member listing combines the group user list use case with the current user use
        // case. Neither is assigned here, so both must be set before this method runs.
        groupChatMemberPresenterMembersInjector =
            GroupChatMemberPresenter_MembersInjector.create(
                getGroupUserListUseCaseProvider,
                userModelMapperProvider,
                getCurrentUserUseCaseProvider);
        groupChatMemberPresenterProvider =
            GroupChatMemberPresenter_Factory.create(groupChatMemberPresenterMembersInjector);
        groupChatMembersActivityMembersInjector =
            GroupChatMembersActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                userListOldAdapterProvider,
                groupChatMemberPresenterProvider);
        // The friend mapper is built from two mappers whose factories are created inline.
        // addressBookPresenterMembersInjector depends on it, so this block stays first.
        this.friendModelMapperMembersInjector =
            FriendModelMapper_MembersInjector.create(
                UserRelationshipModelMapper_Factory.create(),
                UserTagModelMapper_Factory.create());
        this.friendModelMapperProvider =
            FriendModelMapper_Factory.create(friendModelMapperMembersInjector);
        // friendModelMapperProvider is assigned just above. The friend list and current user use
        // case providers must already be set.
        this.addressBookPresenterMembersInjector =
            AddressBookPresenter_MembersInjector.create(
                getCurrentUserUseCaseProvider,
                getFriendListUseCaseProvider,
                userModelMapperProvider,
                friendModelMapperProvider);
        this.addressBookPresenterProvider =
            AddressBookPresenter_Factory.create(addressBookPresenterMembersInjector);
        this.addressBookActivityMembersInjector =
            AddressBookActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                addressBookPresenterProvider);
        // The search user chain runs use case, then presenter, then activity, each step taking the
        // provider made by the step before.
        getSearchUserListUseCaseMembersInjector =
            GetSearchUserListUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideUserListRepositoryProvider);
        getSearchUserListUseCaseProvider =
            GetSearchUserListUseCase_Factory.create(getSearchUserListUseCaseMembersInjector);
        searchUserPresenterMembersInjector =
            SearchUserPresenter_MembersInjector.create(
                getSearchUserListUseCaseProvider, userModelMapperProvider);
        searchUserPresenterProvider =
            SearchUserPresenter_Factory.create(searchUserPresenterMembersInjector);
        // userListAdapterProvider is a different provider from userListOldAdapterProvider built
        // above. It is read here but not assigned in this method.
        searchUserActivityMembersInjector =
            SearchUserActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                userListAdapterProvider,
                searchUserPresenterProvider);
        // One recommend list use case provider serves both the follow and the soulmate
        // recommendation presenters below.
        this.getRecommendListUseCaseMembersInjector =
            GetRecommendListUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideUserListRepositoryProvider);
        this.getRecommendListUseCaseProvider =
            GetRecommendListUseCase_Factory.create(getRecommendListUseCaseMembersInjector);
        this.addMoreFollowUseCaseMembersInjector =
            AddMoreFollowUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideUserRelationshipRepositoryProvider);
        this.addMoreFollowUseCaseProvider =
            AddMoreFollowUseCase_Factory.create(addMoreFollowUseCaseMembersInjector);
        // The follow list presenter needs addMoreFollowUseCaseProvider from the block above, which
        // runs on the user relationship repository.
        recommendFollowListPresenterMembersInjector =
            RecommendFollowListPresenter_MembersInjector.create(
                getRecommendListUseCaseProvider,
                addMoreFollowUseCaseProvider,
                userModelMapperProvider);
        recommendFollowListPresenterProvider =
            RecommendFollowListPresenter_Factory.create(recommendFollowListPresenterMembersInjector);
        // Both recommendation adapters are injected with the activity provider only.
        recommendFollowListAdapterMembersInjector =
            RecommendFollowListAdapter_MembersInjector.create(provideActivityProvider);
        recommendFollowListAdapterProvider =
            RecommendFollowListAdapter_Factory.create(recommendFollowListAdapterMembersInjector);
        recommendFollowListActivityMembersInjector =
            RecommendFollowListActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                recommendFollowListPresenterProvider,
                recommendFollowListAdapterProvider,
                provideRecorderProvider);
        // The soulmate presenter reuses getRecommendListUseCaseProvider but takes no follow use
        // case.
        recommendSoulmateListPresenterMembersInjector =
            RecommendSoulmateListPresenter_MembersInjector.create(
                getRecommendListUseCaseProvider, userModelMapperProvider);
        recommendSoulmateListPresenterProvider =
            RecommendSoulmateListPresenter_Factory.create(recommendSoulmateListPresenterMembersInjector);
        recommendSoulmateListAdapterMembersInjector =
            RecommendSoulmateListAdapter_MembersInjector.create(provideActivityProvider);
        recommendSoulmateListAdapterProvider =
            RecommendSoulmateListAdapter_Factory.create(recommendSoulmateListAdapterMembersInjector);
        recommendSoulmateListActivityMembersInjector =
            RecommendSoulmateListActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                recommendSoulmateListPresenterProvider,
                recommendSoulmateListAdapterProvider);
        // The group list use case is shared by GroupChatListPresenter and SearchGroupPresenter.
        // Each of those creates its own GroupChatListModelMapper factory inline.
        this.getGroupListUseCaseMembersInjector =
            GetGroupListUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);
        this.getGroupListUseCaseProvider =
            GetGroupListUseCase_Factory.create(getGroupListUseCaseMembersInjector);
        groupChatListPresenterMembersInjector =
            GroupChatListPresenter_MembersInjector.create(
                GroupChatListModelMapper_Factory.create(),
                getGroupListUseCaseProvider,
                userModelMapperProvider,
                getCurrentUserUseCaseProvider);
        groupChatListPresenterProvider =
            GroupChatListPresenter_Factory.create(groupChatListPresenterMembersInjector);
        groupChatListActivityMembersInjector =
            GroupChatListActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                groupChatListPresenterProvider);
        searchGroupPresenterMembersInjector =
            SearchGroupPresenter_MembersInjector.create(
                GroupChatListModelMapper_Factory.create(), getGroupListUseCaseProvider);
        searchGroupPresenterProvider =
            SearchGroupPresenter_Factory.create(searchGroupPresenterMembersInjector);
        searchGroupActivityMembersInjector =
            SearchGroupActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                searchGroupPresenterProvider);
        // The sign use case reads the setting repository. AlipayHelper needs this provider, so the
        // sign block must come first.
        this.getAlipaySignUseCaseMembersInjector =
            GetAlipaySignUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideSettingRepositoryProvider);
        this.getAlipaySignUseCaseProvider =
            GetAlipaySignUseCase_Factory.create(getAlipaySignUseCaseMembersInjector);
        // The helper takes the activity provider, the sign use case and the user mapper. Keep it
        // after getAlipaySignUseCaseProvider is assigned.
        this.alipayHelperMembersInjector =
            AlipayHelper_MembersInjector.create(
                provideActivityProvider,
                getAlipaySignUseCaseProvider,
                userModelMapperProvider);
        this.alipayHelperProvider = AlipayHelper_Factory.create(alipayHelperMembersInjector);
        this.alipayActivityMembersInjector =
            AlipayActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                alipayHelperProvider);
        // The widget injectors below have no matching providers built here. They are only used to
        // inject fields into existing widget instances.
        this.avatarWidgetMembersInjector =
            AvatarWidget_MembersInjector.create(provideImageLoaderProvider);
        momentContentWidgetMembersInjector =
            MomentContentWidget_MembersInjector.create(
                momentViewHelperProvider, provideRecorderProvider);
        momentMediaWidgetMembersInjector =
            MomentMediaWidget_MembersInjector.create(
                provideImageLoaderProvider, MomentUtils_Factory.create());
        this.displayImageActivityMembersInjector =
            DisplayImageActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                provideImageLoaderProvider);
        // This starts the moment event data chain: cloud store, then mapper, then repository, then
        // module-provided repository, then use cases. Each step reads the provider made by the one
        // before.
        momentEventCloudDataStoreMembersInjector =
            MomentEventCloudDataStore_MembersInjector.create(
                provideMomentEventServiceProvider, momentEventEntityMapperProvider);
        momentEventCloudDataStoreProvider =
            MomentEventCloudDataStore_Factory.create(momentEventCloudDataStoreMembersInjector);
        // MembersInjectors.noOp() injects nothing, so the mapper gets no field injection beyond
        // what its factory does itself.
        momentEventMapperProvider = MomentEventMapper_Factory.create(MembersInjectors.noOp());
        // The local store factory is created inline, so each repository built by this provider
        // asks that factory for its local store.
        momentEventDataRepositoryMembersInjector =
            MomentEventDataRepository_MembersInjector.create(
                momentEventCloudDataStoreProvider,
                MomentEventLocalDataStore_Factory.create(),
                momentEventMapperProvider);
        momentEventDataRepositoryProvider =
            MomentEventDataRepository_Factory.create(momentEventDataRepositoryMembersInjector);
        // The repository interface is bound through repositoryModule, wrapping the concrete data
        // repository provider above. The event use cases must come after this line.
        provideMomentEventRepositoryProvider =
            RepositoryModule_ProvideMomentEventRepositoryFactory.create(
                repositoryModule, momentEventDataRepositoryProvider);
        this.getMomentEventUseCaseMembersInjector =
            GetMomentEventUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideMomentEventRepositoryProvider);
        this.getMomentEventUseCaseProvider =
            GetMomentEventUseCase_Factory.create(getMomentEventUseCaseMembersInjector);
        // This use case reads provideMomentRepositoryProvider, not the moment event repository
        // built above. That provider is not assigned in this method.
        this.getMomentListOfEventUseCaseMembersInjector =
            GetMomentListOfEventUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideMomentRepositoryProvider);
        this.getMomentListOfEventUseCaseProvider =
            GetMomentListOfEventUseCase_Factory.create(getMomentListOfEventUseCaseMembersInjector);
        this.followMomentEventUseCaseMembersInjector =
            FollowMomentEventUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideMomentEventRepositoryProvider);
        this.followMomentEventUseCaseProvider =
            FollowMomentEventUseCase_Factory.create(followMomentEventUseCaseMembersInjector);
        // Stop follow uses the same moment event repository as follow. Both must precede the
        // presenter.
        stopFollowMomentEventUseCaseMembersInjector =
            StopFollowMomentEventUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideMomentEventRepositoryProvider);
        stopFollowMomentEventUseCaseProvider =
            StopFollowMomentEventUseCase_Factory.create(stopFollowMomentEventUseCaseMembersInjector);
        this.getEventShareContentUseCaseMembersInjector =
            GetEventShareContentUseCase_MembersInjector.create(
                provideUiSchedulerProvider,
                provideWorkerSchedulerProvider,
                provideSocialRepositoryProvider);
        this.getEventShareContentUseCaseProvider =
            GetEventShareContentUseCase_Factory.create(getEventShareContentUseCaseMembersInjector);
        // noOp again, so the moment event model mapper receives no injected fields.
        momentEventModelMapperProvider =
            MomentEventModelMapper_Factory.create(MembersInjectors.noOp());
        // The presenter needs all five event use case providers and the event model mapper built
        // above. momentModelMapperProvider and socialHelperProvider are not assigned here.
        momentEventPresenterMembersInjector =
            MomentEventPresenter_MembersInjector.create(
                getMomentEventUseCaseProvider,
                getMomentListOfEventUseCaseProvider,
                followMomentEventUseCaseProvider,
                stopFollowMomentEventUseCaseProvider,
                getEventShareContentUseCaseProvider,
                momentEventModelMapperProvider,
                momentModelMapperProvider,
                socialHelperProvider);
        momentEventPresenterProvider =
            MomentEventPresenter_Factory.create(momentEventPresenterMembersInjector);
        // likeMomentUseCaseProvider and momentModelMapperProvider are read but not assigned in
        // this method. They must already be set.
        this.eventMomentAdapterMembersInjector =
            EventMomentAdapter_MembersInjector.create(
                provideActivityProvider,
                addFollowUseCaseProvider,
                likeMomentUseCaseProvider,
                userModelMapperProvider,
                momentModelMapperProvider,
                provideRecorderProvider,
                provideImageLoaderProvider);
        this.eventMomentAdapterProvider =
            EventMomentAdapter_Factory.create(eventMomentAdapterMembersInjector);
        // This is the last step. It depends on both the presenter and the adapter providers
        // assigned just above.
        momentEventActivityMembersInjector =
            MomentEventActivity_MembersInjector.create(
                provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                momentEventPresenterProvider,
                eventMomentAdapterProvider);
      }
    }
  }
}
