package com.quabera.plato.view;

import android.widget.ImageView;

/**
 * Older name of {@link com.quabera.plato.view.widget.richmoment.PipPhotoViewAttacher}, kept for the screens that still import it.
 */
public class PipPhotoViewAttacher extends com.quabera.plato.view.widget.richmoment.PipPhotoViewAttacher {

    /**
     * Both arguments go unchanged to the richmoment attacher, which does all the work.
     */
    public PipPhotoViewAttacher(ImageView imageView, PipFling pipFling) {
        super(imageView, pipFling);
    }
}
