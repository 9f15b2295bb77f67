/*
 * Runs a WebSocket session for arranging meetups. Outgoing requests are built as JSON objects with
 * a "type" field and sent as text, and incoming text is parsed as JSON and dispatched by that
 * "type". Server heartbeat pings are answered here, while every other typed message, plus close
 * and error events, goes to the single registered SocketListener. A connected flag follows the
 * open and close callbacks. Messages that arrive while no listener is set are logged and dropped,
 * so the listener should be registered before connecting.
 */
package com.quabera.plato.net;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.ServerSetting;

import java.net.URI;
import java.nio.channels.NotYetConnectedException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 相聚时的 Socket
 */
public class MeetSocketClient extends WebSocketClient {

    public final static String TAG = MeetSocketClient.class.getSimpleName();
    public final static String MESSAGE_TYPE_START = "start";
    public final static String MESSAGE_TYPE_USER = "userinfo";
    public final static String MESSAGE_TYPE_ONLINE = "online";
    public final static String MESSAGE_TYPE_AGREE = "agree";
    public final static String MESSAGE_TYPE_DISAGREE = "disagree";
    public final static String MESSAGE_TYPE_CANCEL = "cancel";
    public final static String MESSAGE_TYPE_WAIT = "wait";
    public static final String MESSAGE_TYPE_PING = "ping";
    /**
     * Set true in onOpen and false in onClose; onError leaves it unchanged, and setConnected can
     * overwrite it from outside.
     */
    private boolean mIsConnected = false;

    private SocketListener mListener;

    public MeetSocketClient(URI serverUri) {
        super(ServerSetting.socket(serverUri));
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d(TAG, "Socket open!");
        mIsConnected = true;
    }

    @Override
    public void onMessage(String message) {
        parseReceivedMessage(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d(TAG, "Socket closed. " + reason);
        mIsConnected = false;
        // Copying the field to a local keeps a concurrent setSocketListener(null) from turning the
        // checked reference into null before the call.
        SocketListener listener = mListener;
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "onError", ex);
        SocketListener listener = mListener;
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void send(String message) throws NotYetConnectedException {
        send(message, true);
    }

    public void send(String message, boolean showLog) {
        if (showLog) {

            Log.i(TAG, "Send message: " + message);
        }

        try {
            // The caller is never told that the send failed.
            super.send(message);
        } catch (WebsocketNotConnectedException e) {
            Log.e(TAG, "Socket not connected!");
        }
    }

    /**
     * 解析接收到的消息
     *
     * @param message
     */
    private void parseReceivedMessage(String message) {
        // Null or empty frames are ignored without logging.
        if (TextUtils.isEmpty(message))
            return;

        JSONObject jsonObject;
        String type;

        try {

            jsonObject = JSON.parseObject(message);
            type = jsonObject.getString("type");
        } catch (ClassCastException e) {

            Log.e(TAG, "Received not supported message, ignore.");
            return;
        }

        // Valid JSON with no "type" string, for example {"a":1}, is logged and dropped.
        if (TextUtils.isEmpty(type)) {
            Log.e(TAG, "Received not supported message, ignore.");
            return;
        }

        // For example, {"type":"ping"} is answered with the plain text "copy", unlogged, and never
        // reaches the listener, while {"type":"agree"} is passed on as ("agree", parsed object).
        if (MESSAGE_TYPE_PING.equals(type)) {

            Log.i(TAG, "Received heart beat signal.");
            send("copy", false);
        } else {

            Log.i(TAG, "Received message: " + message);

            if (mListener != null) {

                mListener.onMessage(type, jsonObject);
            }
        }
    }

    public void setSocketListener(SocketListener listener) {

        mListener = listener;
    }

    /**
     * 发起随机揪人
     */
    public void sendStartMessage(String userId, String password,
                                 String latitude, String longitude, String needSex, String userList,
                                 String topic) {

        JSONObject message = new JSONObject();

        // The start request goes out with type "match", not MESSAGE_TYPE_START, and every field is
        // sent as a string.
        message.put("type", "match");
        message.put("userid", userId);
        message.put("password", password);
        message.put("latitude", latitude);
        message.put("longitude", longitude);
        message.put("needsex", needSex);
        message.put("userlist", userList);
        message.put("topic", topic);

        // The message carries the password, so it is not logged
        send(message.toJSONString(), false);
    }

    /**
     * 同意相聚
     */
    public void sendConfirmMessage() {
        JSONObject message = new JSONObject();

        message.put("type", MESSAGE_TYPE_AGREE);

        send(message.toJSONString());
    }

    /**
     * 拒绝相聚
     */
    public void sendCancelMessage() {
        JSONObject message = new JSONObject();

        message.put("type", MESSAGE_TYPE_DISAGREE);

        send(message.toJSONString());
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    /**
     * This bypasses the socket callbacks, so the flag can disagree with the real connection until
     * the next onOpen or onClose.
     */
    public void setConnected(boolean isConnected) {
        this.mIsConnected = isConnected;
    }

    /**
     * onMessage receives the already extracted type together with the whole parsed object;
     * heartbeat pings are never delivered.
     */
    public interface SocketListener {

        void onMessage(String type, JSONObject jsonObject);

        void onError();

        void onClose();
    }

}
