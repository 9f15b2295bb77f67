/*
 * Exposes thirteen int values, in a fixed order, as one public static array that is not final.
 */
package com.quabera.plato.model.chat;

/**
 * @ClassName: GroupIcon
 * @Description: 聊天群 icon List
 */

public class GroupIcon {

    public static int[] GroupIconList = {2130838753, 2130838754, 2130838758, 2130838759,
            2130838760, 2130838761, 2130838762, 2130838763,
            2130838764, 2130838765, 2130838755, 2130838756,
            2130838757};
}
