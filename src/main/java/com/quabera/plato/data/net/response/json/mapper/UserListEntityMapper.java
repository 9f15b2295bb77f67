package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.database.dao.UserListEntityDao;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.entity.user.UserListEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class UserListEntityMapper {

  @Inject UserListEntityDao userListEntityDao;
  @Inject UserEntityMapper userEntityMapper;

  @Inject public UserListEntityMapper() {
  }

  /**
   * Builds a {@link UserListEntity} whose user list is the comma-separated ids of the given users.
   *
   * @param key {@link List} of {@link UserEntity} whose ids are joined.
   * @return {@link UserListEntity}.
   */
  public UserListEntity transform(String userId, String groupId, String roomId, String nickname, String type, List<UserEntity> key) {
    UserListEntity userListEntity = new UserListEntity();
    // The key is the five strings joined with no separator, and a null argument adds the text
    // "null". For example, "u1", "g2", "r3", "nick" and "t" give "u1g2r3nickt".
    userListEntity.setKey(userId + groupId + roomId + nickname + type);
    userListEntity.setUserId(userId);
    userListEntity.setGroupId(groupId);
    userListEntity.setRoomId(roomId);
    userListEntity.setNickname(nickname);
    userListEntity.setType(type);
    List<String> userList = new ArrayList<>();
    // key must not be null. An empty list gives an empty user list string.
    for (UserEntity userEntity : key) {
      userList.add(userEntity.getUserId());
    }
    // Ids are joined in list order with "," and no spaces. A null id becomes an empty entry
    // between commas.
    userListEntity.setUserList(StringUtils.join(userList, ","));
    return userListEntity;
  }
}
