package com.quabera.plato.domain.bo;

/**
 * Gender of a user; NONE when it is not known.
 */
public enum Gender {
    MALE,
    FEMALE,
    /**
     * NONE is a real constant. A Gender field can still be null, which callers must treat
     * separately.
     */
    NONE
}
