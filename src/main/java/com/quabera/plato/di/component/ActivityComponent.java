/*
 * Declares the activity-scoped Dagger subcomponent whose generated code injects the @Inject fields
 * of activities, fragments and widgets across the app's screens. Its bindings come from
 * ActivityModule, RepositoryModule and whatever the parent component exposes. Because it extends
 * ActivityBaseComponent, it must also provide the database helper and the image loader. Each
 * inject overload is a separate members-injection entry point, and Dagger picks which one runs
 * from the argument's static type at compile time. Injected fields stay null until the matching
 * overload has been called on the object.
 */
package com.quabera.plato.di.component;

import android.app.Activity;
import android.os.Handler;

import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.scope.ActivityScope;
import com.quabera.plato.view.activity.authorization.AppealActivity;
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
import com.quabera.plato.view.activity.chat.ChatHistoryNewFragment;
import com.quabera.plato.view.activity.chat.ChatRoomActivity;
import com.quabera.plato.view.activity.chat.ChatRoomDetailActivity;
import com.quabera.plato.view.activity.chat.ChatRoomInviteActivity;
import com.quabera.plato.view.activity.chat.ChatRoomListFragment;
import com.quabera.plato.view.activity.chat.GroupChatActivity;
import com.quabera.plato.view.activity.chat.GroupChatDetailActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.chat.GroupChatMembersActivity;
import com.quabera.plato.view.activity.chat.GroupSizeActivity;
import com.quabera.plato.view.activity.chat.MemorialDayNewActivity;
import com.quabera.plato.view.activity.chat.SearchActivity;
import com.quabera.plato.view.activity.chat.SearchGroupActivity;
import com.quabera.plato.view.activity.chat.SelectMemberActivity;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.common.DisplayImageActivity;
import com.quabera.plato.view.activity.common.media.RecordActivity;
import com.quabera.plato.view.activity.meet.MeetVideoActivity;
import com.quabera.plato.view.activity.meet.TopicFragment;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.moment.MomentEventActivity;
import com.quabera.plato.view.activity.moment.MomentForwardActivity;
import com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity;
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
import com.quabera.plato.view.activity.user.UserListBaseActivity;
import com.quabera.plato.view.activity.user.UserMomentEventListActivity;
import com.quabera.plato.view.activity.user.settings.AlipayActivity;
import com.quabera.plato.view.activity.user.settings.BlackListActivity;
import com.quabera.plato.view.activity.user.settings.BlockHisMomentsListActivity;
import com.quabera.plato.view.activity.user.settings.EditGreetingActivity;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity;
import com.quabera.plato.view.activity.user.settings.FeedbackActivity;
import com.quabera.plato.view.activity.user.settings.HideMyMomentsListActivity;
import com.quabera.plato.view.activity.user.settings.MsgDoNotDisturbActivity;
import com.quabera.plato.view.activity.user.settings.MsgNotificationActivity;
import com.quabera.plato.view.activity.user.settings.PipSettingActivity;
import com.quabera.plato.view.activity.user.settings.RechargeActivity;
import com.quabera.plato.view.activity.user.settings.UserSettingsActivity;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.MomentContentWidget;
import com.quabera.plato.view.widget.MomentMediaWidget;

import dagger.Subcomponent;

/**
 * ActivityScope keeps one instance of each binding with that scope per ActivityComponent instance.
 * Two activities that hold separate component instances therefore get separate copies.
 */
@ActivityScope
@Subcomponent(
		modules = { ActivityModule.class, RepositoryModule.class }
)
public interface ActivityComponent extends ActivityBaseComponent {
	// A provision method: any code holding the component can fetch the bound Activity. If neither
	// the listed modules nor an ancestor binds it, Dagger fails at compile time.
	Activity activity();

	// The same rule applies to Handler. Which thread the Handler belongs to depends on the module
	// that binds it.
	Handler handler();

	// Registration and password-recovery screens. Each overload injects the fields of that class
	// and of its superclasses, but not fields declared only in subclasses.
	void inject(AppealActivity activity);
	void inject(ChangePasswordActivity activity);
	void inject(CharacterLabelActivity activity);
	void inject(LogoutActivity activity);
	void inject(RegisterAccountNormalActivity activity);
	void inject(RegisterBaseInfoActivity activity);
	void inject(RegisterVeriCodeActivity activity);
	void inject(RetrievePasswordActivity activity);
	void inject(RetrievePasswordVeriCodeActivity activity);

	//chat
	void inject(CallActivity activity);
	void inject(CardPackageActivity activity);
    void inject(ChatActivity activity);
	void inject(ChatBaseActivity activity);
	// Fragments get the same activity-scoped bindings, so the fragment needs access to an
	// ActivityComponent instance to call this.
	void inject(ChatHistoryNewFragment chatHistoryNewFragment);
	void inject(ChatRoomActivity activity);
	void inject(ChatRoomDetailActivity activity);
	void inject(ChatRoomInviteActivity activity);
	void inject(ChatRoomListFragment chatRoomListFragment);
	// Group chat screens. Overloads are selected by exact static type, so GroupChatActivity and
	// GroupChatDetailActivity each receive only what their own class hierarchy declares.
	void inject(GroupChatActivity activity);
	void inject(GroupChatDetailActivity activity);
	void inject(GroupChatListActivity activity);
	void inject(GroupChatMembersActivity activity);
	void inject(GroupSizeActivity activity);
	void inject(MemorialDayNewActivity activity);
	void inject(SearchActivity activity);
	void inject(SearchGroupActivity activity);
	void inject(SelectMemberActivity activity);

	//friends
	void inject(AddressBookActivity activity);
	void inject(OrganizeGroupChatActivity activity);
	void inject(SearchUserActivity activity);


	//common
	void inject(AlbumActivity activity);
	void inject(DisplayImageActivity activity);
	void inject(RecordActivity activity);

	// The meeting video screen and the topic fragment share this component, so any binding they
	// need must come from the two listed modules or from the parent.
	void inject(MeetVideoActivity activity);
	void inject(TopicFragment topicFragment);

	// A new screen needs its own overload here. Without one, inject(this) either fails to compile
	// or resolves to a superclass overload that leaves the new class's own fields null.
	void inject(MomentDetailActivity activity);
	void inject(MomentEventActivity activity);
	void inject(MomentForwardActivity activity);
	void inject(MomentUploadingTasksActivity activity);
	void inject(MyFavoriteMomentsActivity activity);
	void inject(RemindMessageActivity activity);

	void inject(PublishMomentActivity activity);

	// Rich-moment compose, display, edit and preview screens. A view is accepted here just like an
	// activity, because Dagger only cares about the parameter type.
	void inject(BranchNodeView activity);
	void inject(RMComposeActivity activity);
	void inject(RMDisplayActivity activity);
	void inject(RMEditMusicActivity activity);
	void inject(RMEditUrlActivity activity);
	void inject(RMLocalMusicActivity activity);
	void inject(RMPreviewActivity activity);

	//user
	void inject(ChangeUserTagActivity activity);
	void inject(EditRemarkActivity activity);
	void inject(EditUserAvatarActivity activity);
	void inject(EditUserInfoActivity activity);
	void inject(EditeUserTagActivity activity);
	void inject(FanListActivity activity);
	void inject(FollowListActivity activity);
	void inject(FriendListActivity activity);
	void inject(MoreSettingsActivity activity);
	void inject(RecommendFollowListActivity activity);
	void inject(RecommendSoulmateListActivity activity);
	void inject(ReportActivity activity);
	void inject(ShowUserAvatarActivity activity);
	void inject(SoulmateListActivity activity);
	void inject(UserDetailsActivity activity);
	void inject(UserHomeActivity activity);
	void inject(UserListBaseActivity activity);
	void inject(UserMomentEventListActivity activity);
	//user settings
	void inject(AlipayActivity activity);
	void inject(BlackListActivity activity);
	void inject(BlockHisMomentsListActivity activity);
	void inject(EditGreetingActivity activity);
	void inject(EditPasswordActivity activity);
	void inject(FeedbackActivity activity);
	void inject(HideMyMomentsListActivity activity);
	void inject(MsgDoNotDisturbActivity activity);
	void inject(MsgNotificationActivity activity);
	void inject(PipSettingActivity activity);
	void inject(RechargeActivity activity);
	void inject(UserSettingsActivity activity);

	//widget
	void inject(AvatarWidget view);
	void inject(MomentContentWidget view);
	void inject(MomentMediaWidget view);
}
