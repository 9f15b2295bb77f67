/*
 * Binds a RecommendFollowListAdapter.RecommendFollowListViewHolder row to its layout and returns
 * an unbinder that undoes the binding. bind looks up six views by id, casts each into the holder
 * field of the same purpose, and routes clicks on the row container to the holder's onItemClick.
 * The container has no field in the holder and is kept only in the unbinder, so unbind can detach
 * its listener. The unbinder works once: unbind nulls the six fields, clears the container
 * listener and drops its target, after which another call throws IllegalStateException.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;

public class RecommendFollowListAdapter$RecommendFollowListViewHolder$$ViewBinder<T extends RecommendFollowListAdapter.RecommendFollowListViewHolder 
>implements ViewBinder<T>
{

    @Override
    public Unbinder bind( final Finder finder, final T target, Object source )
    {



        // Created before any lookup so the container view can be stored in it once found.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView( source, R.id.iv_select, "field 'ivSelect'" );
        target.ivSelect = finder.castView( view, R.id.iv_select, "field 'ivSelect'"
        );
        view = finder.findRequiredView( source, R.id.view_avatar, "field 'vAvatar'" );
        target.vAvatar = finder.castView( view, R.id.view_avatar, "field 'vAvatar'"
        );
        view = finder.findRequiredView( source, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'" );
        target.ivSoulmateLoop = finder.castView( view, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'"
        );
        view = finder.findRequiredView( source, R.id.view_name, "field 'vName'" );
        target.vName = finder.castView( view, R.id.view_name, "field 'vName'"
        );
        view = finder.findRequiredView( source, R.id.view_tag, "field 'vTag'" );
        target.vTag = finder.castView( view, R.id.view_tag, "field 'vTag'"
        );
        view = finder.findRequiredView( source, R.id.tv_reason, "field 'tvReason'" );
        target.tvReason = finder.castView( view, R.id.tv_reason, "field 'tvReason'"
        );
        // This id is looked up only for its click handler, so no cast into a holder field follows.
        view = finder.findRequiredView( source, R.id.rlyt_container, "method 'onItemClick'" );
        unbinder.rlytContainerView = view;
        // Debounced, so a rapid second tap is ignored instead of toggling the row's selection
        // back.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View view )
            {

                target.onItemClick( );
            }
        } );


        return unbinder;
    }
    /**
     * Protected hook so a subclass can supply an unbinder that releases further bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends RecommendFollowListAdapter.RecommendFollowListViewHolder > implements Unbinder
    {

        private T target;
        /**
         * Holds the row container, because the holder has no field through which unbind could
         * reach it.
         */
        View rlytContainerView;

        protected InnerUnbinder( T target_ )
        {
            this.target = target_;
        }

        @Override
        public final void unbind( )
        {

            T target_ = this.target;
            // A null target means this unbinder has already run, since unbind ends by nulling it.
            if ( target_ == null )
            {
                throw new IllegalStateException( "Bindings already cleared." );
            }

            unbind(target_);

            target = null;
        }

        protected void unbind( T target_ )
        {

            target_.ivSelect = null;
            target_.vAvatar = null;
            target_.ivSoulmateLoop = null;
            target_.vName = null;
            target_.vTag = null;
            target_.tvReason = null;
            // Removing the listener releases the anonymous listener's reference to the holder.
            rlytContainerView.setOnClickListener( null );
        }
    }
}
