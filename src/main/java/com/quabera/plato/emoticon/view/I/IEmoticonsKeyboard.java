/*
 * Contract for an emoticon keyboard that receives its whole configuration as one builder object.
 */
package com.quabera.plato.emoticon.view.I;

import com.quabera.plato.emoticon.utils.EmoticonsKeyboardBuilder;

public interface IEmoticonsKeyboard
{
	public void setBuilder(EmoticonsKeyboardBuilder builder);

}
