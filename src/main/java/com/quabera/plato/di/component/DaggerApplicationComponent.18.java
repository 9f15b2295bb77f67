package com.quabera.plato.di.component;

import com.quabera.plato.data.di.NetworkModule;
import com.quabera.plato.di.module.ApplicationModule;
import com.quabera.plato.view.activity.authorization.AppealActivity;
import com.quabera.plato.view.activity.chat.ChatHistoryNewFragment;
import com.quabera.plato.view.activity.chat.ChatRoomInviteActivity;
import com.quabera.plato.view.activity.chat.ChatRoomListFragment;
import com.quabera.plato.view.activity.chat.GroupSizeActivity;
import com.quabera.plato.view.activity.chat.SelectMemberActivity;
import com.quabera.plato.view.activity.meet.TopicFragment;
import com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity;
import com.quabera.plato.view.activity.user.UserListBaseActivity;
import com.quabera.plato.view.activity.user.UserMomentEventListActivity;
import com.quabera.plato.view.activity.user.settings.FeedbackActivity;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component built only through Builder; ApplicationModule is mandatory and NetworkModule
 * optional.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Nested so its instances can reach the enclosing component's state.
   */
  private final class UserComponentImpl implements UserComponent {

    /**
     * Each inject method hands the target to its matching MembersInjector; the injector fields are
     * non-final and are used without a null check, so calling inject before they are assigned
     * throws NullPointerException.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
      private MembersInjector<UserListBaseActivity> userListBaseActivityMembersInjector;

      private MembersInjector<ChatRoomInviteActivity> chatRoomInviteActivityMembersInjector;

      private MembersInjector<GroupSizeActivity> groupSizeActivityMembersInjector;

      private MembersInjector<AppealActivity> appealActivityMembersInjector;

      private MembersInjector<ChatHistoryNewFragment> chatHistoryNewFragmentMembersInjector;

      private MembersInjector<ChatRoomListFragment> chatRoomListFragmentMembersInjector;

      private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

      private MembersInjector<UserMomentEventListActivity> userMomentEventListActivityMembersInjector;

      private MembersInjector<MomentUploadingTasksActivity> momentUploadingTasksActivityMembersInjector;

      private MembersInjector<TopicFragment> topicFragmentMembersInjector;

      private MembersInjector<SelectMemberActivity> selectMemberActivityMembersInjector;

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

  public static final class Builder {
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
