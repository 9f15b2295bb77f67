package com.quabera.plato.di.component;

import com.quabera.plato.data.database.dao.PublishMomentTaskDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.RemindMessageEntityDao;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper;
import com.quabera.plato.data.entity.mapper.RMMusicMapper;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper;
import com.quabera.plato.data.entity.mapper.RemindMessageMapper;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper;
import com.quabera.plato.data.repository.RemindMessageDataRepository;
import com.quabera.plato.data.repository.RichMomentDataRepository;
import com.quabera.plato.data.repository.SettingDataRepository;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase;
import com.quabera.plato.domain.interactor.user.ReportUseCase;
import com.quabera.plato.domain.repository.MomentEventRepository;
import com.quabera.plato.domain.repository.MomentRepository;
import com.quabera.plato.domain.repository.RemindMessageRepository;
import com.quabera.plato.domain.repository.RichMomentRepository;
import com.quabera.plato.domain.repository.SettingRepository;
import com.quabera.plato.domain.repository.SocialRepository;
import com.quabera.plato.domain.repository.UserInfoRepository;
import com.quabera.plato.domain.repository.UserListRepository;
import com.quabera.plato.domain.repository.UserMomentRepository;
import com.quabera.plato.domain.repository.UserRelationshipRepository;
import com.quabera.plato.domain.repository.UserRepository;
import com.quabera.plato.model.mapper.RMMusicModelMapper;
import com.quabera.plato.model.mapper.RMUrlModelMapper;
import com.quabera.plato.model.mapper.RemindMessageModelMapper;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter;
import com.quabera.plato.presenter.authorization.RetrievePasswordPresenter;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter;
import com.quabera.plato.presenter.chat.SearchGroupPresenter;
import com.quabera.plato.presenter.chat.SearchPresenter;
import com.quabera.plato.presenter.chat.SearchUserPresenter;
import com.quabera.plato.presenter.chat.SelectMemberPresenter;
import com.quabera.plato.presenter.chat.ShareToChatPresenter;
import com.quabera.plato.presenter.moment.PublishMomentPresenter;
import com.quabera.plato.presenter.moment.RemindMessagePresenter;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMLocalMusicPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMPreviewPresenter;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter;
import com.quabera.plato.presenter.user.ReportPresenter;
import com.quabera.plato.presenter.user.setting.RechargePresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordVeriCodeActivity;
import com.quabera.plato.view.activity.chat.SearchActivity;
import com.quabera.plato.view.activity.chat.SearchGroupActivity;
import com.quabera.plato.view.activity.chat.SelectMemberActivity;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity;
import com.quabera.plato.view.activity.common.media.RecordActivity;
import com.quabera.plato.view.activity.moment.RemindMessageActivity;
import com.quabera.plato.view.activity.moment.publish.PublishMomentActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMDisplayActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMEditMusicActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMEditUrlActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMLocalMusicActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMPreviewActivity;
import com.quabera.plato.view.activity.user.RecommendFollowListActivity;
import com.quabera.plato.view.activity.user.RecommendSoulmateListActivity;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity;
import com.quabera.plato.view.activity.user.settings.RechargeActivity;
import com.quabera.plato.view.adapters.RMMusicAdapter;
import com.quabera.plato.view.adapters.RechargeListAdapter;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter;
import com.quabera.plato.view.adapters.RemindMessageAdapter;
import com.quabera.plato.view.adapters.ShareToChatAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent and holds UserComponentImpl as a non-static inner class, so
 * every user-level graph keeps a reference to the one application-level instance that created it
 * and can reach its bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Non-static inner class: a UserComponentImpl cannot exist without an enclosing
     * DaggerApplicationComponent. It keeps that outer instance reachable for as long as the user
     * graph or any activity graph under it is alive.
     */
    private final class UserComponentImpl implements UserComponent {
        /**
         * Nested one level deeper as a non-static class, so each ActivityComponentImpl is tied to
         * exactly one UserComponentImpl. It lives as long as that user graph, which ties it in
         * turn to the application graph. The fields below are not final, so each one is null until
         * it is assigned. Reading any of them before that assignment throws NullPointerException
         * on first use.
         */
        private final class ActivityComponentImpl implements ActivityComponent {
            /**
             * Activities are built by the Android framework, not by this graph, so they get only a
             * MembersInjector that fills an existing instance. They get no Provider. The same
             * holds for every activity injector below.
             */
            private MembersInjector<ReportActivity> reportActivityMembersInjector;

            /**
             * Repository providers come first because the use case, presenter and data store
             * providers declared after them take their dependencies from these. A provider that
             * depends on one of these must be assigned after it, or it will capture a null
             * reference.
             */
            private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

            private Provider<UserListRepository> provideUserListRepositoryProvider;

            private Provider<UserMomentRepository>
                    provideUserMomentRepositoryProvider;

            private Provider<UserRelationshipRepository>
                    provideUserRelationshipRepositoryProvider;

            private Provider<SocialRepository> provideSocialRepositoryProvider;

            private Provider<MomentRepository> provideMomentRepositoryProvider;

            private Provider<MomentEventRepository>
                    provideMomentEventRepositoryProvider;

            private Provider<UserRepository> provideUserRepositoryProvider;

            private Provider<RemindMessageRepository>
                    provideRemindMessageRepositoryProvider;

            private Provider<RichMomentRepository>
                    provideRichMomentRepositoryProvider;

            /**
             * Holds an image loader provider alongside the repositories. Whether get() returns a
             * shared or a new loader depends on the binding's scope, not on this field.
             */
            private Provider<IPlatoImageLoader> provideImageLoaderProvider;

            private Provider<SettingRepository> provideSettingRepositoryProvider;

            /**
             * Each use case has a Provider here and a matching MembersInjector further down. The
             * injector fills fields on an instance the provider has already built, so both must be
             * assigned before get() is first called.
             */
            private Provider<SignInUseCase> signInUseCaseProvider;

            private Provider<RegisterVeriCodeUseCase>
                    registerVeriCodeUseCaseProvider;

            private Provider<RegisterAccountUseCase>
                    registerAccountUseCaseProvider;

            private Provider<RegisterBaseInfoUseCase>
                    registerBaseInfoUseCaseProvider;

            private Provider<RetrievePasswordVeriCodeUseCase>
                    retrievePasswordVeriCodeUseCaseProvider;

            private Provider<RetrievePasswordUseCase>
                    retrievePasswordUseCaseProvider;

            private Provider<SaveDegreeForMediaChatUseCase>
                    saveDegreeForMediaChatUseCaseProvider;

            private Provider<QuitChatRoomUseCase> quitChatRoomUseCaseProvider;

            private Provider<ReportUseCase> reportUseCaseProvider;

            private Provider<QueryCardForIdUseCase>
                    queryCardForIdUseCaseProvider;

            /**
             * ReportPresenter depends on ReportUseCase, declared just above. Changing the use case
             * binding changes what every ReportPresenter receives.
             */
            private Provider<ReportPresenter> reportPresenterProvider;

            private MembersInjector<ShowUserAvatarActivity>
                    showUserAvatarActivityMembersInjector;

            private MembersInjector<SearchGroupActivity>
                    searchGroupActivityMembersInjector;

            private MembersInjector<SelectMemberActivity>
                    selectMemberActivityMembersInjector;

            private MembersInjector<SearchUserActivity>
                    searchUserActivityMembersInjector;

            private MembersInjector<SearchActivity> searchActivityMembersInjector;

            private MembersInjector<RecommendFollowListActivity>
                    recommendFollowListActivityMembersInjector;

            private MembersInjector<RecommendSoulmateListActivity>
                    recommendSoulmateListActivityMembersInjector;

            private MembersInjector<RechargeActivity>
                    rechargeActivityMembersInjector;

            private MembersInjector<RMEditUrlActivity>
                    rMEditUrlActivityMembersInjector;

            private MembersInjector<RecordActivity> recordActivityMembersInjector;

            private MembersInjector<RegisterAccountNormalActivity>
                    registerAccountNormalActivityMembersInjector;

            private MembersInjector<RegisterBaseInfoActivity>
                    registerBaseInfoActivityMembersInjector;

            private MembersInjector<RegisterVeriCodeActivity>
                    registerVeriCodeActivityMembersInjector;

            private MembersInjector<RetrievePasswordVeriCodeActivity>
                    retrievePasswordVeriCodeActivityMembersInjector;

            private MembersInjector<RetrievePasswordActivity>
                    retrievePasswordActivityMembersInjector;

            /**
             * Presenters that are both injected into activities and built here have a
             * MembersInjector and a Provider for the same type. For one presenter type the two
             * must match, or instances from the Provider would miss their field injections.
             */
            private MembersInjector<PublishMomentPresenter>
                    publishMomentPresenterMembersInjector;

            /**
             * Each call to get() may return a new presenter or a cached one, depending on the
             * binding's scope. Callers must not assume one presenter per activity unless the
             * binding is scoped that way.
             */
            private Provider<PublishMomentPresenter>
                    publishMomentPresenterProvider;

            private MembersInjector<PublishMomentActivity>
                    publishMomentActivityMembersInjector;

            private MembersInjector<RemindMessagePresenter>
                    remindMessagePresenterMembersInjector;

            private Provider<RemindMessagePresenter>
                    remindMessagePresenterProvider;

            private MembersInjector<RemindMessageActivity>
                    remindMessageActivityMembersInjector;

            private MembersInjector<RMComposePresenter>
                    rMComposePresenterMembersInjector;

            private Provider<RMComposePresenter> rMComposePresenterProvider;

            private MembersInjector<RMComposeActivity>
                    rMComposeActivityMembersInjector;

            private MembersInjector<RMDisplayPresenter>
                    rMDisplayPresenterMembersInjector;

            private Provider<RMDisplayPresenter> rMDisplayPresenterProvider;

            private MembersInjector<RMDisplayActivity>
                    rMDisplayActivityMembersInjector;

            private MembersInjector<RMEditMusicPresenter>
                    rMEditMusicPresenterMembersInjector;

            private Provider<RMEditMusicPresenter> rMEditMusicPresenterProvider;

            private MembersInjector<RMEditMusicActivity>
                    rMEditMusicActivityMembersInjector;

            /**
             * Here the Provider is declared before its MembersInjector, unlike most pairs.
             * Declaration order alone does not affect behavior; only the order in which the fields
             * are assigned does.
             */
            private Provider<ShareToChatPresenter> shareToChatPresenterProvider;

            private MembersInjector<ShareToChatPresenter>
                    shareToChatPresenterMembersInjector;

            private MembersInjector<SearchGroupPresenter>
                    searchGroupPresenterMembersInjector;

            private Provider<SearchGroupPresenter> searchGroupPresenterProvider;

            private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

            private Provider<SearchPresenter> searchPresenterProvider;

            /**
             * Concrete data repositories and data stores also get injectors and providers at
             * activity level. Each activity graph can therefore hold its own instances, unless the
             * bindings are scoped higher up.
             */
            private MembersInjector<RichMomentDataRepository>
                    richMomentDataRepositoryMembersInjector;

            private Provider<RichMomentDataRepository>
                    richMomentDataRepositoryProvider;

            private MembersInjector<RemindMessageDataRepository>
                    remindMessageDataRepositoryMembersInjector;

            private Provider<RemindMessageDataRepository>
                    remindMessageDataRepositoryProvider;

            /**
             * Entity and model mappers are provided here, so the data stores and repositories
             * declared nearby get them through this graph rather than creating them themselves.
             */
            private Provider<RemindMessageEntityMapper>
                    remindMessageEntityMapperProvider;

            private Provider<RemindMessageMapper> remindMessageMapperProvider;

            private MembersInjector<RemindMessageCloudDataStore>
                    remindMessageCloudDataStoreMembersInjector;

            private Provider<RemindMessageCloudDataStore>
                    remindMessageCloudDataStoreProvider;

            private MembersInjector<RemindMessageLocalDataStore>
                    remindMessageLocalDataStoreMembersInjector;

            private Provider<RemindMessageLocalDataStore>
                    remindMessageLocalDataStoreProvider;

            private MembersInjector<RemindMessageEntityMapper>
                    remindMessageEntityMapperMembersInjector;

            private MembersInjector<RemindMessageMapper>
                    remindMessageMapperMembersInjector;

            private MembersInjector<RemindMessageModelMapper>
                    remindMessageModelMapperMembersInjector;

            private Provider<RemindMessageModelMapper>
                    remindMessageModelMapperProvider;

            private MembersInjector<RecommendUserEntityMapper>
                    recommendUserEntityMapperMembersInjector;

            private Provider<RecommendUserEntityMapper>
                    recommendUserEntityMapperProvider;

            private MembersInjector<RecommendUserMapper>
                    recommendUserMapperMembersInjector;

            private Provider<RecommendUserMapper> recommendUserMapperProvider;

            private MembersInjector<RichMomentCloudDataStore>
                    richMomentCloudDataStoreMembersInjector;

            private Provider<RichMomentCloudDataStore>
                    richMomentCloudDataStoreProvider;

            private MembersInjector<RichMomentLocalDataStore>
                    richMomentLocalDataStoreMembersInjector;

            /**
             * DAO providers sit beside their MembersInjector. The local data stores depend on
             * them, so a DAO provider has to be ready before a local data store provider that uses
             * it.
             */
            private Provider<RemindMessageEntityDao>
                    remindMessageEntityDaoProvider;

            private MembersInjector<RemindMessageEntityDao>
                    remindMessageEntityDaoMembersInjector;

            private Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider;

            private MembersInjector<SimpleUserEntityDao>
                    simpleUserEntityDaoMembersInjector;

            private Provider<PublishMomentTaskDao> publishMomentTaskDaoProvider;

            private MembersInjector<PublishMomentTaskDao>
                    publishMomentTaskDaoMembersInjector;

            private Provider<PublishMomentTaskMapper>
                    publishMomentTaskMapperProvider;

            private Provider<RecommendUserEntityDao>
                    recommendUserEntityDaoProvider;

            private MembersInjector<RecommendUserEntityDao>
                    recommendUserEntityDaoMembersInjector;

            /**
             * This provider is declared after the DAO and mapper providers it may draw on, even
             * though its injector is declared much earlier. The two fields are independent and
             * only need to be assigned in dependency order.
             */
            private Provider<RichMomentLocalDataStore>
                    richMomentLocalDataStoreProvider;

            private MembersInjector<RechargePresenter>
                    rechargePresenterMembersInjector;

            private Provider<RechargePresenter> rechargePresenterProvider;

            private MembersInjector<RecommendSoulmateListPresenter>
                    recommendSoulmateListPresenterMembersInjector;

            private Provider<RecommendSoulmateListPresenter>
                    recommendSoulmateListPresenterProvider;

            /**
             * The injectors for sign-in, registration and password-recovery use cases sit next to
             * the presenters that consume them. The presenter providers need the use case
             * providers assigned first.
             */
            private MembersInjector<SignInUseCase> signInUseCaseMembersInjector;

            private MembersInjector<RegisterVeriCodeUseCase>
                    registerVeriCodeUseCaseMembersInjector;

            private Provider<RegisterVeriCodePresenter>
                    registerVeriCodePresenterProvider;

            private MembersInjector<RegisterVeriCodePresenter>
                    registerVeriCodePresenterMembersInjector;

            private MembersInjector<RegisterAccountUseCase>
                    registerAccountUseCaseMembersInjector;

            private Provider<RegisterAccountNormalPresenter>
                    registerAccountNormalPresenterProvider;

            private MembersInjector<RegisterAccountNormalPresenter>
                    registerAccountNormalPresenterMembersInjector;

            private MembersInjector<RegisterBaseInfoUseCase>
                    registerBaseInfoUseCaseMembersInjector;

            private MembersInjector<RegisterBaseInfoPresenter>
                    registerBaseInfoPresenterMembersInjector;

            private Provider<RegisterBaseInfoPresenter>
                    registerBaseInfoPresenterProvider;

            private MembersInjector<RetrievePasswordVeriCodeUseCase>
                    retrievePasswordVeriCodeUseCaseMembersInjector;

            private Provider<RetrievePasswordVeriCodePresenter>
                    retrievePasswordVeriCodePresenterProvider;

            private MembersInjector<RetrievePasswordVeriCodePresenter>
                    retrievePasswordVeriCodePresenterMembersInjector;

            private MembersInjector<RetrievePasswordUseCase>
                    retrievePasswordUseCaseMembersInjector;

            private Provider<RetrievePasswordPresenter>
                    retrievePasswordPresenterProvider;

            private MembersInjector<SettingDataRepository>
                    settingDataRepositoryMembersInjector;

            private Provider<SettingDataRepository> settingDataRepositoryProvider;

            private MembersInjector<SettingCloudDataStore>
                    settingCloudDataStoreMembersInjector;

            private Provider<SettingCloudDataStore> settingCloudDataStoreProvider;

            private MembersInjector<SaveDegreeForMediaChatUseCase>
                    saveDegreeForMediaChatUseCaseMembersInjector;

            private MembersInjector<QuitChatRoomUseCase>
                    quitChatRoomUseCaseMembersInjector;

            private MembersInjector<ReportUseCase> reportUseCaseMembersInjector;

            private MembersInjector<QueryCardForIdUseCase>
                    queryCardForIdUseCaseMembersInjector;

            private MembersInjector<ReportPresenter> reportPresenterMembersInjector;

            /**
             * Adapters are provided through this graph so that presenters or activities can
             * receive them with their dependencies already filled. Each adapter that has a
             * MembersInjector needs it assigned before its Provider is used.
             */
            private Provider<RecommendSoulmateListAdapter>
                    recommendSoulmateListAdapterProvider;

            private MembersInjector<RecommendSoulmateListAdapter>
                    recommendSoulmateListAdapterMembersInjector;

            /**
             * This adapter has a Provider but no MembersInjector field in this class, so it
             * receives nothing through field injection from this graph.
             */
            private Provider<RechargeListAdapter> rechargeListAdapterProvider;

            private Provider<RemindMessageAdapter> remindMessageAdapterProvider;

            private MembersInjector<RemindMessageAdapter>
                    remindMessageAdapterMembersInjector;

            private Provider<ShareToChatAdapter> shareToChatAdapterProvider;

            private MembersInjector<ShareToChatAdapter>
                    shareToChatAdapterMembersInjector;

            private MembersInjector<QueryCardForUserUseCase>
                    queryCardForUserUseCaseMembersInjector;

            private Provider<QueryCardForUserUseCase>
                    queryCardForUserUseCaseProvider;

            /**
             * The local-music presenter, music mapper and music adapter providers are grouped
             * together. The activity injector at the end of this group can only be assigned once
             * all three are available.
             */
            private Provider<RMLocalMusicPresenter> rMLocalMusicPresenterProvider;

            private MembersInjector<RMLocalMusicPresenter>
                    rMLocalMusicPresenterMembersInjector;

            private Provider<RMMusicModelMapper> rMMusicModelMapperProvider;

            private Provider<RMMusicAdapter> rMMusicAdapterProvider;

            private MembersInjector<RMLocalMusicActivity>
                    rMLocalMusicActivityMembersInjector;

            /**
             * The preview presenter uses URL and music mappers declared just after it. Their
             * providers must be assigned before this presenter's Provider hands out instances.
             */
            private Provider<RMPreviewPresenter> rMPreviewPresenterProvider;

            private MembersInjector<RMPreviewPresenter>
                    rMPreviewPresenterMembersInjector;

            private Provider<RMUrlModelMapper> rMUrlModelMapperProvider;

            private Provider<RMMusicMapper> rMMusicMapperProvider;

            private MembersInjector<RMPreviewActivity>
                    rMPreviewActivityMembersInjector;

            private MembersInjector<SelectMemberPresenter>
                    selectMemberPresenterMembersInjector;

            private Provider<SelectMemberPresenter> selectMemberPresenterProvider;

            private MembersInjector<SearchUserPresenter>
                    searchUserPresenterMembersInjector;

            private Provider<SearchUserPresenter> searchUserPresenterProvider;

            /**
             * This adapter Provider is declared before the presenter that likely uses it, and its
             * MembersInjector comes after both. Only the order of assignment must follow
             * dependencies.
             */
            private Provider<RecommendFollowListAdapter>
                    recommendFollowListAdapterProvider;

            private MembersInjector<RecommendFollowListPresenter>
                    recommendFollowListPresenterMembersInjector;

            private Provider<RecommendFollowListPresenter>
                    recommendFollowListPresenterProvider;

            private MembersInjector<RecommendFollowListAdapter>
                    recommendFollowListAdapterMembersInjector;

            /**
             * This is the last presenter pair; the record activity injector declared earlier needs
             * this Provider assigned before any RecordActivity is injected.
             */
            private MembersInjector<RecordPresenter> recordPresenterMembersInjector;

            private Provider<RecordPresenter> recordPresenterProvider;
        }
    }
}
