/*
 * Binds a RecommendSoulmateListAdapter.RecommendSoulmateListViewHolder row to its layout and
 * returns an unbinder that undoes the binding. bind looks up five views by id and casts each into
 * a holder field. It routes clicks on the avatar to onAvatarClick and clicks on the chat button to
 * onChatClick. The avatar is both a field and a click target, while the chat button is bound only
 * for its click, so the unbinder stores both views to clear their listeners later. The unbinder
 * works once: after unbind has nulled the fields, cleared both listeners and dropped its target,
 * another call throws IllegalStateException.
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

public class RecommendSoulmateListAdapter$RecommendSoulmateListViewHolder$$ViewBinder<T extends RecommendSoulmateListAdapter.RecommendSoulmateListViewHolder 
>implements ViewBinder<T>
{

    @Override
    public Unbinder bind( final Finder finder, final T target, Object source )
    {



        // Created before any lookup so the two clickable views can be stored in it as they are
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The description lists both uses of this id, so a failed lookup reports the field and the
        // handler together.
        view = finder.findRequiredView( source, R.id.view_avatar, "field 'vAvatar' and method 'onAvatarClick'" );
        target.vAvatar = finder.castView( view, R.id.view_avatar, "field 'vAvatar'"
        );
        // Stored separately because unbind clears the holder's vAvatar field, yet still needs the
        // view to remove the listener.
        unbinder.vAvatarView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View view )
            {

                target.onAvatarClick( );
            }
        } );
        // The remaining display views are assigned to fields only and get no listeners.
        view = finder.findRequiredView( source, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'" );
        target.ivSoulmateLoop = finder.castView( view, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'"
        );
        view = finder.findRequiredView( source, R.id.view_name, "field 'vName'" );
        target.vName = finder.castView( view, R.id.view_name, "field 'vName'"
        );
        view = finder.findRequiredView( source, R.id.tv_time, "field 'vTime'" );
        target.vTime = finder.castView( view, R.id.tv_time, "field 'vTime'"
        );
        view = finder.findRequiredView( source, R.id.tv_reason, "field 'tvReason'" );
        target.tvReason = finder.castView( view, R.id.tv_reason, "field 'tvReason'"
        );
        // The chat button is looked up only for its click handler, so it has no holder field and
        // no cast.
        view = finder.findRequiredView( source, R.id.btn_chat, "method 'onChatClick'" );
        // This stored view is the only reference through which unbind can reach the chat button.
        unbinder.btnChatView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View view )
            {

                target.onChatClick( );
            }
        } );


        return unbinder;
    }
    /**
     * Protected hook so a subclass can return an unbinder that clears more bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends RecommendSoulmateListAdapter.RecommendSoulmateListViewHolder > implements Unbinder
    {

        private T target;
        View vAvatarView;
        /**
         * Kept alongside vAvatarView so unbind can detach both listeners that bind installed.
         */
        View btnChatView;

        protected InnerUnbinder( T target_ )
        {
            this.target = target_;
        }

        @Override
        public final void unbind( )
        {

            T target_ = this.target;
            // A null target means unbind already ran, since its last step sets the target to null.
            if ( target_ == null )
            {
                throw new IllegalStateException( "Bindings already cleared." );
            }

            unbind(target_);

            target = null;
        }

        protected void unbind( T target_ )
        {

            // The avatar listener is cleared before its field is nulled; the stored view is used,
            // so the order does not matter for reaching it.
            vAvatarView.setOnClickListener( null );
            target_.vAvatar = null;
            target_.ivSoulmateLoop = null;
            target_.vName = null;
            target_.vTime = null;
            target_.tvReason = null;
            // After this, neither listener holds a reference to the holder.
            btnChatView.setOnClickListener( null );
        }
    }
}
