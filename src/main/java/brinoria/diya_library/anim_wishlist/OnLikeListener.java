/*
 * LikeButton calls one of these after a tap has flipped its state.
 */
package brinoria.diya_library.anim_wishlist;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
