package com.quabera.plato.di.component;

import android.app.Activity;
import android.os.Handler;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.authorization.ChangePasswordActivity;
import com.quabera.plato.view.activity.authorization.CharacterLabelActivity;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordVeriCodeActivity;
import com.quabera.plato.view.activity.chat.CallActivity;
import com.quabera.plato.view.activity.chat.CardPackageActivity;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ChatBaseActivity;
import com.quabera.plato.view.activity.chat.ChatRoomActivity;
import com.quabera.plato.view.activity.chat.ChatRoomDetailActivity;
import com.quabera.plato.view.activity.chat.GroupChatActivity;
import com.quabera.plato.view.activity.chat.GroupChatDetailActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.chat.GroupChatMembersActivity;
import com.quabera.plato.view.activity.chat.MemorialDayNewActivity;
import com.quabera.plato.view.activity.chat.SearchActivity;
import com.quabera.plato.view.activity.chat.SearchGroupActivity;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.common.DisplayImageActivity;
import com.quabera.plato.view.activity.common.media.RecordActivity;
import com.quabera.plato.view.activity.meet.MeetVideoActivity;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.moment.MomentEventActivity;
import com.quabera.plato.view.activity.moment.MomentForwardActivity;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;
import com.quabera.plato.view.activity.moment.RemindMessageActivity;
import com.quabera.plato.view.activity.moment.publish.PublishMomentActivity;
import com.quabera.plato.view.activity.moment.richmoment.BranchNodeView;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMDisplayActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMEditMusicActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMEditUrlActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMLocalMusicActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMPreviewActivity;
import com.quabera.plato.view.activity.user.ChangeUserTagActivity;
import com.quabera.plato.view.activity.user.EditRemarkActivity;
import com.quabera.plato.view.activity.user.EditUserAvatarActivity;
import com.quabera.plato.view.activity.user.EditUserInfoActivity;
import com.quabera.plato.view.activity.user.EditeUserTagActivity;
import com.quabera.plato.view.activity.user.FanListActivity;
import com.quabera.plato.view.activity.user.FollowListActivity;
import com.quabera.plato.view.activity.user.FriendListActivity;
import com.quabera.plato.view.activity.user.MoreSettingsActivity;
import com.quabera.plato.view.activity.user.RecommendFollowListActivity;
import com.quabera.plato.view.activity.user.RecommendSoulmateListActivity;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity;
import com.quabera.plato.view.activity.user.SoulmateListActivity;
import com.quabera.plato.view.activity.user.UserDetailsActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.activity.user.settings.AlipayActivity;
import com.quabera.plato.view.activity.user.settings.BlackListActivity;
import com.quabera.plato.view.activity.user.settings.BlockHisMomentsListActivity;
import com.quabera.plato.view.activity.user.settings.EditGreetingActivity;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity;
import com.quabera.plato.view.activity.user.settings.HideMyMomentsListActivity;
import com.quabera.plato.view.activity.user.settings.MsgDoNotDisturbActivity;
import com.quabera.plato.view.activity.user.settings.MsgNotificationActivity;
import com.quabera.plato.view.activity.user.settings.PipSettingActivity;
import com.quabera.plato.view.activity.user.settings.RechargeActivity;
import com.quabera.plato.view.activity.user.settings.UserSettingsActivity;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.MomentContentWidget;
import com.quabera.plato.view.widget.MomentMediaWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component for the whole application. Each nested class is a non-static inner class, so a
 * narrower component can only exist inside an instance of the wider one and can reach that wider
 * component's bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Component for the user-level lifetime. It sits inside an application component instance, and
   * activity components are created from it.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Component for one activity's lifetime. Its Provider fields supply activity-level bindings,
     * and its MembersInjector fields fill the injectable members of objects the framework creates
     * itself, such as activities and views.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
      /**
       * Supplies the Activity this component was built for. Objects tied to this instance should
       * not be kept past that activity's lifetime.
       */
      private Provider<Activity> provideActivityProvider;

      private Provider<IPlatoImageLoader> provideImageLoaderProvider;

      private Provider<DatabaseHelper> provideDatabaseHelperProvider;

      private Provider<Handler> provideHandlerProvider;

      /**
       * One injector per concrete target type. A target only receives the members its injector
       * knows about, so adding a new injectable class also needs a matching field and inject
       * method.
       */
      private MembersInjector<MeetVideoActivity> meetVideoActivityMembersInjector;

      private MembersInjector<RMEditUrlActivity> rMEditUrlActivityMembersInjector;

      private MembersInjector<RMComposeActivity> rMComposeActivityMembersInjector;

      private MembersInjector<RMPreviewActivity> rMPreviewActivityMembersInjector;

      private MembersInjector<RMEditMusicActivity> rMEditMusicActivityMembersInjector;

      private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

      private MembersInjector<RegisterAccountNormalActivity> registerAccountNormalActivityMembersInjector;

      private MembersInjector<RegisterVeriCodeActivity> registerVeriCodeActivityMembersInjector;

      private MembersInjector<RegisterBaseInfoActivity> registerBaseInfoActivityMembersInjector;

      private MembersInjector<CharacterLabelActivity> characterLabelActivityMembersInjector;

      private MembersInjector<RetrievePasswordActivity> retrievePasswordActivityMembersInjector;

      private MembersInjector<RetrievePasswordVeriCodeActivity> retrievePasswordVeriCodeActivityMembersInjector;

      private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

      private MembersInjector<EditUserAvatarActivity> editUserAvatarActivityMembersInjector;

      private MembersInjector<ShowUserAvatarActivity> showUserAvatarActivityMembersInjector;

      private MembersInjector<AlbumActivity> albumActivityMembersInjector;

      private MembersInjector<UserHomeActivity> userHomeActivityMembersInjector;

      private MembersInjector<UserDetailsActivity> userDetailsActivityMembersInjector;

      private MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;

      private MembersInjector<MoreSettingsActivity> moreSettingsActivityMembersInjector;

      private MembersInjector<ReportActivity> reportActivityMembersInjector;

      private MembersInjector<EditRemarkActivity> editRemarkActivityMembersInjector;

      private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

      private MembersInjector<PublishMomentActivity> publishMomentActivityMembersInjector;

      private MembersInjector<UserSettingsActivity> userSettingsActivityMembersInjector;

      private MembersInjector<MyFavoriteMomentsActivity> myFavoriteMomentsActivityMembersInjector;

      private MembersInjector<ChatActivity> chatActivityMembersInjector;

      private MembersInjector<MemorialDayNewActivity> memorialDayNewActivityMembersInjector;

      private MembersInjector<CardPackageActivity> cardPackageActivityMembersInjector;

      private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

      private MembersInjector<EditGreetingActivity> editGreetingActivityMembersInjector;

      private MembersInjector<MsgNotificationActivity> msgNotificationActivityMembersInjector;

      private MembersInjector<MsgDoNotDisturbActivity> msgDoNotDisturbActivityMembersInjector;

      private MembersInjector<PipSettingActivity> pipSettingActivityMembersInjector;

      private MembersInjector<BlackListActivity> blackListActivityMembersInjector;

      private MembersInjector<BlockHisMomentsListActivity> blockHisMomentsListActivityMembersInjector;

      private MembersInjector<HideMyMomentsListActivity> hideMyMomentsListActivityMembersInjector;

      private MembersInjector<FriendListActivity> friendListActivityMembersInjector;

      private MembersInjector<SoulmateListActivity> soulmateListActivityMembersInjector;

      private MembersInjector<FollowListActivity> followListActivityMembersInjector;

      private MembersInjector<FanListActivity> fanListActivityMembersInjector;

      private MembersInjector<RMLocalMusicActivity> rMLocalMusicActivityMembersInjector;

      private MembersInjector<MomentDetailActivity> momentDetailActivityMembersInjector;

      private MembersInjector<GroupChatDetailActivity> groupChatDetailActivityMembersInjector;

      private MembersInjector<ChangeUserTagActivity> changeUserTagActivityMembersInjector;

      private MembersInjector<EditeUserTagActivity> editeUserTagActivityMembersInjector;

      private MembersInjector<RMDisplayActivity> rMDisplayActivityMembersInjector;

      private MembersInjector<ChatRoomActivity> chatRoomActivityMembersInjector;

      private MembersInjector<GroupChatActivity> groupChatActivityMembersInjector;

      private MembersInjector<ChatRoomDetailActivity> chatRoomDetailActivityMembersInjector;

      private MembersInjector<GroupChatMembersActivity> groupChatMembersActivityMembersInjector;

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
    }
  }
}
