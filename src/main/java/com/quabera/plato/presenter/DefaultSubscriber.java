/*
 * Base RxJava subscriber that turns any error into user feedback. onError is final: it sends the
 * throwable through handleError and then calls the no-argument onError hook, which subclasses
 * override for their own cleanup. handleError first checks ApiException response codes, some of
 * which open another activity and stop there. It then picks a toast by exception type and logs
 * unrecognised errors with Timber.
 */
package com.quabera.plato.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.data.exception.ApiException;
import com.quabera.plato.data.exception.AuthorizationException;
import com.quabera.plato.view.activity.authorization.AppealActivity;
import com.quabera.plato.view.activity.authorization.LogoutActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

import timber.log.Timber;

public class DefaultSubscriber<T> extends Subscriber<T>
{
    private Context context;
    /**
     * When true, only the timeout, unknown-host, exception-message and unknown-error toasts are
     * skipped; logging and every other branch still run.
     */
    private boolean isMute;

    public DefaultSubscriber(Context context) {
        this(context,false);
    }

    public DefaultSubscriber(Context context, boolean isMute) {
        this.context = context;
        this.isMute = isMute;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        // Base handling runs before the hook, so by the time a subclass's onError() runs, the
        // toast or activity switch has already happened.
        handleError(e, isMute);
        onError();
    }

    @Override
    public void onNext(T data) {

    }

    protected void onError(){
    }

    private void handleError(Throwable e, boolean isMute) {
        if(e instanceof ApiException) {
            ApiException apiException = (ApiException) e;

            // The code-specific ApiException branches ignore isMute. FLAG_ACTIVITY_NEW_TASK lets
            // this start work when the context is not an Activity, and the return skips all toasts
            // below.
            if("599".equals(apiException.getResponseCode())) {
                //需要重新登录
                context.startActivity(new Intent(context, LogoutActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            if("530".equals(apiException.getResponseCode())) {
                Toast.makeText(context, "该账号已被封", Toast.LENGTH_SHORT).show();
                context.startActivity(new Intent(context, AppealActivity.class));
                return;
            }

            // There is no return here, so after this toast the exception still goes through the
            // type checks below, which can add a second toast.
            if("531".equals(apiException.getResponseCode())) {
                Toast.makeText(context, "该设备已被封", Toast.LENGTH_SHORT).show();
            }
        }

        if(e instanceof SocketTimeoutException) {
            if(!isMute)
                toast(R.string.time_out_error_message);
        } else if(e instanceof UnknownHostException) {
            if(!isMute)
                toast(R.string.no_net_work_message);
        } else if(e instanceof AuthorizationException){
            // Unlike the branches above, this one ignores isMute and starts LogoutActivity without
            // FLAG_ACTIVITY_NEW_TASK.
            toast(R.string.database_error_message);
            context.startActivity(new Intent(context, LogoutActivity.class));
        } else if(!TextUtils.isEmpty(e.getMessage())) {
            if(!isMute)
                toast(e.getMessage());

            Timber.e(e, "Error");
        } else {
            if(!isMute)
                toast(R.string.unknown_error_message);

            Timber.e(e, "未知错误");
        }
    }

    private void toast(@StringRes int id) {
        Toast.makeText(context,getString(id),Toast.LENGTH_SHORT).show();
    }

    private void toast(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    private String getString(@StringRes int id) {
        return context.getString(id);
    }
}
