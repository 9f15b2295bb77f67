/*
 * Wraps a list of UserJson under the field name userlist.
 */
package com.quabera.plato.data.net.response.json;

import java.util.List;

public class UserListJson {
    public List<UserJson> userlist;
}
