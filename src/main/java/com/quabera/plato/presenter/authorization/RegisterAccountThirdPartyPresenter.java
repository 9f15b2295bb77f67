/*
 * Handles the first registration step of a third-party sign-up: an optional invitation code is
 * posted to the DOREG_1 endpoint. The view moves on once the server accepts the code, or at once
 * when no code was entered.
 */
package com.quabera.plato.presenter.authorization;

import android.text.TextUtils;

import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.iview.authorization.IRegisterAccountThirdPartyView;

import java.util.HashMap;
import java.util.Map;

public class RegisterAccountThirdPartyPresenter {

    private IRegisterAccountThirdPartyView mView;

    public void setView(IRegisterAccountThirdPartyView mView) {
        this.mView = mView;
    }

    /**
     * A null or empty code skips the request entirely and advances at once; setView must have been
     * called before this.
     */
    public void handleNextStepClick(String invitationCode) {
        if (TextUtils.isEmpty(invitationCode)) {
            mView.navigateToNext();
            return;
        }

        handleRegister(invitationCode);
    }

    private void handleRegister(String invitationCode) {
        Map<String, String> args = new HashMap<>();
        args.put("invitecode", invitationCode);
        // The response body is ignored on success; on error only a toast is shown and the view
        // stays on this step.
        HttpHelper.post(mView.context(), Resource.DOREG_1, args, 0, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                mView.navigateToNext();
            }

            @Override
            public void onError(String error) {
                mView.toast(error);
            }
        });
    }
}
