/*
 * Declares the cloud authorization store class, which has no members.
 */
package com.quabera.plato.data.repository.datasource;

public class AuthorizationCloudStore {
}
