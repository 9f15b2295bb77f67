package com.quabera.plato.di.component;

import android.app.Activity;
import android.os.Handler;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.GroupChatEntityDao;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentFileEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper;
import com.quabera.plato.data.entity.mapper.MomentCommentMapper;
import com.quabera.plato.data.entity.mapper.MomentEventMapper;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper;
import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentCommentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentLikeUserEntityMapper;
import com.quabera.plato.data.repository.MomentDataRepository;
import com.quabera.plato.data.repository.MomentEventDataRepository;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.LikeDetailMomentUseCase;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase;
import com.quabera.plato.domain.interactor.setting.GetRechargeItemsUseCase;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetSoulmateAgreeListUseCase;
import com.quabera.plato.domain.interactor.user.GetSoulmateSelectListUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase;
import com.quabera.plato.domain.interactor.user.GetUserTagListUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;
import com.quabera.plato.domain.repository.ChatRepository;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.domain.repository.DetailMomentRepository;
import com.quabera.plato.domain.repository.FileRepository;
import com.quabera.plato.model.mapper.MomentCommentModelMapper;
import com.quabera.plato.model.mapper.MomentContentModelMapper;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.NodeModelMapper;
import com.quabera.plato.presenter.chat.GroupChatDetailPresenter;
import com.quabera.plato.presenter.chat.GroupChatListPresenter;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter;
import com.quabera.plato.presenter.chat.GroupChatPresenter;
import com.quabera.plato.presenter.chat.GroupSizePresenter;
import com.quabera.plato.presenter.chat.MemorialDayPresenter;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.presenter.moment.MomentDetailPresenter;
import com.quabera.plato.presenter.moment.MomentEventPresenter;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter;
import com.quabera.plato.presenter.user.MoreSettingsPresenter;
import com.quabera.plato.presenter.user.setting.HideMyMomentsListPresenter;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.chat.GroupChatActivity;
import com.quabera.plato.view.activity.chat.GroupChatDetailActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.chat.GroupChatMembersActivity;
import com.quabera.plato.view.activity.chat.GroupSizeActivity;
import com.quabera.plato.view.activity.chat.MemorialDayNewActivity;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity;
import com.quabera.plato.view.activity.meet.MeetVideoActivity;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.moment.MomentEventActivity;
import com.quabera.plato.view.activity.moment.MomentForwardActivity;
import com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;
import com.quabera.plato.view.activity.user.MoreSettingsActivity;
import com.quabera.plato.view.activity.user.settings.HideMyMomentsListActivity;
import com.quabera.plato.view.activity.user.settings.MsgDoNotDisturbActivity;
import com.quabera.plato.view.activity.user.settings.MsgNotificationActivity;
import com.quabera.plato.view.activity.user.settings.PipSettingActivity;
import com.quabera.plato.view.adapters.MomentCommentAdapter;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.widget.MomentContentWidget;
import com.quabera.plato.view.widget.MomentMediaWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Root component that implements ApplicationComponent. The user scope and activity scope below are
 * inner, non-static classes, so each instance keeps a hidden reference to the instance that
 * encloses it. An activity scope can therefore only be created through a user scope, and a user
 * scope only through this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Implements UserComponent. Because it is an inner class, anything it builds can use the
   * bindings held by the enclosing DaggerApplicationComponent instance.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Implements ActivityComponent, nested one level further in. It is tied to both one user scope
     * and the application component, and its lifetime should not outlast the activity it serves.
     * None of the fields below has an initializer and none is final, so each stays null until
     * something assigns it. Calling get() or injectMembers() before that assignment throws a
     * NullPointerException.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
      /**
       * A MembersInjector fills the injectable fields and methods of an instance that already
       * exists. Activities are created by the platform, not by this component, so screens are
       * wired this way rather than through a Provider.
       */
      private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

      /**
       * When a type has both an injector and a provider here, the injector covers the members that
       * need injecting after the object exists. The provider hands out the object itself through
       * get(). Keep the two in step if the type's injected members change.
       */
      private MembersInjector<GetSignInInfoUseCase> getSignInInfoUseCaseMembersInjector;

      /**
       * Provider.get() may build a new instance on each call or return a cached one, depending on
       * how the binding is scoped. Callers should not assume either unless that scoping is known.
       */
      private Provider<GetSignInInfoUseCase> getSignInInfoUseCaseProvider;

      /**
       * Supplies the Activity bound to this activity scope. Anything built from it holds that
       * Activity, so it must not be stored in a wider scope, or the Activity leaks after it is
       * destroyed.
       */
      private Provider<Activity> provideActivityProvider;

      /**
       * Repository bindings such as this one are only declared as fields in this scope. The
       * instance they return may come from an enclosing scope, and the field alone does not show
       * which.
       */
      private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

      private Provider<GetRechargeItemsUseCase> getRechargeItemsUseCaseProvider;

      private MembersInjector<MsgDoNotDisturbActivity> msgDoNotDisturbActivityMembersInjector;

      private MembersInjector<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterMembersInjector;

      private Provider<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterProvider;

      /**
       * Supplies an android.os.Handler. A Handler posts work to the Looper it was bound to, so
       * consumers that touch views depend on that Looper being the main one.
       */
      private Provider<Handler> provideHandlerProvider;

      private MembersInjector<MomentBackendServicePresenter> momentBackendServicePresenterMembersInjector;

      private Provider<MomentBackendServicePresenter> momentBackendServicePresenterProvider;

      /**
       * The matching injector for this mapper is declared much later, next to the
       * notification-settings fields. Where a field without an initializer is declared has no
       * effect on behaviour; only the order of assignment does.
       */
      private Provider<MomentCommentModelMapper> momentCommentModelMapperProvider;

      private Provider<MomentEventModelMapper> momentEventModelMapperProvider;

      private MembersInjector<MomentCommentAdapter> momentCommentAdapterMembersInjector;

      private Provider<MomentCommentAdapter> momentCommentAdapterProvider;

      private Provider<DetailMomentRepository> provideDetailMomentRepositoryProvider;

      private Provider<FileRepository> provideFileRepositoryProvider;

      private Provider<CommonRepository> provideCommonRepositoryProvider;

      private Provider<ChatRepository> provideChatRepositoryProvider;

      private MembersInjector<MomentContentModelMapper> momentContentModelMapperMembersInjector;

      private Provider<MomentContentModelMapper> momentContentModelMapperProvider;

      private MembersInjector<LikeDetailMomentUseCase> likeDetailMomentUseCaseMembersInjector;

      private Provider<LikeDetailMomentUseCase> likeDetailMomentUseCaseProvider;

      private MembersInjector<MomentDetailPresenter> momentDetailPresenterMembersInjector;

      private Provider<MomentDetailPresenter> momentDetailPresenterProvider;

      /**
       * There is no Provider for this activity, only an injector, because the platform creates the
       * instance.
       */
      private MembersInjector<MomentDetailActivity> momentDetailActivityMembersInjector;

      private Provider<MomentFileEntityMapper> momentFileEntityMapperProvider;

      private Provider<MomentLikeUserEntityMapper> momentLikeUserEntityMapperProvider;

      private MembersInjector<MomentCommentEntityMapper> momentCommentEntityMapperMembersInjector;

      private Provider<MomentCommentEntityMapper> momentCommentEntityMapperProvider;

      /**
       * The local, cloud and task data stores are separate bindings. A repository built from them
       * receives each one independently, so replacing one store does not affect the others.
       */
      private MembersInjector<MomentLocalDataStore> momentLocalDataStoreMembersInjector;

      private Provider<MomentLocalDataStore> momentLocalDataStoreProvider;

      private MembersInjector<MomentCloudDataStore> momentCloudDataStoreMembersInjector;

      private Provider<MomentCloudDataStore> momentCloudDataStoreProvider;

      private MembersInjector<MomentTaskDataStore> momentTaskDataStoreMembersInjector;

      private Provider<MomentTaskDataStore> momentTaskDataStoreProvider;

      private MembersInjector<MomentMapper> momentMapperMembersInjector;

      private Provider<MomentMapper> momentMapperProvider;

      private MembersInjector<MomentCommentMapper> momentCommentMapperMembersInjector;

      private Provider<MomentCommentMapper> momentCommentMapperProvider;

      private MembersInjector<MomentDataRepository> momentDataRepositoryMembersInjector;

      private Provider<MomentDataRepository> momentDataRepositoryProvider;

      private Provider<NodeModelMapper> nodeModelMapperProvider;

      private MembersInjector<MomentModelMapper> momentModelMapperMembersInjector;

      private Provider<MomentModelMapper> momentModelMapperProvider;

      private MembersInjector<MomentViewHelper> momentViewHelperMembersInjector;

      private Provider<MomentViewHelper> momentViewHelperProvider;

      private MembersInjector<MomentContentWidget> momentContentWidgetMembersInjector;

      private MembersInjector<MomentMediaWidget> momentMediaWidgetMembersInjector;

      /**
       * The DAO providers that follow use the database helper. That helper has to be assigned
       * before any DAO provider is asked for an instance.
       */
      private Provider<DatabaseHelper> provideDatabaseHelperProvider;

      private MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector;

      private Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;

      private MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector;

      private Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;

      private MembersInjector<MomentFileEntityDao> momentFileEntityDaoMembersInjector;

      private Provider<MomentFileEntityDao> momentFileEntityDaoProvider;

      private MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;

      private Provider<MomentEntityDao> momentEntityDaoProvider;

      private MembersInjector<LoginInfoEntityMapper> loginInfoEntityMapperMembersInjector;

      private Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider;

      private MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector;

      private Provider<LoginInfoMapper> loginInfoMapperProvider;

      private MembersInjector<MoreSettingsActivity> moreSettingsActivityMembersInjector;

      private MembersInjector<MoreSettingsPresenter> moreSettingsPresenterMembersInjector;

      private Provider<MoreSettingsPresenter> moreSettingsPresenterProvider;

      /**
       * This activity has an injector but no presenter provider in this scope. Its dependencies
       * are limited to those the injector fills.
       */
      private MembersInjector<PipSettingActivity> pipSettingActivityMembersInjector;

      private MembersInjector<HideMyMomentsListActivity> hideMyMomentsListActivityMembersInjector;

      private MembersInjector<GetRemindMessagesUseCase> getRemindMessagesUseCaseMembersInjector;

      private Provider<GetRemindMessagesUseCase> getRemindMessagesUseCaseProvider;

      private MembersInjector<MyFavoriteMomentsActivity> myFavoriteMomentsActivityMembersInjector;

      private MembersInjector<MyFavoriteMomentsPresenter> myFavoriteMomentsPresenterMembersInjector;

      private Provider<MyFavoriteMomentsPresenter> myFavoriteMomentsPresenterProvider;

      private MembersInjector<MyFavoriteMomentAdapter> myFavoriteMomentAdapterMembersInjector;

      private Provider<MyFavoriteMomentAdapter> myFavoriteMomentAdapterProvider;

      private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

      private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;

      private MembersInjector<MomentForwardActivity> momentForwardActivityMembersInjector;

      private MembersInjector<MomentUploadingTasksActivity> momentUploadingTasksActivityMembersInjector;

      private MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;

      private Provider<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseProvider;

      private MembersInjector<MomentUploadingTasksPresenter> momentUploadingTasksPresenterMembersInjector;

      private Provider<MomentUploadingTasksPresenter> momentUploadingTasksPresenterProvider;

      private MembersInjector<MeetVideoActivity> meetVideoActivityMembersInjector;

      private MembersInjector<GroupChatDetailActivity> groupChatDetailActivityMembersInjector;

      private MembersInjector<GroupChatDetailPresenter> groupChatDetailPresenterMembersInjector;

      private Provider<GroupChatDetailPresenter> groupChatDetailPresenterProvider;

      private MembersInjector<JoinChatRoomUseCase> joinChatRoomUseCaseMembersInjector;

      private Provider<JoinChatRoomUseCase> joinChatRoomUseCaseProvider;

      /**
       * The moment-event chain runs from the mappers to the cloud data store, then to
       * MomentEventDataRepository, the use case and finally the presenter. Each link has to be
       * assigned before the one that depends on it is used.
       */
      private Provider<MomentEventMapper> momentEventMapperProvider;

      private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;

      private MembersInjector<MomentEventCloudDataStore> momentEventCloudDataStoreMembersInjector;

      private Provider<MomentEventCloudDataStore> momentEventCloudDataStoreProvider;

      private MembersInjector<MomentEventDataRepository> momentEventDataRepositoryMembersInjector;

      private Provider<MomentEventDataRepository> momentEventDataRepositoryProvider;

      private MembersInjector<GetUserMomentEventsUseCase> getUserMomentEventsUseCaseMembersInjector;

      private Provider<GetUserMomentEventsUseCase> getUserMomentEventsUseCaseProvider;

      private MembersInjector<MomentEventPresenter> momentEventPresenterMembersInjector;

      private Provider<MomentEventPresenter> momentEventPresenterProvider;

      private MembersInjector<MomentEventActivity> momentEventActivityMembersInjector;

      private MembersInjector<GroupSizePresenter> groupSizePresenterMembersInjector;

      private Provider<GroupSizePresenter> groupSizePresenterProvider;

      private MembersInjector<GroupSizeActivity> groupSizeActivityMembersInjector;

      private MembersInjector<GroupChatEntityDao> groupChatEntityDaoMembersInjector;

      private Provider<GroupChatEntityDao> groupChatEntityDaoProvider;

      private MembersInjector<GroupChatListPresenter> groupChatListPresenterMembersInjector;

      private Provider<GroupChatListPresenter> groupChatListPresenterProvider;

      private MembersInjector<GroupChatListActivity> groupChatListActivityMembersInjector;

      private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;

      private Provider<MomentEntityMapper> momentEntityMapperProvider;

      private MembersInjector<GetUserChatInfoUseCase> getUserChatInfoUseCaseMembersInjector;

      private Provider<GetUserChatInfoUseCase> getUserChatInfoUseCaseProvider;

      private MembersInjector<MemorialDayEntityDao> memorialDayEntityDaoMembersInjector;

      private Provider<MemorialDayEntityDao> memorialDayEntityDaoProvider;

      private MembersInjector<MemorialDayPresenter> memorialDayPresenterMembersInjector;

      private Provider<MemorialDayPresenter> memorialDayPresenterProvider;

      private MembersInjector<MemorialDayNewActivity> memorialDayNewActivityMembersInjector;

      private MembersInjector<OrganizeGroupChatPresenter> organizeGroupChatPresenterMembersInjector;

      private Provider<OrganizeGroupChatPresenter> organizeGroupChatPresenterProvider;

      private MembersInjector<OrganizeGroupChatActivity> organizeGroupChatActivityMembersInjector;

      private MembersInjector<GetRoomUserListUseCase> getRoomUserListUseCaseMembersInjector;

      private Provider<GetRoomUserListUseCase> getRoomUserListUseCaseProvider;

      private MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector;

      private Provider<GroupChatPresenter> groupChatPresenterProvider;

      private MembersInjector<GroupChatActivity> groupChatActivityMembersInjector;

      private MembersInjector<LikeMomentUseCase> likeMomentUseCaseMembersInjector;

      private Provider<LikeMomentUseCase> likeMomentUseCaseProvider;

      private MembersInjector<GroupChatMemberPresenter> groupChatMemberPresenterMembersInjector;

      private Provider<GroupChatMemberPresenter> groupChatMemberPresenterProvider;

      private MembersInjector<GroupChatMembersActivity> groupChatMembersActivityMembersInjector;

      private MembersInjector<GetUserTagListUseCase> getUserTagListUseCaseMembersInjector;

      private Provider<GetUserTagListUseCase> getUserTagListUseCaseProvider;

      private MembersInjector<GetUserLoadUseCase> getUserLoadUseCaseMembersInjector;

      private Provider<GetUserLoadUseCase> getUserLoadUseCaseProvider;

      private MembersInjector<GetSearchUserListUseCase> getSearchUserListUseCaseMembersInjector;

      private Provider<GetSearchUserListUseCase> getSearchUserListUseCaseProvider;

      private MembersInjector<GetRecommendListUseCase> getRecommendListUseCaseMembersInjector;

      private Provider<GetRecommendListUseCase> getRecommendListUseCaseProvider;

      private MembersInjector<GetSoulmateSelectListUseCase> getSoulmateSelectListUseCaseMembersInjector;

      private Provider<GetSoulmateSelectListUseCase> getSoulmateSelectListUseCaseProvider;

      private MembersInjector<GetSoulmateAgreeListUseCase> getSoulmateAgreeListUseCaseMembersInjector;

      private Provider<GetSoulmateAgreeListUseCase> getSoulmateAgreeListUseCaseProvider;

      private MembersInjector<HideMyMomentsListPresenter> hideMyMomentsListPresenterMembersInjector;

      private Provider<HideMyMomentsListPresenter> hideMyMomentsListPresenterProvider;

      /**
       * The provider for MomentCommentModelMapper is declared near the top of this class, so that
       * mapper is reached through two separate fields.
       */
      private MembersInjector<MomentCommentModelMapper> momentCommentModelMapperMembersInjector;

      private MembersInjector<MsgNotificationActivity> msgNotificationActivityMembersInjector;

      private MembersInjector<MsgNotificationPresenter> msgNotificationPresenterMembersInjector;

      private Provider<MsgNotificationPresenter> msgNotificationPresenterProvider;

      /**
       * Last declared binding in this scope. Field order here says nothing about the order in
       * which the fields are assigned.
       */
      private MembersInjector<GetUserUseCase> getUserUseCaseMembersInjector;

      private Provider<GetUserUseCase> getUserUseCaseProvider;
    }
  }
}
