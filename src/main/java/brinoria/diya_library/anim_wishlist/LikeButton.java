/*
 * An image view that keeps a liked flag and shows one of two drawable resources for it. Every
 * change goes through setLiked, which stores the flag and sets the image together, so the shown
 * image always follows the flag.
 */
package brinoria.diya_library.anim_wishlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import brinoria.diya_library.R;

/** Wishlist heart: a tap flips it between liked and not liked and tells the listener. */
public class LikeButton extends AppCompatImageView {
    private boolean liked;
    private OnLikeListener onLikeListener;
    private int likeDrawableRes = R.drawable.diya_icon_fav;
    private int unlikeDrawableRes = R.drawable.diya_icon_unfav;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
        setOnClickListener(v -> {
            // The flag flips before the listener runs, so isLiked() inside liked() already returns
            // true.
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) onLikeListener.liked(this);
                else onLikeListener.unLiked(this);
            }
        });
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? likeDrawableRes : unlikeDrawableRes);
    }

    public void setLikeDrawableRes(int res) {
        likeDrawableRes = res;
        // Reapplying the current flag shows the new drawable at once.
        setLiked(liked);
    }

    public void setUnlikeDrawableRes(int res) {
        unlikeDrawableRes = res;
        setLiked(liked);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }
}
