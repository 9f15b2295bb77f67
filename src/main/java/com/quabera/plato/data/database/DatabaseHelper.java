package com.quabera.plato.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.quabera.plato.data.BuildConfig;
import com.quabera.plato.data.entity.CacheEntity;
import com.quabera.plato.data.entity.chat.ChatRoomCategoryEntity;
import com.quabera.plato.data.entity.chat.ChatRoomEntity;
import com.quabera.plato.data.entity.chat.GroupCacheEntity;
import com.quabera.plato.data.entity.chat.GroupChatEntity;
import com.quabera.plato.data.entity.chat.MemorialDayEntity;
import com.quabera.plato.data.entity.chat.SincereCardEntity;
import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.entity.moment.FavoriteMomentEntity;
import com.quabera.plato.data.entity.moment.MomentCommentEntity;
import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.entity.moment.MomentEventEntity;
import com.quabera.plato.data.entity.moment.MomentFileEntity;
import com.quabera.plato.data.entity.moment.MomentLikeUserEntity;
import com.quabera.plato.data.entity.moment.PublishMomentTaskEntity;
import com.quabera.plato.data.entity.moment.RecommendUserEntity;
import com.quabera.plato.data.entity.moment.RemindMessageEntity;
import com.quabera.plato.data.entity.moment.TimelineMomentEntity;
import com.quabera.plato.data.entity.moment.UserMomentEntity;
import com.quabera.plato.data.entity.setting.SignInInfoEntity;
import com.quabera.plato.data.entity.user.SimpleUserEntity;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.entity.user.UserListEntity;
import com.quabera.plato.data.entity.user.UserRelationshipEntity;

import java.sql.SQLException;

/**
 * The signed-in user's database (one file per user, e.g. "42.db"): caches users, moments,
 * timeline, chat lists and the moment publishing queue. An upgrade drops and recreates every
 * table, since all of it can be loaded again from the server.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Every entity the helper creates and drops. An entity left out here gets no table on create
     * and is not dropped on upgrade. The array order is also the create and drop order.
     */
    private static final Class<?>[] TABLES = {
            CacheEntity.class,
            ChatRoomEntity.class,
            DetailMomentEntity.class,
            FavoriteMomentEntity.class,
            GroupChatEntity.class,
            MemorialDayEntity.class,
            MomentCommentEntity.class,
            MomentEntity.class,
            MomentEventEntity.class,
            MomentLikeUserEntity.class,
            PublishMomentTaskEntity.class,
            RecommendUserEntity.class,
            RemindMessageEntity.class,
            SignInInfoEntity.class,
            SimpleUserEntity.class,
            SincereCardEntity.class,
            TimelineMomentEntity.class,
            MomentFileEntity.class,
            UserEntity.class,
            UserListEntity.class,
            UserMomentEntity.class,
            UserRelationshipEntity.class,
            ChatRoomCategoryEntity.class,
            GroupCacheEntity.class,
    };

    public DatabaseHelper(Context context, String databaseName) {
        // Null selects the default cursor factory. Raising DATABASE_VERSION runs onUpgrade, which
        // wipes every table of this database.
        super(context, databaseName, null, BuildConfig.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                // createTableIfNotExists lets onCreate run again after onUpgrade, or over a file
                // that already has some tables, without failing.
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // The override cannot throw SQLException, so it is rethrown unchecked and opening the
            // database fails.
            throw new RuntimeException("cannot create tables", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        try {
            // Any version increase discards every row, including queued moment publish tasks.
            for (Class<?> table : TABLES) {
                // ignoreErrors is true, so a table that does not exist yet does not stop the
                // others from being dropped.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException("cannot drop tables", e);
        }
        // Rebuild all tables with the new version's schema.
        onCreate(database, connectionSource);
    }

    /**
     * The key type of each getter has to match the entity's id field: an int id gives Integer, a
     * string id gives String. getDao caches DAOs, so repeated calls are cheap.
     */
    public Dao<CacheEntity, Integer> getCacheDao() throws SQLException {
        return getDao(CacheEntity.class);
    }

    public Dao<ChatRoomEntity, String> getChatRoomListDao() throws SQLException {
        return getDao(ChatRoomEntity.class);
    }

    public Dao<DetailMomentEntity, String> getDetailMomentDao() throws SQLException {
        return getDao(DetailMomentEntity.class);
    }

    public Dao<FavoriteMomentEntity, Integer> getFavoriteMomentDao() throws SQLException {
        return getDao(FavoriteMomentEntity.class);
    }

    public Dao<GroupChatEntity, String> getGroupChatListDao() throws SQLException {
        return getDao(GroupChatEntity.class);
    }

    public Dao<MemorialDayEntity, Integer> getMemorialDayDao() throws SQLException {
        return getDao(MemorialDayEntity.class);
    }

    public Dao<MomentCommentEntity, String> getMomentCommentDao() throws SQLException {
        return getDao(MomentCommentEntity.class);
    }

    public Dao<MomentEntity, String> getMomentDao() throws SQLException {
        return getDao(MomentEntity.class);
    }

    public Dao<MomentEventEntity, String> getMomentEventDao() throws SQLException {
        return getDao(MomentEventEntity.class);
    }

    public Dao<MomentLikeUserEntity, String> getMomentLikeUserDao() throws SQLException {
        return getDao(MomentLikeUserEntity.class);
    }

    public Dao<PublishMomentTaskEntity, Integer> getMomentTaskDao() throws SQLException {
        return getDao(PublishMomentTaskEntity.class);
    }

    public Dao<RecommendUserEntity, Integer> getRecommendUserDao() throws SQLException {
        return getDao(RecommendUserEntity.class);
    }

    public Dao<RemindMessageEntity, String> getRemindMessageDao() throws SQLException {
        return getDao(RemindMessageEntity.class);
    }

    public Dao<SignInInfoEntity, String> getSignInInfoDao() throws SQLException {
        return getDao(SignInInfoEntity.class);
    }

    public Dao<SimpleUserEntity, String> getSimpleUserDao() throws SQLException {
        return getDao(SimpleUserEntity.class);
    }

    public Dao<SincereCardEntity, String> getSincereCardDao() throws SQLException {
        return getDao(SincereCardEntity.class);
    }

    public Dao<TimelineMomentEntity, Integer> getTimelineMomentDao() throws SQLException {
        return getDao(TimelineMomentEntity.class);
    }

    public Dao<MomentFileEntity, Integer> getUFileDao() throws SQLException {
        return getDao(MomentFileEntity.class);
    }

    public Dao<UserEntity, Integer> getUserDao() throws SQLException {
        return getDao(UserEntity.class);
    }

    public Dao<UserListEntity, Integer> getUserListDao() throws SQLException {
        return getDao(UserListEntity.class);
    }

    public Dao<UserMomentEntity, Integer> getUserMomentDao() throws SQLException {
        return getDao(UserMomentEntity.class);
    }

    public Dao<UserRelationshipEntity, Integer> getUserRelationshipDao() throws SQLException {
        return getDao(UserRelationshipEntity.class);
    }
}
