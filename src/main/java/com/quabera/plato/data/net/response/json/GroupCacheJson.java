/*
 * Pairs a group id with member data held as a raw byte array.
 */
package com.quabera.plato.data.net.response.json;

public class GroupCacheJson {
    public String groupId;
    public byte[]   membersJson;
}
