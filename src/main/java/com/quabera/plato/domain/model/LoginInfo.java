package com.quabera.plato.domain.model;

/**
 * Older login result, not filled by any mapper yet.
 */
public class LoginInfo {
}
