/*
 * Converts domain tag objects, either a UserTag or a UserTagDisplay, into the UserTagModel that
 * views read for whether a tag is shown, what text it carries and which style it uses. Both
 * overloads apply the same rule. A null input, or any type other than EVENT or CUSTOM, gives a
 * hidden tag with the default style. EVENT tags get the event style, and CUSTOM tags get a style
 * picked from their level by getStyleByLevel. The UserTagDisplay overload also copies the tag and
 * event identifiers and the in-use flag.
 */
package com.quabera.plato.model.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabera.plato.domain.bo.UserTag;
import com.quabera.plato.domain.bo.UserTagDisplay;
import com.quabera.plato.model.user.UserTagModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link UserTag} (in the domain layer) to {@link UserTagModel} in the
 * presentation layer.
 */
public class UserTagModelMapper {

    @Inject
    public UserTagModelMapper() {
    }

    /**
     * Text is set only for shown tags, so hidden results keep whatever text UserTagModel's
     * constructor leaves in place.
     */
    @NonNull
    public UserTagModel transform(@Nullable UserTag userTag) {
        UserTagModel userTagModel = new UserTagModel();
        if (userTag == null) {
            userTagModel.setDisplay(false);
            userTagModel.setStyle(UserTagModel.Style.STYLE_DEFAULT);
        } else {
            // getType() must not return null here, since switching on a null enum throws
            // NullPointerException.
            switch (userTag.getType()) {
                case EVENT:
                    userTagModel.setDisplay(true);
                    userTagModel.setText(userTag.getTagName());
                    userTagModel.setStyle(UserTagModel.Style.STYLE_EVENT);
                    break;
                case CUSTOM:
                    userTagModel.setDisplay(true);
                    userTagModel.setText(userTag.getTagName());
                    userTagModel.setStyle(getStyleByLevel(userTag.getLevel()));
                    break;
                default:
                    userTagModel.setDisplay(false);
                    userTagModel.setStyle(UserTagModel.Style.STYLE_DEFAULT);
            }
        }
        return userTagModel;
    }

    @NonNull
    public UserTagModel transform(@Nullable UserTagDisplay userTagDisplay) {
        UserTagModel userTagModel = new UserTagModel();
        if (userTagDisplay == null) {
            userTagModel.setIsUse(false);
            userTagModel.setDisplay(false);
            userTagModel.setStyle(UserTagModel.Style.STYLE_DEFAULT);
        } else {
            // These three fields are copied before the type switch, so tagId, eventId and isUse
            // survive even when the tag ends up hidden.
            userTagModel.setTagId(userTagDisplay.getTagId());
            userTagModel.setEventId(userTagDisplay.getEventId());
            userTagModel.setIsUse(userTagDisplay.getIsUse());
            switch (userTagDisplay.getType()) {
                case EVENT:
                    userTagModel.setDisplay(true);
                    userTagModel.setText(userTagDisplay.getTagName());
                    userTagModel.setStyle(UserTagModel.Style.STYLE_EVENT);
                    break;
                case CUSTOM:
                    userTagModel.setDisplay(true);
                    userTagModel.setText(userTagDisplay.getTagName());
                    userTagModel.setStyle(getStyleByLevel(userTagDisplay.getLevel()));
                    break;
                default:
                    userTagModel.setDisplay(false);
                    userTagModel.setStyle(UserTagModel.Style.STYLE_DEFAULT);
            }
        }
        return userTagModel;
    }

    /**
     * Maps levels 1 through 5 to STYLE_CUSTOM_1 through STYLE_CUSTOM_5; any other level, for
     * example 0 or 7, falls back to STYLE_CUSTOM_1.
     */
    private UserTagModel.Style getStyleByLevel(int level) {
        UserTagModel.Style style;
        switch (level) {
            case 1:
                style = UserTagModel.Style.STYLE_CUSTOM_1;
                break;
            case 2:
                style = UserTagModel.Style.STYLE_CUSTOM_2;
                break;
            case 3:
                style = UserTagModel.Style.STYLE_CUSTOM_3;
                break;
            case 4:
                style = UserTagModel.Style.STYLE_CUSTOM_4;
                break;
            case 5:
                style = UserTagModel.Style.STYLE_CUSTOM_5;
                break;
            default:
                style = UserTagModel.Style.STYLE_CUSTOM_1;
        }
        return style;
    }
}
