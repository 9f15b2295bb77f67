/*
 * Local cache of moments, reading and writing moment rows, like-users and favourite lists through
 * injected DAOs. likeMoment keeps two stores in step: the cached list row's like flag and total,
 * and the like-user row under a cached detail moment, built from the current user. Favourite lists
 * are replaced wholesale on refresh and merged in on later pages.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.entity.moment.FavoriteMomentEntity;
import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.entity.moment.MomentLikeUserEntity;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.domain.bo.common.IPlatoContext;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MomentLocalDataStore {

  @Inject
  EntityDataStore entityDataStore;

  @Inject
  MomentLikeUserEntityDao momentLikeUserEntityDao;

  @Inject
  DetailMomentEntityDao detailMomentEntityDao;

  @Inject
  MomentEntityDao momentEntityDao;

  @Inject
  FavoriteMomentEntityDao favoriteMomentEntityDao;

  @Inject
  IPlatoContext platoContext;

  @Inject
  public MomentLocalDataStore() {

  }

  /**
   * 获取{@link MomentEntity}
   *
   * @param momentId 动态id
   */
  public Observable<MomentEntity> getMoment(final String momentId) {
    // The DAO query runs when getMoment is called, not on subscription, so subscribers get that
    // snapshot.
    return Observable.just(momentEntityDao.queryById(momentId));
  }

  /**
   * 点赞
   *
   * @param momentId 动态id
   * @param isLike   是否点赞
   */
  public Observable<String> likeMoment(final String momentId, boolean isLike) {
    // Nothing is written until the Observable is subscribed. On subscription both side effects run
    // in order, and the moment id is then emitted unchanged.
    return Observable.just(momentId)
        .doOnNext(id -> {
          // The list row is updated only when the moment is already cached locally.
          MomentEntity moment = momentEntityDao.queryById(momentId);
          if (moment != null) {
            moment.setLike(isLike);
            moment.changeLikeTotal(isLike);

            momentEntityDao.createOrUpdate(moment);
          }
        })
        .doOnNext(id -> {
          DetailMomentEntity detailMoment = detailMomentEntityDao.query(momentId);
          if (detailMoment != null) {
            // For example, liking a cached detail moment saves a like-user row for the current
            // user linked to it, while unliking passes an equally built row to delete.
            MomentLikeUserEntity likeUser = buildUser();
            likeUser.setMoment(detailMoment);

            if (isLike) {
              momentLikeUserEntityDao.createOrUpdate(likeUser);
            } else {
              momentLikeUserEntityDao.delete(likeUser);
            }
          }
        });
  }

  public MomentLikeUserEntity buildUser() {
    // Expects a current user to exist, since its fields are read without a check. Only the id, sex
    // and nickname are copied.
    UserEntity user = entityDataStore.getCurrentUser();
    MomentLikeUserEntity likeUser = new MomentLikeUserEntity();
    likeUser.setUserId(user.getUserId());
    likeUser.setSex(user.getSex());
    likeUser.setNickname(user.getNickname());
    return likeUser;
  }

  /**
   * 刷新收藏列表
   *
   * @param favoriteMomentEntities 收藏列表数据
   */
  public void refreshFavoriteMoments(final List<FavoriteMomentEntity> favoriteMomentEntities) {
    // The clear must come first; swapping the two calls would wipe the rows just saved.
    favoriteMomentEntityDao.clear();
    favoriteMomentEntityDao.createOrUpdate(favoriteMomentEntities);
  }

  /**
   * 分页保存收藏列表
   *
   * @param favoriteMomentEntities 收藏列表数据
   */
  public void loadMoreFavoriteMoments(final List<FavoriteMomentEntity> favoriteMomentEntities) {
    // Unlike refreshFavoriteMoments, existing rows are kept here, so pages build up in the cache.
    favoriteMomentEntityDao.createOrUpdate(favoriteMomentEntities);
  }

  /**
   * 加载收藏列表
   */
  public List<FavoriteMomentEntity> loadFavoriteMoments() {
    return favoriteMomentEntityDao
        .getFavoriteMoments(50L);
  }

  public void saveMoments(List<MomentEntity> moments) {
    // The whole list is passed to the DAO in a single createOrUpdate call.
    momentEntityDao.createOrUpdate(moments);
  }

}
