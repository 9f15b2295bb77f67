/*
 * Fills the four DAO fields of an existing ChatLocalDataStore from Dagger Providers. The
 * constructor keeps one Provider for each field. injectMembers takes a value from each Provider
 * and assigns it, and the static inject helpers do the same for one field at a time. The fields in
 * ChatLocalDataStore are package-private, which is why this class, in the same package, can write
 * to them directly.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.ChatRoomListEntityDao;
import com.quabera.plato.data.database.dao.GroupChatEntityDao;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao;
import com.quabera.plato.data.database.dao.SincereCardEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatLocalDataStore_MembersInjector
    implements MembersInjector<ChatLocalDataStore> {
  private final Provider<MemorialDayEntityDao> memorialDayEntityDaoProvider;

  private final Provider<GroupChatEntityDao> groupChatEntityDaoProvider;

  private final Provider<ChatRoomListEntityDao> chatRoomListEntityDaoProvider;

  private final Provider<SincereCardEntityDao> sincereCardEntityDaoProvider;

  public ChatLocalDataStore_MembersInjector(
      Provider<MemorialDayEntityDao> memorialDayEntityDaoProvider,
      Provider<GroupChatEntityDao> groupChatEntityDaoProvider,
      Provider<ChatRoomListEntityDao> chatRoomListEntityDaoProvider,
      Provider<SincereCardEntityDao> sincereCardEntityDaoProvider) {
    // Each assert runs only with assertions turned on (-ea). Without them, a null Provider is
    // stored and throws a NullPointerException only when injectMembers calls get() on it.
    assert memorialDayEntityDaoProvider != null;
    this.memorialDayEntityDaoProvider = memorialDayEntityDaoProvider;
    assert groupChatEntityDaoProvider != null;
    this.groupChatEntityDaoProvider = groupChatEntityDaoProvider;
    assert chatRoomListEntityDaoProvider != null;
    this.chatRoomListEntityDaoProvider = chatRoomListEntityDaoProvider;
    assert sincereCardEntityDaoProvider != null;
    this.sincereCardEntityDaoProvider = sincereCardEntityDaoProvider;
  }

  public static MembersInjector<ChatLocalDataStore> create(
      Provider<MemorialDayEntityDao> memorialDayEntityDaoProvider,
      Provider<GroupChatEntityDao> groupChatEntityDaoProvider,
      Provider<ChatRoomListEntityDao> chatRoomListEntityDaoProvider,
      Provider<SincereCardEntityDao> sincereCardEntityDaoProvider) {
    return new ChatLocalDataStore_MembersInjector(
        memorialDayEntityDaoProvider,
        groupChatEntityDaoProvider,
        chatRoomListEntityDaoProvider,
        sincereCardEntityDaoProvider);
  }

  @Override
  public void injectMembers(ChatLocalDataStore instance) {
    // A null instance is rejected at once, with a clear message, instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared DAO or a new one depends on how each Provider is bound; this
    // class just assigns whatever it gets.
    instance.memorialDayEntityDao = memorialDayEntityDaoProvider.get();
    instance.groupChatEntityDao = groupChatEntityDaoProvider.get();
    instance.chatRoomListEntityDao = chatRoomListEntityDaoProvider.get();
    instance.sincereCardEntityDao = sincereCardEntityDaoProvider.get();
  }

  /**
   * Each static helper sets a single field from the Provider it is given. Unlike injectMembers, it
   * has no explicit null check on instance, so a null instance throws a plain NullPointerException
   * on the assignment.
   */
  public static void injectMemorialDayEntityDao(
      ChatLocalDataStore instance, Provider<MemorialDayEntityDao> memorialDayEntityDaoProvider) {
    instance.memorialDayEntityDao = memorialDayEntityDaoProvider.get();
  }

  public static void injectGroupChatEntityDao(
      ChatLocalDataStore instance, Provider<GroupChatEntityDao> groupChatEntityDaoProvider) {
    instance.groupChatEntityDao = groupChatEntityDaoProvider.get();
  }

  public static void injectChatRoomListEntityDao(
      ChatLocalDataStore instance, Provider<ChatRoomListEntityDao> chatRoomListEntityDaoProvider) {
    instance.chatRoomListEntityDao = chatRoomListEntityDaoProvider.get();
  }

  public static void injectSincereCardEntityDao(
      ChatLocalDataStore instance, Provider<SincereCardEntityDao> sincereCardEntityDaoProvider) {
    instance.sincereCardEntityDao = sincereCardEntityDaoProvider.get();
  }
}
