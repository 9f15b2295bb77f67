package com.quabera.plato.view.activity;

/**
 * The appeal screen under the name the v2.8 HTTP helper starts when an account is banned.
 */
public class AppealActivity extends com.quabera.plato.view.activity.authorization.AppealActivity {
}
