/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.quabera.plato.model.user;

public class FriendModel {
}
