// Stand-in for the Umeng social SDK (not served by any registry): the user's bound accounts.
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.List;

public class SocializeUser {
    public List<SnsAccount> mAccounts = new ArrayList<SnsAccount>();
}
