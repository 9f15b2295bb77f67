/*
 * Fills the seven injected fields of a ChatCloudDataStore from javax.inject Providers, one for
 * ChatService and six for the entity mappers. The factory calls injectMembers right after
 * constructing the store, and each field is read from its provider at that moment. Whether two
 * stores share a dependency therefore depends on how that binding is scoped. The static inject
 * methods each set a single field from a given provider and leave the others untouched.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.response.json.mapper.ChatRoomListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.GroupChatListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MemorialDayListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RoomInfoEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.SincereCardEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserChatInfoEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatCloudDataStore_MembersInjector implements MembersInjector<ChatCloudDataStore> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call obtains its
   * dependencies anew.
   */
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<RoomInfoEntityMapper> roomInfoEntityMapperProvider;

  private final Provider<ChatRoomListEntityMapper> chatRoomListEntityMapperProvider;

  private final Provider<GroupChatListEntityMapper> groupChatListEntityMapperProvider;

  private final Provider<MemorialDayListEntityMapper> memorialDayListEntityMapperProvider;

  private final Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider;

  private final Provider<UserChatInfoEntityMapper> userChatInfoEntityMapperProvider;

  /**
   * Each assert checks its provider only when assertions are enabled; otherwise a null provider is
   * accepted here and throws NullPointerException on the first injectMembers call.
   */
  public ChatCloudDataStore_MembersInjector(
      Provider<ChatService> chatServiceProvider,
      Provider<RoomInfoEntityMapper> roomInfoEntityMapperProvider,
      Provider<ChatRoomListEntityMapper> chatRoomListEntityMapperProvider,
      Provider<GroupChatListEntityMapper> groupChatListEntityMapperProvider,
      Provider<MemorialDayListEntityMapper> memorialDayListEntityMapperProvider,
      Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider,
      Provider<UserChatInfoEntityMapper> userChatInfoEntityMapperProvider) {
    assert chatServiceProvider != null;
    this.chatServiceProvider = chatServiceProvider;
    assert roomInfoEntityMapperProvider != null;
    this.roomInfoEntityMapperProvider = roomInfoEntityMapperProvider;
    assert chatRoomListEntityMapperProvider != null;
    this.chatRoomListEntityMapperProvider = chatRoomListEntityMapperProvider;
    assert groupChatListEntityMapperProvider != null;
    this.groupChatListEntityMapperProvider = groupChatListEntityMapperProvider;
    assert memorialDayListEntityMapperProvider != null;
    this.memorialDayListEntityMapperProvider = memorialDayListEntityMapperProvider;
    assert sincereCardEntityMapperProvider != null;
    this.sincereCardEntityMapperProvider = sincereCardEntityMapperProvider;
    assert userChatInfoEntityMapperProvider != null;
    this.userChatInfoEntityMapperProvider = userChatInfoEntityMapperProvider;
  }

  /**
   * Static entry point that forwards its seven providers to the constructor in the same order.
   */
  public static MembersInjector<ChatCloudDataStore> create(
      Provider<ChatService> chatServiceProvider,
      Provider<RoomInfoEntityMapper> roomInfoEntityMapperProvider,
      Provider<ChatRoomListEntityMapper> chatRoomListEntityMapperProvider,
      Provider<GroupChatListEntityMapper> groupChatListEntityMapperProvider,
      Provider<MemorialDayListEntityMapper> memorialDayListEntityMapperProvider,
      Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider,
      Provider<UserChatInfoEntityMapper> userChatInfoEntityMapperProvider) {
    return new ChatCloudDataStore_MembersInjector(
        chatServiceProvider,
        roomInfoEntityMapperProvider,
        chatRoomListEntityMapperProvider,
        groupChatListEntityMapperProvider,
        memorialDayListEntityMapperProvider,
        sincereCardEntityMapperProvider,
        userChatInfoEntityMapperProvider);
  }

  @Override
  public void injectMembers(ChatCloudDataStore instance) {
    // Fails fast with an explicit message instead of letting the first field assignment throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so if a provider's get() throws, the earlier fields are
    // already set and the later ones remain null.
    instance.chatService = chatServiceProvider.get();
    instance.roomInfoEntityMapper = roomInfoEntityMapperProvider.get();
    instance.chatRoomListEntityMapper = chatRoomListEntityMapperProvider.get();
    instance.groupChatListEntityMapper = groupChatListEntityMapperProvider.get();
    instance.memorialDayListEntityMapper = memorialDayListEntityMapperProvider.get();
    instance.sincereCardEntityMapper = sincereCardEntityMapperProvider.get();
    instance.userChatInfoEntityMapper = userChatInfoEntityMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null; a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectChatService(
      ChatCloudDataStore instance, Provider<ChatService> chatServiceProvider) {
    instance.chatService = chatServiceProvider.get();
  }

  public static void injectRoomInfoEntityMapper(
      ChatCloudDataStore instance, Provider<RoomInfoEntityMapper> roomInfoEntityMapperProvider) {
    instance.roomInfoEntityMapper = roomInfoEntityMapperProvider.get();
  }

  public static void injectChatRoomListEntityMapper(
      ChatCloudDataStore instance,
      Provider<ChatRoomListEntityMapper> chatRoomListEntityMapperProvider) {
    instance.chatRoomListEntityMapper = chatRoomListEntityMapperProvider.get();
  }

  public static void injectGroupChatListEntityMapper(
      ChatCloudDataStore instance,
      Provider<GroupChatListEntityMapper> groupChatListEntityMapperProvider) {
    instance.groupChatListEntityMapper = groupChatListEntityMapperProvider.get();
  }

  public static void injectMemorialDayListEntityMapper(
      ChatCloudDataStore instance,
      Provider<MemorialDayListEntityMapper> memorialDayListEntityMapperProvider) {
    instance.memorialDayListEntityMapper = memorialDayListEntityMapperProvider.get();
  }

  public static void injectSincereCardEntityMapper(
      ChatCloudDataStore instance,
      Provider<SincereCardEntityMapper> sincereCardEntityMapperProvider) {
    instance.sincereCardEntityMapper = sincereCardEntityMapperProvider.get();
  }

  /**
   * Each helper calls get() once per invocation, so calling it again may replace the field with a
   * different instance when the binding is unscoped.
   */
  public static void injectUserChatInfoEntityMapper(
      ChatCloudDataStore instance,
      Provider<UserChatInfoEntityMapper> userChatInfoEntityMapperProvider) {
    instance.userChatInfoEntityMapper = userChatInfoEntityMapperProvider.get();
  }
}
