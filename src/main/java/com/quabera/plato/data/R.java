package com.quabera.plato.data;

public final class R {
  public static final class string {
    public static final int app_name = 0x7f070030;
    public static final int share_event_content = 0x7f0700cb;
    public static final int share_event_title = 0x7f0700cc;
    public static final int share_moment_content = 0x7f0700cd;
    public static final int share_moment_title = 0x7f0700ce;
    public static final int share_rich_moment_title = 0x7f0700cf;
  }
}
