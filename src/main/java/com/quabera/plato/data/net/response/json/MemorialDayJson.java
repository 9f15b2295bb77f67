/*
 * A titled day with its time, both held as strings.
 */
package com.quabera.plato.data.net.response.json;

public class MemorialDayJson {

    public String title;
    public String time;

}
