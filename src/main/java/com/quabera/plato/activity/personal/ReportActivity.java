package com.quabera.plato.activity.personal;

/**
 * The report screen under the name the older chat room screen starts.
 */
public class ReportActivity extends com.quabera.plato.view.activity.user.ReportActivity {
}
