/*
 * Empty model class; it declares no fields, constructors or methods.
 */
package com.quabera.plato.domain.model;

public class LoginUserInfo {

}
