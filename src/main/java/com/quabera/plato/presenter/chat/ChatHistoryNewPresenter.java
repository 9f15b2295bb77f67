/*
 * Presents a chat history screen: it loads the current user, maps it to a UserModel and passes it
 * to the view, and shows a long-press menu that pins, unpins or deletes a conversation. It sorts
 * conversations with pinned ones first and then by the time of their last message, and adds a
 * friend from a scanned id. setView must come first, since every use-case call takes its context
 * from mView. Event listeners are registered in onResume and released in onPause, so bus events
 * reach the view only while it is resumed.
 */
package com.quabera.plato.presenter.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.view.Window;
import android.widget.ArrayAdapter;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.AddFriendUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.event.ChatHistoryEvent;
import com.quabera.plato.util.event.ChatMessageEvent;
import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEventPoster;
import com.quabera.plato.view.iview.chat.IChatHistoryNewView;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ChatHistoryNewPresenter {
	@Inject
	GetCurrentUserUseCase mGetCurrentUserUseCase;
	@Inject
	UserModelMapper mUserModelMapper;
	@Inject
	GetEMUserListUseCase mGetEMUserListUseCase;
	@Inject
	Activity mActivity;
	@Inject
	AddFriendUseCase mAddFriendUseCase;
	
	private IChatHistoryNewView mView;
	private UserModel me;
	/**
	 * Each helper holds one listener, registered in initEventBus and dropped in releaseEventBus.
	 */
	private EventBusHelper<ChatHistoryEvent> mChatHistoryEventBus = new EventBusHelper<>();
	private EventBusHelper<ChatMessageEvent> mChatMessageEventBus = new EventBusHelper<>();
	
	@Inject
	public ChatHistoryNewPresenter(){}
	
	public void setView(IChatHistoryNewView view){
		mView = view;
	}
	
	public void handleGetCurrentUserId(){
		// The false flag, with setViewsByMe, is all that sets this apart from
		// handleGetCurrentUserIdByNet; me is overwritten by whichever result arrives last.
		mGetCurrentUserUseCase.setInput(false);
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {

			@Override
			public void onNext(User user) {
				me = mUserModelMapper.transform(user);
				mView.setViewsByMe(me);
			}
			
		});
	}
	public void handleGetCurrentUserIdByNet(){
		mGetCurrentUserUseCase.setInput(true);
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {

			@Override
			public void onNext(User user) {
				me = mUserModelMapper.transform(user);
				mView.setViewsByMeByNet(me);
			}
			
		});
	}
	
	/**
	 * Cancels the three use cases' subscriptions so no callback reaches mView after teardown.
	 */
	public void destroy(){
		mGetCurrentUserUseCase.unSubscribe();
		mGetEMUserListUseCase.unSubscribe();
		mAddFriendUseCase.unSubscribe();
	}
	
	public void handleHistoryLongClick(final EMConversation conversation) {
		String[] cmds = null;

		// The first label toggles with the pinned state, so the menu offers either pin or unpin,
		// never both.
		if(ChatUtils.getConversationOnTop(conversation)){
			cmds = new String[] { "取消置顶聊天", "删除该聊天"};
		}else{
			cmds = new String[] { "置顶聊天", "删除该聊天"};
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.select_dialog_item, cmds);
		Builder builder = new Builder(mActivity, AlertDialog.THEME_HOLO_LIGHT);
		// The lambda needs an effectively final copy because cmds is assigned twice.
		final String[] finalCmds = cmds;
		builder.setAdapter(adapter, (dialog, which) -> {
			// which is the tapped row index, mapped back to its label, so these literals must
			// match the arrays exactly.
			if ("置顶聊天".equals(finalCmds[which])) {
				ChatUtils.setConversationOnTop(conversation, true);
				mView.refresh();
			} else if ("取消置顶聊天".equals(finalCmds[which])) {
				ChatUtils.setConversationOnTop(conversation, false);
				mView.refresh();
			} else if ("删除该聊天".equals(finalCmds[which])) {
				// Deletion is keyed by the conversation's user name, and an indicator update is
				// posted so other views can recount.
				EMChatManager.getInstance().deleteConversation(conversation.getUserName());
				mView.refresh();
				IndicatorEventPoster.postUpdateChatIndicator();
			}
		});
		Dialog dlg = builder.create();
		// This must run before show, because the window feature cannot be requested once the
		// dialog is displayed.
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.show();
	}

	/**
	 * 根据最后一条消息的时间排序
	 */
	public void sortConversationByLastChatTime(List<EMConversation> conversationList) {
		Collections.sort(conversationList, new Comparator<EMConversation>() {
			@Override
			public int compare(final EMConversation con1, final EMConversation con2) {
				// Pinned beats unpinned; otherwise ordering falls to the last message times.
				int back = -1;
				if(ChatUtils.getConversationOnTop(con1) && !ChatUtils.getConversationOnTop(con2)){
					back = -1;
				}else if(ChatUtils.getConversationOnTop(con2) && !ChatUtils.getConversationOnTop(con1)){
					back = 1;
				}else{
					EMMessage con2LastMessage = con2.getLastMessage();
					EMMessage con1LastMessage = con1.getLastMessage();
					if (con1LastMessage == null && con2LastMessage == null) {
						back = 0;
					} else if (con1LastMessage == null) {
						// A conversation with no last message sorts ahead of one that has a
						// message.
						back = -1;
					} else if (con2LastMessage == null) {
						back = 1;
					} else {
						// Newer first: if con1 was at 100 and con2 at 200, this returns 1, so con2
						// sorts ahead.
						if (con2LastMessage.getMsgTime() == con1LastMessage.getMsgTime()) {
							back = 0;
						} else if (con2LastMessage.getMsgTime() > con1LastMessage.getMsgTime()) {
							back = 1;
						} else {
							back = -1;
						}
					}
				}
				return back;
			}
		});
	}
	
	/* Scan QR Code */
	public void handleScanQrCode(String targetUserId) {
		// Success only shows a toast; failures go to DefaultSubscriber's handling.
		mAddFriendUseCase.setInput(targetUserId);
		mAddFriendUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
			@Override
			public void onNext(Object data) {
				mView.showToast("添加成功");
			}
		});
	}
	
	public void onResume(){
		initEventBus();
	}
	
	public void onPause(){
		releaseEventBus();
	}
	
	private void releaseEventBus(){
		mChatHistoryEventBus.unRegisterListener();
		mChatMessageEventBus.unRegisterListener();
	}
	
	private void initEventBus() {
		mChatHistoryEventBus.registerListener(ChatHistoryEvent.class, event -> {
			mView.scrollToTop();
		});
		
	    mChatMessageEventBus.registerListener(ChatMessageEvent.class, event -> {
            // Only ReceivedNewMessage refreshes the list; other message event types are ignored.
            switch (event.getType()) {
            case ReceivedNewMessage:
                mView.refresh();
                break;
            default:
                break;
            }
        });
	}
}
