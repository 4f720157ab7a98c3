package com.bumptech.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

import p4.a_2;
import p4.f_2;

/** Glide's RequestBuilder under the short names the code calls. */
public final class o_2 extends a_2 {

    public o_2(RequestBuilder<?> builder) {
        super(builder);
    }

    @SuppressWarnings("rawtypes")
    private RequestBuilder builder() {
        return (RequestBuilder) options;
    }

    @Override
    public o_2 d(DiskCacheStrategy strategy) {
        super.d(strategy);
        return this;
    }

    @Override
    public o_2 s(boolean skip) {
        super.s(skip);
        return this;
    }

    @Override
    public o_2 l(int drawableId) {
        super.l(drawableId);
        return this;
    }

    @Override
    public o_2 g(int drawableId) {
        super.g(drawableId);
        return this;
    }

    @Override
    public o_2 h() {
        super.h();
        return this;
    }

    @Override
    public o_2 w(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        super.w(strategy, transformation);
        return this;
    }

    /** load */
    public o_2 G(Object model) {
        options = builder().load(model);
        return this;
    }

    public o_2 F(Object model) {
        return G(model);
    }

    /** transition */
    @SuppressWarnings("unchecked")
    public o_2 H(TransitionOptions<?, ?> transition) {
        options = builder().transition(transition);
        return this;
    }

    /** listener */
    @SuppressWarnings("unchecked")
    public o_2 E(RequestListener<?> listener) {
        options = builder().listener(listener);
        return this;
    }

    /** apply */
    public o_2 z(f_2 requestOptions) {
        options = builder().apply(requestOptions.options);
        return this;
    }

    /** into */
    @SuppressWarnings("unchecked")
    public ViewTarget<ImageView, ?> C(ImageView view) {
        return builder().into(view);
    }
}
