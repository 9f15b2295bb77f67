/*
 * Binds a RechargeListAdapter.ViewHolder row to its layout and returns an unbinder that undoes the
 * binding. bind looks up each view by id with Finder.findRequiredView, casts it into the matching
 * holder field, and connects the recharge button's clicks to the holder's recharge method. The
 * button view is also kept in the unbinder so that its listener can be removed later. The unbinder
 * works once: unbind clears the fields and the listener and drops its target, so a second call
 * throws IllegalStateException.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class RechargeListAdapter$ViewHolder$$ViewBinder<T extends RechargeListAdapter.ViewHolder 
>implements ViewBinder<T>
{

    @Override
    public Unbinder bind( final Finder finder, final T target, Object source )
    {



        // Created first so that each view needing a listener can be stored in it while the binding
        // proceeds.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView( source, R.id.tv_diamond, "field 'tvDiamond'" );
        target.tvDiamond = finder.castView( view, R.id.tv_diamond, "field 'tvDiamond'"
        );
        view = finder.findRequiredView( source, R.id.tv_comment, "field 'tvComment'" );
        target.tvComment = finder.castView( view, R.id.tv_comment, "field 'tvComment'"
        );
        // The description names both the field and the method, so a failed lookup reports
        // everything that depends on this id.
        view = finder.findRequiredView( source, R.id.btn_recharge, "field 'btnRecharge' and method 'recharge'" );
        target.btnRecharge = finder.castView( view, R.id.btn_recharge, "field 'btnRecharge'"
        );
        // Kept here because unbind must reach the button to clear its listener after the holder
        // field is already null.
        unbinder.btnRechargeView = view;
        // The debouncing listener ignores a second click that arrives right after the first, so
        // one tap starts the payment screen only once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View view )
            {

                target.recharge( );
            }
        } );


        return unbinder;
    }
    /**
     * Protected hook so a subclass can return its own InnerUnbinder that clears more bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends RechargeListAdapter.ViewHolder > implements Unbinder
    {

        private T target;
        /**
         * Package-visible so bind can set it directly; unbind uses it to detach the click
         * listener.
         */
        View btnRechargeView;

        protected InnerUnbinder( T target_ )
        {
            this.target = target_;
        }

        @Override
        public final void unbind( )
        {

            T target_ = this.target;
            // A null target means unbind already ran, because the last step of unbind sets it to
            // null.
            if ( target_ == null )
            {
                throw new IllegalStateException( "Bindings already cleared." );
            }

            unbind(target_);

            target = null;
        }

        protected void unbind( T target_ )
        {

            target_.tvDiamond = null;
            target_.tvComment = null;
            // Clearing the listener stops the anonymous listener, which holds the target, from
            // keeping the holder alive through the view.
            btnRechargeView.setOnClickListener( null );
            target_.btnRecharge = null;
        }
    }
}
