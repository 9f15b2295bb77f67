/*
 * Stores login settings and a clipboard message in the SharedPreferences instance given at
 * construction, each value under its own fixed key. Each save method opens an editor, writes, and
 * calls apply(), so the disk write happens in the background while later reads through the same
 * preferences see the new value at once. When a key is absent, the getters return a default:
 * false, null or 0.
 */
package com.quabera.plato.application.platocontext;

import android.content.SharedPreferences;

import com.quabera.plato.domain.bo.common.ILoginedUser;
import com.quabera.plato.domain.bo.common.IPlatoContext;

public class PlatoContext implements IPlatoContext {

    private SharedPreferences sharedPreferences;

    public PlatoContext(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void saveAutoLogin(boolean autoLogin) {
        sharedPreferences.edit().putBoolean("auto_login", autoLogin).apply();
    }

    @Override
    public boolean isAutoLogin() {
        return sharedPreferences.getBoolean("auto_login", false);
    }

    @Override
    public void saveLoginedUser(ILoginedUser user) {
        // A null user still reaches the editor with three null strings, and putString with null
        // removes a key, so saving null clears the stored user.
        String userid = null, username = null, password = null;
        if (user != null) {
            userid = user.getUserid();
            username = user.getUsername();
            password = user.getPassword();
        }
        sharedPreferences.edit().putString("logined_userid", userid).putString("logined_username", username).putString("logined_password", password).apply();
    }

    @Override
    public ILoginedUser getLoginedUser() {
        String userid = sharedPreferences.getString("logined_userid", null);
        String username = sharedPreferences.getString("logined_username", null);
        String password = sharedPreferences.getString("logined_password", null);
        // A LoginedUser is always built, even when nothing was ever saved; in that case its three
        // fields are null rather than the result itself being null.
        return new LoginedUser(userid, username, password);
    }

    @Override
    public void saveLastLoginVersionCode(int lastLoginVersionCode) {
        sharedPreferences.edit().putInt("app_last_login_version_code", lastLoginVersionCode).apply();
    }

    @Override
    public int getLastLoginVersionCode() {
        // 0 is returned until a version code has been saved, so callers can treat 0 as "never
        // logged in on any version".
        return sharedPreferences.getInt("app_last_login_version_code", 0);
    }

    @Override
    public void setClipboardMessage(String clipboardMessage) {
        sharedPreferences.edit().putString("clipboard_message", clipboardMessage).apply();
    }

    @Override
    public String getClipboardMessage() {
        return sharedPreferences.getString("clipboard_message", null);
    }

}
