/*
 * Binds each domain-layer repository interface to its data-layer implementation for Dagger. Every
 * @Provides method takes the implementation as a parameter, which the dependency graph resolves,
 * and returns that same object typed as the interface. A caller that asks for an interface
 * therefore receives the data class instance, with no wrapper or copy. The module holds no state,
 * and none of its methods carries a scope annotation, so whether an instance is reused depends on
 * how the parameter type is itself provided. The factory classes beside it each call exactly one
 * of these methods.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.AuthorizationDataRepository;
import com.quabera.plato.data.repository.ChatDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.DetailMomentDataRepository;
import com.quabera.plato.data.repository.FileDataRepository;
import com.quabera.plato.data.repository.MomentDataRepository;
import com.quabera.plato.data.repository.MomentEventDataRepository;
import com.quabera.plato.data.repository.RemindMessageDataRepository;
import com.quabera.plato.data.repository.RichMomentDataRepository;
import com.quabera.plato.data.repository.SettingDataRepository;
import com.quabera.plato.data.repository.SocialDataRepository;
import com.quabera.plato.data.repository.TimelineDataRepository;
import com.quabera.plato.data.repository.UserDataRepository;
import com.quabera.plato.data.repository.UserInfoDataRepository;
import com.quabera.plato.data.repository.UserListDataRepository;
import com.quabera.plato.data.repository.UserMomentDataRepository;
import com.quabera.plato.data.repository.UserRelationshipDataRepository;
import com.quabera.plato.domain.repository.AuthorizationRepository;
import com.quabera.plato.domain.repository.ChatRepository;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.domain.repository.DetailMomentRepository;
import com.quabera.plato.domain.repository.FileRepository;
import com.quabera.plato.domain.repository.MomentEventRepository;
import com.quabera.plato.domain.repository.MomentRepository;
import com.quabera.plato.domain.repository.RemindMessageRepository;
import com.quabera.plato.domain.repository.RichMomentRepository;
import com.quabera.plato.domain.repository.SettingRepository;
import com.quabera.plato.domain.repository.SocialRepository;
import com.quabera.plato.domain.repository.TimelineRepository;
import com.quabera.plato.domain.repository.UserInfoRepository;
import com.quabera.plato.domain.repository.UserListRepository;
import com.quabera.plato.domain.repository.UserMomentRepository;
import com.quabera.plato.domain.repository.UserRelationshipRepository;
import com.quabera.plato.domain.repository.UserRepository;

import dagger.Provides;

/**
 * Has no fields and only the default constructor, so the single instance that the factories hold
 * carries nothing between calls.
 */
@dagger.Module
public class RepositoryModule {

    /**
     * Each method here is a pure pass-through. It compiles only while the parameter type stays
     * assignable to the return type, so changing either type hierarchy breaks the binding at this
     * point.
     */
    @Provides
    AuthorizationRepository provideAuthorizationRepository(AuthorizationDataRepository authorizationDataRepository) {
        // A null here is never handed to callers through the factories, because every factory's
        // get() wraps this call in a null check that throws.
        return authorizationDataRepository;
    }

    @Provides
    RichMomentRepository provideRichMomentRepository(RichMomentDataRepository richMomentDataRepository) {
        return richMomentDataRepository;
    }

    /**
     * For example, if the graph builds one MomentDataRepository object M, this method returns M
     * itself, and every MomentRepository consumer in that request sees M.
     */
    @Provides
    MomentRepository provideMomentRepository(MomentDataRepository momentDataRepository) {
        return momentDataRepository;
    }

    /**
     * The parameter type must itself be obtainable from the graph. Otherwise Dagger reports a
     * missing binding for UserDataRepository, not for UserRepository.
     */
    @Provides
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    @Provides
    UserRelationshipRepository provideUserRelationshipRepository(UserRelationshipDataRepository userRelationshipDataRepository) {
        return userRelationshipDataRepository;
    }

    @Provides
    UserInfoRepository provideUserInfoRepository(UserInfoDataRepository userInfoDataRepository) {
        return userInfoDataRepository;
    }

    @Provides
    SettingRepository provideSettingRepository(SettingDataRepository settingDataRepository) {
        return settingDataRepository;
    }

    @Provides
    FileRepository provideFileRepository(FileDataRepository fileDataRepository) {
        return fileDataRepository;
    }

    /**
     * Same pattern as the other methods. Adding a new repository pair means adding another method
     * of this shape together with a matching factory class.
     */
    @Provides
    ChatRepository provideChatRepository(ChatDataRepository chatDataRepository) {
        return chatDataRepository;
    }

    @Provides
    SocialRepository provideSocialRepository(SocialDataRepository socialDataRepository) {
        return socialDataRepository;
    }

    @Provides
    RemindMessageRepository provideRemindMessageRepository(RemindMessageDataRepository remindMessageDataRepository) {
        return remindMessageDataRepository;
    }

    @Provides
    DetailMomentRepository provideDetailMomentRepository(DetailMomentDataRepository detailMomentDataRepository) {
        return detailMomentDataRepository;
    }

    @Provides
    TimelineRepository provideTimelineRepository(TimelineDataRepository timelineDataRepository) {
        return timelineDataRepository;
    }

    @Provides
    UserMomentRepository provideUserMomentRepository(UserMomentDataRepository userMomentDataRepository) {
        return userMomentDataRepository;
    }

    @Provides
    UserListRepository provideUserListRepository(UserListDataRepository userListDataRepository) {
        return userListDataRepository;
    }

    /**
     * Returning the argument rather than building a new object keeps construction of
     * CommonDataRepository, and its dependencies, entirely in the graph.
     */
    @Provides
    CommonRepository provideCommonRepository(CommonDataRepository commonDataRepository) {
        return commonDataRepository;
    }

    /**
     * Last binding in the module. Each method is independent, so their order here has no effect on
     * resolution.
     */
    @Provides
    MomentEventRepository provideMomentEventRepository(MomentEventDataRepository momentEventDataRepository) {
        return momentEventDataRepository;
    }
}
