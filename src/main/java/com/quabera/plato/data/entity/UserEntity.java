/*
 * Declares the user data entity, which has no fields or methods.
 */
package com.quabera.plato.data.entity;

public class UserEntity {
}
