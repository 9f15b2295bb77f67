/*
 * A deprecated avatar widget that stacks seven child views in a RelativeLayout: a mood background,
 * a circular avatar, an unread text badge, a lock icon, a small mood icon, a ring and a dot. The
 * attribute constructor first reads styled attributes into the mAttr fields, and both constructors
 * then call init. init builds the children, lays them out around the avatar, applies those values
 * through the public setters and handleSize, and adds the views in drawing order. After that, each
 * public setter changes one layer and most of them request a redraw and relayout.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.PlatoUtils;

@Deprecated
public class PlatoAvatarView extends RelativeLayout
{

    /**
     * Static, so it holds the density of the last context that ran init and is shared by every
     * instance.
     */
    private static float density;

    /**
     * The SIZE_* values match the integer read from the size attribute. They select the border and
     * lock dimensions in handleSize and the mood icon size in setPhotoMood.
     */
    public static final int SIZE_SMALL = 1;

    public static final int SIZE_NORMAL = 2;

    public static final int SIZE_BIG = 3;

    public static final int SIZE_XBIG = 4;

    // 未读、优化
    private TextView mTvIndicator;

    // 情绪背景
    private ImageView mIvMood;

    // 头像
    private CircleImageView mIvAvatar;

    // 头像锁
    private ImageView mIvLock;

    private ImageView mIvRing;

    private ImageView mIvBullet;

    private boolean mAttrShowBullet;

    /**
     * URL and blur level from the last setAvatar(String, int) call, used to skip reloading the
     * same image. null means a resource is showing, so the next URL always loads.
     */
    private String mLoadedUrl;

    private int mLoadedLevel;

    /**
     * 情绪小图标
     */
    private ImageView mIvPhotoMood;

    /**
     * Every mAttr field keeps its Java default here. init therefore shows no indicator, mood or
     * ring, leaves the avatar unlocked, and handleSize takes its default branch for size 0.
     */
    public PlatoAvatarView(Context context)
    {
        super(context);
        init();
    }

    private String mAttrIndicator;

    private String mAttrMood;

    private int mAttrDefaultAvatar;

    private boolean mAttrIsLocked;

    private float mAttrHaloSize;

    private int mAttrSize;

    private boolean mAttrIsShowMoodIcon;

    private boolean mAttrIsShowRing;
    
    public PlatoAvatarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Resources.Theme theme = context.getTheme();
        // Attributes are read by index within the PlatoAvatarView styleable, and index 4 is never
        // read.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.PlatoAvatarView, 0, 0);
        try
        {
            // 头像上方小图标、未读数
            mAttrIndicator = a.getString(0);
            // 情绪
            mAttrMood = a.getString(1);
            // 头像
            mAttrDefaultAvatar = a.getResourceId(2, 0);
            // 是否锁住
            mAttrIsLocked = a.getBoolean(3, false);
            // 光晕大小
            mAttrHaloSize = a.getDimension(5, -1f);
            mAttrHaloSize =0f;
            // 头像大小
            mAttrSize = a.getInt(6, SIZE_NORMAL);
            // 情绪小图标
            mAttrIsShowMoodIcon = a.getBoolean(7, false);
            mAttrIsShowRing = a.getBoolean(8, false);
        } finally
        {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle();
        }
        init();
    }

    private void init()
    {
        // Used to turn dp into pixels below; for example, on density 2, 4 dp becomes 8 px.
        density = getContext().getResources().getDisplayMetrics().density;
        mIvAvatar = new CircleImageView(getContext());
        mIvMood = new ImageView(getContext());
        mTvIndicator = new TextView(getContext());
        mIvLock = new ImageView(getContext());
        mIvPhotoMood = new ImageView(getContext());
        mIvRing = new ImageView(getContext());
        mIvBullet = new ImageView(getContext());
        RelativeLayout.LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Full size, so the mood background fills the whole view behind the avatar.
        mIvMood.setLayoutParams(lp1);

        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM, 1);
        lp.addRule(ALIGN_PARENT_RIGHT, 1);
        mIvPhotoMood.setLayoutParams(lp);
        // Applies the mood attribute; a null value leaves the background empty.
        setMood(mAttrMood);
        /** 头像 */
        mIvAvatar.setId(1);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        if (mAttrHaloSize == -1)
        {
            mAttrHaloSize = 10 * density;
        }
        // The same margin on all four sides insets the circle from the mood background.
        lp.setMargins((int) mAttrHaloSize, (int) mAttrHaloSize, (int) mAttrHaloSize,
                (int) mAttrHaloSize);
        mIvAvatar.setLayoutParams(lp);
        // setLock, called later in init, overwrites this colour with white or gold.
        mIvAvatar.setBorderColor(Color.WHITE);
        // 默认头像
        if (mAttrDefaultAvatar != 0)
        {
            mIvAvatar.setImageResource(mAttrDefaultAvatar);
        }

        /** 未读、优化 */
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 1 is the id given to mIvAvatar above. These rules pin the badge to the avatar's
        // top-right corner, and the dot and lock below use the same anchor.
        lp.addRule(ALIGN_TOP, 1);
        lp.addRule(ALIGN_RIGHT, 1);
        // A raw 3 px, not scaled by density.
        lp.setMargins(0, 3, 0, 0);
        mTvIndicator.setLayoutParams(lp);
        mTvIndicator.setBackgroundResource(R.drawable.news_img_prompt_1);
        mTvIndicator.setGravity(Gravity.CENTER);
        mTvIndicator.setTextColor(Color.WHITE);
        mTvIndicator.setTextSize(10);
        setIndicator(mAttrIndicator);

        // 右上角小圆点，默认隐藏
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_TOP, 1);
        lp.addRule(ALIGN_RIGHT, 1);
        lp.setMargins(0, 3, 0, 0);
        mIvBullet.setLayoutParams(lp);
        mIvBullet.setImageResource(R.drawable.news_img_prompt_2);
        // Hidden until showBullet(true) is called; it shares the badge's position.
        mIvBullet.setVisibility(GONE);
        /** 是否锁住 */
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_BOTTOM, 1);
        // Centred on the view and aligned to the avatar's bottom. handleSize then adds a negative
        // bottom margin so the lock hangs below the avatar's edge.
        lp.addRule(CENTER_HORIZONTAL);
        mIvLock.setLayoutParams(lp);
        setLock(mAttrIsLocked);
        
        /** 光环 */
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        // FIT_XY together with adjustViewBounds lets the ring stretch to full width while its
        // height follows the image's aspect ratio.
        mIvRing.setScaleType(ScaleType.FIT_XY);
        mIvRing.setAdjustViewBounds(true);
        mIvRing.setLayoutParams(lp);
        mIvRing.setImageResource(R.drawable.img_soul_1);
        setShowRing(mAttrIsShowRing);
        // Must run after the lock's params are set above, because it edits that same LayoutParams
        // object.
        handleSize();

        // Later children draw on top, so the mood background is the lowest layer and the dot the
        // highest.
        addView(mIvMood);
        addView(mIvAvatar);
        addView(mTvIndicator);
        addView(mIvLock);
        addView(mIvPhotoMood);
        addView(mIvRing);
        addView(mIvBullet);
    }
    
    /**
     * Each case sets the avatar border and the lock's size and negative bottom margin; values are
     * raw pixels unless multiplied by density. For example, SIZE_BIG on density 2 gives a 4 px
     * border and a 16 px overlap below the avatar. Any other value, such as 0 from the
     * one-argument constructor, uses the default case.
     */
    private void handleSize()
    {
        RelativeLayout.LayoutParams lp;
        lp = (LayoutParams) mIvLock.getLayoutParams();
        switch (mAttrSize){
            case SIZE_SMALL :
                mIvAvatar.setBorderWidth(3);
                lp.width = 22;
                lp.height = 25;
                int height = (int)(3 * density);
                lp.setMargins(0, 0, 0, -height);
                
                break;
            case SIZE_NORMAL :
                mIvAvatar.setBorderWidth((int)(1 * density));
                lp.width = 28;
                lp.height = 32;
                int temp = (int)(4 * density);
                lp.setMargins(0, 0, 0, -temp);
                
                break;
            case SIZE_BIG :
                mIvAvatar.setBorderWidth((int)(2 * density));
                lp.width = 47;
                lp.height = 56;
                int height1 = (int)(8 * density);
                lp.setMargins(0, 0, 0, -height1);
                
                break;
            case SIZE_XBIG :
                mIvAvatar.setBorderWidth(8);
                lp.width = 60;
                lp.height = 70;
                int height2 = (int)(8 * density);
                lp.setMargins(0, 0, 0, -height2);
                
                break;
            default :
                mIvAvatar.setBorderWidth(4);
                lp.width = 28;
                lp.height = 32;
                int height3 = (int)(4 * density);
                lp.setMargins(0, 0, 0, -height3);
                
                break;
        }
    }

    /**
     * 设置头像上方提示。如未读数、未回数等
     * 
     * @param indicator
     */
    public void setIndicator(String indicator)
    {
        // Both null and the empty string hide the badge.
        if (TextUtils.isEmpty(indicator))
        {
             mTvIndicator.setVisibility(GONE);
        } else
        {
            mTvIndicator.setVisibility(VISIBLE);
            String indicatorStr = indicator;
            // Only two characters are kept, so "123" is shown as "12".
            if (indicatorStr.length() > 2)
            {
                indicatorStr = indicatorStr.substring(0, 2);
            }
            mTvIndicator.setText(indicatorStr);
        }
        invalidate();
        requestLayout();
    }

    /**
     * Photo degree as the older screens pass it, a fraction (0.25 = 25%), shown as the matching
     * blur level.
     */
    public void setAvatar(String avatarUrl, Float photoDegree) {
        // Scales the fraction to a percent and truncates, so 0.25 becomes 25 and 0.999 becomes 99;
        // null means no blur.
        setAvatar(avatarUrl, photoDegree == null ? 0 : (int) (photoDegree * 100));
    }

    /**
     * 设置头像
     * 
     * @param avatarUrl
     * @param blurLevel
     */
    public void setAvatar(String avatarUrl, int blurLevel)
    {
    	// An empty URL shows the placeholder and forgets the loaded URL, so the next real URL is
    	// always fetched.
    	if(TextUtils.isEmpty(avatarUrl)){
    			mIvAvatar.setImageResource(R.drawable.head_loading_bj);
    			mLoadedUrl = null;
    	}else{
	        // Reloads only when the URL differs or when PlatoUtils.getBlurLevel puts the old and
	        // new levels in different buckets. Levels in the same bucket reuse the current image.
	        if (!avatarUrl.equals(mLoadedUrl) || PlatoUtils.getBlurLevel(mLoadedLevel) != PlatoUtils.getBlurLevel(blurLevel))
	        {
	            BitmapUtils.showBlurAvatar(getContext(), mIvAvatar, avatarUrl, blurLevel);
	        }
	        mLoadedUrl = avatarUrl;
	        // Stored even when no reload happened, so later comparisons use the newest level.
	        mLoadedLevel = blurLevel;
	        
	        invalidate();
	        requestLayout();
    	}
    }
    
    /**
     * 设置心情 头像
     * 
     */
    public void setAvatarMorImage()
    {
    	mIvAvatar.setImageResource(R.drawable.my_soul_add_selector);
    	// Forgetting the URL makes any following setAvatar call with a URL reload over this
    	// resource.
    	mLoadedUrl = null;
        invalidate();
        requestLayout();
    }

    /**
     * 设置头像
     * 
     * @param resId
     */
    public void setAvatar(int resId)
    {
        // A value of 0 is ignored, leaving both the current image and the remembered URL
        // unchanged.
        if (resId != 0)
        {
            mIvAvatar.setImageResource(resId);
            mLoadedUrl = null;
            invalidate();
            requestLayout();
        }
    }

    public Bitmap getBitmap()
    {
        // Null when the avatar shows no bitmap: nothing set yet, or a selector resource.
        return mIvAvatar.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) mIvAvatar.getDrawable()).getBitmap() : null;
    }

    /**
     * 是否锁住。锁住则显示金色边缘及锁
     * 
     * @param isLock
     */
    public void setLock(boolean isLock)
    {
        // Locking shows the lock and turns the border gold; unlocking hides the lock and sets the
        // border white.
        if (isLock)
        {
            mIvLock.setVisibility(VISIBLE);
            mIvAvatar.setBorderColor(getResources().getColor(R.color.gold));
        } else
        {
            mIvAvatar.setBorderColor(getResources().getColor(R.color.white));
            mIvLock.setVisibility(GONE);
        }
        invalidate();
        requestLayout();
    }

    /**
     * 是否锁住
     * 
     * @param isLock
     */
    public void setLock(String isLock)
    {
        // Only the string "1" locks; null and any other value unlock.
        if ("1".equals(isLock))
        {
            setLock(true);
        } else
        {
            setLock(false);
        }
    }

    /**
     * 设置心情
     * 
     * @param mood
     */
    public void setPhotoMood(String mood)
    {
        // Without the mood-icon attribute, the icon is made INVISIBLE, keeping its space, and mood
        // is ignored.
        if (!mAttrIsShowMoodIcon) {
            mIvPhotoMood.setVisibility(INVISIBLE);
        } else
        {
            mIvPhotoMood.setVisibility(VISIBLE);
            LayoutParams lp = (LayoutParams) mIvPhotoMood.getLayoutParams();
            // Size 0 or any unlisted value keeps the wrap-content params from init.
            if(SIZE_NORMAL == mAttrSize){
            	lp.width = (int)(20 * density);
                lp.height = (int)(20 * density);
                lp.setMargins(0, 0, (int)(7 * density), (int)(5 * density));
            }else if(SIZE_BIG == mAttrSize){
            	lp.width = (int)(30 * density);
                lp.height = (int)(30 * density);
                lp.setMargins(0, 0, (int)(7 * density), (int)(6 * density));
            }else if(SIZE_XBIG == mAttrSize){
            	lp.width = (int)(55 * density);
                lp.height = (int)(55 * density);
                lp.setMargins(0, 0, (int)(20 * density), (int)(8 * density));
            }else if(SIZE_SMALL == mAttrSize){
            	lp.width = (int)(15 * density);
                lp.height = (int)(15 * density);
                lp.setMargins(0, 0, (int)(3 * density), (int)(3 * density));
            }
            
            // Moods "1" to "5" each pick an icon; anything else, null included, clears it.
            if ("1".equals(mood))
            {
                mIvPhotoMood.setImageResource(R.drawable.icon_mood_1_small);
            } else if ("2".equals(mood))
            {
                mIvPhotoMood.setImageResource(R.drawable.icon_mood_2_small);
            } else if ("3".equals(mood))
            {
                mIvPhotoMood.setImageResource(R.drawable.icon_mood_3_small);
            } else if ("4".equals(mood))
            {
                mIvPhotoMood.setImageResource(R.drawable.icon_mood_4_small);
            } else if ("5".equals(mood))
            {
                mIvPhotoMood.setImageResource(R.drawable.icon_mood_5_small);
            } else
            {
                mIvPhotoMood.setImageDrawable(null);
            }
            invalidate();
            requestLayout();
        }
    }

    /**
     * 设置心情影响的背景色
     * 
     * @param mood
     */
    public void setMood(String mood)
    {
        // Uses the same "1" to "5" mapping as setPhotoMood, but for the full-size background
        // layer.
        if ("1".equals(mood))
        {
            mIvMood.setImageResource(R.drawable.bg_mood_1);
        } else if ("2".equals(mood))
        {
            mIvMood.setImageResource(R.drawable.bg_mood_2);
        } else if ("3".equals(mood))
        {
            mIvMood.setImageResource(R.drawable.bg_mood_3);
        } else if ("4".equals(mood))
        {
            mIvMood.setImageResource(R.drawable.bg_mood_4);
        } else if ("5".equals(mood))
        {
            mIvMood.setImageResource(R.drawable.bg_mood_5);
        } else
        {
            mIvMood.setImageDrawable(null);
        }
        invalidate();
        requestLayout();
    }
    
    /**
     * Changes only visibility; GONE removes the ring from layout as well as from view.
     */
    public void setShowRing(boolean show)
    {
        if (show)
        {
            mIvRing.setVisibility(VISIBLE);
        } else
        {
            mIvRing.setVisibility(GONE);
        }
    }
    
    public void hideBorder()
    {
        // handleSize runs only during init, so the border stays hidden until something sets a
        // width again.
        mIvAvatar.setBorderWidth(0);
        invalidate();
        requestLayout();
    }

    public void showBullet(boolean isShowBullet)
    {
        // Changes visibility only; the dot's image and position are fixed in init.
        mIvBullet.setVisibility(isShowBullet ? VISIBLE : GONE);
        invalidate();
        requestLayout();
    }
}
