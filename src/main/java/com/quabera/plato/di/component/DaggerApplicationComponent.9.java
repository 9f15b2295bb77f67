package com.quabera.plato.di.component;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper;
import com.quabera.plato.data.repository.datasource.EntityDataStore;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase;
import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase;
import com.quabera.plato.domain.interactor.moment.GetDetailMomentUseCase;
import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase;
import com.quabera.plato.domain.interactor.moment.GetLocalMusicUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentsOfUserUseCase;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbEndUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbStartUseCase;
import com.quabera.plato.domain.interactor.setting.EditDownloadModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditEarphoneModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditHelloWordUseCase;
import com.quabera.plato.domain.interactor.setting.EditMessagePreviewUseCase;
import com.quabera.plato.domain.interactor.setting.EditNewUserUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationSoundUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationVibrateUseCase;
import com.quabera.plato.domain.interactor.setting.EditPasswordUseCase;
import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase;
import com.quabera.plato.domain.interactor.setting.GetRechargeItemsUseCase;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase;
import com.quabera.plato.domain.interactor.social.GetMomentShareContentUseCase;
import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase;
import com.quabera.plato.domain.interactor.user.EditIsBlockHisMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.EditIsHideMyMomentsUseCase;
import com.quabera.plato.domain.interactor.user.EditIsSpecialUseCase;
import com.quabera.plato.domain.interactor.user.EditRemarkUseCase;
import com.quabera.plato.domain.interactor.user.EditUserBirthdayUseCase;
import com.quabera.plato.domain.interactor.user.EditUserBriefUseCase;
import com.quabera.plato.domain.interactor.user.EditUserHobbyUseCase;
import com.quabera.plato.domain.interactor.user.EditUserNicknameUseCase;
import com.quabera.plato.domain.interactor.user.EditUserSchoolUseCase;
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase;
import com.quabera.plato.domain.interactor.user.GetBlockHisMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetFanListUseCase;
import com.quabera.plato.domain.interactor.user.GetFollowListUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetHideMyMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.GetIsShownSoulmatePopupUseCase;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter;
import com.quabera.plato.presenter.user.EditRemarkPresenter;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter;
import com.quabera.plato.presenter.user.EditUserInfoPresenter;
import com.quabera.plato.presenter.user.EditUserTagPresenter;
import com.quabera.plato.presenter.user.FanListPresenter;
import com.quabera.plato.presenter.user.FollowListPresenter;
import com.quabera.plato.presenter.user.FriendListPresenter;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter;
import com.quabera.plato.view.activity.user.EditRemarkActivity;
import com.quabera.plato.view.activity.user.EditUserAvatarActivity;
import com.quabera.plato.view.activity.user.EditUserInfoActivity;
import com.quabera.plato.view.activity.user.EditeUserTagActivity;
import com.quabera.plato.view.activity.user.FanListActivity;
import com.quabera.plato.view.activity.user.FollowListActivity;
import com.quabera.plato.view.activity.user.FriendListActivity;
import com.quabera.plato.view.activity.user.settings.EditGreetingActivity;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity;
import com.quabera.plato.view.activity.user.settings.FeedbackActivity;
import com.quabera.plato.view.adapters.EventMomentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent and holds the nested component classes. UserComponentImpl and
 * ActivityComponentImpl are non-static inner classes, so each ActivityComponentImpl keeps a
 * reference to the UserComponentImpl that made it, and that one keeps a reference to this
 * component. An activity-level graph can therefore reach user-level and application-level
 * bindings, but it cannot outlive them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * User-level component nested inside the application component. Only one enclosing
     * DaggerApplicationComponent instance can create it, so its bindings always sit below the
     * application ones.
     */
    private final class UserComponentImpl implements UserComponent {
        private final class ActivityComponentImpl implements ActivityComponent {
            /**
             * Use cases are held as Provider fields, so each consumer gets its instance through
             * get(). These fields are not final, so they have to be assigned before any get() or
             * injectMembers() call reaches them.
             */
            private MembersInjector<EditNewUserUseCase> editNewUserUseCaseMembersInjector;

            private Provider<EditNewUserUseCase> editNewUserUseCaseProvider;

            private MembersInjector<GetCardInfoUseCase> getCardInfoUseCaseMembersInjector;

            private Provider<GetCardInfoUseCase> getCardInfoUseCaseProvider;

            private MembersInjector<GetCardListUseCase> getCardListUseCaseMembersInjector;

            private Provider<GetCardListUseCase> getCardListUseCaseProvider;

            private MembersInjector<GetChatRoomListUseCase> getChatRoomListUseCaseMembersInjector;

            private Provider<GetChatRoomListUseCase> getChatRoomListUseCaseProvider;

            private MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;

            private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

            /**
             * GetRechargeItemsUseCase has a MembersInjector here but no Provider field. A class
             * that needs it injected has no Provider field here to obtain it from.
             */
            private MembersInjector<GetRechargeItemsUseCase> getRechargeItemsUseCaseMembersInjector;

            private MembersInjector<GetAlipaySignUseCase> getAlipaySignUseCaseMembersInjector;
            private Provider<GetAlipaySignUseCase> getAlipaySignUseCaseProvider;
            private MembersInjector<GetMemoryListUseCase> getMemoryListUseCaseMembersInjector;

            private Provider<GetMemoryListUseCase> getMemoryListUseCaseProvider;

            private MembersInjector<EditPasswordUseCase> editPasswordUseCaseMembersInjector;

            private Provider<EditPasswordUseCase> editPasswordUseCaseProvider;

            private MembersInjector<EditNotificationUseCase> editNotificationUseCaseMembersInjector;

            private Provider<EditNotificationUseCase> editNotificationUseCaseProvider;

            private MembersInjector<EditNotificationSoundUseCase>
                    editNotificationSoundUseCaseMembersInjector;

            private Provider<EditNotificationSoundUseCase> editNotificationSoundUseCaseProvider;

            private MembersInjector<EditNotificationVibrateUseCase>
                    editNotificationVibrateUseCaseMembersInjector;

            private Provider<EditNotificationVibrateUseCase> editNotificationVibrateUseCaseProvider;

            private MembersInjector<EditDownloadModeUseCase> editDownloadModeUseCaseMembersInjector;

            private Provider<EditDownloadModeUseCase> editDownloadModeUseCaseProvider;

            private MembersInjector<EditDoNotDisturbModeUseCase>
                    editDoNotDisturbModeUseCaseMembersInjector;

            private Provider<EditDoNotDisturbModeUseCase> editDoNotDisturbModeUseCaseProvider;

            private MembersInjector<EditDoNotDisturbStartUseCase>
                    editDoNotDisturbStartUseCaseMembersInjector;

            private Provider<EditDoNotDisturbStartUseCase> editDoNotDisturbStartUseCaseProvider;

            private MembersInjector<EditDoNotDisturbEndUseCase>
                    editDoNotDisturbEndUseCaseMembersInjector;

            private Provider<EditDoNotDisturbEndUseCase> editDoNotDisturbEndUseCaseProvider;

            /**
             * EditCardInfoUseCase has a Provider here but no MembersInjector field, unlike the use
             * cases around it.
             */
            private Provider<EditCardInfoUseCase> editCardInfoUseCaseProvider;

            private MembersInjector<EditGroupInfoUseCase> editGroupInfoUseCaseMembersInjector;

            private Provider<EditGroupInfoUseCase> editGroupInfoUseCaseProvider;

            /**
             * The data store, DAO and mappers below are declared at activity level, next to the
             * use cases and presenters. Any instance they hand out is bound to this
             * ActivityComponentImpl and the components that enclose it.
             */
            private MembersInjector<EntityDataStore> entityDataStoreMembersInjector;

            private Provider<EntityDataStore> entityDataStoreProvider;

            private MembersInjector<FavoriteMomentEntityDao> favoriteMomentEntityDaoMembersInjector;

            private Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider;

            private MembersInjector<FriendModelMapper> friendModelMapperMembersInjector;

            private Provider<FriendModelMapper> friendModelMapperProvider;

            /**
             * Presenters have both an injector and a provider. The provider builds the presenter,
             * and the injector fills its members. The matching activity then receives the
             * presenter through its own MembersInjector.
             */
            private MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;

            private Provider<EditPasswordPresenter> editPasswordPresenterProvider;

            /**
             * Activities only get MembersInjector fields and never a Provider. The Android
             * framework creates the activity instance, so this component can only inject into an
             * object it is given, not construct one.
             */
            private MembersInjector<FriendListActivity> friendListActivityMembersInjector;

            private MembersInjector<GetEMUserListUseCase> getEMUserListUseCaseMembersInjector;

            private Provider<GetEMUserListUseCase> getEMUserListUseCaseProvider;

            private MembersInjector<GetFriendListUseCase> getFriendListUseCaseMembersInjector;

            private Provider<GetFriendListUseCase> getFriendListUseCaseProvider;

            private MembersInjector<GetGroupUserListUseCase> getGroupUserListUseCaseMembersInjector;
            private Provider<GetGroupUserListUseCase> getGroupUserListUseCaseProvider;

            private MembersInjector<GetBlackListUseCase> getBlackListUseCaseMembersInjector;
            private Provider<GetBlackListUseCase> getBlackListUseCaseProvider;

            private MembersInjector<GetIsShownSoulmatePopupUseCase>
                    getIsShownSoulmatePopupUseCaseMembersInjector;
            private Provider<GetIsShownSoulmatePopupUseCase> getIsShownSoulmatePopupUseCaseProvider;

            private MembersInjector<FriendListPresenter> friendListPresenterMembersInjector;

            private Provider<FriendListPresenter> friendListPresenterProvider;
            private MembersInjector<FavoriteMomentEntityToMomentMapper>
                    favoriteMomentEntityToMomentMapperMembersInjector;

            private Provider<FavoriteMomentEntityToMomentMapper>
                    favoriteMomentEntityToMomentMapperProvider;
            private MembersInjector<FavoriteMomentEntityMapper>
                    favoriteMomentEntityMapperMembersInjector;

            private Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider;
            private MembersInjector<GetFollowListUseCase> getFollowListUseCaseMembersInjector;

            private Provider<GetFollowListUseCase> getFollowListUseCaseProvider;

            private MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector;

            private Provider<EditUserInfoPresenter> editUserInfoPresenterProvider;

            /**
             * EditUserInfoActivity is injected into an existing instance. Its presenter comes from
             * editUserInfoPresenterProvider, not from a new instance built here.
             */
            private MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;

            private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

            private MembersInjector<EditEarphoneModeUseCase> editEarphoneModeUseCaseMembersInjector;

            private Provider<EditEarphoneModeUseCase> editEarphoneModeUseCaseProvider;

            private MembersInjector<EditHelloWordUseCase> editHelloWordUseCaseMembersInjector;

            private Provider<EditHelloWordUseCase> editHelloWordUseCaseProvider;

            private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

            private Provider<FeedbackPresenter> feedbackPresenterProvider;

            /**
             * FeedbackActivity follows the same pattern: the injector fills the activity, and the
             * presenter comes from feedbackPresenterProvider.
             */
            private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

            private MembersInjector<GetGroupListUseCase> getGroupListUseCaseMembersInjector;

            private Provider<GetGroupListUseCase> getGroupListUseCaseProvider;

            private MembersInjector<EditGreetingPresenter> editGreetingPresenterMembersInjector;

            private Provider<EditGreetingPresenter> editGreetingPresenterProvider;

            private MembersInjector<EditGreetingActivity> editGreetingActivityMembersInjector;

            private MembersInjector<EditMessagePreviewUseCase> editMessagePreviewUseCaseMembersInjector;

            private Provider<EditMessagePreviewUseCase> editMessagePreviewUseCaseProvider;

            private MembersInjector<GetFanListUseCase> getFanListUseCaseMembersInjector;

            private Provider<GetFanListUseCase> getFanListUseCaseProvider;

            private MembersInjector<FanListPresenter> fanListPresenterMembersInjector;

            private Provider<FanListPresenter> fanListPresenterProvider;

            private MembersInjector<FanListActivity> fanListActivityMembersInjector;
            private MembersInjector<FollowListPresenter> followListPresenterMembersInjector;

            private Provider<FollowListPresenter> followListPresenterProvider;

            private MembersInjector<FollowListActivity> followListActivityMembersInjector;

            private MembersInjector<GetBlockHisMomentsListUseCase>
                    getBlockHisMomentsListUseCaseMembersInjector;
            private Provider<GetBlockHisMomentsListUseCase> getBlockHisMomentsListUseCaseProvider;

            private MembersInjector<EditIsSpecialUseCase> editIsSpecialUseCaseMembersInjector;

            private Provider<EditIsSpecialUseCase> editIsSpecialUseCaseProvider;

            private MembersInjector<ForwardMomentUseCase> forwardMomentUseCaseMembersInjector;

            private Provider<ForwardMomentUseCase> forwardMomentUseCaseProvider;

            private MembersInjector<GetDetailMomentUseCase> getDetailMomentUseCaseMembersInjector;

            private Provider<GetDetailMomentUseCase> getDetailMomentUseCaseProvider;

            private MembersInjector<FollowMomentEventUseCase> followMomentEventUseCaseMembersInjector;

            private Provider<FollowMomentEventUseCase> followMomentEventUseCaseProvider;

            private MembersInjector<GetEventShareContentUseCase>
                    getEventShareContentUseCaseMembersInjector;

            private Provider<GetEventShareContentUseCase> getEventShareContentUseCaseProvider;

            /**
             * EventMomentAdapter is the one view-layer adapter in this component. Unlike the
             * activities, it has a Provider, so this component can construct it as well as inject
             * into it.
             */
            private MembersInjector<EventMomentAdapter> eventMomentAdapterMembersInjector;

            private Provider<EventMomentAdapter> eventMomentAdapterProvider;

            private MembersInjector<GetMomentEventUseCase> getMomentEventUseCaseMembersInjector;

            private Provider<GetMomentEventUseCase> getMomentEventUseCaseProvider;

            private MembersInjector<GetMomentListOfEventUseCase>
                    getMomentListOfEventUseCaseMembersInjector;

            private Provider<GetMomentListOfEventUseCase> getMomentListOfEventUseCaseProvider;

            private MembersInjector<EditIsHideMyMomentsUseCase>
                    editIsHideMyMomentsUseCaseMembersInjector;

            private Provider<EditIsHideMyMomentsUseCase> editIsHideMyMomentsUseCaseProvider;

            private MembersInjector<EditIsBlockHisMomentsListUseCase>
                    editIsBlockHisMomentsListUseCaseMembersInjector;

            private Provider<EditIsBlockHisMomentsListUseCase> editIsBlockHisMomentsListUseCaseProvider;

            private MembersInjector<GetFavoriteMomentListUseCase>
                    getFavoriteMomentListUseCaseMembersInjector;

            private Provider<GetFavoriteMomentListUseCase> getFavoriteMomentListUseCaseProvider;

            private MembersInjector<GetMomentsOfUserUseCase> getMomentsOfUserUseCaseMembersInjector;

            private Provider<GetMomentsOfUserUseCase> getMomentsOfUserUseCaseProvider;

            private MembersInjector<GetHideMyMomentsListUseCase>
                    getHideMyMomentsListUseCaseMembersInjector;

            private Provider<GetHideMyMomentsListUseCase> getHideMyMomentsListUseCaseProvider;

            private MembersInjector<EditIsBlackListUseCase> editIsBlackListUseCaseMembersInjector;

            private Provider<EditIsBlackListUseCase> editIsBlackListUseCaseProvider;

            private MembersInjector<EditUserNicknameUseCase> editUserNicknameUseCaseMembersInjector;

            private Provider<EditUserNicknameUseCase> editUserNicknameUseCaseProvider;

            private MembersInjector<EditUserBriefUseCase> editUserBriefUseCaseMembersInjector;

            private Provider<EditUserBriefUseCase> editUserBriefUseCaseProvider;

            private MembersInjector<EditUserSchoolUseCase> editUserSchoolUseCaseMembersInjector;

            private Provider<EditUserSchoolUseCase> editUserSchoolUseCaseProvider;

            private MembersInjector<EditUserBirthdayUseCase> editUserBirthdayUseCaseMembersInjector;
            private Provider<EditUserBirthdayUseCase> editUserBirthdayUseCaseProvider;
            /**
             * EditUserAvatarActivity's injector is declared here, but its presenter's injector and
             * provider appear near the end of the class. Field order has no effect on wiring,
             * because Java field declarations carry no initialization order of their own. Only the
             * order of the assignments that fill these fields matters.
             */
            private MembersInjector<EditUserAvatarActivity> editUserAvatarActivityMembersInjector;
            private MembersInjector<EditUserTagUseCase> editUserTagUseCaseMembersInjector;
            private Provider<EditUserTagUseCase> editUserTagUseCaseProvider;
            private MembersInjector<EditUserHobbyUseCase> editUserHobbyUseCaseMembersInjector;
            private Provider<EditUserHobbyUseCase> editUserHobbyUseCaseProvider;
            /**
             * The activity class is named EditeUserTagActivity, and the presenter type is
             * EditUserTagPresenter. The field names follow each type's own spelling, so a search
             * on one spelling will not find the other.
             */
            private MembersInjector<EditeUserTagActivity> editeUserTagActivityMembersInjector;
            private MembersInjector<GetMomentShareContentUseCase>
                    getMomentShareContentUseCaseMembersInjector;
            private Provider<GetMomentShareContentUseCase> getMomentShareContentUseCaseProvider;
            private MembersInjector<GetLocalMusicUseCase> getLocalMusicUseCaseMembersInjector;

            private Provider<GetLocalMusicUseCase> getLocalMusicUseCaseProvider;

            private MembersInjector<GetOnlineMusicUseCase> getOnlineMusicUseCaseMembersInjector;
            private Provider<GetOnlineMusicUseCase> getOnlineMusicUseCaseProvider;

            private MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector;

            private Provider<EditUserTagPresenter> editUserTagPresenterProvider;

            private MembersInjector<EditRemarkUseCase> editRemarkUseCaseMembersInjector;

            private Provider<EditRemarkUseCase> editRemarkUseCaseProvider;

            private MembersInjector<EditRemarkPresenter> editRemarkPresenterMembersInjector;

            private Provider<EditRemarkPresenter> editRemarkPresenterProvider;

            private MembersInjector<EditRemarkActivity> editRemarkActivityMembersInjector;

            private MembersInjector<EditUserAvatarPresenter> editUserAvatarPresenterMembersInjector;

            private Provider<EditUserAvatarPresenter> editUserAvatarPresenterProvider;

            /**
             * EditUrlNodePresenter comes from the richmoment presenter package but shares this
             * activity-level component with the user and setting presenters. All of them use the
             * same enclosing user and application graphs.
             */
            private MembersInjector<EditUrlNodePresenter> editUrlNodePresenterMembersInjector;

            private Provider<EditUrlNodePresenter> editUrlNodePresenterProvider;
        }
    }
}
