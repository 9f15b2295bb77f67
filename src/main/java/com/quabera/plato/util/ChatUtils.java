/*
 * Builds, sends and rewrites Easemob chat messages, and keeps small per-conversation settings.
 * Outgoing messages start from buildTextMessage or the voice and image builders. They then get a
 * chat type, a receipt id and string attributes such as "type", "nickname" and profile fields, are
 * added to the local EMConversation, and are handed to EMChatManager.sendMessage, whose callback
 * reports to an optional StatusListener. Incoming messages are rewritten locally: sensitive-word
 * notices and revoke notices are written back through EMChatManager, and chat room history is
 * imported from JSON. Group descriptions are comma-separated strings whose first field picks a
 * head drawable and whose second marks public or private, while the conversation ext field holds
 * top and input-mode flags.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.GroupDesc;
import com.quabera.plato.model.chat.MomentMessageModel;
import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.view.activity.chat.GroupChatActivity;
import com.quabera.plato.view.widget.ProgressDialog;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;

import java.io.File;

public class ChatUtils {
    /**
     * Callback for the send helpers: success is called from the SDK's onSuccess, fail from its
     * onError.
     */
    public interface StatusListener {
        void success();

        void fail();
    }

    public static StatusListener mStatusListener;

    /**
     * Creates an outgoing one-to-one text message with the content as its body; the send helpers
     * change the chat type and add receipt and attributes before sending.
     */
    public static EMMessage buildTextMessage(String content) {
        EMMessage message = EMMessage.createSendMessage(Type.TXT);
        message.setChatType(ChatType.Chat);
        TextMessageBody txtBody = new TextMessageBody(content);
        message.addBody(txtBody);
        return message;
    }

    /***
     *
     * @param filePath 本地路径
     * @param length   时间  单位毫秒
     * @return null 文件不存在
     */
    public static EMMessage buildVoiceMessage(String filePath, int length) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        EMMessage message = EMMessage.createSendMessage(Type.VOICE);
        VoiceMessageBody body = new VoiceMessageBody(file, length);
        message.addBody(body);
        return message;
    }

    /**
     * Returns null when the file is missing, as the voice builder does.
     */
    public static EMMessage buildImageMessage(String filePath, boolean isSendOrigin) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        // inJustDecodeBounds decodes only the image header, so the size is read without loading
        // pixels; outWidth and outHeight are then sent as the "width" and "height" string
        // attributes, and are -1 if the header cannot be decoded.
        Options options = new Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        EMMessage message = EMMessage.createSendMessage(Type.IMAGE);
        ImageMessageBody body = new ImageMessageBody(file);
        body.setSendOriginalImage(isSendOrigin);
        message.addBody(body);
        message.setAttribute("width", String.valueOf(options.outWidth));
        message.setAttribute("height", String.valueOf(options.outHeight));
        return message;
    }

    /**
     * Gives "txt:" plus the text for text messages and "voice:" plus the voice length for voice
     * messages; any other type gives an empty string. Example: a text message "hi" gives "txt:hi".
     */
    public static String getMessageDescription(EMMessage message) {
        StringBuilder sb = new StringBuilder();
        if (Type.TXT.equals(message.getType())) {
            sb.append("txt:");
            TextMessageBody body = (TextMessageBody) message.getBody();
            sb.append(body.getMessage());
        } else if (Type.VOICE.equals(message.getType())) {
            sb.append("voice:");
            VoiceMessageBody body = (VoiceMessageBody) message.getBody();
            sb.append(body.getLength());
        }
        return sb.toString();
    }

    /**
     * Handles only incoming one-to-one text messages whose "type" attribute is "1", checking the
     * text against two word lists from resources; on the first hit, a read local notice is
     * imported with the matching prompt as its body.
     */
    public static void checkSensitiveMessage(final EMMessage message,
                                             final Context context) {
        if (ChatType.Chat.equals(message.getChatType())
                && Type.TXT.equals(message.getType())
                && "1".equals(message.getStringAttribute("type", null))) {
            // 接收到消息类型是1
            // chat类型  text分析敏感词
            String[] words1;
            String[] words2;
            TextMessageBody body = (TextMessageBody) message.getBody();
            String msg = body.getMessage();
            words1 = context.getResources().getStringArray(
                    R.array.sensitive_words_1);
            words2 = context.getResources().getStringArray(
                    R.array.sensitive_words_2);
            String prompt1 = context.getString(R.string.sensitive_words_1_prompt);
            String prompt2 = context.getString(R.string.sensitive_words_2_prompt);
            // The notice copies the original's sender, receiver, time and profile attributes, with
            // type "10". It is built before scanning but only imported on a hit, so a clean
            // message stores nothing.
            EMMessage msgNew = EMMessage.createReceiveMessage(Type.TXT);
            msgNew.setFrom(message.getFrom());
            msgNew.setTo(message.getTo());
            msgNew.setReceipt(message.getTo());
            msgNew.setMsgTime(message.getMsgTime());
            msgNew.setChatType(ChatType.Chat);
            msgNew.setAttribute("userid", message.getStringAttribute("userid", ""));
            msgNew.setAttribute("nickname", message.getStringAttribute("nickname", ""));
            msgNew.setAttribute("photo", message.getStringAttribute("photo", ""));
            msgNew.setAttribute("usertype", message.getStringAttribute("usertype", ""));
            msgNew.setAttribute("type", "10");
            msgNew.setUnread(false);
            // words1 is scanned first and wins: a text containing words from both lists gets only
            // prompt1. Each return stops after the first import, so one message yields at most one
            // notice.
            for (String sensitiveWord : words1) {
                if (msg.contains(sensitiveWord)) {
                    TextMessageBody msgBody = new TextMessageBody(prompt1);
                    msgNew.addBody(msgBody);
                    EMChatManager.getInstance().importMessage(msgNew, true);
                    return;
                }
            }
            for (String sensitiveWord : words2) {
                if (msg.contains(sensitiveWord)) {
                    TextMessageBody msgBody = new TextMessageBody(prompt2);
                    msgNew.addBody(msgBody);
                    EMChatManager.getInstance().importMessage(msgNew, true);
                    return;
                }
            }
        }
    }

    /**
     * Maps a group picture id to the drawable named "news_group_head_" plus a key, using
     * news_group_head_0 when picId is empty or yields no key. Example: "3,1" gives key "3" and
     * looks up news_group_head_3.
     */
    public static int getGroupPicRes(Context context, String picId) {
        int res = R.drawable.news_group_head_0;
        if (!TextUtils.isEmpty(picId)) {
            String spit[] = picId.split(",");
            // split drops trailing empty strings, so input made only of commas, such as ",,",
            // gives length 0.
            if (spit.length == 0) {
                res = R.drawable.news_group_head_0;
            } else {
                String typeStr = "";
                // A value containing "type" or "pic" is parsed as JSON and its pic field becomes
                // the key; if parsing gives null the key stays empty and the name is the bare
                // prefix.
                if (picId.contains("type") || picId.contains("pic")) {
                    GroupDesc groupDesc = GroupDesc.parseFromJsonString(picId);
                    if (groupDesc != null) {
                        typeStr = groupDesc.getPic();
                    }
                } else {
                    typeStr = spit[0];
                }
                String idStr = "news_group_head_" + typeStr;
                res = context.getResources().getIdentifier(idStr, "drawable",
                        context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name, which falls back to the
                // default head.
                if (res == 0) {
                    res = R.drawable.news_group_head_0;
                }
            }
        }
        return res;
    }

    /**
     * Resolves the first comma field of a group description as a head picture; a null or empty
     * description gives a null key, so getGroupPicRes returns the default head.
     */
    public static int getGroupPicFromDesc(Context context, String groupDesc) {
        String desc = getGroupPicFromDesc(groupDesc);
        return getGroupPicRes(context, desc);
    }

    /**
     * Reads the second comma field of a group description: "1" gives 公开 (public), and anything
     * else, a missing field or an empty description gives 私密 (private). Example: "2,1" gives 公开,
     * while "2,0" or "2" gives 私密.
     */
    public static String getGroupTypeFromDesc(String desc) {
        String pub = "公开";
        String pri = "私密";
        String type = pri;
        if (!TextUtils.isEmpty(desc)) {
            String spit[] = desc.split(",");
            if (spit.length >= 2 && "1".equals(spit[1])) {
                type = pub;
            } else {
                type = pri;
            }
        }
        return type;
    }

    /**
     * Returns the first comma field, or null for a null or empty description or one made only of
     * commas.
     */
    public static String getGroupPicFromDesc(String desc) {
        String type = null;
        if (!TextUtils.isEmpty(desc)) {
            String spit[] = desc.split(",");
            if (spit.length != 0) {
                type = spit[0];
            }
        }
        return type;
    }

    /**
     * The old screens' form: the group is created for the signed-in user kept in EntityContext.
     */
    public static void handleCreateGroupChat(final Context context, final String[] ids, final String[] names) {
        // Copies the stored user's id, nickname, photo, sex, type and soulmate flag (only 1 counts
        // as true) into a UserModel, translating sex and type through TranslateForHXUtils, so both
        // overloads share one creation path.
        UserNew current = EntityContext.getInstance().getCurrentUser(context);
        UserModel user = new UserModel(current.getUserid());
        user.setNickname(current.getNickname());
        user.setAvatar(current.getPhoto());
        user.setGender(TranslateForHXUtils.transform(current.getSex()));
        user.setUserType(TranslateForHXUtils.transformToUserType(current.getType()));
        user.setIsSoulmate(current.getIssoulmate() == 1);
        handleCreateGroupChat(context, user, ids, names);
    }

    public static void handleCreateGroupChat(final Context context, final UserModel user, final String[] ids, final String[] names) {

        // Creates a private group off the main thread, then announces the added members and opens
        // the group screen. The ids go to the server as members, while names are used only for the
        // announcement text.
        new AsyncTask<String, String, EMGroup>() {
            ProgressDialog mProgress;

            @Override
            protected void onPreExecute() {
                // onPreExecute runs on the UI thread, so the dialog is up before the network call
                // starts; it can be closed with back but not by touching outside.
                mProgress = ProgressDialog.show(context, null);
                mProgress.setCancelable(true);
                mProgress.setCanceledOnTouchOutside(false);
                mProgress.show();
            }

            @Override
            protected EMGroup doInBackground(String... params) {
                EMGroup group = null;
                try {
                    String nick = user.getNickname();
                    // The group is named "<nickname>的群聊" (the nickname's group chat), and its
                    // description is the CSV form of GroupDesc("0","0"), which the picture and
                    // type readers above parse.
                    GroupDesc desc = new GroupDesc("0", "0");
                    Log.d("TAG", "doInBackground: " + nick + "的群聊" + desc.toCsvString() + ids);
                    group = EMGroupManager.getInstance().createPrivateGroup(nick + "的群聊", desc.toCsvString(), ids, true, 50);
                } catch (EaseMobException e) {
                }
                // An EaseMobException leaves group null, which onPostExecute turns into a failure
                // toast.
                return group;
            }

            // Runs on the UI thread and dismisses the dialog first in both outcomes.
            protected void onPostExecute(EMGroup group) {
                if (mProgress != null && mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                if (group != null) {
                    // On success the joined names are posted to the new group as a message from
                    // user, and GroupChatActivity is opened with the group id under
                    // "extra_group_id".
                    ChatUtils.handleSendMemberChangeMessage(context, group.getGroupId(), names, "加入了群聊", user);
                    Intent intent = new Intent(context,
                            GroupChatActivity.class);
                    intent.putExtra("extra_group_id", group.getId());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "创建群聊失败", Toast.LENGTH_SHORT).show();
                }


            }
        }.execute();
    }

    /**
     * Shares a moment as the text message "[分享动态]" with type "12" and the moment's fields as
     * attributes. isGroup selects both the conversation lookup and the chat type, so the two
     * always agree.
     */
    public static void handleSendShareMessage(String hxid, UserModel user, boolean isGroup, MomentModel moment, final StatusListener listener) {
        EMConversation conversation;
        EMMessage.ChatType t;
        if (isGroup) {
            conversation = EMChatManager.getInstance().getConversationByType(hxid, EMConversationType.GroupChat);
            t = ChatType.GroupChat;
        } else {
            conversation = EMChatManager.getInstance().getConversationByType(hxid, EMConversationType.Chat);
            t = ChatType.Chat;
        }

        MomentMessageModel momentMessage = new MomentMessageModel(moment);

        EMMessage message = ChatUtils.buildTextMessage("[分享动态]");
        message.setChatType(t);
        message.setReceipt(hxid);
        message.setAttribute("nickname", user.getNickname());
        message.setAttribute("type", "12");
        message.setAttribute("moment_id", momentMessage.getId());
        message.setAttribute("moment_nickname", momentMessage.getNickname());
        // moment_content and moment_url are set only when non-null.
        if (momentMessage.getContent() != null)
            message.setAttribute("moment_content", momentMessage.getContent());
        message.setAttribute("moment_sex", momentMessage.getGender());
        message.setAttribute("moment_type", momentMessage.getType());
        if (momentMessage.getUrl() != null)
            message.setAttribute("moment_url", momentMessage.getUrl());
        message.setAttribute("sex", TranslateForHXUtils.transform(user
                .getGender()));
        // The message is added to the local conversation before sending, so it is part of the
        // local history whatever the send result.
        conversation.addMessage(message);

        // listener may be null; progress updates are ignored.
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

            @Override
            public void onSuccess() {
                if (listener != null)
                    listener.success();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
                if (listener != null)
                    listener.fail();
            }
        });
    }

    /**
     * Sends loginUser's profile as the card message "[个人名片]" with type "18". The "nickname"
     * attribute is set from currentUier, while the user_ attributes, including the likes total and
     * brief, come from loginUser.
     */
    public static void handleSendPersonalCard(UserModel loginUser, String hxid, String currentUier, boolean isGroup, final StatusListener listener) {
        EMConversation conversation;
        EMMessage.ChatType t;
        if (isGroup) {
            conversation = EMChatManager.getInstance().getConversationByType(hxid, EMConversationType.GroupChat);
            t = ChatType.GroupChat;
        } else {
            conversation = EMChatManager.getInstance().getConversationByType(hxid, EMConversationType.Chat);
            t = ChatType.Chat;
        }

        EMMessage message = ChatUtils.buildTextMessage("[个人名片]");
        message.setChatType(t);
        message.setReceipt(hxid);
        message.setAttribute("nickname", currentUier);
        message.setAttribute("user_nickname", loginUser.getNickname());
        message.setAttribute("user_userid", loginUser.getUserId());
        message.setAttribute("type", "18");
        message.setAttribute("user_sex", TranslateForHXUtils.transform(loginUser
                .getGender()));
        message.setAttribute("user_praise", loginUser.getLikeTotal());
        message.setAttribute("user_brife", loginUser.getBrief());
        // As in the share helper, the card is stored locally before the send is attempted.
        conversation.addMessage(message);
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (listener != null)
                    listener.success();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
                if (listener != null)
                    listener.fail();
            }
        });
    }

    /***
     * 个人或群聊时推送聊天室邀请
     */
    public static void handleInviteToChatRoom(String hxid, String userid, String user, String name, String id, boolean isGroup, final StatusListener listener) {
        // Sends a "[聊天室邀请]" message with type "16". The room id and room name travel under the
        // moment_id and moment_content keys, and userid and nickname come from the arguments.
        EMConversation conversation;
        EMMessage.ChatType t;
        if (isGroup) {
            conversation = EMChatManager.getInstance().getConversationByType(hxid, EMConversationType.GroupChat);
            t = ChatType.GroupChat;
        } else {
            conversation = EMChatManager.getInstance().getConversationByType(hxid, EMConversationType.Chat);
            t = ChatType.Chat;
        }

        EMMessage message = ChatUtils.buildTextMessage("[聊天室邀请]");
        message.setChatType(t);
        message.setReceipt(hxid);
        message.setAttribute("userid", userid);
        message.setAttribute("nickname", user);
        message.setAttribute("type", "16");
        message.setAttribute("moment_id", id);
        message.setAttribute("moment_content", name);
        conversation.addMessage(message);
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                listener.success();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
                listener.fail();
            }
        });
    }

    /**
     * An instance method that writes the static field, so the listener set last through any
     * instance is the one shared class-wide.
     */
    public void setStatusListener(StatusListener listener) {
        mStatusListener = listener;
    }

    /**
     * Posts the names joined with "、" followed by action to the group. Example: {"Ann","Bo"} with
     * "加入了群聊" gives "Ann、Bo加入了群聊". A null or empty names array sends nothing.
     */
    private static void handleSendMemberChangeMessage(Context context, String groupId, String[] names, String action,
                                                      UserModel user) {
        if (names != null && names.length > 0) {
            String msg = StringUtils.join("、", names) + action;
            ChatUtils.sendGroupMessage(context, groupId, ChatUtils.buildTextMessage(msg), user);
        }
    }

    /**
     * Turns msg into a group message from loginUser: it sets the receipt to gid, attaches the
     * sender profile attributes and type "5", adds msg to the group conversation and sends it. The
     * send result is not reported to the caller.
     */
    public static void sendGroupMessage(Context c, String gid, EMMessage msg,
                                        final UserModel loginUser) {
        msg.setChatType(ChatType.GroupChat);
        msg.setReceipt(gid);
        msg.setAttribute("userid", loginUser.getUserId());
        msg.setAttribute("nickname", loginUser.getNickname());
        msg.setAttribute("photo", loginUser.getAvatar());
        msg.setAttribute("sex", TranslateForHXUtils.transform(loginUser
                .getGender()));
        // usertype is the translated user type, or "" when the translation is null or empty.
        msg.setAttribute(
                "usertype",
                TextUtils.isEmpty(TranslateForHXUtils.transform(loginUser
                        .getUserType())) ? "" : TranslateForHXUtils
                        .transform(loginUser.getUserType()));
        msg.setAttribute("issoulmate", loginUser.getIsSoulmate() ? "1" : "0");

        // Set after the profile attributes, so any "type" the caller already put on msg is
        // overwritten with "5".
        msg.setAttribute("type", "5");
        EMConversation conversation = EMChatManager.getInstance()
                .getConversationByType(gid, EMConversationType.GroupChat);
        conversation.addMessage(msg);
        EMChatManager.getInstance().sendMessage(msg, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * True only when a model is given and its user reports isSendChatProgress; a null model gives
     * false.
     */
    public static boolean getIsSender(UserChatInfoModel currentChatInfoModel) {
        if (currentChatInfoModel != null
                && currentChatInfoModel.getUser().isSendChatProgress()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same answer for the old chat info row, whose issender "1" maps to no progress being sent.
     */
    public static boolean getIsSender(com.quabera.plato.model.ChatInfo chatInfo) {
        // A null row gives false, and any issender other than "1", including null, gives true.
        return chatInfo != null && !"1".equals(chatInfo.getIssender());
    }

    /***
     * 收到撤回消息的方法
     */
    public static boolean receiveRevokeMessage(Context context, EMMessage message) {
        // The conversation is looked up by the command's sender, and the message to revoke is
        // named by the "em_revoke_messageId" attribute.
        EMConversation conversation = EMChatManager.getInstance().getConversation(message.getFrom());
        // there is no Attribute , then not a revoke cmd
        boolean isSucc = false;
        String messageId = message.getStringAttribute("em_revoke_messageId", null);
        // A command without a nickname attribute shows "未知用户" (unknown user).
        String nickname = message.getStringAttribute("nickname", "未知用户");
        if (messageId == null) return isSucc;
        EMMessage msgToBeRevoke = EMChatManager.getInstance().getMessage(messageId);
        // Not held in memory, so it is loaded from the sender's stored conversation.
        if (msgToBeRevoke == null) {
            msgToBeRevoke = conversation.loadMessage(messageId);
        }
        // A missing target or a sender mismatch returns false, so a command can only rewrite a
        // message from its own sender.
        if (msgToBeRevoke == null || message.getFrom() == null
                || !message.getFrom().equals(msgToBeRevoke.getFrom())) {
            return isSucc;
        }
        // The target is rewritten in place rather than deleted: it gets the text body
        // "<nickname>撤回一条消息" (nickname recalled a message), type TXT and type attribute "15".
        // updateMessageBody stores the change, and its result is returned.
        TextMessageBody body = new TextMessageBody(nickname + "撤回一条消息");
        msgToBeRevoke.addBody(body);
        msgToBeRevoke.setType(Type.TXT);
        msgToBeRevoke.setAttribute("type", "15");
        msgToBeRevoke.setAttribute("nickname", nickname);
        isSucc = EMChatManager.getInstance().updateMessageBody(msgToBeRevoke);
        conversation.getMessage(messageId);
        // Marks the rewritten message as acknowledged in memory.
        msgToBeRevoke.isAcked = true;
        return isSucc;
    }

    /**
     * Sets the first ext field to "top" or "normal" and keeps any second field. For example, null
     * or "" becomes "top", "normal,voice" becomes "top,voice", and ",keyboard" from
     * setConversationVoice becomes "top,keyboard"; a value with more than two fields is written
     * back unchanged.
     */
    public static void setConversationOnTop(EMConversation conversation, boolean isTop) {
        // ext field format : istop,isvoice
        // eg : "top,keyboard"
        String[] keys;
        String extField = conversation.getExtField();
        if (extField != null) {
            keys = extField.split(",");
            if (keys.length == 1) {
                keys[0] = (isTop) ? "top" : "normal";
                extField = keys[0];
            } else if (keys.length == 2) {
                keys[0] = (isTop) ? "top" : "normal";
                extField = keys[0] + "," + keys[1];
            }
            conversation.setExtField(extField);
        } else {
            conversation.setExtField((isTop) ? "top" : "normal");
        }
    }

    /**
     * Sets the second ext field to "voice" or "keyboard" and keeps the first. For example, null
     * becomes ",voice" (an empty top slot, which reads as not on top), "top" becomes "top,voice"
     * and "top,keyboard" becomes "top,voice"; a null conversation is ignored, and more than two
     * fields are left unchanged.
     */
    public static void setConversationVoice(EMConversation conversation, boolean isVoice) {
        if (conversation == null) return;
        // ext field format : istop,isvoice
        // eg : "top,keyboard"
        String[] keys;
        String extField = conversation.getExtField();
        if (extField != null) {
            keys = extField.split(",");
            if (keys.length == 1) {
                extField = keys[0] + "," + ((isVoice) ? "voice" : "keyboard");
            } else if (keys.length == 2) {
                keys[1] = (isVoice) ? "voice" : "keyboard";
                extField = keys[0] + "," + keys[1];
            }
            conversation.setExtField(extField);
        } else {
            conversation.setExtField("," + ((isVoice) ? "voice" : "keyboard"));
        }
    }

    /**
     * True only when the first field is exactly "top"; a null conversation or ext field gives
     * false.
     */
    public static boolean getConversationOnTop(EMConversation conversation) {
        boolean isTop = false;
        if (conversation == null) return isTop;
        // ext field format : istop,isvoice
        // eg : "top,keyboard"
        String[] key;
        String extField = conversation.getExtField();
        if (extField != null) {
            key = extField.split(",");
            if (key.length >= 1 && "top".equals(key[0])) {
                isTop = true;
            }
        }
        return isTop;
    }

    /**
     * True only when a second field exists and is exactly "voice", so "top" alone, a null ext
     * field or a null conversation gives false.
     */
    public static boolean getConversationVoice(EMConversation conversation) {
        boolean isVoice = false;
        if (conversation == null) return isVoice;
        // ext field format : istop,isvoice
        // eg : "top,keyboard"
        String[] key;
        String extField = conversation.getExtField();
        if (extField != null) {
            key = extField.split(",");
            if (key.length >= 2 && "voice".equals(key[1])) {
                isVoice = true;
            }
        }
        return isVoice;
    }

    /**
     * Rebuilds the sender of a chat room message from the profile attributes the room attaches to
     * every message it sends (userid, nickname, photo, sex, mood, islock, usertype, constellation,
     * brife, city).
     */
    public static com.quabera.plato.entity.User getUserFromMessage(EMMessage message) {
        com.quabera.plato.entity.User user = new com.quabera.plato.entity.User();
        // userid falls back to the message's from id when the attribute is absent, and every other
        // field is null when its attribute is missing.
        user.setUserid(message.getStringAttribute("userid", message.getFrom()));
        user.setNickname(message.getStringAttribute("nickname", null));
        user.setPhoto(message.getStringAttribute("photo", null));
        user.setSex(message.getStringAttribute("sex", null));
        user.setMood(message.getStringAttribute("mood", null));
        user.setIslock(message.getStringAttribute("islock", null));
        user.setType(message.getStringAttribute("usertype", null));
        user.setConstellation(message.getStringAttribute("constellation", null));
        user.setBrife(message.getStringAttribute("brife", null));
        user.setCity(message.getStringAttribute("city", null));
        return user;
    }

    /**
     * Imports the history the server hands over when a chat room is joined into the room's
     * conversation. Each record is an Easemob chat log: msg_id, from, timestamp and a payload with
     * the bodies (text ones are imported) and the sender's attributes under "ext". Records sent by
     * the signed-in user go in as sent messages.
     */
    public static void importChatHistory(Context context, com.alibaba.fastjson.JSONArray chatLogs, String roomId) {
        // The signed-in user's id decides the direction: records from that id become send
        // messages, and all others become receive messages.
        String myId = com.quabera.plato.entity.EntityContext.getInstance().getUserId(context);
        for (int i = 0; i < chatLogs.size(); i++) {
            com.alibaba.fastjson.JSONObject log = chatLogs.getJSONObject(i);
            com.alibaba.fastjson.JSONObject payload = log.getJSONObject("payload");
            // Only the first body of each record is examined, and records whose first body is not
            // "txt" are skipped.
            com.alibaba.fastjson.JSONObject body = payload.getJSONArray("bodies").getJSONObject(0);
            if (!"txt".equals(body.getString("type"))) {
                continue;
            }
            String from = log.getString("from");
            EMMessage message = from.equals(myId) ? EMMessage.createSendMessage(Type.TXT)
                    : EMMessage.createReceiveMessage(Type.TXT);
            message.setChatType(ChatType.GroupChat);
            // The server's msg_id, sender and timestamp are kept, and both to and receipt are the
            // room id, so each record is filed under the room's group conversation.
            message.setMsgId(log.getString("msg_id"));
            message.setFrom(from);
            message.setTo(roomId);
            message.setReceipt(roomId);
            message.setMsgTime(log.getLongValue("timestamp"));
            message.addBody(new TextMessageBody(body.getString("msg")));
            com.alibaba.fastjson.JSONObject ext = payload.getJSONObject("ext");
            if (ext != null) {
                // Each ext value is stored as a string attribute, because fastjson's getString
                // turns numbers and booleans into text; getUserFromMessage can read these
                // attributes back.
                for (String key : ext.keySet()) {
                    message.setAttribute(key, ext.getString(key));
                }
            }
            // Imported history is marked read.
            message.setUnread(false);
            EMChatManager.getInstance().importMessage(message, true);
        }
    }
}
