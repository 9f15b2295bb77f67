/*
 * Topic room details reduced to a single int, affiliations_count.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 话题房间详情
 */
public class RoomInfoJson {
    public int affiliations_count;

}
