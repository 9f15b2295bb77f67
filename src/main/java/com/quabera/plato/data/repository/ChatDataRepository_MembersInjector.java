/*
 * Fills the dependency fields of a ChatDataRepository from eleven Dagger Providers: four data
 * stores (chat cloud, chat local, user local and sincere card) and seven mappers. The providers
 * are fixed once, when the injector is built through the constructor or create. Each injectMembers
 * call pulls one value from every provider and assigns it directly into the target's
 * package-visible field. The static inject methods each set a single field from a caller-supplied
 * provider, independent of any injector instance.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.ChatRoomListMapper;
import com.quabera.plato.data.entity.mapper.GroupChatListMapper;
import com.quabera.plato.data.entity.mapper.MemoryDayInfoMapper;
import com.quabera.plato.data.entity.mapper.RoomInfoMapper;
import com.quabera.plato.data.entity.mapper.SincereCardMapper;
import com.quabera.plato.data.entity.mapper.UserChatInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.SincereCardEntityMapper;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore;
import com.quabera.plato.data.repository.datasource.SincereCardDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its final provider references, so a single injector can be reused for many
 * repositories; each injection asks the providers again.
 */
public final class ChatDataRepository_MembersInjector implements MembersInjector<ChatDataRepository> {
  /**
   * The fields keep the constructor's parameter order, which is also the order injectMembers reads
   * them in.
   */
  private final Provider<ChatCloudDataStore> chatCloudDataStoreProvider;

  private final Provider<UserLocalDataStore> userLocalDataStoreProvider;

  private final Provider<ChatLocalDataStore> chatLocalDataStoreProvider;

  private final Provider<RoomInfoMapper> roomInfoMapperProvider;

  private final Provider<ChatRoomListMapper> chatRoomListMapperProvider;

  private final Provider<GroupChatListMapper> groupChatListMapperProvider;

  private final Provider<MemoryDayInfoMapper> memoryDayInfoMapperProvider;

  private final Provider<SincereCardMapper> sincereCardMapperProvider;

  private final Provider<SincereCardDataStore> sincereCardDataStoreProvider;

  /**
   * SincereCardMapper and SincereCardEntityMapper are distinct types with separate providers and
   * separate target fields, so one cannot stand in for the other.
   */
  private final Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider;

  private final Provider<UserChatInfoMapper> userChatInfoMapperProvider;

  /**
   * Each parameter is checked with a Java assert, which runs only when assertions are enabled;
   * with them off, a null provider is stored silently and surfaces as a NullPointerException on
   * its first get() during injectMembers.
   */
  public ChatDataRepository_MembersInjector(Provider<ChatCloudDataStore> chatCloudDataStoreProvider, Provider<UserLocalDataStore> userLocalDataStoreProvider, Provider<ChatLocalDataStore> chatLocalDataStoreProvider, Provider<RoomInfoMapper> roomInfoMapperProvider, Provider<ChatRoomListMapper> chatRoomListMapperProvider, Provider<GroupChatListMapper> groupChatListMapperProvider, Provider<MemoryDayInfoMapper> memoryDayInfoMapperProvider, Provider<SincereCardMapper> sincereCardMapperProvider, Provider<SincereCardDataStore> sincereCardDataStoreProvider, Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider, Provider<UserChatInfoMapper> userChatInfoMapperProvider) {  
    assert chatCloudDataStoreProvider != null;
    this.chatCloudDataStoreProvider = chatCloudDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert chatLocalDataStoreProvider != null;
    this.chatLocalDataStoreProvider = chatLocalDataStoreProvider;
    assert roomInfoMapperProvider != null;
    this.roomInfoMapperProvider = roomInfoMapperProvider;
    assert chatRoomListMapperProvider != null;
    this.chatRoomListMapperProvider = chatRoomListMapperProvider;
    assert groupChatListMapperProvider != null;
    this.groupChatListMapperProvider = groupChatListMapperProvider;
    assert memoryDayInfoMapperProvider != null;
    this.memoryDayInfoMapperProvider = memoryDayInfoMapperProvider;
    assert sincereCardMapperProvider != null;
    this.sincereCardMapperProvider = sincereCardMapperProvider;
    assert sincereCardDataStoreProvider != null;
    this.sincereCardDataStoreProvider = sincereCardDataStoreProvider;
    assert sincereCardEntityMapperProvider != null;
    this.sincereCardEntityMapperProvider = sincereCardEntityMapperProvider;
    assert userChatInfoMapperProvider != null;
    this.userChatInfoMapperProvider = userChatInfoMapperProvider;
  }

  /**
   * Static factory returning the injector through its MembersInjector interface; it passes the
   * eleven providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ChatDataRepository> create(Provider<ChatCloudDataStore> chatCloudDataStoreProvider, Provider<UserLocalDataStore> userLocalDataStoreProvider, Provider<ChatLocalDataStore> chatLocalDataStoreProvider, Provider<RoomInfoMapper> roomInfoMapperProvider, Provider<ChatRoomListMapper> chatRoomListMapperProvider, Provider<GroupChatListMapper> groupChatListMapperProvider, Provider<MemoryDayInfoMapper> memoryDayInfoMapperProvider, Provider<SincereCardMapper> sincereCardMapperProvider, Provider<SincereCardDataStore> sincereCardDataStoreProvider, Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider, Provider<UserChatInfoMapper> userChatInfoMapperProvider) {  
      return new ChatDataRepository_MembersInjector(chatCloudDataStoreProvider, userLocalDataStoreProvider, chatLocalDataStoreProvider, roomInfoMapperProvider, chatRoomListMapperProvider, groupChatListMapperProvider, memoryDayInfoMapperProvider, sincereCardMapperProvider, sincereCardDataStoreProvider, sincereCardEntityMapperProvider, userChatInfoMapperProvider);
  }

  @Override
  public void injectMembers(ChatDataRepository instance) {
    // A null target is rejected before any provider is called, so no provider work is done for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The eleven assignments run in sequence with one get() each; if a provider throws midway, the
    // repository is left with the earlier fields set and the later ones untouched.
    instance.chatCloudDataStore = chatCloudDataStoreProvider.get();
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
    instance.chatLocalDataStore = chatLocalDataStoreProvider.get();
    instance.roomInfoMapper = roomInfoMapperProvider.get();
    instance.chatRoomListMapper = chatRoomListMapperProvider.get();
    instance.groupChatListMapper = groupChatListMapperProvider.get();
    instance.memoryDayInfoMapper = memoryDayInfoMapperProvider.get();
    instance.sincereCardMapper = sincereCardMapperProvider.get();
    instance.sincereCardDataStore = sincereCardDataStoreProvider.get();
    instance.sincereCardEntityMapper = sincereCardEntityMapperProvider.get();
    instance.userChatInfoMapper = userChatInfoMapperProvider.get();
  }

  /**
   * This and the following static methods each assign one field from one provider; unlike
   * injectMembers they do not check instance for null, so a null target fails with a
   * NullPointerException at the assignment.
   */
  public static void injectChatCloudDataStore(ChatDataRepository instance, Provider<ChatCloudDataStore> chatCloudDataStoreProvider) {
    instance.chatCloudDataStore = chatCloudDataStoreProvider.get();
  }

  public static void injectUserLocalDataStore(ChatDataRepository instance, Provider<UserLocalDataStore> userLocalDataStoreProvider) {
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
  }

  public static void injectChatLocalDataStore(ChatDataRepository instance, Provider<ChatLocalDataStore> chatLocalDataStoreProvider) {
    instance.chatLocalDataStore = chatLocalDataStoreProvider.get();
  }

  public static void injectRoomInfoMapper(ChatDataRepository instance, Provider<RoomInfoMapper> roomInfoMapperProvider) {
    instance.roomInfoMapper = roomInfoMapperProvider.get();
  }

  public static void injectChatRoomListMapper(ChatDataRepository instance, Provider<ChatRoomListMapper> chatRoomListMapperProvider) {
    instance.chatRoomListMapper = chatRoomListMapperProvider.get();
  }

  public static void injectGroupChatListMapper(ChatDataRepository instance, Provider<GroupChatListMapper> groupChatListMapperProvider) {
    instance.groupChatListMapper = groupChatListMapperProvider.get();
  }

  public static void injectMemoryDayInfoMapper(ChatDataRepository instance, Provider<MemoryDayInfoMapper> memoryDayInfoMapperProvider) {
    instance.memoryDayInfoMapper = memoryDayInfoMapperProvider.get();
  }

  public static void injectSincereCardMapper(ChatDataRepository instance, Provider<SincereCardMapper> sincereCardMapperProvider) {
    instance.sincereCardMapper = sincereCardMapperProvider.get();
  }

  /**
   * The provider is read at the moment of the call, so calling this again replaces the field with
   * whatever the provider returns next.
   */
  public static void injectSincereCardDataStore(ChatDataRepository instance, Provider<SincereCardDataStore> sincereCardDataStoreProvider) {
    instance.sincereCardDataStore = sincereCardDataStoreProvider.get();
  }

  public static void injectSincereCardEntityMapper(ChatDataRepository instance, Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider) {
    instance.sincereCardEntityMapper = sincereCardEntityMapperProvider.get();
  }

  /**
   * Same single-field pattern as the others; all eleven static methods must be called to set every
   * field that injectMembers sets in one call.
   */
  public static void injectUserChatInfoMapper(ChatDataRepository instance, Provider<UserChatInfoMapper> userChatInfoMapperProvider) {
    instance.userChatInfoMapper = userChatInfoMapperProvider.get();
  }
}
