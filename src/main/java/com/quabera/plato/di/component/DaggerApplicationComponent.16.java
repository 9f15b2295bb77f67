package com.quabera.plato.di.component;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.data.database.dao.RemindMessageEntityDao_Factory;
import com.quabera.plato.data.database.dao.RemindMessageEntityDao_MembersInjector;
import com.quabera.plato.data.entity.mapper.RemindMessageMapper_Factory;
import com.quabera.plato.data.entity.mapper.RemindMessageMapper_MembersInjector;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper_MembersInjector;
import com.quabera.plato.data.repository.RemindMessageDataRepository_Factory;
import com.quabera.plato.data.repository.RemindMessageDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore_MembersInjector;
import com.quabera.plato.di.module.RepositoryModule_ProvideRemindMessageRepositoryFactory;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.authorization.AppealUseCase;
import com.quabera.plato.domain.interactor.authorization.AppealUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.AppealUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase;
import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase;
import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.AddFriendUseCase;
import com.quabera.plato.domain.interactor.user.AddFriendUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddFriendUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase_MembersInjector;
import com.quabera.plato.model.mapper.ChatRoomListModelMapper_Factory;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.RemindMessageModelMapper_Factory;
import com.quabera.plato.model.mapper.RemindMessageModelMapper_MembersInjector;
import com.quabera.plato.presenter.authorization.AppealPresenter;
import com.quabera.plato.presenter.authorization.AppealPresenter_Factory;
import com.quabera.plato.presenter.authorization.AppealPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.CallPresenter;
import com.quabera.plato.presenter.chat.CallPresenter_Factory;
import com.quabera.plato.presenter.chat.CallPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter;
import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter;
import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupSizePresenter_Factory;
import com.quabera.plato.presenter.chat.GroupSizePresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SearchPresenter_Factory;
import com.quabera.plato.presenter.chat.SearchPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SelectMemberPresenter_Factory;
import com.quabera.plato.presenter.chat.SelectMemberPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ShareToChatPresenter_Factory;
import com.quabera.plato.presenter.chat.ShareToChatPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter_Factory;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter_MembersInjector;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter_Factory;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.RemindMessagePresenter_Factory;
import com.quabera.plato.presenter.moment.RemindMessagePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter_MembersInjector;
import com.quabera.plato.presenter.user.UserMomentEventListPresenter_Factory;
import com.quabera.plato.presenter.user.UserMomentEventListPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter_Factory;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter_MembersInjector;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.authorization.AppealActivity;
import com.quabera.plato.view.activity.authorization.AppealActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.CallActivity;
import com.quabera.plato.view.activity.chat.CallActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatBaseActivity;
import com.quabera.plato.view.activity.chat.ChatBaseActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatHistoryNewFragment;
import com.quabera.plato.view.activity.chat.ChatHistoryNewFragment_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatRoomInviteActivity;
import com.quabera.plato.view.activity.chat.ChatRoomInviteActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatRoomListFragment;
import com.quabera.plato.view.activity.chat.ChatRoomListFragment_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupSizeActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.SearchActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.SelectMemberActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity_MembersInjector;
import com.quabera.plato.view.activity.common.media.RecordActivity_MembersInjector;
import com.quabera.plato.view.activity.meet.TopicFragment_MembersInjector;
import com.quabera.plato.view.activity.moment.MomentForwardActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.RemindMessageActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.BranchNodeView;
import com.quabera.plato.view.activity.moment.richmoment.BranchNodeView_MembersInjector;
import com.quabera.plato.view.activity.user.UserListBaseActivity_MembersInjector;
import com.quabera.plato.view.activity.user.UserMomentEventListActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.FeedbackActivity;
import com.quabera.plato.view.activity.user.settings.FeedbackActivity_MembersInjector;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter_Factory;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter_MembersInjector;
import com.quabera.plato.view.adapters.ChatRoomAdapter;
import com.quabera.plato.view.adapters.ChatRoomAdapter_Factory;
import com.quabera.plato.view.adapters.ChatRoomAdapter_MembersInjector;
import com.quabera.plato.view.adapters.RemindMessageAdapter_Factory;
import com.quabera.plato.view.adapters.RemindMessageAdapter_MembersInjector;
import com.quabera.plato.view.adapters.ShareToChatAdapter_Factory;
import com.quabera.plato.view.adapters.ShareToChatAdapter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component. Every provider here is shared through the qualified
 * DaggerApplicationComponent.this references by all nested user and activity components. Their
 * lifetime is therefore the component's lifetime, not that of any one activity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<IReporter> provideRecorderProvider;
    
    private Provider<MomentService> provideMomentServiceProvider;
    private Provider<Scheduler> provideUiSchedulerProvider;
    private Provider<Scheduler> provideWorkerSchedulerProvider;

    /**
     * Nested per-user component. Its providers, such as the user context and chat helper, are
     * reached from activity-level bindings through UserComponentImpl.this. Every activity built
     * under the same UserComponentImpl therefore sees the same user-level providers.
     */
    private final class UserComponentImpl implements UserComponent {
        private Provider<IUserContext> provideUserContextProvider;
        private Provider<IChatHelper> provideChatHelperProvider;

        /**
         * Innermost component. It wires activities, fragments, adapters, presenters and use cases.
         * Dependencies are reached from three levels: its own fields, UserComponentImpl.this and
         * DaggerApplicationComponent.this. A binding must be taken from the level that owns it, or
         * its scope changes.
         */
        private final class ActivityComponentImpl implements ActivityComponent {
            private Provider<DeletePublishTaskUseCase> deletePublishTaskUseCaseProvider;
            private Provider<DeleteRemindMessageUseCase> deleteRemindMessageUseCaseProvider;
            private Provider<ForwardMomentUseCase> forwardMomentUseCaseProvider;
            private Provider<GetRemindMessagesUseCase> getRemindMessagesUseCaseProvider;
            private Provider<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseProvider;
            
            private Provider<AddDegreeUseCase> addDegreeUseCaseProvider;
            private Provider<AddFollowUseCase> addFollowUseCaseProvider;
            private Provider<AddFriendUseCase> addFriendUseCaseProvider;
            private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
            private Provider<GetEMUserListUseCase> getEMUserListUseCaseProvider;
            private Provider<GetFriendListUseCase> getFriendListUseCaseProvider;
            private Provider<GetUserChatInfoUseCase> getUserChatInfoUseCaseProvider;
            private Provider<FriendModelMapper> friendModelMapperProvider;
            
            private Provider<AudioPresenter> audioPresenterProvider;
            private Provider<CallPresenter> callPresenterProvider;
            
            private Provider<ChatHistoryNewPresenter> chatHistoryNewPresenterProvider;
            private Provider<ChatRoomListFragmentPresenter> chatRoomListFragmentPresenterProvider;
            /**
             * Members injectors fill fields on an existing instance. The matching _Factory uses
             * them to build new instances. The injector field must be set before its factory is
             * created from it.
             */
            private MembersInjector<ForwardMomentUseCase> forwardMomentUseCaseMembersInjector;
            private Provider<AppealPresenter> appealPresenterProvider;
            private Provider<EditGroupInfoUseCase> editGroupInfoUseCaseProvider;
            private MembersInjector<AppealUseCase> appealUseCaseMembersInjector;
            private Provider<AppealUseCase> appealUseCaseProvider;
            private MembersInjector<AppealPresenter> appealPresenterMembersInjector;
            
            private MembersInjector<ChatBaseActivity> chatBaseActivityMembersInjector;
            private MembersInjector<CallActivity> callActivityMembersInjector;
            
            private MembersInjector<BranchNodeView> branchNodeViewMembersInjector;
            private MembersInjector<ChatRoomInviteActivity> chatRoomInviteActivityMembersInjector;
            private MembersInjector<AppealActivity> appealActivityMembersInjector;
            private MembersInjector<ChatHistoryNewAdapter> chatHistoryNewAdapterMembersInjector;
            private Provider<ChatHistoryNewAdapter> chatHistoryNewAdapterProvider;
            private MembersInjector<AddFriendUseCase> addFriendUseCaseMembersInjector;
            private MembersInjector<ChatHistoryNewPresenter> chatHistoryNewPresenterMembersInjector;
            private MembersInjector<ChatHistoryNewFragment> chatHistoryNewFragmentMembersInjector;
            private MembersInjector<GetChatRoomListUseCase> getChatRoomListUseCaseMembersInjector;
            private Provider<GetChatRoomListUseCase> getChatRoomListUseCaseProvider;
            private MembersInjector<ChatRoomListFragmentPresenter> chatRoomListFragmentPresenterMembersInjector;
            private MembersInjector<ChatRoomAdapter> chatRoomAdapterMembersInjector;
            private Provider<ChatRoomAdapter> chatRoomAdapterProvider;
            private MembersInjector<ChatRoomListFragment> chatRoomListFragmentMembersInjector;
            private MembersInjector<CallPresenter> callPresenterMembersInjector;
            
            private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;
            private Provider<FeedbackPresenter> feedbackPresenterProvider;
            private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
            private MembersInjector<GetUserMomentEventsUseCase> getUserMomentEventsUseCaseMembersInjector;
            
            private MembersInjector<AddFeedbackUseCase> addFeedbackUseCaseMembersInjector;
            private Provider<AddFeedbackUseCase> addFeedbackUseCaseProvider;
            
            private MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;
            
            private MembersInjector<DeletePublishTaskUseCase> deletePublishTaskUseCaseMembersInjector;
            private MembersInjector<GetRemindMessagesUseCase> getRemindMessagesUseCaseMembersInjector;
            private MembersInjector<DeleteRemindMessageUseCase> deleteRemindMessageUseCaseMembersInjector;
            private MembersInjector<GetEMUserListUseCase> getEMUserListUseCaseMembersInjector;

            private void initialize7() {
            	// The creation order in this method is a dependency order, not an alphabetical or
            	// grouping one. Each Factory.create and MembersInjector.create call takes the
            	// provider or injector field as it stands at that moment. If a line that reads a
            	// field is moved above the line that assigns it, the factory holds whatever the
            	// field held before, possibly null, and the failure shows up only when that object
            	// is first requested.
            	chatBaseActivityMembersInjector = ChatBaseActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, audioPresenterProvider, UserComponentImpl.this.provideUserContextProvider);
            	// The call presenter needs seven providers positionally. Several of them are
            	// mappers and use cases whose types differ, so order mistakes are caught at
            	// compile time. The two mapper providers still need to match the generated
            	// parameter order.
            	callPresenterMembersInjector = CallPresenter_MembersInjector.create(getUserUseCaseProvider, addDegreeUseCaseProvider, getCurrentUserUseCaseProvider, userModelMapperProvider, getUserChatInfoUseCaseProvider, userChatInfoModelMapperProvider, saveDegreeForMediaChatUseCaseProvider);
            	// The factory wraps the injector assigned on the previous line. Every
            	// CallPresenter it produces gets its fields filled by that injector.
            	callPresenterProvider = CallPresenter_Factory.create(callPresenterMembersInjector);
            	// Activity injectors in this component take the database helper and the
            	// log-message use case as their first two arguments. Screen-specific providers
            	// follow.
            	callActivityMembersInjector = CallActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, callPresenterProvider);
                    
            	// Remind-message data chain, built bottom-up. Its order is: entity mapper, cloud
            	// data store, DAO, local data store, domain mapper, then the repository that
            	// combines both stores and the mapper. Each step reads the provider assigned just
            	// before it, so this block cannot be reordered internally.
            	remindMessageEntityMapperMembersInjector = RemindMessageEntityMapper_MembersInjector.create(userEntityMapperProvider);
            	remindMessageEntityMapperProvider = RemindMessageEntityMapper_Factory.create(remindMessageEntityMapperMembersInjector);
            	remindMessageCloudDataStoreMembersInjector = RemindMessageCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideMomentServiceProvider, remindMessageEntityMapperProvider);
            	remindMessageCloudDataStoreProvider = RemindMessageCloudDataStore_Factory.create(remindMessageCloudDataStoreMembersInjector);
            	remindMessageEntityDaoMembersInjector = RemindMessageEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);
            	remindMessageEntityDaoProvider = RemindMessageEntityDao_Factory.create(remindMessageEntityDaoMembersInjector);
            	remindMessageLocalDataStoreMembersInjector = RemindMessageLocalDataStore_MembersInjector.create(remindMessageEntityDaoProvider);
            	remindMessageLocalDataStoreProvider = RemindMessageLocalDataStore_Factory.create(remindMessageLocalDataStoreMembersInjector);
            	remindMessageMapperMembersInjector = RemindMessageMapper_MembersInjector.create(userMapperProvider);
            	remindMessageMapperProvider = RemindMessageMapper_Factory.create(remindMessageMapperMembersInjector);
            	// The repository needs three providers in the order cloud store, local store,
            	// mapper. All three must already be assigned above, otherwise the captured
            	// references are stale.
            	remindMessageDataRepositoryMembersInjector = RemindMessageDataRepository_MembersInjector.create(remindMessageCloudDataStoreProvider, remindMessageLocalDataStoreProvider, remindMessageMapperProvider);
            	remindMessageDataRepositoryProvider = RemindMessageDataRepository_Factory.create(remindMessageDataRepositoryMembersInjector);
            	// The remind-message repository is built through RepositoryModule with the
            	// repositoryModule instance. The domain use cases depend on this module-provided
            	// binding rather than on remindMessageDataRepositoryProvider directly. Both the
            	// get use case here and the delete use case below read this one provider, so they
            	// share whatever scoping the module gives it.
            	provideRemindMessageRepositoryProvider = RepositoryModule_ProvideRemindMessageRepositoryFactory.create(repositoryModule, remindMessageDataRepositoryProvider);
            	// Every use case in this method takes the UI scheduler first and the worker
            	// scheduler second. Both are Provider<Scheduler>, so swapping them still compiles
            	// but changes which thread work runs on and which thread results are delivered on.
            	// Keep this order identical in every UseCase_MembersInjector.create call.
            	getRemindMessagesUseCaseMembersInjector = GetRemindMessagesUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideRemindMessageRepositoryProvider);
            	getRemindMessagesUseCaseProvider = GetRemindMessagesUseCase_Factory.create(getRemindMessagesUseCaseMembersInjector);
            	remindMessageModelMapperMembersInjector = RemindMessageModelMapper_MembersInjector.create(userModelMapperProvider);
            	remindMessageModelMapperProvider = RemindMessageModelMapper_Factory.create(remindMessageModelMapperMembersInjector);
            	// The presenter takes the user context from UserComponentImpl, not from an
            	// activity-level binding. Remind messages are therefore resolved against the
            	// current user's scope.
            	remindMessagePresenterMembersInjector = RemindMessagePresenter_MembersInjector.create(getRemindMessagesUseCaseProvider, remindMessageModelMapperProvider, UserComponentImpl.this.provideUserContextProvider);
            	remindMessagePresenterProvider = RemindMessagePresenter_Factory.create(remindMessagePresenterMembersInjector);
            	deleteRemindMessageUseCaseMembersInjector = DeleteRemindMessageUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideRemindMessageRepositoryProvider);
            	deleteRemindMessageUseCaseProvider = DeleteRemindMessageUseCase_Factory.create(deleteRemindMessageUseCaseMembersInjector);
            	// The adapter gets the delete use case directly, so it depends on
            	// deleteRemindMessageUseCaseProvider being assigned first. It shares the same
            	// repository provider as the list use case.
            	remindMessageAdapterMembersInjector = RemindMessageAdapter_MembersInjector.create(provideImageLoaderProvider, provideActivityProvider, addFollowUseCaseProvider, deleteRemindMessageUseCaseProvider, userModelMapperProvider);
            	remindMessageAdapterProvider = RemindMessageAdapter_Factory.create(remindMessageAdapterMembersInjector);
            	remindMessageActivityMembersInjector = RemindMessageActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, remindMessagePresenterProvider, remindMessageAdapterProvider);
                    
            	// Built here because both the share-to-chat presenter and the chat-history
            	// presenter further down read this provider. It must be assigned before either of
            	// them.
            	getEMUserListUseCaseMembersInjector = GetEMUserListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
            	getEMUserListUseCaseProvider = GetEMUserListUseCase_Factory.create(getEMUserListUseCaseMembersInjector);
            	// The share-to-chat presenter takes the chat helper from the user component, so it
            	// is tied to the current user's scope. It also takes the EM user list use case
            	// assigned just above.
            	shareToChatPresenterMembersInjector = ShareToChatPresenter_MembersInjector.create(getEMUserListUseCaseProvider, userModelMapperProvider, provideActivityProvider, UserComponentImpl.this.provideChatHelperProvider);
            	shareToChatPresenterProvider = ShareToChatPresenter_Factory.create(shareToChatPresenterMembersInjector);
            	shareToChatAdapterMembersInjector = ShareToChatAdapter_MembersInjector.create(provideActivityProvider);
            	shareToChatAdapterProvider = ShareToChatAdapter_Factory.create(shareToChatAdapterMembersInjector);
            	// Forward, unfinished-task and delete-publish-task use cases all read
            	// provideMomentRepositoryProvider. They share one repository binding.
            	forwardMomentUseCaseMembersInjector = ForwardMomentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideMomentRepositoryProvider);
            	forwardMomentUseCaseProvider = ForwardMomentUseCase_Factory.create(forwardMomentUseCaseMembersInjector);
            	// MomentForwardActivity needs the share-to-chat presenter and adapter and the
            	// forward use case. All three are assigned above, so this line must stay after
            	// them.
            	momentForwardActivityMembersInjector = MomentForwardActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, shareToChatPresenterProvider, shareToChatAdapterProvider, forwardMomentUseCaseProvider, getCurrentUserUseCaseProvider, userModelMapperProvider);
                    
            	recordPresenterMembersInjector = RecordPresenter_MembersInjector.create(getCurrentUserUseCaseProvider, userModelMapperProvider);
            	recordPresenterProvider = RecordPresenter_Factory.create(recordPresenterMembersInjector);
            	// The record screen receives the audio presenter provider and the record presenter
            	// separately. The audio presenter is also used by ChatBaseActivity.
            	recordActivityMembersInjector = RecordActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, recordPresenterProvider, audioPresenterProvider, provideImageLoaderProvider);
                    
            	// Search, organize-group-chat and select-member presenters all read
            	// getFriendListUseCaseProvider and friendModelMapperProvider. Changing either
            	// binding affects all three screens.
            	searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(getCurrentUserUseCaseProvider, getFriendListUseCaseProvider, userModelMapperProvider, friendModelMapperProvider);
            	searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector);
            	searchActivityMembersInjector = SearchActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, searchPresenterProvider);
                    
            	organizeGroupChatPresenterMembersInjector = OrganizeGroupChatPresenter_MembersInjector.create(getFriendListUseCaseProvider, friendModelMapperProvider, userModelMapperProvider, getCurrentUserUseCaseProvider);
            	organizeGroupChatPresenterProvider = OrganizeGroupChatPresenter_Factory.create(organizeGroupChatPresenterMembersInjector);
            	organizeGroupChatActivityMembersInjector = OrganizeGroupChatActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, organizeGroupChatPresenterProvider);
                    
            	branchNodeViewMembersInjector = BranchNodeView_MembersInjector.create(provideImageLoaderProvider);
            	userListBaseActivityMembersInjector = UserListBaseActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userListAdapterProvider);
            	// ChatRoomInviteActivity reuses shareToChatPresenterProvider and
            	// shareToChatAdapterProvider, which are built for the moment-forward screen. It
            	// must therefore stay below the lines that assign them. Both screens get instances
            	// from the same factories.
            	chatRoomInviteActivityMembersInjector = ChatRoomInviteActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, shareToChatPresenterProvider, shareToChatAdapterProvider);
                    
            	// The group-size presenter depends only on the edit-group-info use case.
            	groupSizePresenterMembersInjector = GroupSizePresenter_MembersInjector.create(editGroupInfoUseCaseProvider);
            	groupSizePresenterProvider = GroupSizePresenter_Factory.create(groupSizePresenterMembersInjector);
            	groupSizeActivityMembersInjector = GroupSizeActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, groupSizePresenterProvider);
                    
            	// Appeal chain: use case, then presenter, then activity, each wrapping the
            	// provider assigned on the line before.
            	appealUseCaseMembersInjector = AppealUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideAuthorizationRepositoryProvider);
            	appealUseCaseProvider = AppealUseCase_Factory.create(appealUseCaseMembersInjector);
            	appealPresenterMembersInjector = AppealPresenter_MembersInjector.create(appealUseCaseProvider);
            	appealPresenterProvider = AppealPresenter_Factory.create(appealPresenterMembersInjector);
            	appealActivityMembersInjector = AppealActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, appealPresenterProvider);
            	// Adapter and presenter for the chat-history fragment. The fragment injector at
            	// the end of this group needs both providers, so they come first.
            	chatHistoryNewAdapterMembersInjector = ChatHistoryNewAdapter_MembersInjector.create(getUserUseCaseProvider, userModelMapperProvider);
            	chatHistoryNewAdapterProvider = ChatHistoryNewAdapter_Factory.create(chatHistoryNewAdapterMembersInjector);
            	// The add-friend use case is created here rather than with the other user use
            	// cases. Its only reader in this method is the chat-history presenter two lines
            	// below.
            	addFriendUseCaseMembersInjector = AddFriendUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
            	addFriendUseCaseProvider = AddFriendUseCase_Factory.create(addFriendUseCaseMembersInjector);
            	// Depends on getEMUserListUseCaseProvider and addFriendUseCaseProvider. Both must
            	// be assigned above this line.
            	chatHistoryNewPresenterMembersInjector = ChatHistoryNewPresenter_MembersInjector.create(getCurrentUserUseCaseProvider, userModelMapperProvider, getEMUserListUseCaseProvider, provideActivityProvider, addFriendUseCaseProvider);
            	chatHistoryNewPresenterProvider = ChatHistoryNewPresenter_Factory.create(chatHistoryNewPresenterMembersInjector);
            	// The fragment injector receives the adapter provider first and the presenter
            	// provider second. These are distinct types, so a swap would not compile.
            	chatHistoryNewFragmentMembersInjector = ChatHistoryNewFragment_MembersInjector.create(chatHistoryNewAdapterProvider, chatHistoryNewPresenterProvider);
            	getChatRoomListUseCaseMembersInjector = GetChatRoomListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideChatRepositoryProvider);
            	getChatRoomListUseCaseProvider = GetChatRoomListUseCase_Factory.create(getChatRoomListUseCaseMembersInjector);
            	// ChatRoomListModelMapper_Factory.create() takes no injector and is not stored in
            	// a field. Each call here yields its own factory instance, used only by this
            	// presenter.
            	chatRoomListFragmentPresenterMembersInjector = ChatRoomListFragmentPresenter_MembersInjector.create(getChatRoomListUseCaseProvider, ChatRoomListModelMapper_Factory.create(), quitChatRoomUseCaseProvider, joinChatRoomUseCaseProvider);
            	chatRoomListFragmentPresenterProvider = ChatRoomListFragmentPresenter_Factory.create(chatRoomListFragmentPresenterMembersInjector);
            	chatRoomAdapterMembersInjector = ChatRoomAdapter_MembersInjector.create(provideActivityProvider);
            	chatRoomAdapterProvider = ChatRoomAdapter_Factory.create(chatRoomAdapterMembersInjector);
            	chatRoomListFragmentMembersInjector = ChatRoomListFragment_MembersInjector.create(chatRoomListFragmentPresenterProvider, chatRoomAdapterProvider);
                    
            	// Feedback chain: use case from the setting repository, then presenter, then
            	// activity.
            	addFeedbackUseCaseMembersInjector = AddFeedbackUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideSettingRepositoryProvider);
            	addFeedbackUseCaseProvider = AddFeedbackUseCase_Factory.create(addFeedbackUseCaseMembersInjector);
            	feedbackPresenterMembersInjector = FeedbackPresenter_MembersInjector.create(addFeedbackUseCaseProvider);
            	feedbackPresenterProvider = FeedbackPresenter_Factory.create(feedbackPresenterMembersInjector);
            	feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, feedbackPresenterProvider);
            	// Moment-event list: the use case reads the moment-event repository, and the
            	// presenter pairs it with the moment-event model mapper.
            	getUserMomentEventsUseCaseMembersInjector = GetUserMomentEventsUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideMomentEventRepositoryProvider);
            	getUserMomentEventsUseCaseProvider = GetUserMomentEventsUseCase_Factory.create(getUserMomentEventsUseCaseMembersInjector);
            	userMomentEventListPresenterMembersInjector = UserMomentEventListPresenter_MembersInjector.create(getUserMomentEventsUseCaseProvider, momentEventModelMapperProvider);
            	userMomentEventListPresenterProvider = UserMomentEventListPresenter_Factory.create(userMomentEventListPresenterMembersInjector);
            	userMomentEventListActivityMembersInjector = UserMomentEventListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userMomentEventListPresenterProvider, provideImageLoaderProvider);
                    
            	// The uploading-tasks presenter needs both the unfinished-task and
            	// delete-publish-task use cases assigned before it.
            	getUnfinishedTaskUseCaseMembersInjector = GetUnfinishedTaskUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideMomentRepositoryProvider);
            	getUnfinishedTaskUseCaseProvider = GetUnfinishedTaskUseCase_Factory.create(getUnfinishedTaskUseCaseMembersInjector);
            	deletePublishTaskUseCaseMembersInjector = DeletePublishTaskUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideMomentRepositoryProvider);
            	deletePublishTaskUseCaseProvider = DeletePublishTaskUseCase_Factory.create(deletePublishTaskUseCaseMembersInjector);
            	momentUploadingTasksPresenterMembersInjector = MomentUploadingTasksPresenter_MembersInjector.create(getUnfinishedTaskUseCaseProvider, deletePublishTaskUseCaseProvider);
            	momentUploadingTasksPresenterProvider = MomentUploadingTasksPresenter_Factory.create(momentUploadingTasksPresenterMembersInjector);
            	momentUploadingTasksActivityMembersInjector = MomentUploadingTasksActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, momentUploadingTasksPresenterProvider, momentBackendServicePresenterProvider, provideImageLoaderProvider);
            	// TopicFragment takes the reporter from the root component and the user context
            	// from the user component. It has no activity-level dependencies.
            	topicFragmentMembersInjector = TopicFragment_MembersInjector.create(DaggerApplicationComponent.this.provideRecorderProvider, UserComponentImpl.this.provideUserContextProvider);
            	selectMemberPresenterMembersInjector = SelectMemberPresenter_MembersInjector.create(getFriendListUseCaseProvider, friendModelMapperProvider, userModelMapperProvider, getCurrentUserUseCaseProvider);
            	selectMemberPresenterProvider = SelectMemberPresenter_Factory.create(selectMemberPresenterMembersInjector);
            	selectMemberActivityMembersInjector = SelectMemberActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, selectMemberPresenterProvider);
        	}
        }
    }
    
}
