package com.quabera.plato.domain.bo;

/**
 * Kind of account: an ordinary user, an official account or the assistant.
 */
public enum UserType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NORMAL,
    OFFICIAL,
    ASSISTANT
}
