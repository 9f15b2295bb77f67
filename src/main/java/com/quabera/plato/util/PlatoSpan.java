package com.quabera.plato.util;

/**
 * A marker span over an "@name" mention in the compose box; userid holds "userid,nickname"
 * followed by "plato", which is written back out as "@<...> " when the text is sent.
 */
public class PlatoSpan {
    /**
     * Kept as one string; nothing here splits it into its parts.
     */
    public String userid;
}
