package com.quabera.plato.di.component;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.CacheEntityDao_Factory;
import com.quabera.plato.data.database.dao.CacheEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.ChatRoomListEntityDao;
import com.quabera.plato.data.database.dao.ChatRoomListEntityDao_Factory;
import com.quabera.plato.data.database.dao.ChatRoomListEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.GroupChatEntityDao;
import com.quabera.plato.data.database.dao.GroupChatEntityDao_Factory;
import com.quabera.plato.data.database.dao.GroupChatEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao_Factory;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentEventEntityDao;
import com.quabera.plato.data.database.dao.MomentEventEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentEventEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentFileEntityDao;
import com.quabera.plato.data.database.dao.MomentFileEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentFileEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao_Factory;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao_MembersInjector;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.RemindMessageEntityDao;
import com.quabera.plato.data.database.dao.RemindMessageEntityDao_Factory;
import com.quabera.plato.data.database.dao.RemindMessageEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.SincereCardEntityDao_Factory;
import com.quabera.plato.data.database.dao.SincereCardEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.database.dao.UserEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserListEntityDao;
import com.quabera.plato.data.database.dao.UserListEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserListEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserMomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_MembersInjector;
import com.quabera.plato.data.di.NetworkModule;
import com.quabera.plato.data.di.NetworkModule_ProvideAddBaseParamInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideAuthorizationServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideChatServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideCommonServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideMomentEventServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideMomentServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideOkHttpClientFactory;
import com.quabera.plato.data.di.NetworkModule_ProvidePayServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideRetrofitFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideRichMomentServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideSessionInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideUserServiceFactory;
import com.quabera.plato.data.entity.mapper.ChatRoomListMapper_Factory;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.GenderMapper_Factory;
import com.quabera.plato.data.entity.mapper.GroupChatListMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.LoginTypeMapper_Factory;
import com.quabera.plato.data.entity.mapper.MemoryDayInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentCommentMapper;
import com.quabera.plato.data.entity.mapper.MomentEventMapper;
import com.quabera.plato.data.entity.mapper.MomentEventMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.entity.mapper.MomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper_Factory;
import com.quabera.plato.data.entity.mapper.RMMusicMapper;
import com.quabera.plato.data.entity.mapper.RMMusicMapper_Factory;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper_Factory;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.RemindMessageMapper;
import com.quabera.plato.data.entity.mapper.RemindMessageMapper_Factory;
import com.quabera.plato.data.entity.mapper.RemindMessageMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.RoomInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.SignInInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.SincereCardMapper_Factory;
import com.quabera.plato.data.entity.mapper.TimelineMapper;
import com.quabera.plato.data.entity.mapper.TimelineMapper_Factory;
import com.quabera.plato.data.entity.mapper.TimelineMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper_Factory;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserChatInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserChatInfoMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.entity.mapper.UserMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UserRelationshipMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTagDisplayMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTagMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTypeMapper_Factory;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.interceptor.AddBaseParamInterceptor;
import com.quabera.plato.data.net.interceptor.SessionInterceptor;
import com.quabera.plato.data.net.response.json.mapper.ChatRoomListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.ChatRoomListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.GroupChatListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MemorialDayListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentCommentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentLikeUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RechargeItemMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.RoomInfoEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.SettingMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.SincereCardEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserChatInfoEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserChatInfoEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserRelationshipEntityMapper_Factory;
import com.quabera.plato.data.repository.AuthorizationDataRepository;
import com.quabera.plato.data.repository.AuthorizationDataRepository_Factory;
import com.quabera.plato.data.repository.AuthorizationDataRepository_MembersInjector;
import com.quabera.plato.data.repository.ChatDataRepository;
import com.quabera.plato.data.repository.ChatDataRepository_Factory;
import com.quabera.plato.data.repository.ChatDataRepository_MembersInjector;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository_Factory;
import com.quabera.plato.data.repository.CommonDataRepository_MembersInjector;
import com.quabera.plato.data.repository.FileDataRepository_Factory;
import com.quabera.plato.data.repository.MomentDataRepository;
import com.quabera.plato.data.repository.MomentDataRepository_Factory;
import com.quabera.plato.data.repository.MomentDataRepository_MembersInjector;
import com.quabera.plato.data.repository.MomentEventDataRepository;
import com.quabera.plato.data.repository.MomentEventDataRepository_Factory;
import com.quabera.plato.data.repository.MomentEventDataRepository_MembersInjector;
import com.quabera.plato.data.repository.RemindMessageDataRepository;
import com.quabera.plato.data.repository.RemindMessageDataRepository_Factory;
import com.quabera.plato.data.repository.RemindMessageDataRepository_MembersInjector;
import com.quabera.plato.data.repository.RichMomentDataRepository;
import com.quabera.plato.data.repository.RichMomentDataRepository_Factory;
import com.quabera.plato.data.repository.RichMomentDataRepository_MembersInjector;
import com.quabera.plato.data.repository.SettingDataRepository;
import com.quabera.plato.data.repository.SettingDataRepository_Factory;
import com.quabera.plato.data.repository.SettingDataRepository_MembersInjector;
import com.quabera.plato.data.repository.TimelineDataRepository;
import com.quabera.plato.data.repository.TimelineDataRepository_Factory;
import com.quabera.plato.data.repository.TimelineDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserDataRepository;
import com.quabera.plato.data.repository.UserDataRepository_Factory;
import com.quabera.plato.data.repository.UserDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserInfoDataRepository_Factory;
import com.quabera.plato.data.repository.UserInfoDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserListDataRepository_Factory;
import com.quabera.plato.data.repository.UserListDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserRelationshipDataRepository;
import com.quabera.plato.data.repository.UserRelationshipDataRepository_Factory;
import com.quabera.plato.data.repository.UserRelationshipDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.CacheDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CacheDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.EntityDataStore;
import com.quabera.plato.data.repository.datasource.EntityDataStore_Factory;
import com.quabera.plato.data.repository.datasource.EntityDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentEventLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.SincereCardDataStore_Factory;
import com.quabera.plato.data.repository.datasource.SincereCardDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserMomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserMomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserMomentLocalDataStore_MembersInjector;
import com.quabera.plato.data.util.ucloud.UCloudHelper_Factory;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.ActivityModule_AudioManagerFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideActivityFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideHandlerFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideImageLoaderFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideLocationHelperFactory;
import com.quabera.plato.di.module.ApplicationModule;
import com.quabera.plato.di.module.ApplicationModule_ProvideContentResolverFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideContextFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideLocalInfoFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvidePlatoContextFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideRecorderFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideRtcEngineFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideUiSchedulerFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideVideoEventHandlerFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideWorkerSchedulerFactory;
import com.quabera.plato.di.module.MainActivityModule;
import com.quabera.plato.di.module.MeetActivityModule;
import com.quabera.plato.di.module.MeetActivityModule_ProvideMeet2ActivityFactory;
import com.quabera.plato.di.module.MeetActivityModule_ProvideMeetSocketClientFactory;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.RepositoryModule_ProvideAuthorizationRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideChatRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideCommonRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideFileRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideMomentEventRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideMomentRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideRemindMessageRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideRichMomentRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideSettingRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideTimelineRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserInfoRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserListRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserRelationshipRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import com.quabera.plato.di.module.ServiceModule;
import com.quabera.plato.di.module.ServiceModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.di.module.TimelineFragmentModule;
import com.quabera.plato.di.module.TimelineFragmentModule_ProvideIndicatorEventBusFactory;
import com.quabera.plato.di.module.TimelineFragmentModule_ProvideMomentUploadingEventBusFactory;
import com.quabera.plato.di.module.TimelineFragmentModule_ProvideTimelineEventBusFactory;
import com.quabera.plato.di.module.UserModule;
import com.quabera.plato.di.module.UserModule_ProvideChatHelperFactory;
import com.quabera.plato.di.module.UserModule_ProvideSharedPreferencesFactory;
import com.quabera.plato.di.module.UserModule_ProvideUserContextFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.AppealUseCase;
import com.quabera.plato.domain.interactor.authorization.AppealUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.AppealUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase;
import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase;
import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_Factory;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase_Factory;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase_Factory;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase_Factory;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase;
import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase;
import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetDetailMomentUseCase;
import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase;
import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetLocalMusicUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetMomentsOfUserUseCase;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.LikeDetailMomentUseCase;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.StopFollowMomentEventUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.StopFollowMomentEventUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase;
import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase_MembersInjector;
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
import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase;
import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.GetRechargeItemsUseCase;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase_Factory;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.social.GetMomentShareContentUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.AddFriendUseCase;
import com.quabera.plato.domain.interactor.user.AddFriendUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddFriendUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase;
import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditAvatarUseCase;
import com.quabera.plato.domain.interactor.user.EditAvatarUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditAvatarUseCase_MembersInjector;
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
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetBlockHisMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetFanListUseCase;
import com.quabera.plato.domain.interactor.user.GetFollowListUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetHideMyMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.GetIsShownSoulmatePopupUseCase;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase;
import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetSoulmateAgreeListUseCase;
import com.quabera.plato.domain.interactor.user.GetSoulmateSelectListUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetUserTagListUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetUserUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.ReportUseCase;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase_Factory;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase_MembersInjector;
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
import com.quabera.plato.domain.util.MomentUploadingEvent;
import com.quabera.plato.model.mapper.ChatRoomListModelMapper_Factory;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.FriendModelMapper_Factory;
import com.quabera.plato.model.mapper.FriendModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.GroupChatListModelMapper_Factory;
import com.quabera.plato.model.mapper.MemorialDayModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentCommentModelMapper;
import com.quabera.plato.model.mapper.MomentCommentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentCommentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.MomentContentModelMapper;
import com.quabera.plato.model.mapper.MomentContentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentContentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.model.mapper.MomentEventModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.NodeModelMapper;
import com.quabera.plato.model.mapper.NodeModelMapper_Factory;
import com.quabera.plato.model.mapper.RMMediaModelMapper_Factory;
import com.quabera.plato.model.mapper.RMMusicModelMapper;
import com.quabera.plato.model.mapper.RMMusicModelMapper_Factory;
import com.quabera.plato.model.mapper.RMUrlModelMapper;
import com.quabera.plato.model.mapper.RMUrlModelMapper_Factory;
import com.quabera.plato.model.mapper.RemindMessageModelMapper;
import com.quabera.plato.model.mapper.RemindMessageModelMapper_Factory;
import com.quabera.plato.model.mapper.RemindMessageModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.RoomInfoModelMapper_Factory;
import com.quabera.plato.model.mapper.SimpleUserModelMapper;
import com.quabera.plato.model.mapper.SimpleUserModelMapper_Factory;
import com.quabera.plato.model.mapper.SincereCardModelMapper_Factory;
import com.quabera.plato.model.mapper.UrlInfoModelMapper;
import com.quabera.plato.model.mapper.UrlInfoModelMapper_Factory;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper_Factory;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper_Factory;
import com.quabera.plato.model.mapper.UserModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.UserRelationshipModelMapper_Factory;
import com.quabera.plato.model.mapper.UserTagModelMapper_Factory;
import com.quabera.plato.presenter.MainPresenter;
import com.quabera.plato.presenter.MainPresenter_Factory;
import com.quabera.plato.presenter.MainPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.AppealPresenter;
import com.quabera.plato.presenter.authorization.AppealPresenter_Factory;
import com.quabera.plato.presenter.authorization.AppealPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter_Factory;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter_Factory;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.LoginPresenter;
import com.quabera.plato.presenter.authorization.LoginPresenter_Factory;
import com.quabera.plato.presenter.authorization.LoginPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.LogoutPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RegisterAccountThirdPartyPresenter;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RetrievePasswordPresenter;
import com.quabera.plato.presenter.authorization.RetrievePasswordPresenter_Factory;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter_Factory;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.SplashPresenter;
import com.quabera.plato.presenter.authorization.SplashPresenter_Factory;
import com.quabera.plato.presenter.authorization.SplashPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.AddressBookPresenter;
import com.quabera.plato.presenter.chat.AddressBookPresenter_Factory;
import com.quabera.plato.presenter.chat.AddressBookPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.CallPresenter;
import com.quabera.plato.presenter.chat.CallPresenter_Factory;
import com.quabera.plato.presenter.chat.CallPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.CardPackagePresenter;
import com.quabera.plato.presenter.chat.CardPackagePresenter_Factory;
import com.quabera.plato.presenter.chat.CardPackagePresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter;
import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatPresenter;
import com.quabera.plato.presenter.chat.ChatPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter;
import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ChatRoomPresenter;
import com.quabera.plato.presenter.chat.ChatRoomPresenter_Factory;
import com.quabera.plato.presenter.chat.ChatRoomPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupChatDetailPresenter;
import com.quabera.plato.presenter.chat.GroupChatListPresenter;
import com.quabera.plato.presenter.chat.GroupChatListPresenter_Factory;
import com.quabera.plato.presenter.chat.GroupChatListPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter_Factory;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupChatPresenter;
import com.quabera.plato.presenter.chat.GroupChatPresenter_Factory;
import com.quabera.plato.presenter.chat.GroupChatPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.GroupSizePresenter;
import com.quabera.plato.presenter.chat.GroupSizePresenter_Factory;
import com.quabera.plato.presenter.chat.GroupSizePresenter_MembersInjector;
import com.quabera.plato.presenter.chat.MemorialDayPresenter;
import com.quabera.plato.presenter.chat.MemorialDayPresenter_Factory;
import com.quabera.plato.presenter.chat.MemorialDayPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SearchGroupPresenter;
import com.quabera.plato.presenter.chat.SearchGroupPresenter_Factory;
import com.quabera.plato.presenter.chat.SearchGroupPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SearchPresenter;
import com.quabera.plato.presenter.chat.SearchPresenter_Factory;
import com.quabera.plato.presenter.chat.SearchPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SearchUserPresenter;
import com.quabera.plato.presenter.chat.SearchUserPresenter_Factory;
import com.quabera.plato.presenter.chat.SearchUserPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.SelectMemberPresenter;
import com.quabera.plato.presenter.chat.SelectMemberPresenter_Factory;
import com.quabera.plato.presenter.chat.SelectMemberPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.ShareToChatPresenter;
import com.quabera.plato.presenter.chat.ShareToChatPresenter_Factory;
import com.quabera.plato.presenter.chat.ShareToChatPresenter_MembersInjector;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter_Factory;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter_MembersInjector;
import com.quabera.plato.presenter.common.AlbumPresenter;
import com.quabera.plato.presenter.common.AlbumPresenter_Factory;
import com.quabera.plato.presenter.common.AlbumPresenter_MembersInjector;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.common.AudioPresenter_Factory;
import com.quabera.plato.presenter.common.AudioPresenter_MembersInjector;
import com.quabera.plato.presenter.meet.ConfirmPresenter;
import com.quabera.plato.presenter.meet.ConfirmPresenter_Factory;
import com.quabera.plato.presenter.meet.SeekPresenter;
import com.quabera.plato.presenter.meet.SeekPresenter_Factory;
import com.quabera.plato.presenter.meet.SeekPresenter_MembersInjector;
import com.quabera.plato.presenter.meet.VideoPresenter_Factory;
import com.quabera.plato.presenter.meet.VideoUserPresenter_Factory;
import com.quabera.plato.presenter.meet.VideoUserPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter_Factory;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.MomentDetailPresenter;
import com.quabera.plato.presenter.moment.MomentEventPresenter;
import com.quabera.plato.presenter.moment.MomentEventPresenter_Factory;
import com.quabera.plato.presenter.moment.MomentEventPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter_Factory;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter_Factory;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.PublishMomentPresenter;
import com.quabera.plato.presenter.moment.PublishMomentPresenter_Factory;
import com.quabera.plato.presenter.moment.PublishMomentPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.RemindMessagePresenter;
import com.quabera.plato.presenter.moment.RemindMessagePresenter_Factory;
import com.quabera.plato.presenter.moment.RemindMessagePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.TimelinePresenter;
import com.quabera.plato.presenter.moment.TimelinePresenter_Factory;
import com.quabera.plato.presenter.moment.TimelinePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMLocalMusicPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMPreviewPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMPreviewPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMPreviewPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter_MembersInjector;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter_Factory;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter_MembersInjector;
import com.quabera.plato.presenter.user.EditRemarkPresenter;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter_Factory;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter_MembersInjector;
import com.quabera.plato.presenter.user.EditUserInfoPresenter;
import com.quabera.plato.presenter.user.EditUserTagPresenter;
import com.quabera.plato.presenter.user.EditUserTagPresenter_Factory;
import com.quabera.plato.presenter.user.EditUserTagPresenter_MembersInjector;
import com.quabera.plato.presenter.user.FanListPresenter;
import com.quabera.plato.presenter.user.FollowListPresenter;
import com.quabera.plato.presenter.user.FriendListPresenter;
import com.quabera.plato.presenter.user.MoreSettingsPresenter;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter_Factory;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter_MembersInjector;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter_Factory;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter_MembersInjector;
import com.quabera.plato.presenter.user.ReportPresenter;
import com.quabera.plato.presenter.user.UserMomentEventListPresenter_Factory;
import com.quabera.plato.presenter.user.UserMomentEventListPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.BlackListPresenter;
import com.quabera.plato.presenter.user.setting.BlackListPresenter_Factory;
import com.quabera.plato.presenter.user.setting.BlackListPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter_Factory;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter_Factory;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter_Factory;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.HideMyMomentsListPresenter;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter_Factory;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter_Factory;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter_MembersInjector;
import com.quabera.plato.presenter.user.setting.RechargePresenter;
import com.quabera.plato.presenter.user.setting.UserSettingsPresenter_Factory;
import com.quabera.plato.presenter.user.setting.UserSettingsPresenter_MembersInjector;
import com.quabera.plato.util.ILocationHelper;
import com.quabera.plato.util.MomentUtils_Factory;
import com.quabera.plato.util.alipay.AlipayHelper;
import com.quabera.plato.util.alipay.AlipayHelper_Factory;
import com.quabera.plato.util.alipay.AlipayHelper_MembersInjector;
import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEvent;
import com.quabera.plato.util.event.TimelineEvent;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.moment.FullContentChildDataJsonMapper_Factory;
import com.quabera.plato.util.moment.FullContentChildJsonMapper;
import com.quabera.plato.util.moment.FullContentChildJsonMapper_Factory;
import com.quabera.plato.util.moment.FullContentJsonMapper;
import com.quabera.plato.util.moment.FullContentJsonMapper_Factory;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.util.social.SocialHelper;
import com.quabera.plato.util.social.SocialHelper_Factory;
import com.quabera.plato.util.social.SocialHelper_MembersInjector;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.MainActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.AppealActivity;
import com.quabera.plato.view.activity.authorization.AppealActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.ChangePasswordActivity;
import com.quabera.plato.view.activity.authorization.ChangePasswordActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.CharacterLabelActivity;
import com.quabera.plato.view.activity.authorization.CharacterLabelActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.LoginActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.authorization.LogoutActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RetrievePasswordActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RetrievePasswordVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordVeriCodeActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginPresenter;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginPresenter_Factory;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginPresenter_MembersInjector;
import com.quabera.plato.view.activity.chat.CallActivity;
import com.quabera.plato.view.activity.chat.CallActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.CardPackageActivity;
import com.quabera.plato.view.activity.chat.CardPackageActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ChatActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatBaseActivity;
import com.quabera.plato.view.activity.chat.ChatBaseActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatHistoryNewFragment;
import com.quabera.plato.view.activity.chat.ChatHistoryNewFragment_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatRoomActivity;
import com.quabera.plato.view.activity.chat.ChatRoomActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatRoomDetailActivity;
import com.quabera.plato.view.activity.chat.ChatRoomDetailActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatRoomInviteActivity;
import com.quabera.plato.view.activity.chat.ChatRoomInviteActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ChatRoomListFragment;
import com.quabera.plato.view.activity.chat.ChatRoomListFragment_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupChatActivity;
import com.quabera.plato.view.activity.chat.GroupChatActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupChatDetailActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupChatMembersActivity;
import com.quabera.plato.view.activity.chat.GroupChatMembersActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupSizeActivity;
import com.quabera.plato.view.activity.chat.GroupSizeActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.MemorialDayNewActivity;
import com.quabera.plato.view.activity.chat.MemorialDayNewActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.SearchActivity;
import com.quabera.plato.view.activity.chat.SearchActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.SearchGroupActivity;
import com.quabera.plato.view.activity.chat.SearchGroupActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.SelectMemberActivity;
import com.quabera.plato.view.activity.chat.SelectMemberActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity_MembersInjector;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.common.AlbumActivity_MembersInjector;
import com.quabera.plato.view.activity.common.DisplayImageActivity;
import com.quabera.plato.view.activity.common.DisplayImageActivity_MembersInjector;
import com.quabera.plato.view.activity.common.media.RecordActivity;
import com.quabera.plato.view.activity.common.media.RecordActivity_MembersInjector;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.activity.launch.SplashActivity_MembersInjector;
import com.quabera.plato.view.activity.launch.WelcomeActivity;
import com.quabera.plato.view.activity.launch.WelcomeActivity_MembersInjector;
import com.quabera.plato.view.activity.meet.ConfirmFragment;
import com.quabera.plato.view.activity.meet.ConfirmFragment_MembersInjector;
import com.quabera.plato.view.activity.meet.MeetActivity;
import com.quabera.plato.view.activity.meet.MeetActivity_MembersInjector;
import com.quabera.plato.view.activity.meet.MeetVideoActivity;
import com.quabera.plato.view.activity.meet.MeetVideoActivity_MembersInjector;
import com.quabera.plato.view.activity.meet.SeekFragment;
import com.quabera.plato.view.activity.meet.SeekFragment_MembersInjector;
import com.quabera.plato.view.activity.meet.TopicFragment;
import com.quabera.plato.view.activity.meet.TopicFragment_MembersInjector;
import com.quabera.plato.view.activity.meet.VideoEventHandler;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.moment.MomentEventActivity;
import com.quabera.plato.view.activity.moment.MomentEventActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.MomentForwardActivity;
import com.quabera.plato.view.activity.moment.MomentForwardActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity;
import com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.RemindMessageActivity;
import com.quabera.plato.view.activity.moment.RemindMessageActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.TimelineFragment;
import com.quabera.plato.view.activity.moment.TimelineFragment_MembersInjector;
import com.quabera.plato.view.activity.moment.publish.PublishMomentActivity;
import com.quabera.plato.view.activity.moment.publish.PublishMomentActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.BranchNodeView;
import com.quabera.plato.view.activity.moment.richmoment.BranchNodeView_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMDisplayActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMDisplayActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMEditMusicActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMEditMusicActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMEditUrlActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMEditUrlActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMLocalMusicActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMPreviewActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMPreviewActivity_MembersInjector;
import com.quabera.plato.view.activity.user.ChangeUserTagActivity;
import com.quabera.plato.view.activity.user.ChangeUserTagActivity_MembersInjector;
import com.quabera.plato.view.activity.user.EditRemarkActivity;
import com.quabera.plato.view.activity.user.EditRemarkActivity_MembersInjector;
import com.quabera.plato.view.activity.user.EditUserAvatarActivity;
import com.quabera.plato.view.activity.user.EditUserAvatarActivity_MembersInjector;
import com.quabera.plato.view.activity.user.EditUserInfoActivity;
import com.quabera.plato.view.activity.user.EditeUserTagActivity;
import com.quabera.plato.view.activity.user.EditeUserTagActivity_MembersInjector;
import com.quabera.plato.view.activity.user.FanListActivity;
import com.quabera.plato.view.activity.user.FollowListActivity;
import com.quabera.plato.view.activity.user.FriendListActivity;
import com.quabera.plato.view.activity.user.MoreSettingsActivity;
import com.quabera.plato.view.activity.user.RecommendFollowListActivity;
import com.quabera.plato.view.activity.user.RecommendFollowListActivity_MembersInjector;
import com.quabera.plato.view.activity.user.RecommendSoulmateListActivity;
import com.quabera.plato.view.activity.user.RecommendSoulmateListActivity_MembersInjector;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity_MembersInjector;
import com.quabera.plato.view.activity.user.SoulmateListActivity;
import com.quabera.plato.view.activity.user.UserDetailsActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.activity.user.UserListBaseActivity;
import com.quabera.plato.view.activity.user.UserListBaseActivity_MembersInjector;
import com.quabera.plato.view.activity.user.UserMomentEventListActivity;
import com.quabera.plato.view.activity.user.UserMomentEventListActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.AlipayActivity;
import com.quabera.plato.view.activity.user.settings.AlipayActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.BlackListActivity;
import com.quabera.plato.view.activity.user.settings.BlockHisMomentsListActivity;
import com.quabera.plato.view.activity.user.settings.EditGreetingActivity;
import com.quabera.plato.view.activity.user.settings.EditGreetingActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.FeedbackActivity;
import com.quabera.plato.view.activity.user.settings.FeedbackActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.HideMyMomentsListActivity;
import com.quabera.plato.view.activity.user.settings.MsgDoNotDisturbActivity;
import com.quabera.plato.view.activity.user.settings.MsgDoNotDisturbActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.MsgNotificationActivity;
import com.quabera.plato.view.activity.user.settings.MsgNotificationActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.PipSettingActivity;
import com.quabera.plato.view.activity.user.settings.PipSettingActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.RechargeActivity;
import com.quabera.plato.view.activity.user.settings.UserSettingsActivity;
import com.quabera.plato.view.activity.user.settings.UserSettingsActivity_MembersInjector;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter_Factory;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter_MembersInjector;
import com.quabera.plato.view.adapters.ChatRoomAdapter;
import com.quabera.plato.view.adapters.ChatRoomAdapter_Factory;
import com.quabera.plato.view.adapters.ChatRoomAdapter_MembersInjector;
import com.quabera.plato.view.adapters.EventMomentAdapter;
import com.quabera.plato.view.adapters.EventMomentAdapter_Factory;
import com.quabera.plato.view.adapters.EventMomentAdapter_MembersInjector;
import com.quabera.plato.view.adapters.MomentBannerAdapter;
import com.quabera.plato.view.adapters.MomentBannerAdapter_Factory;
import com.quabera.plato.view.adapters.MomentBannerAdapter_MembersInjector;
import com.quabera.plato.view.adapters.MomentCommentAdapter;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter_Factory;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter_MembersInjector;
import com.quabera.plato.view.adapters.RMMusicAdapter;
import com.quabera.plato.view.adapters.RMMusicAdapter_Factory;
import com.quabera.plato.view.adapters.RechargeListAdapter;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter_Factory;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter_MembersInjector;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter_Factory;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter_MembersInjector;
import com.quabera.plato.view.adapters.RemindMessageAdapter;
import com.quabera.plato.view.adapters.RemindMessageAdapter_Factory;
import com.quabera.plato.view.adapters.RemindMessageAdapter_MembersInjector;
import com.quabera.plato.view.adapters.ShareToChatAdapter;
import com.quabera.plato.view.adapters.ShareToChatAdapter_Factory;
import com.quabera.plato.view.adapters.ShareToChatAdapter_MembersInjector;
import com.quabera.plato.view.adapters.TimelineAdapter;
import com.quabera.plato.view.adapters.TimelineAdapter_Factory;
import com.quabera.plato.view.adapters.TimelineAdapter_MembersInjector;
import com.quabera.plato.view.adapters.TimelineRecommendUserAdapter;
import com.quabera.plato.view.adapters.TimelineRecommendUserAdapter_Factory;
import com.quabera.plato.view.adapters.TimelineRecommendUserAdapter_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter_Factory;
import com.quabera.plato.view.adapters.UserListAdapter_MembersInjector;
import com.quabera.plato.view.adapters.UserListOldAdapter;
import com.quabera.plato.view.adapters.UserListOldAdapter_Factory;
import com.quabera.plato.view.adapters.UserListOldAdapter_MembersInjector;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.helper.MomentViewHelper_Factory;
import com.quabera.plato.view.helper.MomentViewHelper_MembersInjector;
import com.quabera.plato.view.service.MomentBackendService;
import com.quabera.plato.view.service.MomentBackendService_MembersInjector;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.AvatarWidget_MembersInjector;
import com.quabera.plato.view.widget.MomentContentWidget;
import com.quabera.plato.view.widget.MomentContentWidget_MembersInjector;
import com.quabera.plato.view.widget.MomentMediaWidget;
import com.quabera.plato.view.widget.MomentMediaWidget_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.agora.rtc.RtcEngine;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import rx.Scheduler;
import com.quabera.plato.domain.interactor.user.AddFavoriteUseCase;
import com.quabera.plato.domain.interactor.user.AddSoulmateUseCase;
import com.quabera.plato.domain.interactor.user.AddSoulmateUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddSoulmateUseCase_MembersInjector;
import com.quabera.plato.view.activity.user.settings.BlackListActivity_MembersInjector;
import com.quabera.plato.view.activity.user.settings.BlockHisMomentsListActivity_MembersInjector;
import com.quabera.plato.presenter.user.setting.BlockHisMomentsListPresenter;
import com.quabera.plato.presenter.user.setting.BlockHisMomentsListPresenter_Factory;
import com.quabera.plato.presenter.user.setting.BlockHisMomentsListPresenter_MembersInjector;
import com.quabera.plato.domain.interactor.moment.BookmarkMomentUseCase;
import com.quabera.plato.domain.interactor.moment.BookmarkMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.BookmarkMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.CommentMomentUseCase;
import com.quabera.plato.domain.interactor.moment.CommentMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.CommentMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.DeleteFollowUseCase;
import com.quabera.plato.domain.interactor.user.DeleteFollowUseCase_Factory;
import com.quabera.plato.domain.interactor.user.DeleteFollowUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.DeleteMomentCommentUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteMomentCommentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.DeleteMomentCommentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.DeleteMomentUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.DeleteMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.DeleteSoulmateUseCase;
import com.quabera.plato.domain.interactor.user.DeleteSoulmateUseCase_Factory;
import com.quabera.plato.domain.interactor.user.DeleteSoulmateUseCase_MembersInjector;
import com.quabera.plato.data.repository.datasource.DetailMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.DetailMomentCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.DetailMomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.DetailMomentDataRepository;
import com.quabera.plato.data.repository.DetailMomentDataRepository_Factory;
import com.quabera.plato.data.repository.DetailMomentDataRepository_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.DetailMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.DetailMomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.DetailMomentEntityMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.DetailMomentEntityToMomentMapper;
import com.quabera.plato.data.entity.mapper.DetailMomentEntityToMomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.DetailMomentEntityToMomentMapper_MembersInjector;
import com.quabera.plato.data.repository.datasource.DetailMomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.DetailMomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.DetailMomentLocalDataStore_MembersInjector;
import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditIsBlockHisMomentsListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditIsBlockHisMomentsListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditIsHideMyMomentsUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditIsHideMyMomentsUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditIsSpecialUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditIsSpecialUseCase_MembersInjector;
import com.quabera.plato.presenter.user.EditRemarkPresenter_Factory;
import com.quabera.plato.presenter.user.EditRemarkPresenter_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditRemarkUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditRemarkUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditUserBirthdayUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditUserBirthdayUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditUserBriefUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditUserBriefUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditUserHobbyUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditUserHobbyUseCase_MembersInjector;
import com.quabera.plato.view.activity.user.EditUserInfoActivity_MembersInjector;
import com.quabera.plato.presenter.user.EditUserInfoPresenter_Factory;
import com.quabera.plato.presenter.user.EditUserInfoPresenter_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditUserNicknameUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditUserNicknameUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.EditUserSchoolUseCase_Factory;
import com.quabera.plato.domain.interactor.user.EditUserSchoolUseCase_MembersInjector;
import com.quabera.plato.view.activity.user.FanListActivity_MembersInjector;
import com.quabera.plato.presenter.user.FanListPresenter_Factory;
import com.quabera.plato.presenter.user.FanListPresenter_MembersInjector;
import com.quabera.plato.view.activity.user.FollowListActivity_MembersInjector;
import com.quabera.plato.presenter.user.FollowListPresenter_Factory;
import com.quabera.plato.presenter.user.FollowListPresenter_MembersInjector;
import com.quabera.plato.view.activity.user.FriendListActivity_MembersInjector;
import com.quabera.plato.presenter.user.FriendListPresenter_Factory;
import com.quabera.plato.presenter.user.FriendListPresenter_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetBlockHisMomentsListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetBlockHisMomentsListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetDetailMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetDetailMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetFanListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetFanListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetFollowListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetFollowListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetHideMyMomentsListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetHideMyMomentsListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetIsShownSoulmatePopupUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetIsShownSoulmatePopupUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetLocalMusicUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetLocalMusicUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.social.GetMomentShareContentUseCase_Factory;
import com.quabera.plato.domain.interactor.social.GetMomentShareContentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.GetMomentsOfUserUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetMomentsOfUserUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.setting.GetRechargeItemsUseCase_Factory;
import com.quabera.plato.domain.interactor.setting.GetRechargeItemsUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetSoulmateAgreeListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetSoulmateAgreeListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetSoulmateSelectListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetSoulmateSelectListUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetUserTagListUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetUserTagListUseCase_MembersInjector;
import com.quabera.plato.view.activity.chat.GroupChatDetailActivity_MembersInjector;
import com.quabera.plato.presenter.chat.GroupChatDetailPresenter_Factory;
import com.quabera.plato.presenter.chat.GroupChatDetailPresenter_MembersInjector;
import com.quabera.plato.view.activity.user.settings.HideMyMomentsListActivity_MembersInjector;
import com.quabera.plato.presenter.user.setting.HideMyMomentsListPresenter_Factory;
import com.quabera.plato.presenter.user.setting.HideMyMomentsListPresenter_MembersInjector;
import com.quabera.plato.domain.interactor.moment.LikeDetailMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.LikeDetailMomentUseCase_MembersInjector;
import com.quabera.plato.view.adapters.MomentCommentAdapter_Factory;
import com.quabera.plato.view.adapters.MomentCommentAdapter_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentCommentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentCommentEntityMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.MomentCommentMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentCommentMapper_MembersInjector;
import com.quabera.plato.view.activity.moment.MomentDetailActivity_MembersInjector;
import com.quabera.plato.presenter.moment.MomentDetailPresenter_Factory;
import com.quabera.plato.presenter.moment.MomentDetailPresenter_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentLikeUserEntityMapper_Factory;
import com.quabera.plato.view.activity.user.MoreSettingsActivity_MembersInjector;
import com.quabera.plato.presenter.user.MoreSettingsPresenter_Factory;
import com.quabera.plato.presenter.user.MoreSettingsPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMLocalMusicPresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMLocalMusicPresenter_MembersInjector;
import com.quabera.plato.view.activity.user.settings.RechargeActivity_MembersInjector;
import com.quabera.plato.view.adapters.RechargeListAdapter_Factory;
import com.quabera.plato.presenter.user.setting.RechargePresenter_Factory;
import com.quabera.plato.presenter.user.setting.RechargePresenter_MembersInjector;
import com.quabera.plato.view.activity.user.ReportActivity_MembersInjector;
import com.quabera.plato.presenter.user.ReportPresenter_Factory;
import com.quabera.plato.presenter.user.ReportPresenter_MembersInjector;
import com.quabera.plato.domain.interactor.user.ReportUseCase_Factory;
import com.quabera.plato.domain.interactor.user.ReportUseCase_MembersInjector;
import com.quabera.plato.di.module.RepositoryModule_ProvideDetailMomentRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideSocialRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserMomentRepositoryFactory;
import com.quabera.plato.data.net.response.json.mapper.SimpleUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.SimpleUserEntityMapper_Factory;
import com.quabera.plato.data.entity.mapper.SimpleUserMapper;
import com.quabera.plato.data.entity.mapper.SimpleUserMapper_Factory;
import com.quabera.plato.data.entity.mapper.SimpleUserMapper_MembersInjector;
import com.quabera.plato.data.repository.datasource.SincereCardDataStore;
import com.quabera.plato.data.database.dao.SincereCardEntityDao;
import com.quabera.plato.data.repository.SocialDataRepository;
import com.quabera.plato.data.repository.SocialDataRepository_Factory;
import com.quabera.plato.data.repository.SocialDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.SocialDataStore;
import com.quabera.plato.data.repository.datasource.SocialDataStore_Factory;
import com.quabera.plato.data.repository.datasource.SocialDataStore_MembersInjector;
import com.quabera.plato.view.activity.user.SoulmateListActivity_MembersInjector;
import com.quabera.plato.view.adapters.SoulmateListAdapter;
import com.quabera.plato.view.adapters.SoulmateListAdapter_Factory;
import com.quabera.plato.view.adapters.SoulmateListAdapter_MembersInjector;
import com.quabera.plato.presenter.user.SoulmateListPresenter;
import com.quabera.plato.presenter.user.SoulmateListPresenter_Factory;
import com.quabera.plato.presenter.user.SoulmateListPresenter_MembersInjector;
import com.quabera.plato.domain.interactor.moment.StopFollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase;
import com.quabera.plato.data.net.response.json.mapper.UserChatInfoEntityMapper;
import com.quabera.plato.data.entity.mapper.UserChatInfoMapper;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper;
import com.quabera.plato.view.activity.user.UserDetailsActivity_MembersInjector;
import com.quabera.plato.presenter.user.UserDetailsPresenter;
import com.quabera.plato.presenter.user.UserDetailsPresenter_Factory;
import com.quabera.plato.presenter.user.UserDetailsPresenter_MembersInjector;
import com.quabera.plato.view.activity.user.UserHomeActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserHomeMomentAdapter;
import com.quabera.plato.view.adapters.UserHomeMomentAdapter_Factory;
import com.quabera.plato.view.adapters.UserHomeMomentAdapter_MembersInjector;
import com.quabera.plato.presenter.user.UserHomePresenter;
import com.quabera.plato.presenter.user.UserHomePresenter_Factory;
import com.quabera.plato.presenter.user.UserHomePresenter_MembersInjector;
import com.quabera.plato.data.repository.UserInfoDataRepository;
import com.quabera.plato.view.adapters.UserListAdapter;
import com.quabera.plato.data.repository.UserListDataRepository;
import com.quabera.plato.data.repository.datasource.UserMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserMomentCloudDataStore_Factory;
import com.quabera.plato.data.repository.UserMomentDataRepository;
import com.quabera.plato.data.repository.UserMomentDataRepository_Factory;
import com.quabera.plato.data.repository.UserMomentDataRepository_MembersInjector;
import com.quabera.plato.data.database.dao.UserMomentEntityDao;
import com.quabera.plato.presenter.user.UserMomentEventListPresenter;
import com.quabera.plato.data.repository.datasource.UserMomentLocalDataStore;
import com.quabera.plato.presenter.user.setting.UserSettingsPresenter;
import com.quabera.plato.domain.interactor.user.AddFavoriteUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddFavoriteUseCase_MembersInjector;
import com.quabera.plato.presenter.meet.VideoPresenter;
import com.quabera.plato.presenter.meet.VideoUserPresenter;
import com.quabera.plato.view.activity.moment.richmoment.RMLocalMusicActivity_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent  {
    private Provider<AddBaseParamInterceptor> provideAddBaseParamInterceptorProvider;
    private Provider<AuthorizationService> provideAuthorizationServiceProvider;
    private Provider<ChatService> provideChatServiceProvider;
    private Provider<CommonService> provideCommonServiceProvider;
    private Provider<ContentResolver> provideContentResolverProvider;
    private Provider<Context> provideContextProvider;
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
    private Provider<ILocalInfo> provideLocalInfoProvider;
    private Provider<MomentEventService> provideMomentEventServiceProvider;
    private Provider<MomentService> provideMomentServiceProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<PayService> providePayServiceProvider;
    private Provider<IPlatoContext> providePlatoContextProvider;
    private Provider<IReporter> provideRecorderProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<RichMomentService> provideRichMomentServiceProvider;
    private Provider<RtcEngine> provideRtcEngineProvider;
    private Provider<SessionInterceptor> provideSessionInterceptorProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<Scheduler> provideUiSchedulerProvider;
    private Provider<UserService> provideUserServiceProvider;
    private Provider<VideoEventHandler> provideVideoEventHandlerProvider;
    private Provider<Scheduler> provideWorkerSchedulerProvider;
    /**
     * The assert runs only when assertions are enabled. Otherwise a null builder surfaces as a
     * NullPointerException inside initialize.
     */
    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }
    /**
     * Entry point for assembling the component. Construction goes only through the builder.
     */
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Providers are assigned in dependency order. Each factory captures the provider fields it is
     * given at this moment, so a line moved above the one that assigns its input would capture
     * null and fail on first use. Nothing is built here; objects are created only when a
     * provider's get() is first called.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck caches the first result and hands the same instance to every later caller,
        // across threads. Every provider wrapped this way acts as a single instance for the life
        // of this component.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

        this.provideVideoEventHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideVideoEventHandlerFactory.create(builder.applicationModule));

        // The engine is built from the same cached Context and VideoEventHandler returned by
        // context() and videoEventHandler(). Callbacks therefore reach the handler instance that
        // other code obtains from this component.
        this.provideRtcEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideRtcEngineFactory.create(builder.applicationModule, provideContextProvider, provideVideoEventHandlerProvider));

        this.provideRecorderProvider = DoubleCheck.provider(ApplicationModule_ProvideRecorderFactory.create(builder.applicationModule, provideContextProvider));

        this.provideUiSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideUiSchedulerFactory.create(builder.applicationModule));

        this.provideWorkerSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideWorkerSchedulerFactory.create(builder.applicationModule));

        this.provideContentResolverProvider = DoubleCheck.provider(ApplicationModule_ProvideContentResolverFactory.create(builder.applicationModule));

        this.provideLocalInfoProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalInfoFactory.create(builder.applicationModule, provideContextProvider));

        this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule, provideContextProvider));

        // This reads the same cached SharedPreferences instance that the session interceptor and
        // sharedpreferences() use.
        this.providePlatoContextProvider = DoubleCheck.provider(ApplicationModule_ProvidePlatoContextFactory.create(builder.applicationModule, provideSharedPreferencesProvider));

        // The interceptor providers and the OkHttpClient provider are not wrapped in DoubleCheck,
        // so each get() builds a new object. In practice they are pulled only by the cached
        // Retrofit provider, so one client with one set of interceptors is built per component.
        // Any new direct consumer of these providers would receive fresh copies.
        this.provideAddBaseParamInterceptorProvider = NetworkModule_ProvideAddBaseParamInterceptorFactory.create(builder.networkModule, provideLocalInfoProvider);

        // The session interceptor takes the shared SharedPreferences provider, so it sees the same
        // preference store as platoContext().
        this.provideSessionInterceptorProvider = NetworkModule_ProvideSessionInterceptorFactory.create(builder.networkModule, provideSharedPreferencesProvider);

        this.provideHttpLoggingInterceptorProvider = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule);

        // The interceptors are passed in this order: base params, session, logging. Whether that
        // order affects the request depends on how the factory adds them to the client.
        this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideAddBaseParamInterceptorProvider, provideSessionInterceptorProvider, provideHttpLoggingInterceptorProvider);

        // Caching Retrofit here is what keeps the client above to a single instance. All service
        // providers below share this one Retrofit and therefore one HTTP client.
        this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider));

        // Every service is cached, so each interface proxy is created once and reused by all
        // callers.
        this.provideAuthorizationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthorizationServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideRichMomentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRichMomentServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideMomentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMomentServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideChatServiceProvider = DoubleCheck.provider(NetworkModule_ProvideChatServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.providePayServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePayServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideMomentEventServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMomentEventServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideCommonServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCommonServiceFactory.create(builder.networkModule, provideRetrofitProvider));

    }
    /**
     * Each accessor returns the instance cached by its provider, so repeated calls give the same
     * object.
     */
    @Override
    public Context context() {
        return provideContextProvider.get();
    }
    @Override
    public RtcEngine rtcEngine() {
        return provideRtcEngineProvider.get();
    }
    @Override
    public VideoEventHandler videoEventHandler() {
        return provideVideoEventHandlerProvider.get();
    }
    @Override
    public IReporter recorder() {
        return provideRecorderProvider.get();
    }
    @Override
    public Scheduler uiScheduler() {
        return provideUiSchedulerProvider.get();
    }
    @Override
    public Scheduler workerScheduler() {
        return provideWorkerSchedulerProvider.get();
    }
    @Override
    public ContentResolver contentResolver() {
        return provideContentResolverProvider.get();
    }
    @Override
    public ILocalInfo localInfo() {
        return provideLocalInfoProvider.get();
    }
    @Override
    public IPlatoContext platoContext() {
        return providePlatoContextProvider.get();
    }
    @Override
    public SharedPreferences sharedpreferences() {
        return provideSharedPreferencesProvider.get();
    }
    @Override
    public AuthorizationService authorizationService() {
        return provideAuthorizationServiceProvider.get();
    }
    @Override
    public UserService userService() {
        return provideUserServiceProvider.get();
    }
    @Override
    public RichMomentService richMomentService() {
        return provideRichMomentServiceProvider.get();
    }
    @Override
    public MomentService momentService() {
        return provideMomentServiceProvider.get();
    }
    @Override
    public ChatService chatService() {
        return provideChatServiceProvider.get();
    }
    @Override
    public PayService payService() {
        return providePayServiceProvider.get();
    }
    @Override
    public MomentEventService momentEventService() {
        return provideMomentEventServiceProvider.get();
    }
    @Override
    public CommonService commonService() {
        return provideCommonServiceProvider.get();
    }
    /**
     * A new subcomponent is created on every call and nothing here keeps it. Callers that need one
     * shared user-scoped graph must hold on to the result themselves.
     */
    @Override
    public UserComponent plus(UserModule module) {
        return new UserComponentImpl(module);
    }
    /**
     * A new launch subcomponent is created on every call with the given modules. Objects scoped to
     * it live only as long as the caller keeps that instance.
     */
    @Override
    public LaunchComponent getLaunchComponent(ActivityModule activityModule, RepositoryModule repositoryModule) {
        return new LaunchComponentImpl(activityModule, repositoryModule);
    }
    /**
     * This is an inner, non-static class, so it can reach the parent's cached providers and shares
     * the same network services, preferences and schedulers.
     */
    private final class LaunchComponentImpl implements LaunchComponent  {
        private final RepositoryModule repositoryModule;
        private final ActivityModule activityModule;
        /**
         * The provider and injector fields below are assigned by initialize() in the constructor.
         * They stay null until then and are set once per instance.
         */
        private Provider<Activity> provideActivityProvider;
        private Provider<DatabaseHelper> provideDatabaseHelperProvider;
        private MembersInjector<SocialHelper> socialHelperMembersInjector;
        private Provider<SocialHelper> socialHelperProvider;
        private MembersInjector<SplashActivity> splashActivityMembersInjector;
        private MembersInjector<SplashPresenter> splashPresenterMembersInjector;
        private Provider<SplashPresenter> splashPresenterProvider;
        private Provider<LoginPresenter> loginPresenterProvider;
        private Provider<AutoLoginPresenter> autoLoginPresenterProvider;
        private Provider<RegisterBaseInfoPresenter> registerBaseInfoPresenterProvider;
        private Provider<RegisterVeriCodePresenter> registerVeriCodePresenterProvider;
        private Provider<RegisterAccountNormalPresenter> registerAccountNormalPresenterProvider;
        private MembersInjector<WelcomeUseCase> welcomeUseCaseMembersInjector;
        private Provider<WelcomeUseCase> welcomeUseCaseProvider;
        private MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector;
        private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;
        private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;
        private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;
        private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;
        private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;
        private Provider<CommonDataRepository> commonDataRepositoryProvider;
        private MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector;
        private Provider<LoginInfoMapper> loginInfoMapperProvider;
        private Provider<UrlInfoMapper> urlInfoMapperProvider;
        private Provider<CommonRepository> provideCommonRepositoryProvider;
        private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;
        private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;
        private MembersInjector<AutoLoginActivity> autoLoginActivityMembersInjector;
        private MembersInjector<LoginActivity> loginActivityMembersInjector;
        private MembersInjector<RegisterBaseInfoActivity> registerBaseInfoActivityMembersInjector;
        private MembersInjector<RegisterAccountNormalActivity> registerAccountNormalActivityMembersInjector;
        private MembersInjector<RegisterBaseInfoPresenter> registerBaseInfoPresenterMembersInjector;
        private MembersInjector<RegisterBaseInfoUseCase> registerBaseInfoUseCaseMembersInjector;
        private Provider<RegisterBaseInfoUseCase> registerBaseInfoUseCaseProvider;
        private MembersInjector<RegisterAccountNormalPresenter> registerAccountNormalPresenterMembersInjector;
        private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
        private Provider<UCloudDataStore> uCloudDataStoreProvider;
        private Provider<UFileEntityMapper> uFileEntityMapperProvider;
        private Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider;
        private Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider;
        private MembersInjector<AuthorizationCloudDataStore> authorizationCloudDataStoreMembersInjector;
        private MembersInjector<AuthorizationLocalDataStore> authorizationLocalDataStoreMembersInjector;
        private MembersInjector<AuthorizationDataRepository> authorizationDataRepositoryMembersInjector;
        private Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider;
        private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;
        private MembersInjector<VoiceValidationUseCase> voiceValidationUseCaseMembersInjector;
        private Provider<VoiceValidationUseCase> voiceValidationUseCaseProvider;
        private MembersInjector<ApiLoginUseCase> apiLoginUseCaseMembersInjector;
        private Provider<ApiLoginUseCase> apiLoginUseCaseProvider;
        private MembersInjector<RegisterVeriCodePresenter> registerVeriCodePresenterMembersInjector;
        private MembersInjector<RegisterVeriCodeUseCase> registerVeriCodeUseCaseMembersInjector;
        private Provider<RegisterVeriCodeUseCase> registerVeriCodeUseCaseProvider;
        private MembersInjector<RegisterVeriCodeActivity> registerVeriCodeActivityMembersInjector;
        private MembersInjector<RegisterAccountUseCase> registerAccountUseCaseMembersInjector;
        private Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;
        private MembersInjector<LoginInfoEntityMapper> loginInfoEntityMapperMembersInjector;
        private Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider;
        private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
        private MembersInjector<LoginUseCase> loginUseCaseMembersInjector;
        private Provider<LoginUseCase> loginUseCaseProvider;
        private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
        private Provider<SyncInfoMapper> syncInfoMapperProvider;
        private Provider<UserEntityMapper> userEntityMapperProvider;
        private Provider<UserEntityDao> userEntityDaoProvider;
        private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;
        private Provider<UserRelationshipEntityDao> userRelationshipEntityDaoProvider;
        private MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector;
        private Provider<UserMapper> userMapperProvider;
        private MembersInjector<UserMapper> userMapperMembersInjector;
        /**
         * Both modules are required.
         */
        private LaunchComponentImpl(ActivityModule activityModule, RepositoryModule repositoryModule) {
            // checkNotNull throws a NullPointerException right away for a null module, rather than
            // failing later when a provider first reads it.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            // This must run after both module fields are set, because the providers it builds take
            // those modules.
            initialize();
        }
  /**
   * Builds the graph bottom-up. Each create call captures the provider object held in a field at
   * that moment, not the field itself. A provider used before its own assignment would therefore
   * be captured as null, so dependencies must stay above their users when lines are reordered.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck makes this provider lazy and shared: the database helper is created on the first
    // get and then reused by every DAO and activity in this component. Without the wrapper, each
    // injection site would open its own helper.
    provideDatabaseHelperProvider =
      DoubleCheck.provider(
          ActivityModule_ProvideDatabaseHelperFactory.create(activityModule,
              provideContextProvider,
              providePlatoContextProvider));
    // The noOp injector means the mapper is built by its constructor alone and gets no field
    // injection.
    syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.noOp());

    // Argument order must match the injector's parameter order, because the injector assigns the
    // fields by position.
    commonCloudDataStoreMembersInjector =
        CommonCloudDataStore_MembersInjector.create(
            provideUserServiceProvider,
            provideCommonServiceProvider,
            provideLocalInfoProvider,
            syncInfoMapperProvider);
    // A plain factory, so every get returns a new data store, each filled by the injector above.
    commonCloudDataStoreProvider =
        CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);
    commonLocalDataStoreMembersInjector =
        CommonLocalDataStore_MembersInjector.create(providePlatoContextProvider);
    commonLocalDataStoreProvider =
        CommonLocalDataStore_Factory.create(commonLocalDataStoreMembersInjector);
    urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.noOp());

    commonDataRepositoryMembersInjector =
        CommonDataRepository_MembersInjector.create(
            commonCloudDataStoreProvider,
            commonLocalDataStoreProvider,
            urlInfoMapperProvider);
    commonDataRepositoryProvider =
        CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);
    // Exposes the concrete repository under its CommonRepository interface. The binding is
    // unscoped, so each use case gets its own repository instance.
    provideCommonRepositoryProvider =
        RepositoryModule_ProvideCommonRepositoryFactory.create(repositoryModule, commonDataRepositoryProvider);

    // Built before the screen injectors, because every activity injector below takes this
    // provider.
    logMessageToServerUseCaseMembersInjector =
    LogMessageToServerUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideCommonRepositoryProvider);

    logMessageToServerUseCaseProvider =
        LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

    welcomeUseCaseMembersInjector =
        WelcomeUseCase_MembersInjector.create(
            provideUiSchedulerProvider,
            provideWorkerSchedulerProvider,
            provideCommonRepositoryProvider);

    welcomeUseCaseProvider = WelcomeUseCase_Factory.create(welcomeUseCaseMembersInjector);

    // The splash presenter depends on the welcome use case, so that use case must be wired first.
    splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(welcomeUseCaseProvider, providePlatoContextProvider);

    splashPresenterProvider = SplashPresenter_Factory.create(splashPresenterMembersInjector);

    // This injector fills fields on an activity that the platform has already created. It
    // constructs nothing. The four providers are read when the injection runs, not when the
    // injector is created.
    splashActivityMembersInjector =
    SplashActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, splashPresenterProvider, provideRecorderProvider);

    // The sign-in mapper factory is created inline because no other binding shares it.
    authorizationCloudDataStoreMembersInjector =
    AuthorizationCloudDataStore_MembersInjector.create(
        provideAuthorizationServiceProvider, SignInInfoMapper_Factory.create(), provideLocalInfoProvider);
    authorizationCloudDataStoreProvider =
        AuthorizationCloudDataStore_Factory.create(authorizationCloudDataStoreMembersInjector);
    // This DAO is wired before the user DAO, because the user DAO takes it as a dependency. Both
    // DAOs draw from the shared database helper.
    userRelationshipEntityDaoMembersInjector =
        UserRelationshipEntityDao_MembersInjector.create(provideDatabaseHelperProvider);
    userRelationshipEntityDaoProvider =
        UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);
    userEntityDaoMembersInjector =
        UserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);
    userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);
    authorizationLocalDataStoreMembersInjector =
        AuthorizationLocalDataStore_MembersInjector.create(userEntityDaoProvider);
    authorizationLocalDataStoreProvider =
        AuthorizationLocalDataStore_Factory.create(authorizationLocalDataStoreMembersInjector);
    // The helper factory is created inline, so each data store gets a new helper.
    uCloudDataStoreMembersInjector =
        UCloudDataStore_MembersInjector.create(
            UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
    uCloudDataStoreProvider =
        UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
    uFileEntityMapperProvider = UFileEntityMapper_Factory.create(MembersInjectors.noOp());
    // The relationship mapper is nested inside the user entity mapper here and has no field of its
    // own.
    userEntityMapperProvider =
        UserEntityMapper_Factory.create(
            MembersInjectors.noOp(), UserRelationshipEntityMapper_Factory.create());
    loginInfoEntityMapperMembersInjector =
        LoginInfoEntityMapper_MembersInjector.create(userEntityMapperProvider, SettingMapper_Factory.create());
    loginInfoEntityMapperProvider =
        LoginInfoEntityMapper_Factory.create(loginInfoEntityMapperMembersInjector);
    // Five small mapper factories are created inline. Each user mapper built from them gets new
    // instances of all five.
    userMapperMembersInjector =
        UserMapper_MembersInjector.create(
            UserRelationshipMapper_Factory.create(),
            UserTypeMapper_Factory.create(),
            UserTagMapper_Factory.create(),
            GenderMapper_Factory.create(),
            LoginTypeMapper_Factory.create());
    userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);
    loginInfoMapperMembersInjector =
        LoginInfoMapper_MembersInjector.create(userMapperProvider);
    loginInfoMapperProvider = LoginInfoMapper_Factory.create(loginInfoMapperMembersInjector);
    // The authorization repository joins the cloud, local and cloud-file stores with the entity
    // and domain mappers. All six upstream providers must already be assigned at this point.
    authorizationDataRepositoryMembersInjector
            = AuthorizationDataRepository_MembersInjector.create(
                authorizationCloudDataStoreProvider,
                authorizationLocalDataStoreProvider,
                uCloudDataStoreProvider,
                uFileEntityMapperProvider,
                loginInfoEntityMapperProvider,
                loginInfoMapperProvider,
                providePlatoContextProvider,
                provideLocalInfoProvider);
    authorizationDataRepositoryProvider
            = AuthorizationDataRepository_Factory.create(authorizationDataRepositoryMembersInjector);
    // Every authorization use case below reads the repository through this interface binding, not
    // through the concrete provider.
    provideAuthorizationRepositoryProvider =
        RepositoryModule_ProvideAuthorizationRepositoryFactory.create(repositoryModule, authorizationDataRepositoryProvider);

    // Login and API-login share the same three inputs, but each is a separate unscoped factory and
    // so yields separate instances.
    loginUseCaseMembersInjector =
    LoginUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    loginUseCaseProvider = LoginUseCase_Factory.create(loginUseCaseMembersInjector);

    apiLoginUseCaseMembersInjector =
    ApiLoginUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    apiLoginUseCaseProvider = ApiLoginUseCase_Factory.create(apiLoginUseCaseMembersInjector);

    // The activity comes from the module held by this component and is cached by DoubleCheck.
    // Everything that asks for it inside one component gets the same activity. This binding is
    // declared after the database helper, but only the social helper needs it, so its position
    // only has to stay above that helper.
    provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
    // The social helper needs the host activity, which is why it lives in the activity-level graph
    // and not the application graph.
    socialHelperMembersInjector = SocialHelper_MembersInjector.create(provideActivityProvider);
    socialHelperProvider = SocialHelper_Factory.create(socialHelperMembersInjector);

    // The login presenter gets new login and API-login use cases on each construction, because
    // neither factory is scoped.
    loginPresenterMembersInjector =
    LoginPresenter_MembersInjector.create(
    loginUseCaseProvider, apiLoginUseCaseProvider, socialHelperProvider, provideRecorderProvider);

    loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    loginActivityMembersInjector =
    LoginActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, loginPresenterProvider, provideRecorderProvider);

    // The welcome screen injector takes the platform context directly and has no presenter.
    welcomeActivityMembersInjector =
            WelcomeActivity_MembersInjector.create(
                    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, providePlatoContextProvider);

    // Auto-login reuses the login use case provider. It does not share instances with the login
    // presenter, because each get builds a new use case.
    autoLoginPresenterMembersInjector =
    AutoLoginPresenter_MembersInjector.create(loginUseCaseProvider, providePlatoContextProvider);

    autoLoginPresenterProvider = AutoLoginPresenter_Factory.create(autoLoginPresenterMembersInjector);

    autoLoginActivityMembersInjector =
    AutoLoginActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, autoLoginPresenterProvider);

    // The registration use case is built once as a provider, then used by both the
    // normal-registration presenter and the verification-code presenter.
    registerAccountUseCaseMembersInjector =
    RegisterAccountUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    registerAccountUseCaseProvider =
    RegisterAccountUseCase_Factory.create(registerAccountUseCaseMembersInjector);

    registerAccountNormalPresenterMembersInjector =
    RegisterAccountNormalPresenter_MembersInjector.create(
    registerAccountUseCaseProvider, provideRecorderProvider);

    registerAccountNormalPresenterProvider =
    RegisterAccountNormalPresenter_Factory.create(registerAccountNormalPresenterMembersInjector);

    registerAccountNormalActivityMembersInjector =
    RegisterAccountNormalActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, registerAccountNormalPresenterProvider);

    // Voice validation is wired just above the verification-code presenter, its only consumer
    // here, so that its provider is assigned before capture.
    voiceValidationUseCaseMembersInjector =
    VoiceValidationUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    voiceValidationUseCaseProvider =
    VoiceValidationUseCase_Factory.create(voiceValidationUseCaseMembersInjector);

    registerVeriCodeUseCaseMembersInjector =
    RegisterVeriCodeUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    registerVeriCodeUseCaseProvider =
    RegisterVeriCodeUseCase_Factory.create(registerVeriCodeUseCaseMembersInjector);

    // The parameter order here is registration, voice validation, verification code, then
    // recorder. Swapping two providers of different types would fail to compile. The order still
    // has to follow the injector's signature.
    registerVeriCodePresenterMembersInjector =
    RegisterVeriCodePresenter_MembersInjector.create(
        registerAccountUseCaseProvider,
        voiceValidationUseCaseProvider,
        registerVeriCodeUseCaseProvider,
        provideRecorderProvider);

    registerVeriCodePresenterProvider =
    RegisterVeriCodePresenter_Factory.create(registerVeriCodePresenterMembersInjector);

    registerVeriCodeActivityMembersInjector =
    RegisterVeriCodeActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, registerVeriCodePresenterProvider);

    // The base-info flow repeats the same pattern: use case, then presenter, then activity
    // injector. Each step depends on the provider assigned just before it.
    registerBaseInfoUseCaseMembersInjector =
    RegisterBaseInfoUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    registerBaseInfoUseCaseProvider =
    RegisterBaseInfoUseCase_Factory.create(registerBaseInfoUseCaseMembersInjector);

    registerBaseInfoPresenterMembersInjector =
    RegisterBaseInfoPresenter_MembersInjector.create(
      registerBaseInfoUseCaseProvider, provideRecorderProvider);

    registerBaseInfoPresenterProvider =
    RegisterBaseInfoPresenter_Factory.create(registerBaseInfoPresenterMembersInjector);

    // This is the last assignment. Any new screen injector added later must be placed after every
    // provider it captures.
    registerBaseInfoActivityMembersInjector =
      RegisterBaseInfoActivity_MembersInjector.create(
          provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, registerBaseInfoPresenterProvider);
        }
        @Override
        public void inject(SplashActivity activity) {
            splashActivityMembersInjector.injectMembers(activity);
        }
        @Override
        public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
        }
        @Override
        public void inject(WelcomeActivity activity) {
            welcomeActivityMembersInjector.injectMembers(activity);
        }
        @Override
        public void inject(AutoLoginActivity activity) {
            autoLoginActivityMembersInjector.injectMembers(activity);
        }
        @Override
        public void inject(RegisterAccountNormalActivity activity) {
            registerAccountNormalActivityMembersInjector.injectMembers(activity);
        }
        @Override
        public void inject(RegisterVeriCodeActivity activity) {
            registerVeriCodeActivityMembersInjector.injectMembers(activity);
        }
        @Override
        public void inject(RegisterBaseInfoActivity activity) {
            registerBaseInfoActivityMembersInjector.injectMembers(activity);
        }
        @Override
        public void inject(com.quabera.plato.view.activity.registration.LoginActivity activity) {
            // The older screen records through the app's reporter.
            com.quabera.plato.view.activity.registration.LoginActivity_MembersInjector.create(
                () -> DaggerApplicationComponent.this.provideRecorderProvider.get()::report).injectMembers(activity);
        }
        @Override
        public void inject(com.quabera.plato.view.activity.registration.RegisterAccountThirdPartyActivity activity) {
            com.quabera.plato.view.activity.registration.RegisterAccountThirdPartyActivity_MembersInjector.create(
                RegisterAccountThirdPartyPresenter::new).injectMembers(activity);
        }
        @Override
        public void inject(com.quabera.plato.view.activity.registration.RegisterBaseInfoActivity activity) {
            com.quabera.plato.view.activity.registration.RegisterBaseInfoActivity_MembersInjector.create(
                registerBaseInfoPresenterProvider).injectMembers(activity);
        }
}

    /**
     * Subcomponent holding user-scoped bindings; it reads the outer component's Context provider
     * through DaggerApplicationComponent.this, so it can only exist alongside an instance of the
     * outer class.
     */
    private final class UserComponentImpl implements UserComponent  {
        private Provider<IChatHelper> provideChatHelperProvider;
        private Provider<SharedPreferences> provideSharedPreferencesProvider;
        private Provider<IUserContext> provideUserContextProvider;
        private final UserModule userModule;
        /**
         * A null UserModule fails here with a NullPointerException rather than later inside a
         * factory call; initialize() runs only after the module field is set because the factories
         * read it.
         */
        private UserComponentImpl(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            initialize();
        }
        /**
         * Each provider is wrapped in DoubleCheck, so within one UserComponentImpl the factory
         * runs at most once and every later get() returns the same instance, giving per-user
         * singletons that live as long as this component.
         */
        private void initialize() {
            // Both this and the outer class keep a field named provideSharedPreferencesProvider;
            // the user-scoped one is built here from the application's Context provider and must
            // be assigned before line 132 reads it through this.
            provideSharedPreferencesProvider = DoubleCheck.provider(UserModule_ProvideSharedPreferencesFactory.create(userModule, DaggerApplicationComponent.this.provideContextProvider));
            // Order matters: this factory captures the SharedPreferences provider field at
            // creation time, so assigning it after this line would hand the factory a null
            // provider and fail on first get().
            provideUserContextProvider = DoubleCheck.provider(UserModule_ProvideUserContextFactory.create(userModule, this.provideSharedPreferencesProvider));
            // Must run after the user context provider is assigned, since the chat helper factory
            // takes it as an argument; reordering would capture null.
            provideChatHelperProvider = DoubleCheck.provider(UserModule_ProvideChatHelperFactory.create(userModule, DaggerApplicationComponent.this.provideContextProvider, this.provideUserContextProvider));
        }
        @Override
        public IUserContext getUserContext() {
            return provideUserContextProvider.get();
        }
        @Override
        public IChatHelper getChatHelper() {
            return provideChatHelperProvider.get();
        }
        @Override
        public ActivityComponent plus(ActivityModule activityModule, RepositoryModule repositoryModule) {
            return new ActivityComponentImpl(activityModule, repositoryModule);
        }
        @Override
        public ServiceComponent plus(ServiceModule serviceModule, RepositoryModule repositoryModule) {
            return new ServiceComponentImpl(serviceModule, repositoryModule);
        }
        @Override
        public LoginComponent getLoginComponent(ActivityModule activityModule, RepositoryModule repositoryModule) {
            return new LoginComponentImpl(activityModule, repositoryModule);
        }
        @Override
        public MainActivityComponent getMainActivityComponent(ActivityModule activityModule, RepositoryModule repositoryModule,
                                                              MainActivityModule mainActivityModule) {
            return new MainActivityComponentImpl(activityModule, repositoryModule, mainActivityModule);
        }
        @Override
        public MeetComponent getMeetComponent(ActivityModule activityModule, MeetActivityModule meetActivityModule,
                                              RepositoryModule repositoryModule) {
            return new MeetComponentImpl(activityModule, meetActivityModule, repositoryModule);
        }
        /**
         * Meet-screen subcomponent nested in the user component, so its bindings can reach both
         * user-scoped and application-level providers.
         */
        private final class MeetComponentImpl implements MeetComponent  {
            private final ActivityModule activityModule;
            private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;
            private Provider<CacheDataStore> cacheDataStoreProvider;
            private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;
            private Provider<CacheEntityDao> cacheEntityDaoProvider;
            private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;
            private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;
            private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;
            private Provider<CommonDataRepository> commonDataRepositoryProvider;
            private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;
            private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;
            private MembersInjector<ConfirmFragment> confirmFragmentMembersInjector;
            private Provider<ConfirmPresenter> confirmPresenterProvider;
            private MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;
            private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
            private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;
            private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;
            private MembersInjector<MeetActivity> meetActivityMembersInjector;
            private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;
            private Provider<MomentEntityMapper> momentEntityMapperProvider;
            private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;
            private final MeetActivityModule meetActivityModule;
            private Provider<CommonRepository> provideCommonRepositoryProvider;
            private Provider<DatabaseHelper> provideDatabaseHelperProvider;
            private Provider<Handler> provideHandlerProvider;
            private Provider<IPlatoImageLoader> provideImageLoaderProvider;
            private Provider<MeetActivity> provideMeet2ActivityProvider;
            private Provider<MeetSocketClient> provideMeetSocketClientProvider;
            private Provider<UserRepository> provideUserRepositoryProvider;
            private MembersInjector<RecommendUserEntityDao> recommendUserEntityDaoMembersInjector;
            private Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;
            private MembersInjector<RecommendUserEntityMapper> recommendUserEntityMapperMembersInjector;
            private Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider;
            private final RepositoryModule repositoryModule;
            private MembersInjector<SeekFragment> seekFragmentMembersInjector;
            private MembersInjector<SeekPresenter> seekPresenterMembersInjector;
            private Provider<SeekPresenter> seekPresenterProvider;
            private Provider<SyncInfoMapper> syncInfoMapperProvider;
            private MembersInjector<TimelineEntityMapper> timelineEntityMapperMembersInjector;
            private Provider<TimelineEntityMapper> timelineEntityMapperProvider;
            private MembersInjector<TimelineMomentEntityMapper> timelineMomentEntityMapperMembersInjector;
            private Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider;
            private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
            private Provider<UCloudDataStore> uCloudDataStoreProvider;
            private Provider<UFileEntityMapper> uFileEntityMapperProvider;
            private Provider<UrlInfoMapper> urlInfoMapperProvider;
            private MembersInjector<UserCloudDataStore> userCloudDataStoreMembersInjector;
            private Provider<UserCloudDataStore> userCloudDataStoreProvider;
            private MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;
            private Provider<UserDataRepository> userDataRepositoryProvider;
            private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;
            private Provider<UserEntityDao> userEntityDaoProvider;
            private Provider<UserEntityMapper> userEntityMapperProvider;
            private MembersInjector<UserListEntityDao> userListEntityDaoMembersInjector;
            private Provider<UserListEntityDao> userListEntityDaoProvider;
            private MembersInjector<UserListEntityMapper> userListEntityMapperMembersInjector;
            private Provider<UserListEntityMapper> userListEntityMapperProvider;
            private MembersInjector<UserLocalDataStore> userLocalDataStoreMembersInjector;
            private Provider<UserLocalDataStore> userLocalDataStoreProvider;
            private MembersInjector<UserMapper> userMapperMembersInjector;
            private Provider<UserMapper> userMapperProvider;
            private MembersInjector<UserModelMapper> userModelMapperMembersInjector;
            private Provider<UserModelMapper> userModelMapperProvider;
            private MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector;
            private Provider<UserRelationshipEntityDao> userRelationshipEntityDaoProvider;
            /**
             * All three modules are checked for null before initialize() runs, so a missing module
             * fails at construction rather than on first injection.
             */
            private MeetComponentImpl(ActivityModule activityModule, MeetActivityModule meetActivityModule, RepositoryModule repositoryModule) {
                this.activityModule = Preconditions.checkNotNull(activityModule);
                this.meetActivityModule = Preconditions.checkNotNull(meetActivityModule);
                this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
                initialize();
            }
      /**
       * Builds the provider graph for the meet screens. Each provider must be assigned before any
       * later create() call that takes it as an argument, because create() receives the field's
       * current value; moving a line above the dependencies it reads passes null into that
       * factory. For example, userEntityDaoMembersInjector at 286 needs
       * userRelationshipEntityDaoProvider from 284, and userListEntityDaoMembersInjector at 290
       * needs userEntityDaoProvider from 288.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {

        // Wrapped in DoubleCheck, so one DatabaseHelper is created lazily on first get() and then
        // returned for the life of this MeetComponentImpl. Every DAO below reads this same
        // provider, so all of them share one helper; replacing the wrapper with the bare factory
        // would give each DAO its own helper.
        this.provideDatabaseHelperProvider = DoubleCheck.provider(ActivityModule_ProvideDatabaseHelperFactory.create(activityModule, provideContextProvider, providePlatoContextProvider));

        // A no-op members injector means this type gets no field injection, only construction. The
        // factory is not scoped, so each get() yields a new instance.
        this.syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.<SyncInfoMapper>noOp());

        this.commonCloudDataStoreMembersInjector = CommonCloudDataStore_MembersInjector.create(provideUserServiceProvider, provideCommonServiceProvider, provideLocalInfoProvider, syncInfoMapperProvider);

        // Unscoped: every get() builds a new CommonCloudDataStore and runs the members injector on
        // it. Only providers passed through DoubleCheck.provider are cached within this component.
        this.commonCloudDataStoreProvider = CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);

        this.commonLocalDataStoreMembersInjector = CommonLocalDataStore_MembersInjector.create(providePlatoContextProvider);

        this.commonLocalDataStoreProvider = CommonLocalDataStore_Factory.create(commonLocalDataStoreMembersInjector);
        this.urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.<UrlInfoMapper>noOp());

        this.commonDataRepositoryMembersInjector = CommonDataRepository_MembersInjector.create(commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);

        this.commonDataRepositoryProvider = CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);

        // The module method binds the CommonRepository interface to the concrete
        // CommonDataRepository, so consumers depend on the interface while the graph supplies this
        // implementation.
        this.provideCommonRepositoryProvider = RepositoryModule_ProvideCommonRepositoryFactory.create(repositoryModule, commonDataRepositoryProvider);

        // Use cases take both the UI scheduler and the worker scheduler from the parent component,
        // so every use case built here shares the same two scheduler instances.
        this.logMessageToServerUseCaseMembersInjector = LogMessageToServerUseCase_MembersInjector.create(provideUiSchedulerProvider, provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.logMessageToServerUseCaseProvider = LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

        // Scoped with DoubleCheck, so MeetActivity, SeekPresenter and ConfirmPresenter all receive
        // the same MeetSocketClient within one MeetComponentImpl. Dropping the scope would give
        // each consumer a separate client.
        this.provideMeetSocketClientProvider = DoubleCheck.provider(MeetActivityModule_ProvideMeetSocketClientFactory.create(meetActivityModule));

        // Scoped so SeekFragment gets the one MeetActivity instance held by meetActivityModule,
        // not a fresh lookup on each injection.
        this.provideMeet2ActivityProvider = DoubleCheck.provider(MeetActivityModule_ProvideMeet2ActivityFactory.create(meetActivityModule));

        this.meetActivityMembersInjector = MeetActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, provideMeetSocketClientProvider);

        // UserRelationshipEntityMapper_Factory.create() takes no arguments, so it is built inline
        // rather than kept in a field. UserEntityMapper gets no field injection because of the
        // noOp injector.
        this.userEntityMapperProvider = UserEntityMapper_Factory.create(MembersInjectors.<UserEntityMapper>noOp(), UserRelationshipEntityMapper_Factory.create());

        // The relationship DAO depends only on the database helper, so it must exist before the
        // user DAO, which takes it as a dependency at 286.
        this.userRelationshipEntityDaoMembersInjector = UserRelationshipEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.userRelationshipEntityDaoProvider = UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);

        this.userEntityDaoMembersInjector = UserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);

        this.userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);

        // Dependency chain here: user list DAO needs the user DAO, which needs the relationship
        // DAO. All three share the single scoped DatabaseHelper from 251.
        this.userListEntityDaoMembersInjector = UserListEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.userListEntityDaoProvider = UserListEntityDao_Factory.create(userListEntityDaoMembersInjector);

        this.userListEntityMapperMembersInjector = UserListEntityMapper_MembersInjector.create(userListEntityDaoProvider, userEntityMapperProvider);

        this.userListEntityMapperProvider = UserListEntityMapper_Factory.create(userListEntityMapperMembersInjector);

        this.recommendUserEntityMapperMembersInjector = RecommendUserEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.recommendUserEntityMapperProvider = RecommendUserEntityMapper_Factory.create(recommendUserEntityMapperMembersInjector);

        this.momentEntityMapperMembersInjector = MomentEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.momentEntityMapperProvider = MomentEntityMapper_Factory.create(momentEntityMapperMembersInjector);

        // Mapper chain: TimelineEntityMapper needs TimelineMomentEntityMapper, which needs
        // MomentEntityMapper, which needs UserEntityMapper. That is why these lines run in this
        // order.
        this.timelineMomentEntityMapperMembersInjector = TimelineMomentEntityMapper_MembersInjector.create(momentEntityMapperProvider);

        this.timelineMomentEntityMapperProvider = TimelineMomentEntityMapper_Factory.create(timelineMomentEntityMapperMembersInjector);
        this.momentEventEntityMapperProvider = MomentEventEntityMapper_Factory.create(MembersInjectors.<MomentEventEntityMapper>noOp());

        this.timelineEntityMapperMembersInjector = TimelineEntityMapper_MembersInjector.create(timelineMomentEntityMapperProvider, momentEventEntityMapperProvider, recommendUserEntityMapperProvider);

        this.timelineEntityMapperProvider = TimelineEntityMapper_Factory.create(timelineEntityMapperMembersInjector);

        // UserCloudDataStore pulls in the user and moment services from the parent along with four
        // mappers. All four mapper providers must already be assigned at this point.
        this.userCloudDataStoreMembersInjector = UserCloudDataStore_MembersInjector.create(provideUserServiceProvider, provideMomentServiceProvider, userEntityMapperProvider, userListEntityMapperProvider, recommendUserEntityMapperProvider, timelineEntityMapperProvider);

        this.userCloudDataStoreProvider = UserCloudDataStore_Factory.create(userCloudDataStoreMembersInjector);

        this.recommendUserEntityDaoMembersInjector = RecommendUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.recommendUserEntityDaoProvider = RecommendUserEntityDao_Factory.create(recommendUserEntityDaoMembersInjector);

        // userLocalDataStoreMembersInjector and userLocalDataStoreProvider are assigned here
        // without fields declared in the lines shown for this class. Their value feeds
        // UserDataRepository at 344, so this must run before that line.
        this.userLocalDataStoreMembersInjector = UserLocalDataStore_MembersInjector.create(userEntityDaoProvider, userRelationshipEntityDaoProvider, userListEntityDaoProvider, recommendUserEntityDaoProvider);

        this.userLocalDataStoreProvider = UserLocalDataStore_Factory.create(userLocalDataStoreMembersInjector);

        // UCloudHelper_Factory.create() takes no dependencies and is unscoped, so each
        // UCloudDataStore injection gets a new helper.
        this.uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(), provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        this.cacheEntityDaoMembersInjector = CacheEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.cacheEntityDaoProvider = CacheEntityDao_Factory.create(cacheEntityDaoMembersInjector);

        this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector.create(cacheEntityDaoProvider);

        this.cacheDataStoreProvider = CacheDataStore_Factory.create(cacheDataStoreMembersInjector);

        // The five small mappers have argument-less factories, so they are passed inline.
        // userMapperMembersInjector and userMapperProvider are used at 344 and must be set before
        // it.
        this.userMapperMembersInjector = UserMapper_MembersInjector.create(UserRelationshipMapper_Factory.create(), UserTypeMapper_Factory.create(), UserTagMapper_Factory.create(), GenderMapper_Factory.create(), LoginTypeMapper_Factory.create());

        this.userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);
        this.uFileEntityMapperProvider = UFileEntityMapper_Factory.create(MembersInjectors.<UFileEntityMapper>noOp());

        // The user context comes from the enclosing UserComponentImpl, reached through
        // UserComponentImpl.this. As a result, a repository built here is tied to the user scope
        // that owns this meet component.
        this.userDataRepositoryMembersInjector = UserDataRepository_MembersInjector.create(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, cacheDataStoreProvider, userMapperProvider, uFileEntityMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.userDataRepositoryProvider = UserDataRepository_Factory.create(userDataRepositoryMembersInjector);

        // Binds the UserRepository interface to UserDataRepository. The binding is unscoped, so
        // every GetCurrentUserUseCase injection builds a new repository along with its whole
        // data-store subtree.
        this.provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, userDataRepositoryProvider);

        this.getCurrentUserUseCaseMembersInjector = GetCurrentUserUseCase_MembersInjector.create(provideUiSchedulerProvider, provideWorkerSchedulerProvider, provideUserRepositoryProvider);

        this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(getCurrentUserUseCaseMembersInjector);

        // userModelMapperMembersInjector and userModelMapperProvider are consumed by SeekPresenter
        // at 358, so they must be assigned first.
        this.userModelMapperMembersInjector = UserModelMapper_MembersInjector.create(UserRelationshipModelMapper_Factory.create(), UserTagModelMapper_Factory.create());

        this.userModelMapperProvider = UserModelMapper_Factory.create(userModelMapperMembersInjector);

        // SeekPresenter combines the scoped socket client, a new GetCurrentUserUseCase per
        // presenter, the model mapper and the app-wide plato context.
        this.seekPresenterMembersInjector = SeekPresenter_MembersInjector.create(provideMeetSocketClientProvider, getCurrentUserUseCaseProvider, userModelMapperProvider, providePlatoContextProvider);

        this.seekPresenterProvider = SeekPresenter_Factory.create(seekPresenterMembersInjector);

        // Scoped, so every SeekFragment injected from this component shares one image loader.
        this.provideImageLoaderProvider = DoubleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(activityModule));

        this.seekFragmentMembersInjector = SeekFragment_MembersInjector.create(provideMeet2ActivityProvider, seekPresenterProvider, provideImageLoaderProvider);

        // Scoped, so every ConfirmFragment injected from this component shares one Handler from
        // activityModule.
        this.provideHandlerProvider = DoubleCheck.provider(ActivityModule_ProvideHandlerFactory.create(activityModule));

        // ConfirmPresenter is built by its constructor alone, with no members injector. Its only
        // dependency is the shared socket client.
        this.confirmPresenterProvider = ConfirmPresenter_Factory.create(provideMeetSocketClientProvider);

        this.confirmFragmentMembersInjector = ConfirmFragment_MembersInjector.create(provideHandlerProvider, confirmPresenterProvider);
      }
      /**
       * Fills the injected fields of an activity that already exists. It does not create the
       * activity, and no value is returned.
       */
      @Override
      public void inject(MeetActivity activity) {
        meetActivityMembersInjector.injectMembers(activity);
      }
      /**
       * Same pattern as the activity overload. Which overload runs is picked by the compile-time
       * type of the argument.
       */
      @Override
      public void inject(SeekFragment fragment) {
        seekFragmentMembersInjector.injectMembers(fragment);
      }
      @Override
      public void inject(ConfirmFragment fragment) {
        confirmFragmentMembersInjector.injectMembers(fragment);
      }
}

    /**
     * Graph for the main activity. It holds a provider and, for most types, a members injector for
     * each data store, DAO, mapper, repository, use case and presenter it can supply.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent  {
      /**
       * For most types a Provider and a MembersInjector are kept side by side. The Provider hands
       * out instances, and the MembersInjector fills the injected fields of an instance. A type
       * with only a Provider has no injector kept here.
       */
      private Provider<CacheDataStore> cacheDataStoreProvider;
      private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;
      private Provider<CacheEntityDao> cacheEntityDaoProvider;
      private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;
      private Provider<CheckClipboardUseCase> checkClipboardUseCaseProvider;
      private MembersInjector<CheckClipboardUseCase>
          checkClipboardUseCaseMembersInjector;
      private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;
      private MembersInjector<CommonCloudDataStore>
          commonCloudDataStoreMembersInjector;
      private Provider<CommonDataRepository> commonDataRepositoryProvider;
      private MembersInjector<CommonDataRepository>
          commonDataRepositoryMembersInjector;
      private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;
      private MembersInjector<CommonLocalDataStore>
          commonLocalDataStoreMembersInjector;
      private Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;
      private MembersInjector<DetailMomentEntityDao>
          detailMomentEntityDaoMembersInjector;
      private Provider<EntityDataStore> entityDataStoreProvider;
      private MembersInjector<EntityDataStore> entityDataStoreMembersInjector;
      private Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider;
      private MembersInjector<FavoriteMomentEntityDao>
          favoriteMomentEntityDaoMembersInjector;
      private Provider<FavoriteMomentEntityMapper>
          favoriteMomentEntityMapperProvider;
      private MembersInjector<FavoriteMomentEntityMapper>
          favoriteMomentEntityMapperMembersInjector;
      private Provider<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperProvider;
      private MembersInjector<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperMembersInjector;
      private Provider<GetSignInInfoUseCase> getSignInInfoUseCaseProvider;
      private MembersInjector<GetSignInInfoUseCase>
          getSignInInfoUseCaseMembersInjector;
      private Provider<LogMessageToServerUseCase>
          logMessageToServerUseCaseProvider;
      private MembersInjector<LogMessageToServerUseCase>
          logMessageToServerUseCaseMembersInjector;
      /**
       * The provide-prefixed providers belong to the bindings for Activity, DatabaseHelper, the
       * image loader, the location helper and the repository interfaces. Every other provider is
       * for a concrete class.
       */
      private Provider<Activity> provideActivityProvider;
      private Provider<CommonRepository> provideCommonRepositoryProvider;
      private Provider<DatabaseHelper> provideDatabaseHelperProvider;
      private Provider<IPlatoImageLoader> provideImageLoaderProvider;
      private Provider<ILocationHelper> provideLocationHelperProvider;
      /**
       * The repository interfaces have providers here, and so do their concrete data classes
       * further down. Both exist so the interface binding can be backed by the concrete
       * repository.
       */
      private Provider<MomentRepository> provideMomentRepositoryProvider;
      private Provider<SettingRepository> provideSettingRepositoryProvider;
      private Provider<TimelineRepository> provideTimelineRepositoryProvider;
      private Provider<UserRelationshipRepository>
          provideUserRelationshipRepositoryProvider;
      private Provider<UserRepository> provideUserRepositoryProvider;
      private Provider<RecommendUserEntityMapper>
          recommendUserEntityMapperProvider;
      private MembersInjector<RecommendUserEntityMapper>
          recommendUserEntityMapperMembersInjector;
      private Provider<RecommendUserMapper> recommendUserMapperProvider;
      private MembersInjector<RecommendUserMapper>
          recommendUserMapperMembersInjector;
      private Provider<SettingCloudDataStore> settingCloudDataStoreProvider;
      private MembersInjector<SettingCloudDataStore>
          settingCloudDataStoreMembersInjector;
      private Provider<SettingDataRepository> settingDataRepositoryProvider;
      private MembersInjector<SettingDataRepository>
          settingDataRepositoryMembersInjector;
      private Provider<SyncInfoUseCase> syncInfoUseCaseProvider;
      private MembersInjector<SyncInfoUseCase> syncInfoUseCaseMembersInjector;
      private Provider<TimelineDataRepository> timelineDataRepositoryProvider;
      private MembersInjector<TimelineDataRepository>
          timelineDataRepositoryMembersInjector;
      /**
       * This is the injector used to fill a MainActivity's fields, so it relies on the other
       * providers it draws from being set up first.
       */
      private MembersInjector<MainActivity> mainActivityMembersInjector;
      private Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;
      private MembersInjector<RecommendUserEntityDao>
          recommendUserEntityDaoMembersInjector;
      private Provider<UserEntityDao> userEntityDaoProvider;
      private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;
      /**
       * UserEntityMapper has a provider but no injector kept here, unlike most mapper types in
       * this class.
       */
      private Provider<UserEntityMapper> userEntityMapperProvider;
      private Provider<UserMapper> userMapperProvider;
      private MembersInjector<UserMapper> userMapperMembersInjector;
      private Provider<UserRelationshipEntityDao>
          userRelationshipEntityDaoProvider;
      private MembersInjector<UserRelationshipEntityDao>
          userRelationshipEntityDaoMembersInjector;
      private Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider;
      private MembersInjector<SimpleUserEntityDao>
          simpleUserEntityDaoMembersInjector;
      private Provider<UserDataRepository> userDataRepositoryProvider;
      private MembersInjector<UserDataRepository>
          userDataRepositoryMembersInjector;
      private Provider<UserLocalDataStore> userLocalDataStoreProvider;
      private MembersInjector<UserLocalDataStore>
          userLocalDataStoreMembersInjector;
      private Provider<MomentEntityMapper> momentEntityMapperProvider;
      private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;
      private Provider<MomentMapper> momentMapperProvider;
      private MembersInjector<MomentMapper> momentMapperMembersInjector;
      private Provider<TimelineEntityMapper> timelineEntityMapperProvider;
      private MembersInjector<TimelineEntityMapper>
          timelineEntityMapperMembersInjector;
      private Provider<TimelineMomentEntityMapper>
          timelineMomentEntityMapperProvider;
      private MembersInjector<TimelineMomentEntityMapper>
          timelineMomentEntityMapperMembersInjector;
      private Provider<TimelineMapper> timelineMapperProvider;
      private MembersInjector<TimelineMapper> timelineMapperMembersInjector;
      private Provider<TimelineMomentMapper> timelineMomentMapperProvider;
      private MembersInjector<TimelineMomentMapper>
          timelineMomentMapperMembersInjector;
      private Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;
      private MembersInjector<UpdateLocationUseCase>
          updateLocationUseCaseMembersInjector;
      private Provider<UrlInfoMapper> urlInfoMapperProvider;
      private Provider<UrlInfoModelMapper> urlInfoModelMapperProvider;
      private Provider<SyncInfoMapper> syncInfoMapperProvider;
      /**
       * Here the injector is declared before its provider, unlike the usual order. Declaration
       * order has no effect on when either field is assigned.
       */
      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
      private Provider<UCloudDataStore> uCloudDataStoreProvider;
      private Provider<SignInUseCase> signInUseCaseProvider;
      private MembersInjector<SignInUseCase> signInUseCaseMembersInjector;
      private Provider<UserListEntityDao> userListEntityDaoProvider;
      private MembersInjector<UserListEntityDao>
          userListEntityDaoMembersInjector;
      private Provider<UserListEntityMapper> userListEntityMapperProvider;
      private MembersInjector<UserListEntityMapper>
          userListEntityMapperMembersInjector;
      private Provider<MomentEventMapper> momentEventMapperProvider;
      private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;
      private Provider<UserCloudDataStore> userCloudDataStoreProvider;
      private MembersInjector<UserCloudDataStore>
          userCloudDataStoreMembersInjector;
      private MembersInjector<PublishMomentTaskDao>
          publishMomentTaskDaoMembersInjector;
      private Provider<MomentTaskDataStore> momentTaskDataStoreProvider;
      private MembersInjector<MomentTaskDataStore>
          momentTaskDataStoreMembersInjector;
      private Provider<PublishMomentTaskDao> publishMomentTaskDaoProvider;
      private Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider;
      private Provider<MomentFileEntityMapper> momentFileEntityMapperProvider;
      private Provider<UFileEntityMapper> uFileEntityMapperProvider;
      private Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;
      private MembersInjector<MomentLikeUserEntityDao>
          momentLikeUserEntityDaoMembersInjector;
      private Provider<MomentFileEntityDao> momentFileEntityDaoProvider;
      private MembersInjector<MomentFileEntityDao>
          momentFileEntityDaoMembersInjector;
      private Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;
      private MembersInjector<MomentCommentEntityDao>
          momentCommentEntityDaoMembersInjector;
      private Provider<MomentEventEntityDao> momentEventEntityDaoProvider;
      private MembersInjector<MomentEventEntityDao>
          momentEventEntityDaoMembersInjector;
      private Provider<TimelineMomentEntityDao> timelineMomentEntityDaoProvider;
      private MembersInjector<TimelineMomentEntityDao>
          timelineMomentEntityDaoMembersInjector;
      private Provider<MomentEntityDao> momentEntityDaoProvider;
      private MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;
      private MembersInjector<MomentDataRepository>
          momentDataRepositoryMembersInjector;
      private Provider<MomentDataRepository> momentDataRepositoryProvider;
      private MembersInjector<TimelineCloudDataStore>
          timelineCloudDataStoreMembersInjector;
      private MembersInjector<MomentLocalDataStore>
          momentLocalDataStoreMembersInjector;
      private MembersInjector<MomentCloudDataStore>
          momentCloudDataStoreMembersInjector;
      private Provider<MomentCloudDataStore> momentCloudDataStoreProvider;
      private MembersInjector<TimelineLocalDataStore>
          timelineLocalDataStoreMembersInjector;
      private Provider<MomentLocalDataStore> momentLocalDataStoreProvider;
      private MembersInjector<MomentBackendServicePresenter>
          momentBackendServicePresenterMembersInjector;
      /**
       * Presenters are provided the same way as data stores, so a presenter instance can be
       * injected into the activity rather than built by hand.
       */
      private Provider<MomentBackendServicePresenter>
          momentBackendServicePresenterProvider;
      private Provider<TimelineCloudDataStore> timelineCloudDataStoreProvider;
      private MembersInjector<MainPresenter> mainPresenterMembersInjector;
      private Provider<MainPresenter> mainPresenterProvider;
      private Provider<TimelineLocalDataStore> timelineLocalDataStoreProvider;
      private MembersInjector<UserRelationshipDataRepository>
          userRelationshipDataRepositoryMembersInjector;
      private Provider<UserRelationshipDataRepository>
          userRelationshipDataRepositoryProvider;
      /**
       * The modules are final and set once in the constructor. All later wiring in this component
       * works from these same three instances.
       */
      private final ActivityModule activityModule;
      private final RepositoryModule repositoryModule;
      private final MainActivityModule mainActivityModule;
      /**
       * The three modules are taken as arguments rather than created here, so the caller decides
       * which module instances supply the activity, repository and main-activity bindings.
       */
      private MainActivityComponentImpl(ActivityModule activityModule, RepositoryModule repositoryModule,
          MainActivityModule mainActivityModule) {
        // Each module is null-checked and stored before any wiring runs, so a missing module fails
        // here with a NullPointerException rather than later inside a provider.
        this.activityModule = Preconditions.checkNotNull(activityModule);
        this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
        this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
        // Provider wiring is split across two initializer methods.
        initialize();
        // The second initializer runs after the first, so providers set up in the first can be
        // passed on to the ones set up here. Swapping the two calls could leave providers holding
        // null dependencies.
        initialize2();
      }
      /**
       * Wires every provider of this component. Each create() call captures the provider objects
       * as they stand at the time of the call. A provider used as an argument must therefore
       * already be assigned above that line, or a null gets captured and fails only later, at
       * get() time. Keep this dependency order when adding or moving bindings.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Wrapped in DoubleCheck, so one image loader is created lazily and then reused for the
        // life of this activity component. The same holds for the database helper and the Activity
        // below.
        this.provideImageLoaderProvider = DoubleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(activityModule));

        // There is a single DatabaseHelper per activity component. Every DAO below receives this
        // same provider, so all of them share one helper instance.
        this.provideDatabaseHelperProvider = DoubleCheck.provider(ActivityModule_ProvideDatabaseHelperFactory
            .create(activityModule, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providePlatoContextProvider));

        // noOp members injector: SyncInfoMapper has no injected fields. Every get() still builds a
        // new instance, because the provider is not scoped.
        this.syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.<SyncInfoMapper>noOp());

        // The argument order must match the declared order of the injector's parameters: user
        // service, common service, local info, then the sync mapper. Types alone do not catch a
        // swap between two providers of the same type.
        this.commonCloudDataStoreMembersInjector = CommonCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
            DaggerApplicationComponent.this.provideCommonServiceProvider, DaggerApplicationComponent.this.provideLocalInfoProvider, syncInfoMapperProvider);

        // Unscoped. Each CommonDataRepository that gets built receives its own fresh cloud data
        // store.
        this.commonCloudDataStoreProvider = CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);

        this.commonLocalDataStoreMembersInjector = CommonLocalDataStore_MembersInjector.create(DaggerApplicationComponent.this.providePlatoContextProvider);

        this.commonLocalDataStoreProvider = CommonLocalDataStore_Factory.create(commonLocalDataStoreMembersInjector);

        this.urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.<UrlInfoMapper>noOp());

        // The repository depends on the cloud store, the local store and the URL mapper. All three
        // providers must be assigned above this line.
        this.commonDataRepositoryMembersInjector = CommonDataRepository_MembersInjector.create(commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);

        this.commonDataRepositoryProvider = CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);

        // The module method adapts the concrete CommonDataRepository to the CommonRepository
        // interface. It is not scoped, so each use case below gets a separate repository instance.
        this.provideCommonRepositoryProvider = RepositoryModule_ProvideCommonRepositoryFactory.create(repositoryModule, commonDataRepositoryProvider);

        // The use case receives the UI scheduler first and the worker scheduler second. The same
        // order holds for every use case injector in this method.
        this.logMessageToServerUseCaseMembersInjector = LogMessageToServerUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.logMessageToServerUseCaseProvider = LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

        // Scoped, so the presenter below sees the same Activity on every get() within this
        // component.
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));

        // Only the Activity is injected here. The presenter has no repository or use-case
        // dependencies in this graph.
        this.momentBackendServicePresenterMembersInjector = MomentBackendServicePresenter_MembersInjector.create(provideActivityProvider);

        this.momentBackendServicePresenterProvider = MomentBackendServicePresenter_Factory.create(momentBackendServicePresenterMembersInjector);

        this.syncInfoUseCaseMembersInjector = SyncInfoUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
            provideCommonRepositoryProvider);

        this.syncInfoUseCaseProvider = SyncInfoUseCase_Factory.create(syncInfoUseCaseMembersInjector);

        // SettingMapper_Factory.create() is called inline because the mapper has no dependencies
        // of its own and is not reused elsewhere in this method.
        this.settingCloudDataStoreMembersInjector = SettingCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider, DaggerApplicationComponent.this.providePayServiceProvider,
            DaggerApplicationComponent.this.provideLocalInfoProvider, SettingMapper_Factory.create());

        this.settingCloudDataStoreProvider = SettingCloudDataStore_Factory.create(settingCloudDataStoreMembersInjector);

        // This is the first binding that reaches up into the user component. Settings data depends
        // on the current user context, which is why this graph lives under UserComponent.
        this.settingDataRepositoryMembersInjector = SettingDataRepository_MembersInjector.create(settingCloudDataStoreProvider, SignInInfoMapper_Factory.create(), RechargeItemMapper_Factory.create(),
            UserComponentImpl.this.provideUserContextProvider);

        this.settingDataRepositoryProvider = SettingDataRepository_Factory.create(settingDataRepositoryMembersInjector);

        // Shared by GetSignInInfoUseCase and SignInUseCase. It is unscoped, though, so each of
        // them ends up with a distinct repository instance.
        this.provideSettingRepositoryProvider = RepositoryModule_ProvideSettingRepositoryFactory.create(repositoryModule, settingDataRepositoryProvider);

        this.getSignInInfoUseCaseMembersInjector = GetSignInInfoUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideSettingRepositoryProvider);

        this.getSignInInfoUseCaseProvider = GetSignInInfoUseCase_Factory.create(getSignInInfoUseCaseMembersInjector);

        this.updateLocationUseCaseMembersInjector = UpdateLocationUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.updateLocationUseCaseProvider = UpdateLocationUseCase_Factory.create(updateLocationUseCaseMembersInjector);

        this.checkClipboardUseCaseMembersInjector = CheckClipboardUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.checkClipboardUseCaseProvider = CheckClipboardUseCase_Factory.create(checkClipboardUseCaseMembersInjector);

        this.signInUseCaseMembersInjector = SignInUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideSettingRepositoryProvider);

        this.signInUseCaseProvider = SignInUseCase_Factory.create(signInUseCaseMembersInjector);

        this.urlInfoModelMapperProvider = UrlInfoModelMapper_Factory.create(MembersInjectors.<UrlInfoModelMapper>noOp());

        // Not wrapped in DoubleCheck. Every get() asks the module for a location helper, and the
        // helper receives the application Context rather than the Activity.
        this.provideLocationHelperProvider =
        		ActivityModule_ProvideLocationHelperFactory.create(activityModule, DaggerApplicationComponent.this.provideContextProvider);

        // MainPresenter depends on eleven providers. The parameter order must follow its members
        // injector exactly. Several arguments share a type family, so a misplaced argument may
        // still compile.
        this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(momentBackendServicePresenterProvider, syncInfoUseCaseProvider,
            getSignInInfoUseCaseProvider, updateLocationUseCaseProvider, checkClipboardUseCaseProvider, signInUseCaseProvider, urlInfoModelMapperProvider,
            UserComponentImpl.this.provideUserContextProvider, provideLocationHelperProvider, MomentUtils_Factory.create(), UserComponentImpl.this.provideChatHelperProvider);

        this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

        // The activity receives providers for the database helper, the logging use case, the
        // reporter, the presenter and the image loader. This injector has to be the last thing
        // built on the MainActivity path, because it reads everything assigned above it.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, DaggerApplicationComponent.this.provideRecorderProvider,
            mainPresenterProvider, provideImageLoaderProvider);

        // From here on, the bindings build the user and timeline repositories. They are not
        // reached by the MainActivity injector above, so they are wired after it.
        this.userEntityMapperProvider = UserEntityMapper_Factory.create(MembersInjectors.noOp(), UserRelationshipEntityMapper_Factory.create());

        // The relationship DAO needs only the database helper. It is a leaf of the DAO graph and
        // must come before the user DAO, which depends on it.
        this.userRelationshipEntityDaoMembersInjector = UserRelationshipEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.userRelationshipEntityDaoProvider = UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);

        // UserEntityDao needs the relationship DAO provider assigned just above. The user list,
        // recommend user and moment DAOs all depend on it in turn.
        this.userEntityDaoMembersInjector = UserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);

        this.userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);

        // DAO chain order: relationship DAO, then user DAO, then user list DAO. Reordering these
        // three lines would capture a null provider.
        this.userListEntityDaoMembersInjector = UserListEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.userListEntityDaoProvider = UserListEntityDao_Factory.create(userListEntityDaoMembersInjector);

        // The list mapper combines the list DAO with the user entity mapper, so both must exist
        // before this line.
        this.userListEntityMapperMembersInjector = UserListEntityMapper_MembersInjector.create(userListEntityDaoProvider, userEntityMapperProvider);

        this.userListEntityMapperProvider = UserListEntityMapper_Factory.create(userListEntityMapperMembersInjector);

        this.recommendUserEntityMapperMembersInjector = RecommendUserEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.recommendUserEntityMapperProvider = RecommendUserEntityMapper_Factory.create(recommendUserEntityMapperMembersInjector);

        this.momentEntityMapperMembersInjector = MomentEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.momentEntityMapperProvider = MomentEntityMapper_Factory.create(momentEntityMapperMembersInjector);

        // The timeline moment mapper wraps the moment entity mapper, which in turn wraps the user
        // entity mapper. The three are built in that order.
        this.timelineMomentEntityMapperMembersInjector = TimelineMomentEntityMapper_MembersInjector.create(momentEntityMapperProvider);

        this.timelineMomentEntityMapperProvider = TimelineMomentEntityMapper_Factory.create(timelineMomentEntityMapperMembersInjector);

        this.momentEventEntityMapperProvider = MomentEventEntityMapper_Factory.create(MembersInjectors.<MomentEventEntityMapper>noOp());

        // The timeline mapper collects the moment, event and recommend-user entity mappers. All
        // three must be assigned above this line.
        this.timelineEntityMapperMembersInjector = TimelineEntityMapper_MembersInjector.create(timelineMomentEntityMapperProvider, momentEventEntityMapperProvider, recommendUserEntityMapperProvider);

        this.timelineEntityMapperProvider = TimelineEntityMapper_Factory.create(timelineEntityMapperMembersInjector);

        // The user cloud store also takes the moment service and the timeline mapper. That is why
        // it is wired only after the entire entity-mapper chain.
        this.userCloudDataStoreMembersInjector = UserCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
            DaggerApplicationComponent.this.provideMomentServiceProvider, userEntityMapperProvider, userListEntityMapperProvider, recommendUserEntityMapperProvider, timelineEntityMapperProvider);

        this.userCloudDataStoreProvider = UserCloudDataStore_Factory.create(userCloudDataStoreMembersInjector);

        // This DAO reuses the same user DAO provider as the list DAO. Both therefore depend on the
        // shared DatabaseHelper through one path.
        this.recommendUserEntityDaoMembersInjector = RecommendUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.recommendUserEntityDaoProvider = RecommendUserEntityDao_Factory.create(recommendUserEntityDaoMembersInjector);

        this.userLocalDataStoreMembersInjector = UserLocalDataStore_MembersInjector.create(userEntityDaoProvider, userRelationshipEntityDaoProvider, userListEntityDaoProvider,
            recommendUserEntityDaoProvider);

        this.userLocalDataStoreProvider = UserLocalDataStore_Factory.create(userLocalDataStoreMembersInjector);

        // The UCloud helper is created inline with no dependencies, and it is paired with the rich
        // moment service from the root component.
        this.uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(), DaggerApplicationComponent.this.provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // The cache DAO and cache store are shared by the user repository and the timeline
        // repository below. They are built once here, as providers only; each get() still creates
        // new instances.
        this.cacheEntityDaoMembersInjector = CacheEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.cacheEntityDaoProvider = CacheEntityDao_Factory.create(cacheEntityDaoMembersInjector);

        this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector.create(cacheEntityDaoProvider);

        this.cacheDataStoreProvider = CacheDataStore_Factory.create(cacheDataStoreMembersInjector);

        // The five small enum-style mappers are created inline. UserMapper is the root of the
        // domain-side mapper chain used by MomentMapper and RecommendUserMapper.
        this.userMapperMembersInjector = UserMapper_MembersInjector.create(UserRelationshipMapper_Factory.create(), UserTypeMapper_Factory.create(), UserTagMapper_Factory.create(),
            GenderMapper_Factory.create(), LoginTypeMapper_Factory.create());

        this.userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);

        this.uFileEntityMapperProvider = UFileEntityMapper_Factory.create(MembersInjectors.<UFileEntityMapper>noOp());

        // The user repository gathers the cloud, local, UCloud and cache stores, two mappers and
        // the user context. Every one of these providers has to be assigned before this call.
        this.userDataRepositoryMembersInjector = UserDataRepository_MembersInjector.create(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, cacheDataStoreProvider,
            userMapperProvider, uFileEntityMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.userDataRepositoryProvider = UserDataRepository_Factory.create(userDataRepositoryMembersInjector);

        // Adapts UserDataRepository to the UserRepository interface. Like the other repository
        // bindings, it is unscoped.
        this.provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, userDataRepositoryProvider);

        this.timelineCloudDataStoreMembersInjector = TimelineCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideMomentServiceProvider, timelineEntityMapperProvider);

        this.timelineCloudDataStoreProvider = TimelineCloudDataStore_Factory.create(timelineCloudDataStoreMembersInjector);

        this.simpleUserEntityDaoMembersInjector = SimpleUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.simpleUserEntityDaoProvider = SimpleUserEntityDao_Factory.create(simpleUserEntityDaoMembersInjector);

        // The comment DAO depends on the simple user DAO, which must be assigned first.
        this.momentCommentEntityDaoMembersInjector = MomentCommentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, simpleUserEntityDaoProvider);

        this.momentCommentEntityDaoProvider = MomentCommentEntityDao_Factory.create(momentCommentEntityDaoMembersInjector);

        this.momentLikeUserEntityDaoMembersInjector = MomentLikeUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.momentLikeUserEntityDaoProvider = MomentLikeUserEntityDao_Factory.create(momentLikeUserEntityDaoMembersInjector);

        // The moment DAO depends on the comment DAO, the like-user DAO and the user DAO. This is
        // the deepest point of the DAO chain, so it comes after all three of them.
        this.momentEntityDaoMembersInjector = MomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentCommentEntityDaoProvider, momentLikeUserEntityDaoProvider, userEntityDaoProvider);

        this.momentEntityDaoProvider = MomentEntityDao_Factory.create(momentEntityDaoMembersInjector);

        // The timeline moment DAO wraps the moment DAO just built above.
        this.timelineMomentEntityDaoMembersInjector = TimelineMomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentEntityDaoProvider);

        this.timelineMomentEntityDaoProvider = TimelineMomentEntityDao_Factory.create(timelineMomentEntityDaoMembersInjector);

        this.momentEventEntityDaoMembersInjector = MomentEventEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.momentEventEntityDaoProvider = MomentEventEntityDao_Factory.create(momentEventEntityDaoMembersInjector);

        // The timeline local store reuses the recommend-user DAO provider that was also given to
        // the user local store.
        this.timelineLocalDataStoreMembersInjector = TimelineLocalDataStore_MembersInjector.create(timelineMomentEntityDaoProvider, recommendUserEntityDaoProvider, momentEventEntityDaoProvider);

        this.timelineLocalDataStoreProvider = TimelineLocalDataStore_Factory.create(timelineLocalDataStoreMembersInjector);

        // The domain-side moment mapper reads the user context, so how moments map can depend on
        // which user is signed in.
        this.momentMapperMembersInjector = MomentMapper_MembersInjector.create(userMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.momentMapperProvider = MomentMapper_Factory.create(momentMapperMembersInjector);

        this.timelineMomentMapperMembersInjector = TimelineMomentMapper_MembersInjector.create(momentMapperProvider);

        this.timelineMomentMapperProvider = TimelineMomentMapper_Factory.create(timelineMomentMapperMembersInjector);

        this.momentEventMapperProvider = MomentEventMapper_Factory.create(MembersInjectors.<MomentEventMapper>noOp());

        this.recommendUserMapperMembersInjector = RecommendUserMapper_MembersInjector.create(userMapperProvider);

        this.recommendUserMapperProvider = RecommendUserMapper_Factory.create(recommendUserMapperMembersInjector);

        // Same structure as the entity-side timeline mapper above, but built from the domain
        // mappers.
        this.timelineMapperMembersInjector = TimelineMapper_MembersInjector.create(timelineMomentMapperProvider, momentEventMapperProvider, recommendUserMapperProvider);

        this.timelineMapperProvider = TimelineMapper_Factory.create(timelineMapperMembersInjector);

        // The timeline repository shares cacheDataStoreProvider with the user repository. It takes
        // the timeline moment mapper both directly and through the timeline mapper.
        this.timelineDataRepositoryMembersInjector = TimelineDataRepository_MembersInjector.create(timelineCloudDataStoreProvider, timelineLocalDataStoreProvider, cacheDataStoreProvider, timelineMapperProvider,
            timelineMomentMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.timelineDataRepositoryProvider = TimelineDataRepository_Factory.create(timelineDataRepositoryMembersInjector);

        // Last binding in this method. It depends on everything built after the MainActivity
        // injector.
        this.provideTimelineRepositoryProvider = RepositoryModule_ProvideTimelineRepositoryFactory.create(repositoryModule, timelineDataRepositoryProvider);
      }
      /**
       * Second part of the wiring, called from the constructor after initialize(). It builds the
       * moment and user-relationship repository chains that the timeline fragment component reads
       * from this class, on top of the DAOs, mappers and data stores assigned in initialize().
       */
      @SuppressWarnings("unchecked")
      private void initialize2() {
        this.detailMomentEntityDaoMembersInjector = DetailMomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentCommentEntityDaoProvider, momentLikeUserEntityDaoProvider, userEntityDaoProvider, momentEntityDaoProvider);
        this.detailMomentEntityDaoProvider = DetailMomentEntityDao_Factory.create(detailMomentEntityDaoMembersInjector);
        this.entityDataStoreMembersInjector = EntityDataStore_MembersInjector.create(userEntityDaoProvider, UserComponentImpl.this.provideUserContextProvider);
        this.entityDataStoreProvider = EntityDataStore_Factory.create(entityDataStoreMembersInjector);
        this.favoriteMomentEntityDaoMembersInjector = FavoriteMomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentEntityDaoProvider);
        this.favoriteMomentEntityDaoProvider = FavoriteMomentEntityDao_Factory.create(favoriteMomentEntityDaoMembersInjector);
        this.favoriteMomentEntityMapperMembersInjector = FavoriteMomentEntityMapper_MembersInjector.create(momentEntityMapperProvider);
        this.favoriteMomentEntityMapperProvider = FavoriteMomentEntityMapper_Factory.create(favoriteMomentEntityMapperMembersInjector);
        this.favoriteMomentEntityToMomentMapperMembersInjector = FavoriteMomentEntityToMomentMapper_MembersInjector.create(momentMapperProvider);
        this.favoriteMomentEntityToMomentMapperProvider = FavoriteMomentEntityToMomentMapper_Factory.create(favoriteMomentEntityToMomentMapperMembersInjector);
        this.momentCloudDataStoreMembersInjector = MomentCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideMomentServiceProvider, UserComponentImpl.this.provideUserContextProvider, momentEntityMapperProvider, favoriteMomentEntityMapperProvider);
        this.momentCloudDataStoreProvider = MomentCloudDataStore_Factory.create(momentCloudDataStoreMembersInjector);
        this.momentFileEntityMapperProvider = MomentFileEntityMapper_Factory.create(MembersInjectors.<MomentFileEntityMapper>noOp());
        this.momentLocalDataStoreMembersInjector = MomentLocalDataStore_MembersInjector.create(momentEntityDaoProvider, momentLikeUserEntityDaoProvider, detailMomentEntityDaoProvider, favoriteMomentEntityDaoProvider, entityDataStoreProvider, DaggerApplicationComponent.this.providePlatoContextProvider);
        this.momentLocalDataStoreProvider = MomentLocalDataStore_Factory.create(momentLocalDataStoreMembersInjector);
        this.momentFileEntityDaoMembersInjector = MomentFileEntityDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.momentFileEntityDaoProvider = MomentFileEntityDao_Factory.create(momentFileEntityDaoMembersInjector);
        this.publishMomentTaskDaoMembersInjector = PublishMomentTaskDao_MembersInjector.create(provideDatabaseHelperProvider, momentFileEntityDaoProvider);
        this.publishMomentTaskDaoProvider = PublishMomentTaskDao_Factory.create(publishMomentTaskDaoMembersInjector);
        this.momentTaskDataStoreMembersInjector = MomentTaskDataStore_MembersInjector.create(publishMomentTaskDaoProvider, momentFileEntityDaoProvider);
        this.momentTaskDataStoreProvider = MomentTaskDataStore_Factory.create(momentTaskDataStoreMembersInjector);
        this.publishMomentTaskMapperProvider = PublishMomentTaskMapper_Factory.create(MembersInjectors.<PublishMomentTaskMapper>noOp());
        this.momentDataRepositoryMembersInjector = MomentDataRepository_MembersInjector.create(momentCloudDataStoreProvider, momentLocalDataStoreProvider, momentTaskDataStoreProvider, uCloudDataStoreProvider, cacheDataStoreProvider, momentMapperProvider, momentFileEntityMapperProvider, publishMomentTaskMapperProvider, favoriteMomentEntityToMomentMapperProvider, urlInfoMapperProvider);
        this.momentDataRepositoryProvider = MomentDataRepository_Factory.create(momentDataRepositoryMembersInjector);
        this.provideMomentRepositoryProvider = RepositoryModule_ProvideMomentRepositoryFactory.create(repositoryModule, momentDataRepositoryProvider);
        this.userRelationshipDataRepositoryMembersInjector = UserRelationshipDataRepository_MembersInjector.create(userCloudDataStoreProvider, userLocalDataStoreProvider, userMapperProvider, UserComponentImpl.this.provideUserContextProvider);
        this.userRelationshipDataRepositoryProvider = UserRelationshipDataRepository_Factory.create(userRelationshipDataRepositoryMembersInjector);
        this.provideUserRelationshipRepositoryProvider = RepositoryModule_ProvideUserRelationshipRepositoryFactory.create(repositoryModule, userRelationshipDataRepositoryProvider);
      }
      @Override
      public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
      }
      /**
       * A new fragment-scoped child on every call; it reads this component's providers, so they are
       * shared with the fragment.
       */
      @Override
      public TimelineFragmentComponent getTimelineFragmentComponent(TimelineFragmentModule timelineFragmentModule) {
        return new TimelineFragmentComponentImpl(timelineFragmentModule);
      }
      @Override
      public DatabaseHelper getDatabaseHelper() {
        return provideDatabaseHelperProvider.get();
      }
      @Override
      public IPlatoImageLoader getImageLoader() {
        return provideImageLoaderProvider.get();
      }
      /**
       * Innermost component. Each field below is filled once in initialize and only read
       * afterwards; nothing here reassigns them.
       */
      private final class TimelineFragmentComponentImpl implements TimelineFragmentComponent  {
        private MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;
        private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
        private MembersInjector<LoadTimelineUseCase> loadTimelineUseCaseMembersInjector;
        private Provider<LoadTimelineUseCase> loadTimelineUseCaseProvider;
        private MembersInjector<LoadMoreTimelineMomentsUseCase>
            loadMoreTimelineMomentsUseCaseMembersInjector;
        private Provider<LoadMoreTimelineMomentsUseCase> loadMoreTimelineMomentsUseCaseProvider;
        private MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;
        private Provider<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseProvider;
        private MembersInjector<UserModelMapper> userModelMapperMembersInjector;
        private Provider<UserModelMapper> userModelMapperProvider;
        private Provider<NodeModelMapper> nodeModelMapperProvider;
        private MembersInjector<MomentContentModelMapper> momentContentModelMapperMembersInjector;
        private Provider<MomentContentModelMapper> momentContentModelMapperProvider;
        private Provider<SimpleUserModelMapper> simpleUserModelMapperProvider;
        private MembersInjector<MomentCommentModelMapper> momentCommentModelMapperMembersInjector;
        private Provider<MomentCommentModelMapper> momentCommentModelMapperProvider;
        private MembersInjector<MomentModelMapper> momentModelMapperMembersInjector;
        private Provider<MomentModelMapper> momentModelMapperProvider;
        private Provider<MomentEventModelMapper> momentEventModelMapperProvider;
        private Provider<EventBusHelper<MomentUploadingEvent>>
            provideMomentUploadingEventBusProvider;
        private Provider<EventBusHelper<IndicatorEvent>> provideIndicatorEventBusProvider;
        private Provider<EventBusHelper<TimelineEvent>> provideTimelineEventBusProvider;
        private MembersInjector<TimelinePresenter> timelinePresenterMembersInjector;
        private Provider<TimelinePresenter> timelinePresenterProvider;
        private MembersInjector<AudioPresenter> audioPresenterMembersInjector;
        private Provider<AudioPresenter> audioPresenterProvider;
        private MembersInjector<AddFollowUseCase> addFollowUseCaseMembersInjector;
        private Provider<AddFollowUseCase> addFollowUseCaseProvider;
        private MembersInjector<LikeMomentUseCase> likeMomentUseCaseMembersInjector;
        private Provider<LikeMomentUseCase> likeMomentUseCaseProvider;
        private MembersInjector<MomentBannerAdapter> momentBannerAdapterMembersInjector;
        private Provider<MomentBannerAdapter> momentBannerAdapterProvider;
        private MembersInjector<TimelineRecommendUserAdapter>
            timelineRecommendUserAdapterMembersInjector;
        private Provider<TimelineRecommendUserAdapter> timelineRecommendUserAdapterProvider;
        private MembersInjector<TimelineAdapter> timelineAdapterMembersInjector;
        private Provider<TimelineAdapter> timelineAdapterProvider;
        private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;
        /**
         * Final, so the three event-bus factories built in initialize all read the same module
         * instance.
         */
        private final TimelineFragmentModule timelineFragmentModule;
        // Wires the use cases, mappers, presenters and adapters the timeline fragment needs.
        private TimelineFragmentComponentImpl(TimelineFragmentModule timelineFragmentModule) {
          this.timelineFragmentModule = Preconditions.checkNotNull(timelineFragmentModule);
          initialize();
        }
        @SuppressWarnings("unchecked")
        private void initialize() {

          // Order matters throughout this method. Each create call captures the current value of
          // the fields it is given, so a provider used as an argument must be assigned before that
          // call, or the injector keeps a null.
          this.getCurrentUserUseCaseMembersInjector =
              GetCurrentUserUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideUserRepositoryProvider);
          // The factory uses the injector assigned just above; swapping these two statements would
          // pass it a null.
          this.getCurrentUserUseCaseProvider =
              GetCurrentUserUseCase_Factory.create(getCurrentUserUseCaseMembersInjector);
          this.loadTimelineUseCaseMembersInjector =
              LoadTimelineUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideTimelineRepositoryProvider);
          this.loadTimelineUseCaseProvider =
              LoadTimelineUseCase_Factory.create(loadTimelineUseCaseMembersInjector);
          this.loadMoreTimelineMomentsUseCaseMembersInjector =
              LoadMoreTimelineMomentsUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideTimelineRepositoryProvider);
          this.loadMoreTimelineMomentsUseCaseProvider =
              LoadMoreTimelineMomentsUseCase_Factory.create(
                  loadMoreTimelineMomentsUseCaseMembersInjector);
          this.getUnfinishedTaskUseCaseMembersInjector =
              GetUnfinishedTaskUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideMomentRepositoryProvider);
          this.getUnfinishedTaskUseCaseProvider =
              GetUnfinishedTaskUseCase_Factory.create(getUnfinishedTaskUseCaseMembersInjector);
          // Relationship and tag mappers get fresh factories here rather than stored fields, since
          // nothing else in this component reuses them.
          this.userModelMapperMembersInjector =
              UserModelMapper_MembersInjector.create(
                  UserRelationshipModelMapper_Factory.create(),
                  UserTagModelMapper_Factory.create());
          this.userModelMapperProvider =
              UserModelMapper_Factory.create(userModelMapperMembersInjector);
          // No-op members injector: NodeModelMapper has no injected fields, only its constructor
          // dependency.
          this.nodeModelMapperProvider =
              NodeModelMapper_Factory.create(
                  MembersInjectors.noOp(), RMMediaModelMapper_Factory.create());
          // Must follow nodeModelMapperProvider, which it captures.
          this.momentContentModelMapperMembersInjector =
              MomentContentModelMapper_MembersInjector.create(nodeModelMapperProvider);
          this.momentContentModelMapperProvider =
              MomentContentModelMapper_Factory.create(momentContentModelMapperMembersInjector);
          // Built before the comment mapper and the moment mapper, which both capture it.
          this.simpleUserModelMapperProvider =
              SimpleUserModelMapper_Factory.create(MembersInjectors.noOp());
          this.momentCommentModelMapperMembersInjector =
              MomentCommentModelMapper_MembersInjector.create(simpleUserModelMapperProvider);
          this.momentCommentModelMapperProvider =
              MomentCommentModelMapper_Factory.create(momentCommentModelMapperMembersInjector);
          // Depends on four mapper providers. All of them are assigned above, which fixes the
          // order of the mapper section.
          this.momentModelMapperMembersInjector =
              MomentModelMapper_MembersInjector.create(
                  userModelMapperProvider,
                  momentContentModelMapperProvider,
                  simpleUserModelMapperProvider,
                  momentCommentModelMapperProvider);
          this.momentModelMapperProvider =
              MomentModelMapper_Factory.create(momentModelMapperMembersInjector);
          // No-op injector: no field injection for this mapper.
          this.momentEventModelMapperProvider =
              MomentEventModelMapper_Factory.create(MembersInjectors.noOp());
          // All three buses come from timelineFragmentModule. They must exist before the presenter
          // injector below captures them.
          this.provideMomentUploadingEventBusProvider =
              TimelineFragmentModule_ProvideMomentUploadingEventBusFactory.create(
                  timelineFragmentModule);
          this.provideIndicatorEventBusProvider =
              TimelineFragmentModule_ProvideIndicatorEventBusFactory.create(
                  timelineFragmentModule);
          this.provideTimelineEventBusProvider =
              TimelineFragmentModule_ProvideTimelineEventBusFactory.create(timelineFragmentModule);
          // Argument order must match the generated injector's parameter list. Several arguments
          // share a type, such as the mapper and bus providers, so a misordered list can still
          // compile.
          this.timelinePresenterMembersInjector =
              TimelinePresenter_MembersInjector.create(
                  getCurrentUserUseCaseProvider,
                  loadTimelineUseCaseProvider,
                  loadMoreTimelineMomentsUseCaseProvider,
                  getUnfinishedTaskUseCaseProvider,
                  userModelMapperProvider,
                  momentModelMapperProvider,
                  momentEventModelMapperProvider,
                  UserComponentImpl.this.provideUserContextProvider,
                  provideMomentUploadingEventBusProvider,
                  provideIndicatorEventBusProvider,
                  provideTimelineEventBusProvider);
          // The presenter factory is built only after its injector has every dependency in place.
          this.timelinePresenterProvider =
              TimelinePresenter_Factory.create(timelinePresenterMembersInjector);
          this.audioPresenterMembersInjector =
              AudioPresenter_MembersInjector.create(provideActivityProvider);
          this.audioPresenterProvider =
              AudioPresenter_Factory.create(audioPresenterMembersInjector);
          // The follow use case is built here, after the presenters, because only the adapters
          // below use it.
          this.addFollowUseCaseMembersInjector =
              AddFollowUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideUserRelationshipRepositoryProvider);
          this.addFollowUseCaseProvider =
              AddFollowUseCase_Factory.create(addFollowUseCaseMembersInjector);
          // Shares provideMomentRepositoryProvider with the unfinished-task use case.
          this.likeMomentUseCaseMembersInjector =
              LikeMomentUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideMomentRepositoryProvider);
          this.likeMomentUseCaseProvider =
              LikeMomentUseCase_Factory.create(likeMomentUseCaseMembersInjector);
          // Must precede the timeline adapter, which captures momentBannerAdapterProvider.
          this.momentBannerAdapterMembersInjector =
              MomentBannerAdapter_MembersInjector.create(
                  provideImageLoaderProvider, provideActivityProvider);
          this.momentBannerAdapterProvider =
              MomentBannerAdapter_Factory.create(momentBannerAdapterMembersInjector);
          // Needs addFollowUseCaseProvider, so it has to come after that provider is assigned.
          this.timelineRecommendUserAdapterMembersInjector =
              TimelineRecommendUserAdapter_MembersInjector.create(
                  provideImageLoaderProvider,
                  addFollowUseCaseProvider,
                  provideActivityProvider,
                  DaggerApplicationComponent.this.provideRecorderProvider);
          this.timelineRecommendUserAdapterProvider =
              TimelineRecommendUserAdapter_Factory.create(timelineRecommendUserAdapterMembersInjector);
          // Last adapter, because it captures the banner and recommend-user adapter providers
          // along with both use-case providers.
          this.timelineAdapterMembersInjector =
              TimelineAdapter_MembersInjector.create(
                  provideActivityProvider,
                  addFollowUseCaseProvider,
                  likeMomentUseCaseProvider,
                  userModelMapperProvider,
                  momentModelMapperProvider,
                  DaggerApplicationComponent.this.provideRecorderProvider,
                  momentBannerAdapterProvider,
                  timelineRecommendUserAdapterProvider,
                  provideImageLoaderProvider);
          this.timelineAdapterProvider =
              TimelineAdapter_Factory.create(timelineAdapterMembersInjector);
          // Final step; every provider it captures is assigned above, so nothing this injector
          // reads can be null.
          this.timelineFragmentMembersInjector =
              TimelineFragment_MembersInjector.create(
                  timelinePresenterProvider,
                  audioPresenterProvider,
                  provideImageLoaderProvider,
                  timelineAdapterProvider,
                  DaggerApplicationComponent.this.provideRecorderProvider);
        }
        /**
         * Fills the fragment's injected fields. The call is only valid after initialize has run,
         * since before that the injector field is null.
         */
        @Override
        public void inject(TimelineFragment timelineFragment) {
          // The call goes through the stored injector, so fields are set on the caller's fragment
          // instance rather than on a new one.
          timelineFragmentMembersInjector.injectMembers(timelineFragment);
        }
}

}

    /**
     * Holds only the two modules, and no providers are built from them in this class.
     */
    private final class LoginComponentImpl implements LoginComponent  {
      private final ActivityModule activityModule;
      private final RepositoryModule repositoryModule;
      /**
       * Both modules are required; a null makes construction fail at once instead of at first use.
       */
      private LoginComponentImpl(ActivityModule activityModule, RepositoryModule repositoryModule) {
        this.activityModule = Preconditions.checkNotNull(activityModule);
        this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      }
}

    /**
     * Service-scoped graph for persistence types: DAOs, data stores and the favorite-moment
     * mappers.
     */
    private final class ServiceComponentImpl implements ServiceComponent  {
      /**
       * Separate from the same-named fields in the timeline component, so the two graphs do not
       * share this provider.
       */
      private MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;
      private Provider<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseProvider;
      /**
       * This injector sits apart from favoriteMomentEntityDaoProvider below, so any factory that
       * uses it has to be built after it.
       */
      private MembersInjector<FavoriteMomentEntityDao> favoriteMomentEntityDaoMembersInjector;
      private Provider<FullContentJsonMapper> fullContentJsonMapperProvider;
      private Provider<FullContentChildJsonMapper> fullContentChildJsonMapperProvider;
      private MembersInjector<EntityDataStore> entityDataStoreMembersInjector;
      private Provider<EntityDataStore> entityDataStoreProvider;
      private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;
      private Provider<CacheDataStore> cacheDataStoreProvider;
      private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;
      private Provider<CacheEntityDao> cacheEntityDaoProvider;
      private MembersInjector<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperMembersInjector;
      private Provider<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperProvider;
      private MembersInjector<FavoriteMomentEntityMapper> favoriteMomentEntityMapperMembersInjector;
      private Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider;
      private MembersInjector<DetailMomentEntityDao> detailMomentEntityDaoMembersInjector;
      /**
       * Grouped with the DAO provider for detail moments. Both are read only through provider
       * fields and never held as instances here.
       */
      private Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider;
      private Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;
			private Provider<DatabaseHelper> provideDatabaseHelperProvider;
			private Provider<MomentRepository> provideMomentRepositoryProvider;
			private MembersInjector<MomentBackendService> momentBackendServiceMembersInjector;
			private MembersInjector<MomentCloudDataStore> momentCloudDataStoreMembersInjector;
			private Provider<MomentCloudDataStore> momentCloudDataStoreProvider;
			private MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector;
			private Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;
			private MembersInjector<MomentDataRepository> momentDataRepositoryMembersInjector;
			private Provider<MomentDataRepository> momentDataRepositoryProvider;
			private MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;
			private Provider<MomentEntityDao> momentEntityDaoProvider;
			private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;
			private Provider<MomentEntityMapper> momentEntityMapperProvider;
			private MembersInjector<MomentFileEntityDao> momentFileEntityDaoMembersInjector;
			private Provider<MomentFileEntityDao> momentFileEntityDaoProvider;
			private Provider<MomentFileEntityMapper> momentFileEntityMapperProvider;
			private MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector;
			private Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;
			private MembersInjector<MomentLocalDataStore> momentLocalDataStoreMembersInjector;
			private Provider<MomentLocalDataStore> momentLocalDataStoreProvider;
			private MembersInjector<MomentMapper> momentMapperMembersInjector;
			private Provider<MomentMapper> momentMapperProvider;
			private MembersInjector<MomentTaskDataStore> momentTaskDataStoreMembersInjector;
			private Provider<MomentTaskDataStore> momentTaskDataStoreProvider;
			private MembersInjector<PublishMomentTaskDao> publishMomentTaskDaoMembersInjector;
			private Provider<PublishMomentTaskDao> publishMomentTaskDaoProvider;
			private Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider;
			private MembersInjector<PublishMomentUseCase> publishMomentUseCaseMembersInjector;
			private Provider<PublishMomentUseCase> publishMomentUseCaseProvider;
			private MembersInjector<RetryPublishTaskUseCase> retryPublishTaskUseCaseMembersInjector;
			private Provider<RetryPublishTaskUseCase> retryPublishTaskUseCaseProvider;
			private MembersInjector<SimpleUserEntityDao> simpleUserEntityDaoMembersInjector;
			private Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider;
			private final ServiceModule serviceModule;
			private final RepositoryModule repositoryModule;
			private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
			private Provider<UCloudDataStore> uCloudDataStoreProvider;
			private Provider<UrlInfoMapper> urlInfoMapperProvider;
			private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;
			private Provider<UserEntityDao> userEntityDaoProvider;
			private Provider<UserEntityMapper> userEntityMapperProvider;
			private MembersInjector<UserMapper> userMapperMembersInjector;
			private Provider<UserMapper> userMapperProvider;
			private MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector;
			private Provider<UserRelationshipEntityDao> userRelationshipEntityDaoProvider;
			/**
			 * Both modules are required; initialize() reads them, so it runs only after they are set.
			 */
			private ServiceComponentImpl(ServiceModule serviceModule, RepositoryModule repositoryModule) {
				this.serviceModule = Preconditions.checkNotNull(serviceModule);
				this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
				initialize();
			}
			/**
			 * Builds every provider in dependency order. A provider field must be assigned before
			 * any later create(...) call passes it along, because the field value itself is
			 * captured. If a line is moved above the provider it consumes, null is captured, and
			 * the failure shows up only when get() or injectMembers() runs.
			 */
			private void initialize() {
				// This is the only DoubleCheck-wrapped binding in the service graph. It gives one
				// lazily created DatabaseHelper per ServiceComponentImpl, and every DAO below
				// shares it. The other providers are unscoped, so each get() builds a new
				// instance.
				this.provideDatabaseHelperProvider = DoubleCheck
						.provider(ServiceModule_ProvideDatabaseHelperFactory
								.create(serviceModule,
										DaggerApplicationComponent.this.provideContextProvider,
										DaggerApplicationComponent.this.providePlatoContextProvider));
				// The noOp injector means UserEntityMapper has no field injection. Its only
				// dependency is a relationship mapper passed to the constructor factory.
				this.userEntityMapperProvider = UserEntityMapper_Factory.create(
						MembersInjectors.noOp(),
						UserRelationshipEntityMapper_Factory.create());
				// Each class below is built in two steps: a MembersInjector holding its field
				// dependencies, then a Factory that constructs the object and runs that injector.
				// To add a field dependency, both the injector's create(...) arguments and the
				// provider the factory wraps must be assigned first.
				this.momentEntityMapperMembersInjector = MomentEntityMapper_MembersInjector
						.create(this.userEntityMapperProvider);
				this.momentEntityMapperProvider = MomentEntityMapper_Factory
						.create(this.momentEntityMapperMembersInjector);
				this.favoriteMomentEntityMapperMembersInjector = FavoriteMomentEntityMapper_MembersInjector
						.create(this.momentEntityMapperProvider);
				this.favoriteMomentEntityMapperProvider = FavoriteMomentEntityMapper_Factory
						.create(this.favoriteMomentEntityMapperMembersInjector);

				// The cloud store mixes bindings from all three levels: the root MomentService,
				// the user-level IUserContext and the service-level mappers. For that reason it
				// can only be wired inside the innermost component.
				this.momentCloudDataStoreMembersInjector = MomentCloudDataStore_MembersInjector
						.create(DaggerApplicationComponent.this.provideMomentServiceProvider,
								UserComponentImpl.this.provideUserContextProvider,
								this.momentEntityMapperProvider, this.favoriteMomentEntityMapperProvider);
				this.momentCloudDataStoreProvider = MomentCloudDataStore_Factory
						.create(this.momentCloudDataStoreMembersInjector);
				// SimpleUserEntityDao comes before MomentCommentEntityDao because the comment
				// DAO's injector takes its provider.
				this.simpleUserEntityDaoMembersInjector = SimpleUserEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.simpleUserEntityDaoProvider = SimpleUserEntityDao_Factory
						.create(this.simpleUserEntityDaoMembersInjector);
				this.momentCommentEntityDaoMembersInjector = MomentCommentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.simpleUserEntityDaoProvider);
				this.momentCommentEntityDaoProvider = MomentCommentEntityDao_Factory
						.create(this.momentCommentEntityDaoMembersInjector);
				this.momentLikeUserEntityDaoMembersInjector = MomentLikeUserEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.momentLikeUserEntityDaoProvider = MomentLikeUserEntityDao_Factory
						.create(this.momentLikeUserEntityDaoMembersInjector);
				// The relationship DAO has to exist before the user DAO, and the user, comment and
				// like DAOs have to exist before the moment DAO. The detail and favorite DAOs in
				// turn depend on the moment DAO. This order follows those edges.
				this.userRelationshipEntityDaoMembersInjector = UserRelationshipEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.userRelationshipEntityDaoProvider = UserRelationshipEntityDao_Factory
						.create(this.userRelationshipEntityDaoMembersInjector);
				this.userEntityDaoMembersInjector = UserEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.userRelationshipEntityDaoProvider);
				this.userEntityDaoProvider = UserEntityDao_Factory
						.create(this.userEntityDaoMembersInjector);
				// Because the DAO providers are unscoped, the moment DAO and the detail DAO each
				// get their own comment, like and user DAO instances. Only the DatabaseHelper
				// underneath them is shared.
				this.momentEntityDaoMembersInjector = MomentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentCommentEntityDaoProvider,
								this.momentLikeUserEntityDaoProvider, this.userEntityDaoProvider);
				this.momentEntityDaoProvider = MomentEntityDao_Factory
						.create(this.momentEntityDaoMembersInjector);
				this.detailMomentEntityDaoMembersInjector = DetailMomentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentCommentEntityDaoProvider,
								this.momentLikeUserEntityDaoProvider, this.userEntityDaoProvider,
								this.momentEntityDaoProvider);
				this.detailMomentEntityDaoProvider = DetailMomentEntityDao_Factory
						.create(this.detailMomentEntityDaoMembersInjector);
				this.favoriteMomentEntityDaoMembersInjector = FavoriteMomentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentEntityDaoProvider);
				this.favoriteMomentEntityDaoProvider = FavoriteMomentEntityDao_Factory
						.create(this.favoriteMomentEntityDaoMembersInjector);

				// EntityDataStore is built here so it can be handed to MomentLocalDataStore in the
				// next step.
				this.entityDataStoreMembersInjector = EntityDataStore_MembersInjector
						.create(this.userEntityDaoProvider, UserComponentImpl.this.provideUserContextProvider);
				this.entityDataStoreProvider = EntityDataStore_Factory
						.create(this.entityDataStoreMembersInjector);
				// The local store takes the root platform context directly, next to the
				// service-level DAOs.
				this.momentLocalDataStoreMembersInjector = MomentLocalDataStore_MembersInjector
						.create(this.momentEntityDaoProvider, this.momentLikeUserEntityDaoProvider,
								this.detailMomentEntityDaoProvider, this.favoriteMomentEntityDaoProvider,
								this.entityDataStoreProvider, DaggerApplicationComponent.this.providePlatoContextProvider);
				this.momentLocalDataStoreProvider = MomentLocalDataStore_Factory
						.create(this.momentLocalDataStoreMembersInjector);
				this.momentFileEntityDaoMembersInjector = MomentFileEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.momentFileEntityDaoProvider = MomentFileEntityDao_Factory
						.create(this.momentFileEntityDaoMembersInjector);
				// The file DAO is injected twice: into the task DAO and, separately, into the task
				// data store. Each gets a new instance because the provider is unscoped.
				this.publishMomentTaskDaoMembersInjector = PublishMomentTaskDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentFileEntityDaoProvider);
				this.publishMomentTaskDaoProvider = PublishMomentTaskDao_Factory
						.create(this.publishMomentTaskDaoMembersInjector);
				this.momentTaskDataStoreMembersInjector = MomentTaskDataStore_MembersInjector
						.create(this.publishMomentTaskDaoProvider, this.momentFileEntityDaoProvider);
				this.momentTaskDataStoreProvider = MomentTaskDataStore_Factory
						.create(this.momentTaskDataStoreMembersInjector);
				// UCloudHelper is built from its factory in place and has no field of its own
				// here. Only the root RichMomentService is shared into this store.
				this.uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector
						.create(UCloudHelper_Factory.create(),
								DaggerApplicationComponent.this.provideRichMomentServiceProvider);
				this.uCloudDataStoreProvider = UCloudDataStore_Factory
						.create(this.uCloudDataStoreMembersInjector);
				this.cacheEntityDaoMembersInjector = CacheEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.cacheEntityDaoProvider = CacheEntityDao_Factory
						.create(this.cacheEntityDaoMembersInjector);
				this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector
						.create(this.cacheEntityDaoProvider);
				this.cacheDataStoreProvider = CacheDataStore_Factory
						.create(this.cacheDataStoreMembersInjector);
				// UserMapper's sub-mappers come straight from their factories with no injected
				// state. A new set is made for each UserMapper.
				this.userMapperMembersInjector = UserMapper_MembersInjector
						.create(UserRelationshipMapper_Factory.create(), UserTypeMapper_Factory.create(),
								UserTagMapper_Factory.create(), GenderMapper_Factory.create(),
								LoginTypeMapper_Factory.create());
				this.userMapperProvider = UserMapper_Factory
						.create(this.userMapperMembersInjector);
				this.momentMapperMembersInjector = MomentMapper_MembersInjector
						.create(this.userMapperProvider, UserComponentImpl.this.provideUserContextProvider);
				this.momentMapperProvider = MomentMapper_Factory
						.create(this.momentMapperMembersInjector);
				// These mappers need no field injection, so noOp injectors are passed.
				this.momentFileEntityMapperProvider = MomentFileEntityMapper_Factory
						.create(MembersInjectors.noOp());
				this.publishMomentTaskMapperProvider = PublishMomentTaskMapper_Factory
						.create(MembersInjectors.noOp());
				this.favoriteMomentEntityToMomentMapperMembersInjector = FavoriteMomentEntityToMomentMapper_MembersInjector
						.create(this.momentMapperProvider);
				this.favoriteMomentEntityToMomentMapperProvider = FavoriteMomentEntityToMomentMapper_Factory
						.create(this.favoriteMomentEntityToMomentMapperMembersInjector);
				this.urlInfoMapperProvider = UrlInfoMapper_Factory
						.create(MembersInjectors.noOp());
				// The repository gathers every data store and mapper built above. That is why this
				// call has to come after all of them.
				this.momentDataRepositoryMembersInjector = MomentDataRepository_MembersInjector
						.create(this.momentCloudDataStoreProvider, this.momentLocalDataStoreProvider,
								this.momentTaskDataStoreProvider, this.uCloudDataStoreProvider,
								this.cacheDataStoreProvider, this.momentMapperProvider,
								this.momentFileEntityMapperProvider, this.publishMomentTaskMapperProvider,
								this.favoriteMomentEntityToMomentMapperProvider, this.urlInfoMapperProvider);
				this.momentDataRepositoryProvider = MomentDataRepository_Factory
						.create(this.momentDataRepositoryMembersInjector);
				// Consumers receive the domain-level MomentRepository through the RepositoryModule
				// binding, not MomentDataRepository directly. Use cases therefore depend only on
				// the interface.
				this.provideMomentRepositoryProvider = RepositoryModule_ProvideMomentRepositoryFactory
						.create(repositoryModule,
								this.momentDataRepositoryProvider);
				// All three use cases receive the same root UI and worker schedulers plus the
				// repository binding. Their injectors differ only in which use case they build.
				this.publishMomentUseCaseMembersInjector = PublishMomentUseCase_MembersInjector
						.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
								DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
								this.provideMomentRepositoryProvider);
				this.publishMomentUseCaseProvider = PublishMomentUseCase_Factory
						.create(this.publishMomentUseCaseMembersInjector);
				this.getUnfinishedTaskUseCaseMembersInjector = GetUnfinishedTaskUseCase_MembersInjector
						.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
								DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
								this.provideMomentRepositoryProvider);
				this.getUnfinishedTaskUseCaseProvider = GetUnfinishedTaskUseCase_Factory
						.create(this.getUnfinishedTaskUseCaseMembersInjector);
				this.retryPublishTaskUseCaseMembersInjector = RetryPublishTaskUseCase_MembersInjector
						.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
								DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
								this.provideMomentRepositoryProvider);
				this.retryPublishTaskUseCaseProvider = RetryPublishTaskUseCase_Factory
						.create(this.retryPublishTaskUseCaseMembersInjector);
				// The full-content JSON mappers are separate from the repository chain and feed
				// only MomentBackendService.
				this.fullContentChildJsonMapperProvider = FullContentChildJsonMapper_Factory
						.create(FullContentChildDataJsonMapper_Factory.create());
				this.fullContentJsonMapperProvider = FullContentJsonMapper_Factory
						.create(this.fullContentChildJsonMapperProvider);
				// Last step: the backend service injector takes the three use cases, the JSON
				// mapper and the same scoped DatabaseHelper the DAOs use. It must stay at the end
				// because it reads providers assigned above.
				this.momentBackendServiceMembersInjector = MomentBackendService_MembersInjector
						.create(this.publishMomentUseCaseProvider, this.getUnfinishedTaskUseCaseProvider,
								this.retryPublishTaskUseCaseProvider, this.fullContentJsonMapperProvider,
								this.provideDatabaseHelperProvider);
			}
			@Override
			public DatabaseHelper databaseHelper() {
				return provideDatabaseHelperProvider.get();
			}
			@Override
			public void inject(MomentBackendService service) {
				momentBackendServiceMembersInjector.injectMembers(service);
			}
}

        private final class ActivityComponentImpl implements ActivityComponent  {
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
      private Provider<AudioManager> audioManagerProvider;
      private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;
      private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;
      private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;
      private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;
      private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;
      private Provider<CommonDataRepository> commonDataRepositoryProvider;
      private Provider<ChatRoomListEntityDao> chatRoomListEntityDaoProvider;
      private MembersInjector<ChatRoomListEntityDao> chatRoomListEntityDaoMembersInjector;
      private MembersInjector<ChatLocalDataStore> chatLocalDataStoreMembersInjector;
      private Provider<ChatLocalDataStore> chatLocalDataStoreProvider;
      private Provider<ChatRoomListEntityMapper> chatRoomListEntityMapperProvider;
      private MembersInjector<ChatCloudDataStore> chatCloudDataStoreMembersInjector;
      private Provider<ChatCloudDataStore> chatCloudDataStoreProvider;
      private MembersInjector<AddFollowUseCase> addFollowUseCaseMembersInjector;
      private Provider<AddFollowUseCase> addFollowUseCaseProvider;
      private MembersInjector<ChatDataRepository> chatDataRepositoryMembersInjector;
      private Provider<ChatDataRepository> chatDataRepositoryProvider;
      private MembersInjector<AddDegreeUseCase> addDegreeUseCaseMembersInjector;
      private Provider<AddDegreeUseCase> addDegreeUseCaseProvider;
      private MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector;
      private Provider<CheckUrlUseCase> checkUrlUseCaseProvider;
      private MembersInjector<AudioPresenter> audioPresenterMembersInjector;
      private Provider<AudioPresenter> audioPresenterProvider;
      private final ActivityModule activityModule;
      private final RepositoryModule repositoryModule;
      private Provider<BlockHisMomentsListPresenter> blockHisMomentsListPresenterProvider;
      private MembersInjector<BlockHisMomentsListPresenter> blockHisMomentsListPresenterMembersInjector;
      private Provider<DetailMomentDataRepository> detailMomentDataRepositoryProvider;
      private MembersInjector<DetailMomentDataRepository> detailMomentDataRepositoryMembersInjector;
      private Provider<DetailMomentCloudDataStore> detailMomentCloudDataStoreProvider;
      private Provider<DetailMomentLocalDataStore> detailMomentLocalDataStoreProvider;
      private Provider<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperProvider;
      private MembersInjector<DetailMomentCloudDataStore> detailMomentCloudDataStoreMembersInjector;
      private Provider<DetailMomentEntityMapper> detailMomentEntityMapperProvider;
      private MembersInjector<DetailMomentEntityMapper> detailMomentEntityMapperMembersInjector;
      private Provider<SimpleUserEntityMapper> simpleUserEntityMapperProvider;
      private MembersInjector<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperMembersInjector;
      private Provider<SimpleUserMapper> simpleUserMapperProvider;
      private MembersInjector<SimpleUserMapper> simpleUserMapperMembersInjector;
      private MembersInjector<DetailMomentLocalDataStore> detailMomentLocalDataStoreMembersInjector;
      private Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;
      private MembersInjector<DetailMomentEntityDao> detailMomentEntityDaoMembersInjector;
      private Provider<SocialDataRepository> socialDataRepositoryProvider;
      private MembersInjector<SocialDataRepository> socialDataRepositoryMembersInjector;
      private Provider<SocialDataStore> socialDataStoreProvider;
      private MembersInjector<SocialDataStore> socialDataStoreMembersInjector;
      private Provider<UserMomentDataRepository> userMomentDataRepositoryProvider;
      private MembersInjector<UserMomentDataRepository> userMomentDataRepositoryMembersInjector;
      private Provider<UserMomentCloudDataStore> userMomentCloudDataStoreProvider;
      private Provider<SimpleUserModelMapper> simpleUserModelMapperProvider;
      private Provider<BookmarkMomentUseCase> bookmarkMomentUseCaseProvider;
      private Provider<CommentMomentUseCase> commentMomentUseCaseProvider;
      private Provider<DeleteMomentUseCase> deleteMomentUseCaseProvider;
      private Provider<DeleteMomentCommentUseCase> deleteMomentCommentUseCaseProvider;
      private MembersInjector<BookmarkMomentUseCase> bookmarkMomentUseCaseMembersInjector;
      private MembersInjector<CommentMomentUseCase> commentMomentUseCaseMembersInjector;
      private MembersInjector<DeleteMomentCommentUseCase> deleteMomentCommentUseCaseMembersInjector;
      private MembersInjector<DeleteMomentUseCase> deleteMomentUseCaseMembersInjector;
      private Provider<DeleteFollowUseCase> deleteFollowUseCaseProvider;
      private MembersInjector<DeleteFollowUseCase> deleteFollowUseCaseMembersInjector;
      private Provider<SoulmateListPresenter> soulmateListPresenterProvider;
      private Provider<SoulmateListAdapter> soulmateListAdapterProvider;
      private MembersInjector<SoulmateListAdapter> soulmateListAdapterMembersInjector;
      private MembersInjector<SoulmateListPresenter> soulmateListPresenterMembersInjector;
      private Provider<AddSoulmateUseCase> addSoulmateUseCaseProvider;
      private Provider<DeleteSoulmateUseCase> deleteSoulmateUseCaseProvider;
      private MembersInjector<AddSoulmateUseCase> addSoulmateUseCaseMembersInjector;
      private MembersInjector<DeleteSoulmateUseCase> deleteSoulmateUseCaseMembersInjector;
      private Provider<UserDetailsPresenter> userDetailsPresenterProvider;
      private MembersInjector<UserDetailsPresenter> userDetailsPresenterMembersInjector;
      private Provider<UserHomePresenter> userHomePresenterProvider;
      private Provider<UserHomeMomentAdapter> userHomeMomentAdapterProvider;
      private MembersInjector<UserHomeMomentAdapter> userHomeMomentAdapterMembersInjector;
      private MembersInjector<UserHomePresenter> userHomePresenterMembersInjector;
      private Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;
      private MembersInjector<SocialHelper> socialHelperMembersInjector;
      private Provider<SocialHelper> socialHelperProvider;
      private MembersInjector<AddFavoriteUseCase> addFavoriteUseCaseMembersInjector;
      private MembersInjector<SincereCardDataStore> sincereCardDataStoreMembersInjector;
      private Provider<SincereCardDataStore> sincereCardDataStoreProvider;
      private MembersInjector<SincereCardEntityDao> sincereCardEntityDaoMembersInjector;
      private Provider<SincereCardEntityDao> sincereCardEntityDaoProvider;
      private MembersInjector<StopFollowMomentEventUseCase> stopFollowMomentEventUseCaseMembersInjector;
      private Provider<StopFollowMomentEventUseCase> stopFollowMomentEventUseCaseProvider;
      private Provider<SyncInfoMapper> syncInfoMapperProvider;
      private MembersInjector<TimelineEntityMapper> timelineEntityMapperMembersInjector;
      private Provider<TimelineEntityMapper> timelineEntityMapperProvider;
      private MembersInjector<TimelineMomentEntityMapper> timelineMomentEntityMapperMembersInjector;
      private Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider;
      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;
      private Provider<UCloudDataStore> uCloudDataStoreProvider;
      private Provider<UFileEntityMapper> uFileEntityMapperProvider;
      private Provider<UrlInfoMapper> urlInfoMapperProvider;
      private MembersInjector<UseUserTagUseCase> useUserTagUseCaseMembersInjector;
      private Provider<UseUserTagUseCase> useUserTagUseCaseProvider;
      private MembersInjector<UserChatInfoEntityMapper> userChatInfoEntityMapperMembersInjector;
      private Provider<UserChatInfoEntityMapper> userChatInfoEntityMapperProvider;
      private MembersInjector<UserChatInfoMapper> userChatInfoMapperMembersInjector;
      private Provider<UserChatInfoMapper> userChatInfoMapperProvider;
      private MembersInjector<UserChatInfoModelMapper> userChatInfoModelMapperMembersInjector;
      private Provider<UserChatInfoModelMapper> userChatInfoModelMapperProvider;
      private MembersInjector<UserCloudDataStore> userCloudDataStoreMembersInjector;
      private Provider<UserCloudDataStore> userCloudDataStoreProvider;
      private MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;
      private Provider<UserDataRepository> userDataRepositoryProvider;
      private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;
      private Provider<UserEntityDao> userEntityDaoProvider;
      private Provider<UserEntityMapper> userEntityMapperProvider;
      private MembersInjector<UserInfoDataRepository> userInfoDataRepositoryMembersInjector;
      private Provider<UserInfoDataRepository> userInfoDataRepositoryProvider;
      private MembersInjector<UserListAdapter> userListAdapterMembersInjector;
      private Provider<UserListAdapter> userListAdapterProvider;
      private MembersInjector<UserListDataRepository> userListDataRepositoryMembersInjector;
      private Provider<UserListDataRepository> userListDataRepositoryProvider;
      private MembersInjector<UserListEntityDao> userListEntityDaoMembersInjector;
      private Provider<UserListEntityDao> userListEntityDaoProvider;
      private MembersInjector<UserListEntityMapper> userListEntityMapperMembersInjector;
      private Provider<UserListEntityMapper> userListEntityMapperProvider;
      private MembersInjector<UserListOldAdapter> userListOldAdapterMembersInjector;
      private Provider<UserListOldAdapter> userListOldAdapterProvider;
      private MembersInjector<UserLocalDataStore> userLocalDataStoreMembersInjector;
      private Provider<UserLocalDataStore> userLocalDataStoreProvider;
      private MembersInjector<UserMapper> userMapperMembersInjector;
      private Provider<UserMapper> userMapperProvider;
      private MembersInjector<UserModelMapper> userModelMapperMembersInjector;
      private Provider<UserModelMapper> userModelMapperProvider;
      private MembersInjector<UserMomentCloudDataStore> userMomentCloudDataStoreMembersInjector;
      private MembersInjector<UserMomentEntityDao> userMomentEntityDaoMembersInjector;
      private Provider<UserMomentEntityDao> userMomentEntityDaoProvider;
      private MembersInjector<UserMomentEventListPresenter> userMomentEventListPresenterMembersInjector;
      private Provider<UserMomentEventListPresenter> userMomentEventListPresenterProvider;
      private MembersInjector<UserMomentLocalDataStore> userMomentLocalDataStoreMembersInjector;
      private Provider<UserMomentLocalDataStore> userMomentLocalDataStoreProvider;
      private MembersInjector<UserRelationshipDataRepository> userRelationshipDataRepositoryMembersInjector;
      private Provider<UserRelationshipDataRepository> userRelationshipDataRepositoryProvider;
      private MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector;
      private Provider<UserRelationshipEntityDao> userRelationshipEntityDaoProvider;
      private MembersInjector<UserSettingsPresenter> userSettingsPresenterMembersInjector;
      private Provider<UserSettingsPresenter> userSettingsPresenterProvider;
      private Provider<VideoPresenter> videoPresenterProvider;
      private MembersInjector<VideoUserPresenter> videoUserPresenterMembersInjector;
      private Provider<VideoUserPresenter> videoUserPresenterProvider;
      private MembersInjector<VoiceValidationUseCase> voiceValidationUseCaseMembersInjector;
      private Provider<VoiceValidationUseCase> voiceValidationUseCaseProvider;
      /**
       * Both modules are required; initialize() to initialize7() run only after the module fields
       * are set, because the factories they create read them.
       */
      private ActivityComponentImpl(ActivityModule activityModule, RepositoryModule repositoryModule) {
        this.activityModule = Preconditions.checkNotNull(activityModule);
        this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
        initialize();
        initialize2();
        initialize3();
        initialize4();
        initialize5();
        initialize6();
        initialize7();
      }
      /**
       * Builds every provider and members injector for one activity scope. The order is
       * load-bearing. Each create call keeps the provider reference it is handed at that moment.
       * So a provider must be assigned before any later factory that takes it. Moving an
       * assignment below its first use would capture a null field, and the failure would only show
       * when get() is first called.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {

        // DoubleCheck.provider caches the first instance it produces and returns that same object
        // on every later get(), under a double-checked lock. So this scope holds exactly one image
        // loader, however many presenters or activities ask for it.
        this.provideImageLoaderProvider =
            DoubleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(activityModule));

        // All DAOs below receive this single cached helper, so every DAO built in this scope
        // shares one DatabaseHelper. Replacing DoubleCheck here with a plain factory would give
        // each DAO its own helper.
        this.provideDatabaseHelperProvider =
            DoubleCheck.provider(
                ActivityModule_ProvideDatabaseHelperFactory.create(
                    activityModule,
                    DaggerApplicationComponent.this.provideContextProvider,
                    DaggerApplicationComponent.this.providePlatoContextProvider));

        // Cached so every presenter in this scope receives the same Activity. See
        // EditUrlNodePresenter, AudioPresenter and RMComposePresenter below.
        this.provideActivityProvider =
            DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));

        // Cached so injections in this scope share one Handler instance.
        this.provideHandlerProvider =
            DoubleCheck.provider(ActivityModule_ProvideHandlerFactory.create(activityModule));

        // A noOp members injector means the mapper has no fields to inject after construction. The
        // factory only calls its constructor.
        syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.noOp());

        // The members injector fills the store's injected fields after the factory constructs it.
        // It takes the application-level user and common services, the local info provider, and
        // the sync info mapper assigned just above.
        this.commonCloudDataStoreMembersInjector =
            CommonCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserServiceProvider,
                DaggerApplicationComponent.this.provideCommonServiceProvider,
                DaggerApplicationComponent.this.provideLocalInfoProvider,
                syncInfoMapperProvider);

        // Unscoped factory, so each get() builds a new store and runs the members injector on it.
        this.commonCloudDataStoreProvider =
            CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);

        this.commonLocalDataStoreMembersInjector =
            CommonLocalDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.providePlatoContextProvider);

        this.commonLocalDataStoreProvider =
            CommonLocalDataStore_Factory.create(this.commonLocalDataStoreMembersInjector);

        urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.noOp());

        // Needs the cloud store, the local store and the URL mapper already assigned above.
        this.commonDataRepositoryMembersInjector =
            CommonDataRepository_MembersInjector.create(
                commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);

        this.commonDataRepositoryProvider =
            CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);

        // Exposes the CommonDataRepository implementation through the CommonRepository interface.
        // Use cases depend only on the interface.
        this.provideCommonRepositoryProvider =
            RepositoryModule_ProvideCommonRepositoryFactory.create(
                repositoryModule, commonDataRepositoryProvider);

        // Use cases here receive the UI scheduler and the worker scheduler from the application
        // component, plus a repository interface. The same three-part pattern repeats for every
        // use case below.
        this.logMessageToServerUseCaseMembersInjector =
            LogMessageToServerUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideCommonRepositoryProvider);

        this.logMessageToServerUseCaseProvider =
            LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

        // The AudioManager is obtained from the application Context, not from the Activity, and is
        // cached for this scope. So the video presenter and anything else in this scope share one
        // AudioManager.
        this.audioManagerProvider =
            DoubleCheck.provider(
                ActivityModule_AudioManagerFactory.create(
                    activityModule, DaggerApplicationComponent.this.provideContextProvider));

        // The video presenter combines the application-level RTC engine and video event handler
        // with this scope's cached AudioManager. The presenter itself is unscoped.
        videoPresenterProvider =
            VideoPresenter_Factory.create(
                DaggerApplicationComponent.this.provideRtcEngineProvider,
                DaggerApplicationComponent.this.provideVideoEventHandlerProvider,
                audioManagerProvider);

        this.chatRoomListEntityMapperProvider =
            ChatRoomListEntityMapper_Factory.create(MembersInjectors.<ChatRoomListEntityMapper>noOp());

        // The user entity mapper is built with a relationship mapper factory. It is reused by the
        // chat info mapper, the list mapper, the recommend mapper, the moment mapper and the user
        // cloud store, each of which gets its own instance per get().
        userEntityMapperProvider =
            UserEntityMapper_Factory.create(
                MembersInjectors.noOp(), UserRelationshipEntityMapper_Factory.create());

        userChatInfoEntityMapperMembersInjector =
            UserChatInfoEntityMapper_MembersInjector.create(userEntityMapperProvider);

        userChatInfoEntityMapperProvider =
            UserChatInfoEntityMapper_Factory.create(userChatInfoEntityMapperMembersInjector);

        // The argument order must match the store's injected fields as the members injector
        // expects them. Several mapper factories are created inline because they have no
        // dependencies.
        this.chatCloudDataStoreMembersInjector =
            ChatCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideChatServiceProvider,
                RoomInfoEntityMapper_Factory.create(),
                this.chatRoomListEntityMapperProvider,
                GroupChatListEntityMapper_Factory.create(),
                MemorialDayListEntityMapper_Factory.create(),
                SincereCardEntityMapper_Factory.create(),
                userChatInfoEntityMapperProvider);

        this.chatCloudDataStoreProvider =
            ChatCloudDataStore_Factory.create(this.chatCloudDataStoreMembersInjector);

        // The user DAO chain must be built bottom-up. The relationship DAO comes first, then the
        // user DAO that depends on it, then the list and recommend DAOs that depend on the user
        // DAO. Reordering these would capture unassigned providers.
        userRelationshipEntityDaoMembersInjector =
            UserRelationshipEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        userRelationshipEntityDaoProvider =
            UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);

        // The user DAO needs both the shared helper and the relationship DAO provider assigned
        // just above.
        userEntityDaoMembersInjector =
            UserEntityDao_MembersInjector.create(
                this.provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);

        userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);

        // The list DAO and the recommend DAO both wrap the user DAO provider. Each of them
        // therefore builds its own user DAO, and with it its own relationship DAO, on demand.
        userListEntityDaoMembersInjector =
            UserListEntityDao_MembersInjector.create(
                this.provideDatabaseHelperProvider, userEntityDaoProvider);

        userListEntityDaoProvider = UserListEntityDao_Factory.create(userListEntityDaoMembersInjector);

        recommendUserEntityDaoMembersInjector =
            RecommendUserEntityDao_MembersInjector.create(
                this.provideDatabaseHelperProvider, userEntityDaoProvider);

        recommendUserEntityDaoProvider =
            RecommendUserEntityDao_Factory.create(recommendUserEntityDaoMembersInjector);

        // The local user store depends on all four user DAOs. It must come after the whole DAO
        // chain above.
        userLocalDataStoreMembersInjector =
            UserLocalDataStore_MembersInjector.create(
                userEntityDaoProvider,
                userRelationshipEntityDaoProvider,
                userListEntityDaoProvider,
                recommendUserEntityDaoProvider);

        userLocalDataStoreProvider = UserLocalDataStore_Factory.create(userLocalDataStoreMembersInjector);

        this.memorialDayEntityDaoMembersInjector =
            MemorialDayEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        this.memorialDayEntityDaoProvider =
            MemorialDayEntityDao_Factory.create(this.memorialDayEntityDaoMembersInjector);

        this.groupChatEntityDaoMembersInjector =
            GroupChatEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        this.groupChatEntityDaoProvider =
            GroupChatEntityDao_Factory.create(this.groupChatEntityDaoMembersInjector);

        this.chatRoomListEntityDaoMembersInjector =
            ChatRoomListEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        this.chatRoomListEntityDaoProvider =
            ChatRoomListEntityDao_Factory.create(this.chatRoomListEntityDaoMembersInjector);

        // The sincere card DAO provider is handed to both ChatLocalDataStore and
        // SincereCardDataStore. It is unscoped, so each store receives its own DAO instance. Both
        // DAOs still share the cached DatabaseHelper.
        sincereCardEntityDaoMembersInjector =
            SincereCardEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        sincereCardEntityDaoProvider =
            SincereCardEntityDao_Factory.create(sincereCardEntityDaoMembersInjector);

        this.chatLocalDataStoreMembersInjector =
            ChatLocalDataStore_MembersInjector.create(
                this.memorialDayEntityDaoProvider,
                this.groupChatEntityDaoProvider,
                this.chatRoomListEntityDaoProvider,
                sincereCardEntityDaoProvider);

        this.chatLocalDataStoreProvider =
            ChatLocalDataStore_Factory.create(this.chatLocalDataStoreMembersInjector);

        // Separate store for sincere cards. It sits on the same DAO type used by
        // ChatLocalDataStore.
        sincereCardDataStoreMembersInjector =
            SincereCardDataStore_MembersInjector.create(sincereCardEntityDaoProvider);

        sincereCardDataStoreProvider =
            SincereCardDataStore_Factory.create(sincereCardDataStoreMembersInjector);

        // The user mapper is composed from five dependency-free sub-mappers created inline. Later
        // the chat info mapper and the chat repository reuse it.
        userMapperMembersInjector =
            UserMapper_MembersInjector.create(
                UserRelationshipMapper_Factory.create(),
                UserTypeMapper_Factory.create(),
                UserTagMapper_Factory.create(),
                GenderMapper_Factory.create(),
                LoginTypeMapper_Factory.create());

        userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);

        userChatInfoMapperMembersInjector =
            UserChatInfoMapper_MembersInjector.create(userMapperProvider);

        userChatInfoMapperProvider =
            UserChatInfoMapper_Factory.create(userChatInfoMapperMembersInjector);

        // The repository mixes cloud, user-local and chat-local stores with stateless mappers. It
        // also takes SincereCardEntityMapper_Factory directly, in addition to its use inside
        // ChatCloudDataStore. Because both are unscoped, the repository and the cloud store hold
        // separate mapper instances.
        this.chatDataRepositoryMembersInjector =
            ChatDataRepository_MembersInjector.create(
                chatCloudDataStoreProvider,
                userLocalDataStoreProvider,
                chatLocalDataStoreProvider,
                RoomInfoMapper_Factory.create(),
                ChatRoomListMapper_Factory.create(),
                GroupChatListMapper_Factory.create(),
                MemoryDayInfoMapper_Factory.create(),
                SincereCardMapper_Factory.create(),
                sincereCardDataStoreProvider,
                SincereCardEntityMapper_Factory.create(),
                userChatInfoMapperProvider);

        this.chatDataRepositoryProvider =
            ChatDataRepository_Factory.create(this.chatDataRepositoryMembersInjector);

        // Binds ChatDataRepository to ChatRepository. Both chat use cases below depend on this
        // interface provider.
        this.provideChatRepositoryProvider =
            RepositoryModule_ProvideChatRepositoryFactory.create(
                repositoryModule, chatDataRepositoryProvider);

        this.getUserChatInfoUseCaseMembersInjector =
            GetUserChatInfoUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);

        this.getUserChatInfoUseCaseProvider =
            GetUserChatInfoUseCase_Factory.create(this.getUserChatInfoUseCaseMembersInjector);

        this.addDegreeUseCaseMembersInjector =
            AddDegreeUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);

        this.addDegreeUseCaseProvider =
            AddDegreeUseCase_Factory.create(this.addDegreeUseCaseMembersInjector);

        // The list entity mapper reads from the list DAO as well as the user entity mapper. So a
        // network mapper here has a database dependency, and it must come after the DAO chain.
        userListEntityMapperMembersInjector =
            UserListEntityMapper_MembersInjector.create(
                userListEntityDaoProvider, userEntityMapperProvider);

        userListEntityMapperProvider =
            UserListEntityMapper_Factory.create(userListEntityMapperMembersInjector);

        recommendUserEntityMapperMembersInjector =
            RecommendUserEntityMapper_MembersInjector.create(userEntityMapperProvider);

        recommendUserEntityMapperProvider =
            RecommendUserEntityMapper_Factory.create(recommendUserEntityMapperMembersInjector);

        // Moment, timeline-moment and timeline mappers form a chain. Each one wraps the provider
        // before it, so they must stay in this order.
        this.momentEntityMapperMembersInjector =
            MomentEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.momentEntityMapperProvider =
            MomentEntityMapper_Factory.create(this.momentEntityMapperMembersInjector);

        timelineMomentEntityMapperMembersInjector =
            TimelineMomentEntityMapper_MembersInjector.create(this.momentEntityMapperProvider);

        timelineMomentEntityMapperProvider =
            TimelineMomentEntityMapper_Factory.create(timelineMomentEntityMapperMembersInjector);

        this.momentEventEntityMapperProvider =
            MomentEventEntityMapper_Factory.create(MembersInjectors.<MomentEventEntityMapper>noOp());

        // Combines moment, event and recommend mappers. It must come after all three are assigned.
        timelineEntityMapperMembersInjector =
            TimelineEntityMapper_MembersInjector.create(
                timelineMomentEntityMapperProvider,
                this.momentEventEntityMapperProvider,
                recommendUserEntityMapperProvider);

        timelineEntityMapperProvider =
            TimelineEntityMapper_Factory.create(timelineEntityMapperMembersInjector);

        // The cloud user store is built last in the user chain because it needs the user, list,
        // recommend and timeline mappers.
        userCloudDataStoreMembersInjector =
            UserCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserServiceProvider,
                DaggerApplicationComponent.this.provideMomentServiceProvider,
                userEntityMapperProvider,
                userListEntityMapperProvider,
                recommendUserEntityMapperProvider,
                timelineEntityMapperProvider);

        userCloudDataStoreProvider = UserCloudDataStore_Factory.create(userCloudDataStoreMembersInjector);

        // This is the only binding in this scope that reads the user context. It reaches one level
        // up into UserComponentImpl, so user relationship data is tied to the user component that
        // created this activity component.
        userRelationshipDataRepositoryMembersInjector =
            UserRelationshipDataRepository_MembersInjector.create(
                userCloudDataStoreProvider,
                userLocalDataStoreProvider,
                userMapperProvider,
                UserComponentImpl.this.provideUserContextProvider);

        userRelationshipDataRepositoryProvider =
            UserRelationshipDataRepository_Factory.create(userRelationshipDataRepositoryMembersInjector);

        // Binds the relationship data repository to its interface for AddFollowUseCase.
        this.provideUserRelationshipRepositoryProvider =
            RepositoryModule_ProvideUserRelationshipRepositoryFactory.create(
                repositoryModule, userRelationshipDataRepositoryProvider);

        this.addFollowUseCaseMembersInjector =
            AddFollowUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideUserRelationshipRepositoryProvider);

        this.addFollowUseCaseProvider =
            AddFollowUseCase_Factory.create(this.addFollowUseCaseMembersInjector);

        // The view-model user mapper uses only dependency-free sub-mappers. It is shared by
        // reference as a provider with the chat info model mapper and the video user presenter.
        userModelMapperMembersInjector =
            UserModelMapper_MembersInjector.create(
                UserRelationshipModelMapper_Factory.create(), UserTagModelMapper_Factory.create());

        userModelMapperProvider = UserModelMapper_Factory.create(userModelMapperMembersInjector);

        userChatInfoModelMapperMembersInjector =
            UserChatInfoModelMapper_MembersInjector.create(userModelMapperProvider);

        userChatInfoModelMapperProvider =
            UserChatInfoModelMapper_Factory.create(userChatInfoModelMapperMembersInjector);

        // The video user presenter gathers three chat and follow use cases, two model mappers and
        // the application-level reporter. All of its dependencies must already be assigned at this
        // point.
        videoUserPresenterMembersInjector =
            VideoUserPresenter_MembersInjector.create(
                getUserChatInfoUseCaseProvider,
                addDegreeUseCaseProvider,
                addFollowUseCaseProvider,
                userChatInfoModelMapperProvider,
                userModelMapperProvider,
                DaggerApplicationComponent.this.provideRecorderProvider);

        videoUserPresenterProvider = VideoUserPresenter_Factory.create(videoUserPresenterMembersInjector);

        // The activity injector receives the cached database helper. It also receives unscoped use
        // case and presenter providers, so each injection creates fresh presenters.
        this.meetVideoActivityMembersInjector =
            MeetVideoActivity_MembersInjector.create(
                this.provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                videoPresenterProvider,
                videoUserPresenterProvider);

        // The rich moment chain is independent of the user and chat chains. It relies only on the
        // application-level service and ContentResolver.
        richMomentCloudDataStoreMembersInjector =
            RichMomentCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideRichMomentServiceProvider);

        richMomentCloudDataStoreProvider =
            RichMomentCloudDataStore_Factory.create(richMomentCloudDataStoreMembersInjector);

        // The local rich moment store reads through the application ContentResolver, not through
        // the Activity.
        richMomentLocalDataStoreMembersInjector =
            RichMomentLocalDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideContentResolverProvider);

        richMomentLocalDataStoreProvider =
            RichMomentLocalDataStore_Factory.create(richMomentLocalDataStoreMembersInjector);

        rMMusicMapperProvider = RMMusicMapper_Factory.create(MembersInjectors.noOp());

        richMomentDataRepositoryMembersInjector =
            RichMomentDataRepository_MembersInjector.create(
                richMomentCloudDataStoreProvider,
                richMomentLocalDataStoreProvider,
                rMMusicMapperProvider);

        richMomentDataRepositoryProvider =
            RichMomentDataRepository_Factory.create(richMomentDataRepositoryMembersInjector);

        this.provideRichMomentRepositoryProvider =
            RepositoryModule_ProvideRichMomentRepositoryFactory.create(
                repositoryModule, richMomentDataRepositoryProvider);

        this.checkUrlUseCaseMembersInjector =
            CheckUrlUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideRichMomentRepositoryProvider);

        this.checkUrlUseCaseProvider =
            CheckUrlUseCase_Factory.create(this.checkUrlUseCaseMembersInjector);

        rMUrlModelMapperProvider = RMUrlModelMapper_Factory.create(MembersInjectors.noOp());

        // The URL node presenter gets the cached Activity along with the URL check use case and
        // mapper.
        this.editUrlNodePresenterMembersInjector =
            EditUrlNodePresenter_MembersInjector.create(
                checkUrlUseCaseProvider, rMUrlModelMapperProvider, provideActivityProvider);

        this.editUrlNodePresenterProvider =
            EditUrlNodePresenter_Factory.create(this.editUrlNodePresenterMembersInjector);

        rMEditUrlActivityMembersInjector =
            RMEditUrlActivity_MembersInjector.create(
                this.provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                editUrlNodePresenterProvider);

        // The audio presenter and the compose presenter both use the cached Activity provider, so
        // they see the same Activity instance.
        this.audioPresenterMembersInjector =
            AudioPresenter_MembersInjector.create(provideActivityProvider);

        this.audioPresenterProvider =
            AudioPresenter_Factory.create(this.audioPresenterMembersInjector);

        this.rMComposePresenterMembersInjector =
            RMComposePresenter_MembersInjector.create(provideActivityProvider);

        rMComposePresenterProvider =
            RMComposePresenter_Factory.create(this.rMComposePresenterMembersInjector);

        // The compose activity receives the shared helper, the log use case and both presenters.
        // It also takes the cached image loader, so every consumer in this scope uses one loader.
        this.rMComposeActivityMembersInjector =
            RMComposeActivity_MembersInjector.create(
                this.provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                audioPresenterProvider,
                provideImageLoaderProvider,
                rMComposePresenterProvider);
      }
            private MembersInjector<AlbumActivity> albumActivityMembersInjector;
            private MembersInjector<AlbumPresenter> albumPresenterMembersInjector;
            private Provider<AlbumPresenter> albumPresenterProvider;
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
            /**
             * Third part of the wiring, run after initialize2(). It builds the user-info, moment-detail,
             * relationship, setting and share chains that initialize4() and later parts read, so every
             * field assigned here has all of its inputs assigned in initialize() or initialize2() or above.
             */
            @SuppressWarnings("unchecked")
            private void initialize3() {
                addFavoriteUseCaseMembersInjector = AddFavoriteUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRepositoryProvider);
                editIsBlockHisMomentsListUseCaseMembersInjector = EditIsBlockHisMomentsListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                editIsBlockHisMomentsListUseCaseProvider = EditIsBlockHisMomentsListUseCase_Factory.create(editIsBlockHisMomentsListUseCaseMembersInjector);
                editGroupInfoUseCaseMembersInjector = EditGroupInfoUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideChatRepositoryProvider);
                editGroupInfoUseCaseProvider = EditGroupInfoUseCase_Factory.create(editGroupInfoUseCaseMembersInjector);
                editIsBlackListUseCaseMembersInjector = EditIsBlackListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                editIsBlackListUseCaseProvider = EditIsBlackListUseCase_Factory.create(editIsBlackListUseCaseMembersInjector);
                editIsHideMyMomentsUseCaseMembersInjector = EditIsHideMyMomentsUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                editIsHideMyMomentsUseCaseProvider = EditIsHideMyMomentsUseCase_Factory.create(editIsHideMyMomentsUseCaseMembersInjector);
                editIsSpecialUseCaseMembersInjector = EditIsSpecialUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                editIsSpecialUseCaseProvider = EditIsSpecialUseCase_Factory.create(editIsSpecialUseCaseMembersInjector);
                editRemarkUseCaseMembersInjector = EditRemarkUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                editRemarkUseCaseProvider = EditRemarkUseCase_Factory.create(editRemarkUseCaseMembersInjector);
                editRemarkPresenterMembersInjector = EditRemarkPresenter_MembersInjector.create(editRemarkUseCaseProvider, userModelMapperProvider);
                editRemarkPresenterProvider = EditRemarkPresenter_Factory.create(editRemarkPresenterMembersInjector);
                editRemarkActivityMembersInjector = EditRemarkActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, editRemarkPresenterProvider);
                editUserBirthdayUseCaseMembersInjector = EditUserBirthdayUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                editUserBirthdayUseCaseProvider = EditUserBirthdayUseCase_Factory.create(editUserBirthdayUseCaseMembersInjector);
                editUserBriefUseCaseMembersInjector = EditUserBriefUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                editUserBriefUseCaseProvider = EditUserBriefUseCase_Factory.create(editUserBriefUseCaseMembersInjector);
                editUserHobbyUseCaseMembersInjector = EditUserHobbyUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                editUserHobbyUseCaseProvider = EditUserHobbyUseCase_Factory.create(editUserHobbyUseCaseMembersInjector);
                editUserNicknameUseCaseMembersInjector = EditUserNicknameUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                editUserNicknameUseCaseProvider = EditUserNicknameUseCase_Factory.create(editUserNicknameUseCaseMembersInjector);
                editUserSchoolUseCaseMembersInjector = EditUserSchoolUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                editUserSchoolUseCaseProvider = EditUserSchoolUseCase_Factory.create(editUserSchoolUseCaseMembersInjector);
                editUserInfoPresenterMembersInjector = EditUserInfoPresenter_MembersInjector.create(editUserNicknameUseCaseProvider, editUserBriefUseCaseProvider, editUserHobbyUseCaseProvider, editUserSchoolUseCaseProvider, userModelMapperProvider);
                editUserInfoPresenterProvider = EditUserInfoPresenter_Factory.create(editUserInfoPresenterMembersInjector);
                editUserInfoActivityMembersInjector = EditUserInfoActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, editUserInfoPresenterProvider);
                entityDataStoreMembersInjector = EntityDataStore_MembersInjector.create(userEntityDaoProvider, UserComponentImpl.this.provideUserContextProvider);
                entityDataStoreProvider = EntityDataStore_Factory.create(entityDataStoreMembersInjector);
                favoriteMomentEntityDaoMembersInjector = FavoriteMomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentEntityDaoProvider);
                favoriteMomentEntityDaoProvider = FavoriteMomentEntityDao_Factory.create(favoriteMomentEntityDaoMembersInjector);
                favoriteMomentEntityMapperMembersInjector = FavoriteMomentEntityMapper_MembersInjector.create(momentEntityMapperProvider);
                favoriteMomentEntityMapperProvider = FavoriteMomentEntityMapper_Factory.create(favoriteMomentEntityMapperMembersInjector);
                momentMapperMembersInjector = MomentMapper_MembersInjector.create(userMapperProvider, UserComponentImpl.this.provideUserContextProvider);
                momentMapperProvider = MomentMapper_Factory.create(momentMapperMembersInjector);
                favoriteMomentEntityToMomentMapperMembersInjector = FavoriteMomentEntityToMomentMapper_MembersInjector.create(momentMapperProvider);
                favoriteMomentEntityToMomentMapperProvider = FavoriteMomentEntityToMomentMapper_Factory.create(favoriteMomentEntityToMomentMapperMembersInjector);
                simpleUserEntityMapperProvider = SimpleUserEntityMapper_Factory.create(MembersInjectors.<SimpleUserEntityMapper>noOp());
                momentCommentEntityMapperMembersInjector = MomentCommentEntityMapper_MembersInjector.create(simpleUserEntityMapperProvider);
                momentCommentEntityMapperProvider = MomentCommentEntityMapper_Factory.create(momentCommentEntityMapperMembersInjector);
                momentLikeUserEntityMapperProvider = MomentLikeUserEntityMapper_Factory.create(MembersInjectors.<MomentLikeUserEntityMapper>noOp());
                detailMomentEntityMapperMembersInjector = DetailMomentEntityMapper_MembersInjector.create(momentEntityMapperProvider, momentCommentEntityMapperProvider, momentLikeUserEntityMapperProvider);
                detailMomentEntityMapperProvider = DetailMomentEntityMapper_Factory.create(detailMomentEntityMapperMembersInjector);
                detailMomentCloudDataStoreMembersInjector = DetailMomentCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideMomentServiceProvider, momentCommentEntityMapperProvider, momentEventEntityMapperProvider, detailMomentEntityMapperProvider);
                detailMomentCloudDataStoreProvider = DetailMomentCloudDataStore_Factory.create(detailMomentCloudDataStoreMembersInjector);
                simpleUserMapperMembersInjector = SimpleUserMapper_MembersInjector.create(GenderMapper_Factory.create());
                simpleUserMapperProvider = SimpleUserMapper_Factory.create(simpleUserMapperMembersInjector);
                momentCommentMapperMembersInjector = MomentCommentMapper_MembersInjector.create(simpleUserMapperProvider, UserComponentImpl.this.provideUserContextProvider);
                momentCommentMapperProvider = MomentCommentMapper_Factory.create(momentCommentMapperMembersInjector);
                detailMomentEntityToMomentMapperMembersInjector = DetailMomentEntityToMomentMapper_MembersInjector.create(momentMapperProvider, momentCommentMapperProvider, simpleUserMapperProvider);
                detailMomentEntityToMomentMapperProvider = DetailMomentEntityToMomentMapper_Factory.create(detailMomentEntityToMomentMapperMembersInjector);
                detailMomentEntityDaoMembersInjector = DetailMomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentCommentEntityDaoProvider, momentLikeUserEntityDaoProvider, userEntityDaoProvider, momentEntityDaoProvider);
                detailMomentEntityDaoProvider = DetailMomentEntityDao_Factory.create(detailMomentEntityDaoMembersInjector);
                detailMomentLocalDataStoreMembersInjector = DetailMomentLocalDataStore_MembersInjector.create(detailMomentEntityDaoProvider, momentEntityDaoProvider);
                detailMomentLocalDataStoreProvider = DetailMomentLocalDataStore_Factory.create(detailMomentLocalDataStoreMembersInjector);
                momentLocalDataStoreMembersInjector = MomentLocalDataStore_MembersInjector.create(momentEntityDaoProvider, momentLikeUserEntityDaoProvider, detailMomentEntityDaoProvider, favoriteMomentEntityDaoProvider, entityDataStoreProvider, DaggerApplicationComponent.this.providePlatoContextProvider);
                momentLocalDataStoreProvider = MomentLocalDataStore_Factory.create(momentLocalDataStoreMembersInjector);
                detailMomentDataRepositoryMembersInjector = DetailMomentDataRepository_MembersInjector.create(detailMomentCloudDataStoreProvider, detailMomentLocalDataStoreProvider, momentLocalDataStoreProvider, detailMomentEntityToMomentMapperProvider);
                detailMomentDataRepositoryProvider = DetailMomentDataRepository_Factory.create(detailMomentDataRepositoryMembersInjector);
                provideDetailMomentRepositoryProvider = RepositoryModule_ProvideDetailMomentRepositoryFactory.create(repositoryModule, detailMomentDataRepositoryProvider);
                getDetailMomentUseCaseMembersInjector = GetDetailMomentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideDetailMomentRepositoryProvider);
                getDetailMomentUseCaseProvider = GetDetailMomentUseCase_Factory.create(getDetailMomentUseCaseMembersInjector);
                getIsShownSoulmatePopupUseCaseMembersInjector = GetIsShownSoulmatePopupUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                getIsShownSoulmatePopupUseCaseProvider = GetIsShownSoulmatePopupUseCase_Factory.create(getIsShownSoulmatePopupUseCaseMembersInjector);
                getLocalMusicUseCaseMembersInjector = GetLocalMusicUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideRichMomentRepositoryProvider);
                getLocalMusicUseCaseProvider = GetLocalMusicUseCase_Factory.create(getLocalMusicUseCaseMembersInjector);
                socialDataStoreMembersInjector = SocialDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideContextProvider);
                socialDataStoreProvider = SocialDataStore_Factory.create(socialDataStoreMembersInjector);
                socialDataRepositoryMembersInjector = SocialDataRepository_MembersInjector.create(socialDataStoreProvider);
                socialDataRepositoryProvider = SocialDataRepository_Factory.create(socialDataRepositoryMembersInjector);
                provideSocialRepositoryProvider = RepositoryModule_ProvideSocialRepositoryFactory.create(repositoryModule, socialDataRepositoryProvider);
                getMomentShareContentUseCaseMembersInjector = GetMomentShareContentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideSocialRepositoryProvider);
                settingCloudDataStoreMembersInjector = SettingCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider, DaggerApplicationComponent.this.providePayServiceProvider, DaggerApplicationComponent.this.provideLocalInfoProvider, SettingMapper_Factory.create());
                settingCloudDataStoreProvider = SettingCloudDataStore_Factory.create(settingCloudDataStoreMembersInjector);
                settingDataRepositoryMembersInjector = SettingDataRepository_MembersInjector.create(settingCloudDataStoreProvider, SignInInfoMapper_Factory.create(), RechargeItemMapper_Factory.create(), UserComponentImpl.this.provideUserContextProvider);
                settingDataRepositoryProvider = SettingDataRepository_Factory.create(settingDataRepositoryMembersInjector);
                provideSettingRepositoryProvider = RepositoryModule_ProvideSettingRepositoryFactory.create(repositoryModule, settingDataRepositoryProvider);
                momentCloudDataStoreMembersInjector = MomentCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideMomentServiceProvider, UserComponentImpl.this.provideUserContextProvider, momentEntityMapperProvider, favoriteMomentEntityMapperProvider);
                momentCloudDataStoreProvider = MomentCloudDataStore_Factory.create(momentCloudDataStoreMembersInjector);
                momentFileEntityMapperProvider = MomentFileEntityMapper_Factory.create(MembersInjectors.<MomentFileEntityMapper>noOp());
                momentFileEntityDaoMembersInjector = MomentFileEntityDao_MembersInjector.create(provideDatabaseHelperProvider);
                momentFileEntityDaoProvider = MomentFileEntityDao_Factory.create(momentFileEntityDaoMembersInjector);
                publishMomentTaskDaoMembersInjector = PublishMomentTaskDao_MembersInjector.create(provideDatabaseHelperProvider, momentFileEntityDaoProvider);
                publishMomentTaskDaoProvider = PublishMomentTaskDao_Factory.create(publishMomentTaskDaoMembersInjector);
                momentTaskDataStoreMembersInjector = MomentTaskDataStore_MembersInjector.create(publishMomentTaskDaoProvider, momentFileEntityDaoProvider);
                momentTaskDataStoreProvider = MomentTaskDataStore_Factory.create(momentTaskDataStoreMembersInjector);
                publishMomentTaskMapperProvider = PublishMomentTaskMapper_Factory.create(MembersInjectors.<PublishMomentTaskMapper>noOp());
                momentDataRepositoryMembersInjector = MomentDataRepository_MembersInjector.create(momentCloudDataStoreProvider, momentLocalDataStoreProvider, momentTaskDataStoreProvider, uCloudDataStoreProvider, cacheDataStoreProvider, momentMapperProvider, momentFileEntityMapperProvider, publishMomentTaskMapperProvider, favoriteMomentEntityToMomentMapperProvider, urlInfoMapperProvider);
                momentDataRepositoryProvider = MomentDataRepository_Factory.create(momentDataRepositoryMembersInjector);
                provideMomentRepositoryProvider = RepositoryModule_ProvideMomentRepositoryFactory.create(repositoryModule, momentDataRepositoryProvider);
                simpleUserModelMapperProvider = SimpleUserModelMapper_Factory.create(MembersInjectors.<SimpleUserModelMapper>noOp());
                momentCommentModelMapperMembersInjector = MomentCommentModelMapper_MembersInjector.create(simpleUserModelMapperProvider);
                momentCommentModelMapperProvider = MomentCommentModelMapper_Factory.create(momentCommentModelMapperMembersInjector);
                nodeModelMapperProvider = NodeModelMapper_Factory.create(MembersInjectors.<NodeModelMapper>noOp(), RMMediaModelMapper_Factory.create());
                momentContentModelMapperMembersInjector = MomentContentModelMapper_MembersInjector.create(nodeModelMapperProvider);
                momentContentModelMapperProvider = MomentContentModelMapper_Factory.create(momentContentModelMapperMembersInjector);
                momentModelMapperMembersInjector = MomentModelMapper_MembersInjector.create(userModelMapperProvider, momentContentModelMapperProvider, simpleUserModelMapperProvider, momentCommentModelMapperProvider);
                momentModelMapperProvider = MomentModelMapper_Factory.create(momentModelMapperMembersInjector);
            }
      /**
       * For most types below, two fields are paired: a MembersInjector and a Provider. The
       * injector fills the fields of an already created instance. The provider's factory is built
       * around that injector, so the injector must be assigned before its factory is created.
       */
      private MembersInjector<EditCardInfoUseCase> editCardInfoUseCaseMembersInjector;
      private MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;
      private Provider<BlackListPresenter> blackListPresenterProvider;
      private MembersInjector<CardPackagePresenter> cardPackagePresenterMembersInjector;
      private Provider<CardPackagePresenter> cardPackagePresenterProvider;
      private MembersInjector<CardPackageActivity> cardPackageActivityMembersInjector;
      private MembersInjector<ChatPresenter> chatPresenterMembersInjector;
      private Provider<ChatPresenter> chatPresenterProvider;
      private MembersInjector<ChatActivity> chatActivityMembersInjector;
      private MembersInjector<AddSincereCardUseCase> addSincereCardUseCaseMembersInjector;
      private Provider<AddSincereCardUseCase> addSincereCardUseCaseProvider;
      private MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector;
      private Provider<ClearCacheUseCase> clearCacheUseCaseProvider;
      private MembersInjector<CanSendPhotoUseCase> canSendPhotoUseCaseMembersInjector;
      private Provider<CanSendPhotoUseCase> canSendPhotoUseCaseProvider;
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
            /**
             * Fifth part of the wiring, run after initialize4(). It builds the user-list screens (fans,
             * follows, friends, soulmates, black list and the other list screens) on top of the user list
             * repository that initialize4() assigns.
             */
            @SuppressWarnings("unchecked")
            private void initialize5() {
                blackListActivityMembersInjector = BlackListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userListAdapterProvider, blackListPresenterProvider);
                getBlockHisMomentsListUseCaseMembersInjector = GetBlockHisMomentsListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getBlockHisMomentsListUseCaseProvider = GetBlockHisMomentsListUseCase_Factory.create(getBlockHisMomentsListUseCaseMembersInjector);
                blockHisMomentsListPresenterMembersInjector = BlockHisMomentsListPresenter_MembersInjector.create(getBlockHisMomentsListUseCaseProvider, editIsBlockHisMomentsListUseCaseProvider, userModelMapperProvider);
                blockHisMomentsListPresenterProvider = BlockHisMomentsListPresenter_Factory.create(blockHisMomentsListPresenterMembersInjector);
                blockHisMomentsListActivityMembersInjector = BlockHisMomentsListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userListAdapterProvider, blockHisMomentsListPresenterProvider);
                getFanListUseCaseMembersInjector = GetFanListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getFanListUseCaseProvider = GetFanListUseCase_Factory.create(getFanListUseCaseMembersInjector);
                fanListPresenterMembersInjector = FanListPresenter_MembersInjector.create(getFanListUseCaseProvider, userModelMapperProvider);
                fanListPresenterProvider = FanListPresenter_Factory.create(fanListPresenterMembersInjector);
                fanListActivityMembersInjector = FanListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userListAdapterProvider, fanListPresenterProvider);
                getFollowListUseCaseMembersInjector = GetFollowListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getFollowListUseCaseProvider = GetFollowListUseCase_Factory.create(getFollowListUseCaseMembersInjector);
                followListPresenterMembersInjector = FollowListPresenter_MembersInjector.create(getFollowListUseCaseProvider, userModelMapperProvider);
                followListPresenterProvider = FollowListPresenter_Factory.create(followListPresenterMembersInjector);
                followListActivityMembersInjector = FollowListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userListAdapterProvider, followListPresenterProvider);
                getFriendListUseCaseMembersInjector = GetFriendListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getFriendListUseCaseProvider = GetFriendListUseCase_Factory.create(getFriendListUseCaseMembersInjector);
                friendListPresenterMembersInjector = FriendListPresenter_MembersInjector.create(getFriendListUseCaseProvider, getCurrentUserUseCaseProvider, userModelMapperProvider);
                friendListPresenterProvider = FriendListPresenter_Factory.create(friendListPresenterMembersInjector);
                friendListActivityMembersInjector = FriendListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userListAdapterProvider, friendListPresenterProvider);
                getGroupUserListUseCaseMembersInjector = GetGroupUserListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getGroupUserListUseCaseProvider = GetGroupUserListUseCase_Factory.create(getGroupUserListUseCaseMembersInjector);
                getHideMyMomentsListUseCaseMembersInjector = GetHideMyMomentsListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getHideMyMomentsListUseCaseProvider = GetHideMyMomentsListUseCase_Factory.create(getHideMyMomentsListUseCaseMembersInjector);
                getMomentShareContentUseCaseProvider = GetMomentShareContentUseCase_Factory.create(getMomentShareContentUseCaseMembersInjector);
                userMomentCloudDataStoreProvider = UserMomentCloudDataStore_Factory.create(userMomentCloudDataStoreMembersInjector);
                userMomentDataRepositoryMembersInjector = UserMomentDataRepository_MembersInjector.create(userMomentLocalDataStoreProvider, userMomentCloudDataStoreProvider, momentMapperProvider, cacheDataStoreProvider, userLocalDataStoreProvider, UserComponentImpl.this.provideUserContextProvider);
                userMomentDataRepositoryProvider = UserMomentDataRepository_Factory.create(userMomentDataRepositoryMembersInjector);
                provideUserMomentRepositoryProvider = RepositoryModule_ProvideUserMomentRepositoryFactory.create(repositoryModule, userMomentDataRepositoryProvider);
                getMomentsOfUserUseCaseMembersInjector = GetMomentsOfUserUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserMomentRepositoryProvider);
                getMomentsOfUserUseCaseProvider = GetMomentsOfUserUseCase_Factory.create(getMomentsOfUserUseCaseMembersInjector);
                getRechargeItemsUseCaseMembersInjector = GetRechargeItemsUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideSettingRepositoryProvider);
                getRechargeItemsUseCaseProvider = GetRechargeItemsUseCase_Factory.create(getRechargeItemsUseCaseMembersInjector);
                getSoulmateAgreeListUseCaseMembersInjector = GetSoulmateAgreeListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getSoulmateAgreeListUseCaseProvider = GetSoulmateAgreeListUseCase_Factory.create(getSoulmateAgreeListUseCaseMembersInjector);
                getSoulmateSelectListUseCaseMembersInjector = GetSoulmateSelectListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserListRepositoryProvider);
                getSoulmateSelectListUseCaseProvider = GetSoulmateSelectListUseCase_Factory.create(getSoulmateSelectListUseCaseMembersInjector);
                getUserTagListUseCaseMembersInjector = GetUserTagListUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserInfoRepositoryProvider);
                getUserTagListUseCaseProvider = GetUserTagListUseCase_Factory.create(getUserTagListUseCaseMembersInjector);
                groupChatDetailPresenterMembersInjector = GroupChatDetailPresenter_MembersInjector.create(getCurrentUserUseCaseProvider, userModelMapperProvider, getGroupUserListUseCaseProvider, editGroupInfoUseCaseProvider);
                groupChatDetailPresenterProvider = GroupChatDetailPresenter_Factory.create(groupChatDetailPresenterMembersInjector);
                groupChatDetailActivityMembersInjector = GroupChatDetailActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, groupChatDetailPresenterProvider);
                hideMyMomentsListPresenterMembersInjector = HideMyMomentsListPresenter_MembersInjector.create(getHideMyMomentsListUseCaseProvider, editIsHideMyMomentsUseCaseProvider, userModelMapperProvider);
                hideMyMomentsListPresenterProvider = HideMyMomentsListPresenter_Factory.create(hideMyMomentsListPresenterMembersInjector);
                hideMyMomentsListActivityMembersInjector = HideMyMomentsListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userListAdapterProvider, hideMyMomentsListPresenterProvider);
                likeDetailMomentUseCaseMembersInjector = LikeDetailMomentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideDetailMomentRepositoryProvider);
                likeDetailMomentUseCaseProvider = LikeDetailMomentUseCase_Factory.create(likeDetailMomentUseCaseMembersInjector);
                likeMomentUseCaseMembersInjector = LikeMomentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideMomentRepositoryProvider);
                likeMomentUseCaseProvider = LikeMomentUseCase_Factory.create(likeMomentUseCaseMembersInjector);
                momentCommentAdapterMembersInjector = MomentCommentAdapter_MembersInjector.create(momentViewHelperProvider);
                momentCommentAdapterProvider = MomentCommentAdapter_Factory.create(momentCommentAdapterMembersInjector);
                bookmarkMomentUseCaseMembersInjector = BookmarkMomentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideDetailMomentRepositoryProvider);
                bookmarkMomentUseCaseProvider = BookmarkMomentUseCase_Factory.create(bookmarkMomentUseCaseMembersInjector);
                commentMomentUseCaseMembersInjector = CommentMomentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideDetailMomentRepositoryProvider);
                commentMomentUseCaseProvider = CommentMomentUseCase_Factory.create(commentMomentUseCaseMembersInjector);
                deleteMomentCommentUseCaseMembersInjector = DeleteMomentCommentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideDetailMomentRepositoryProvider);
                deleteMomentCommentUseCaseProvider = DeleteMomentCommentUseCase_Factory.create(deleteMomentCommentUseCaseMembersInjector);
                deleteMomentUseCaseMembersInjector = DeleteMomentUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideDetailMomentRepositoryProvider);
                deleteMomentUseCaseProvider = DeleteMomentUseCase_Factory.create(deleteMomentUseCaseMembersInjector);
                socialHelperMembersInjector = SocialHelper_MembersInjector.create(provideActivityProvider);
                socialHelperProvider = SocialHelper_Factory.create(socialHelperMembersInjector);
                momentDetailPresenterMembersInjector = MomentDetailPresenter_MembersInjector.create(provideActivityProvider, likeDetailMomentUseCaseProvider, bookmarkMomentUseCaseProvider, commentMomentUseCaseProvider, getDetailMomentUseCaseProvider, deleteMomentUseCaseProvider, getMomentShareContentUseCaseProvider, deleteMomentCommentUseCaseProvider, addFollowUseCaseProvider, momentModelMapperProvider, socialHelperProvider, userModelMapperProvider);
                momentDetailPresenterProvider = MomentDetailPresenter_Factory.create(momentDetailPresenterMembersInjector);
                momentDetailActivityMembersInjector = MomentDetailActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, audioPresenterProvider, provideImageLoaderProvider, momentDetailPresenterProvider, DaggerApplicationComponent.this.provideRecorderProvider, momentViewHelperProvider, momentCommentAdapterProvider, provideHandlerProvider);
                deleteFollowUseCaseMembersInjector = DeleteFollowUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                deleteFollowUseCaseProvider = DeleteFollowUseCase_Factory.create(deleteFollowUseCaseMembersInjector);
                moreSettingsPresenterMembersInjector = MoreSettingsPresenter_MembersInjector.create(deleteFollowUseCaseProvider, editIsSpecialUseCaseProvider, editIsBlackListUseCaseProvider, editIsBlockHisMomentsListUseCaseProvider, editIsHideMyMomentsUseCaseProvider, userModelMapperProvider);
                moreSettingsPresenterProvider = MoreSettingsPresenter_Factory.create(moreSettingsPresenterMembersInjector);
                moreSettingsActivityMembersInjector = MoreSettingsActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, moreSettingsPresenterProvider);
                rMLocalMusicPresenterMembersInjector = RMLocalMusicPresenter_MembersInjector.create(getLocalMusicUseCaseProvider, rMMusicModelMapperProvider);
                rMLocalMusicPresenterProvider = RMLocalMusicPresenter_Factory.create(rMLocalMusicPresenterMembersInjector);
                rMLocalMusicActivityMembersInjector = RMLocalMusicActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, rMMusicAdapterProvider, rMLocalMusicPresenterProvider);
                rechargeListAdapterProvider = RechargeListAdapter_Factory.create(MembersInjectors.<RechargeListAdapter>noOp(), provideActivityProvider);
                rechargePresenterMembersInjector = RechargePresenter_MembersInjector.create(getRechargeItemsUseCaseProvider, getCurrentUserUseCaseProvider, userModelMapperProvider);
                rechargePresenterProvider = RechargePresenter_Factory.create(rechargePresenterMembersInjector);
                rechargeActivityMembersInjector = RechargeActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, rechargePresenterProvider, rechargeListAdapterProvider);
                reportUseCaseMembersInjector = ReportUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRepositoryProvider);
                reportUseCaseProvider = ReportUseCase_Factory.create(reportUseCaseMembersInjector);
                reportPresenterMembersInjector = ReportPresenter_MembersInjector.create(reportUseCaseProvider);
                reportPresenterProvider = ReportPresenter_Factory.create(reportPresenterMembersInjector);
                reportActivityMembersInjector = ReportActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, reportPresenterProvider);
                soulmateListAdapterMembersInjector = SoulmateListAdapter_MembersInjector.create(provideActivityProvider);
                soulmateListAdapterProvider = SoulmateListAdapter_Factory.create(soulmateListAdapterMembersInjector);
                addSoulmateUseCaseMembersInjector = AddSoulmateUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                addSoulmateUseCaseProvider = AddSoulmateUseCase_Factory.create(addSoulmateUseCaseMembersInjector);
                deleteSoulmateUseCaseMembersInjector = DeleteSoulmateUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideUserRelationshipRepositoryProvider);
                deleteSoulmateUseCaseProvider = DeleteSoulmateUseCase_Factory.create(deleteSoulmateUseCaseMembersInjector);
                soulmateListPresenterMembersInjector = SoulmateListPresenter_MembersInjector.create(getIsShownSoulmatePopupUseCaseProvider, getUserLoadUseCaseProvider, getSoulmateAgreeListUseCaseProvider, getSoulmateSelectListUseCaseProvider, addSoulmateUseCaseProvider, deleteSoulmateUseCaseProvider, userModelMapperProvider);
                soulmateListPresenterProvider = SoulmateListPresenter_Factory.create(soulmateListPresenterMembersInjector);
                soulmateListActivityMembersInjector = SoulmateListActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, soulmateListPresenterProvider, soulmateListAdapterProvider);
                userDetailsPresenterMembersInjector = UserDetailsPresenter_MembersInjector.create(editUserBirthdayUseCaseProvider, userModelMapperProvider);
                userDetailsPresenterProvider = UserDetailsPresenter_Factory.create(userDetailsPresenterMembersInjector);
                userDetailsActivityMembersInjector = UserDetailsActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, userDetailsPresenterProvider);
                userHomeMomentAdapterMembersInjector = UserHomeMomentAdapter_MembersInjector.create(provideActivityProvider, addFollowUseCaseProvider, likeMomentUseCaseProvider, userModelMapperProvider, momentModelMapperProvider, DaggerApplicationComponent.this.provideRecorderProvider, provideImageLoaderProvider);
                userHomeMomentAdapterProvider = UserHomeMomentAdapter_Factory.create(userHomeMomentAdapterMembersInjector);
                addFavoriteUseCaseProvider = AddFavoriteUseCase_Factory.create(addFavoriteUseCaseMembersInjector);
                userHomePresenterMembersInjector = UserHomePresenter_MembersInjector.create(getUserLoadUseCaseProvider, getMomentsOfUserUseCaseProvider, addFollowUseCaseProvider, addFavoriteUseCaseProvider, userModelMapperProvider, momentModelMapperProvider, DaggerApplicationComponent.this.provideRecorderProvider);
                userHomePresenterProvider = UserHomePresenter_Factory.create(userHomePresenterMembersInjector);
                userHomeActivityMembersInjector = UserHomeActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, audioPresenterProvider, userHomePresenterProvider, userHomeMomentAdapterProvider, UserComponentImpl.this.provideUserContextProvider);
            }
      private MembersInjector<DelFavoriteUseCase> delFavoriteUseCaseMembersInjector;
      private Provider<DelFavoriteUseCase> delFavoriteUseCaseProvider;
      private MembersInjector<com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase> addFavoriteUseCaseMembersInjector2;
      private Provider<com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase> addFavoriteUseCaseProvider2;
      private MembersInjector<ChatRoomDetailPresenter> chatRoomDetailPresenterMembersInjector;
      private Provider<ChatRoomDetailPresenter> chatRoomDetailPresenterProvider;
      private MembersInjector<ChatRoomDetailActivity> chatRoomDetailActivityMembersInjector;
      private MembersInjector<ChangeUserTagPresenter> changeUserTagPresenterMembersInjector;
      private Provider<ChangeUserTagPresenter> changeUserTagPresenterProvider;
      private MembersInjector<ChangeUserTagActivity> changeUserTagActivityMembersInjector;
      private MembersInjector<ChatRoomPresenter> chatRoomPresenterMembersInjector;
      private Provider<ChatRoomPresenter> chatRoomPresenterProvider;
      private MembersInjector<ChatRoomActivity> chatRoomActivityMembersInjector;
      private MembersInjector<AddressBookPresenter> addressBookPresenterMembersInjector;
      private Provider<AddressBookPresenter> addressBookPresenterProvider;
      private MembersInjector<AddressBookActivity> addressBookActivityMembersInjector;
      private MembersInjector<AddMoreFollowUseCase> addMoreFollowUseCaseMembersInjector;
      private Provider<AddMoreFollowUseCase> addMoreFollowUseCaseProvider;
      private MembersInjector<AlipayHelper> alipayHelperMembersInjector;
      private Provider<AlipayHelper> alipayHelperProvider;
      private MembersInjector<AlipayActivity> alipayActivityMembersInjector;
      private MembersInjector<AvatarWidget> avatarWidgetMembersInjector;
      private MembersInjector<DisplayImageActivity> displayImageActivityMembersInjector;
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
            private Provider<DeletePublishTaskUseCase> deletePublishTaskUseCaseProvider;
            private Provider<DeleteRemindMessageUseCase> deleteRemindMessageUseCaseProvider;
            private Provider<AddFriendUseCase> addFriendUseCaseProvider;
            private Provider<CallPresenter> callPresenterProvider;
            private Provider<ChatHistoryNewPresenter> chatHistoryNewPresenterProvider;
            private Provider<ChatRoomListFragmentPresenter> chatRoomListFragmentPresenterProvider;
            private Provider<AppealPresenter> appealPresenterProvider;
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
            private MembersInjector<ChatRoomListFragmentPresenter> chatRoomListFragmentPresenterMembersInjector;
            private MembersInjector<ChatRoomAdapter> chatRoomAdapterMembersInjector;
            private Provider<ChatRoomAdapter> chatRoomAdapterProvider;
            private MembersInjector<ChatRoomListFragment> chatRoomListFragmentMembersInjector;
            private MembersInjector<CallPresenter> callPresenterMembersInjector;
            private MembersInjector<AddFeedbackUseCase> addFeedbackUseCaseMembersInjector;
            private Provider<AddFeedbackUseCase> addFeedbackUseCaseProvider;
            private MembersInjector<DeletePublishTaskUseCase> deletePublishTaskUseCaseMembersInjector;
            private MembersInjector<DeleteRemindMessageUseCase> deleteRemindMessageUseCaseMembersInjector;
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
      private MembersInjector<UserHomeActivity> userHomeActivityMembersInjector;
      private MembersInjector<UserDetailsActivity> userDetailsActivityMembersInjector;
      private MembersInjector<UserSettingsActivity> userSettingsActivityMembersInjector;
      private MembersInjector<BlackListActivity> blackListActivityMembersInjector;
      private MembersInjector<BlockHisMomentsListActivity> blockHisMomentsListActivityMembersInjector;
      private MembersInjector<SoulmateListActivity> soulmateListActivityMembersInjector;
      /**
       * Each call goes through Provider.get(). Whether the same instance comes back depends on how
       * the binding is scoped, so callers that need one shared instance should keep the result
       * themselves.
       */
      @Override
      public IPlatoImageLoader getImageLoader() {
        return provideImageLoaderProvider.get();
      }
      /**
       * Goes through the provider on every call, so the same scoping rule as getImageLoader
       * applies.
       */
      @Override
      public DatabaseHelper getDatabaseHelper() {
        return provideDatabaseHelperProvider.get();
      }
      /**
       * Returns the activity bound to this component. This is not necessarily the caller's
       * activity.
       */
      @Override
      public Activity activity() {
        return provideActivityProvider.get();
      }
      /**
       * Returns the Handler binding through its provider. The looper it posts to is decided by
       * that binding.
       */
      @Override
      public Handler handler() {
        return provideHandlerProvider.get();
      }
      /**
       * Members injection fills an instance that already exists. Android constructs activities and
       * views itself, so constructor injection cannot be used for them. Call this before the
       * injected fields are first read, normally early in onCreate. Calling it again assigns the
       * fields again.
       */
      @Override
      public void inject(MeetVideoActivity activity) {
        meetVideoActivityMembersInjector.injectMembers(activity);
      }
      /**
       * Rich-moment screens each have their own overload. Injecting one through a supertype's
       * overload would skip that class's own members.
       */
      @Override
      public void inject(RMEditUrlActivity activity) {
        rMEditUrlActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RMComposeActivity activity) {
        rMComposeActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RMPreviewActivity activity) {
        rMPreviewActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RMEditMusicActivity activity) {
        rMEditMusicActivityMembersInjector.injectMembers(activity);
      }
      /**
       * Authorization screens run in this activity component too, so user-level bindings must
       * already exist when they are injected.
       */
      @Override
      public void inject(LogoutActivity activity) {
        logoutActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RegisterAccountNormalActivity activity) {
        registerAccountNormalActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RegisterVeriCodeActivity activity) {
        registerVeriCodeActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RegisterBaseInfoActivity activity) {
        registerBaseInfoActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(CharacterLabelActivity activity) {
        characterLabelActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RetrievePasswordActivity activity) {
        retrievePasswordActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RetrievePasswordVeriCodeActivity activity) {
        retrievePasswordVeriCodeActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(ChangePasswordActivity activity) {
        changePasswordActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(EditUserAvatarActivity activity) {
        editUserAvatarActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(ShowUserAvatarActivity activity) {
        showUserAvatarActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(AlbumActivity activity) {
        albumActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(UserHomeActivity activity) {
        userHomeActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(UserDetailsActivity activity) {
        userDetailsActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(EditUserInfoActivity activity) {
        editUserInfoActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MoreSettingsActivity activity) {
        moreSettingsActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(ReportActivity activity) {
        reportActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(EditRemarkActivity activity) {
        editRemarkActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RechargeActivity activity) {
        rechargeActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(PublishMomentActivity activity) {
        publishMomentActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(UserSettingsActivity activity) {
        userSettingsActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MyFavoriteMomentsActivity activity) {
        myFavoriteMomentsActivityMembersInjector.injectMembers(activity);
      }
      /**
       * Java chooses the overload from the argument's static type at compile time. A ChatActivity
       * passed through a ChatBaseActivity variable goes to the ChatBaseActivity overload and
       * receives only the base class's members.
       */
      @Override
      public void inject(ChatActivity activity) {
        chatActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MemorialDayNewActivity activity) {
        memorialDayNewActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(CardPackageActivity activity) {
        cardPackageActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(EditPasswordActivity activity) {
        editPasswordActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(EditGreetingActivity activity) {
        editGreetingActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MsgNotificationActivity activity) {
        msgNotificationActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MsgDoNotDisturbActivity activity) {
        msgDoNotDisturbActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(PipSettingActivity activity) {
        pipSettingActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(BlackListActivity activity) {
        blackListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(BlockHisMomentsListActivity activity) {
        blockHisMomentsListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(HideMyMomentsListActivity activity) {
        hideMyMomentsListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(FriendListActivity activity) {
        friendListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(SoulmateListActivity activity) {
        soulmateListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(FollowListActivity activity) {
        followListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(FanListActivity activity) {
        fanListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RMLocalMusicActivity activity) {
        rMLocalMusicActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MomentDetailActivity activity) {
        momentDetailActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(GroupChatDetailActivity activity) {
        groupChatDetailActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(ChangeUserTagActivity activity) {
        changeUserTagActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(EditeUserTagActivity activity) {
        editeUserTagActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RMDisplayActivity activity) {
        rMDisplayActivityMembersInjector.injectMembers(activity);
      }
      /**
       * Chat room and group chat screens have separate injectors. Their injected members are
       * filled independently even where the classes look alike.
       */
      @Override
      public void inject(ChatRoomActivity activity) {
        chatRoomActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(GroupChatActivity activity) {
        groupChatActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(ChatRoomDetailActivity activity) {
        chatRoomDetailActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(GroupChatMembersActivity activity) {
        groupChatMembersActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(AddressBookActivity activity) {
        addressBookActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(SearchUserActivity activity) {
        searchUserActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RecommendFollowListActivity activity) {
        recommendFollowListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RecommendSoulmateListActivity activity) {
        recommendSoulmateListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(GroupChatListActivity activity) {
        groupChatListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(SearchGroupActivity activity) {
        searchGroupActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(AlipayActivity activity) {
        alipayActivityMembersInjector.injectMembers(activity);
      }
      /**
       * Views are injected through the same activity component, so a widget shares the
       * activity-level bindings of the screen that hosts it. Inject before the widget first uses
       * those fields, for example when it is constructed or attached.
       */
      @Override
      public void inject(AvatarWidget widget) {
        avatarWidgetMembersInjector.injectMembers(widget);
      }
      /**
       * Same rule as AvatarWidget: the hosting activity's component must be available when this
       * widget is injected.
       */
      @Override
      public void inject(MomentContentWidget widget) {
        momentContentWidgetMembersInjector.injectMembers(widget);
      }
      /**
       * Same rule as the other widgets: inject through the hosting activity's component before the
       * fields are used.
       */
      @Override
      public void inject(MomentMediaWidget widget) {
        momentMediaWidgetMembersInjector.injectMembers(widget);
      }
      @Override
      public void inject(DisplayImageActivity activity) {
        displayImageActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MomentEventActivity activity) {
        momentEventActivityMembersInjector.injectMembers(activity);
      }
      /**
       * Overload for the base chat class. It applies whenever the argument's static type is
       * ChatBaseActivity, and then subclass-only members stay unset.
       */
      @Override
      public void inject(ChatBaseActivity activity) {
        chatBaseActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(CallActivity activity) {
        callActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RemindMessageActivity activity) {
        remindMessageActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MomentForwardActivity activity) {
        momentForwardActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(RecordActivity activity) {
        recordActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(SearchActivity activity) {
        searchActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(OrganizeGroupChatActivity activity) {
        organizeGroupChatActivityMembersInjector.injectMembers(activity);
      }
      /**
       * BranchNodeView is a view in the rich-moment package. Like the widgets above, it takes the
       * bindings of the activity that hosts it.
       */
      @Override
      public void inject(BranchNodeView widget) {
        branchNodeViewMembersInjector.injectMembers(widget);
      }
      private MembersInjector<UserListBaseActivity> userListBaseActivityMembersInjector;
      private MembersInjector<UserMomentEventListActivity> userMomentEventListActivityMembersInjector;
      private MembersInjector<TopicFragment> topicFragmentMembersInjector;
      @Override
      public void inject(UserListBaseActivity activity) {
        userListBaseActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(ChatRoomInviteActivity activity) {
        chatRoomInviteActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(GroupSizeActivity activity) {
        groupSizeActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(AppealActivity activity) {
        appealActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(ChatHistoryNewFragment fragment) {
        chatHistoryNewFragmentMembersInjector.injectMembers(fragment);
      }
      @Override
      public void inject(ChatRoomListFragment fragment) {
        chatRoomListFragmentMembersInjector.injectMembers(fragment);
      }
      @Override
      public void inject(FeedbackActivity fragment) {
        // The parameter is a FeedbackActivity despite its name; the overload is chosen by that
        // type.
        feedbackActivityMembersInjector.injectMembers(fragment);
      }
      @Override
      public void inject(UserMomentEventListActivity activity) {
        userMomentEventListActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(MomentUploadingTasksActivity activity) {
        momentUploadingTasksActivityMembersInjector.injectMembers(activity);
      }
      @Override
      public void inject(TopicFragment fragment) {
        topicFragmentMembersInjector.injectMembers(fragment);
      }
      @Override
      public void inject(SelectMemberActivity activity) {
        selectMemberActivityMembersInjector.injectMembers(activity);
      }
}

}

  public static final class Builder  {
    private ApplicationModule applicationModule;
    private NetworkModule networkModule;
    /**
     * Private, so builders come only from inside this class.
     */
    private Builder() {
    }
    /**
     * Fails fast when no ApplicationModule was supplied, since it has no default; NetworkModule,
     * by contrast, is created with its no-argument constructor when absent.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // An explicitly passed NetworkModule is kept; only a never-set one is replaced here, so
      // calling build() twice reuses the same instance.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The builder passes itself, so the component reads its module references at construction
      // time.
      return new DaggerApplicationComponent(this);
    }
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at the setter, so a null argument fails here rather than being mistaken for
      // "not set" and silently defaulted in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
}

}
