package com.quabera.plato.data.entity.authorization;


/**
 * What a login answers: the user and the settings.
 */
public class LoginInfoEntity {

    /**
     * Either part may be null; nothing here requires both to be set.
     */
    private com.quabera.plato.data.entity.user.UserEntity userEntity;

    private com.quabera.plato.domain.bo.Setting setting;

    /**
     * Fields are filled through the setters after construction.
     */
    public LoginInfoEntity() {
    }

    public com.quabera.plato.data.entity.user.UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(com.quabera.plato.data.entity.user.UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public com.quabera.plato.domain.bo.Setting getSetting() {
        return setting;
    }

    public void setSetting(com.quabera.plato.domain.bo.Setting setting) {
        this.setting = setting;
    }
}
