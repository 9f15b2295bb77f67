/*
 * Subtype of UserModel that adds no fields or methods of its own.
 */
package com.quabera.plato.model.user;

public class AppUserModel extends UserModel {
}
