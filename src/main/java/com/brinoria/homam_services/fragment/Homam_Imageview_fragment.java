/*
 * Shows one image. onCreateView inflates the layout and keeps the ImageView it finds by id. It
 * reads the "images" string from the required arguments into image, then has Glide load that into
 * the view with a placeholder drawable and a disk cache strategy from ImageLoadDefaults. The
 * accessors guard the fields with Kotlin Intrinsics null checks.
 */
package com.brinoria.homam_services.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.brinoria.homam_services.R;

import imageload.ImageLoadDefaults;

public final class Homam_Imageview_fragment extends Fragment {
    /**
     * Assigned only through setImageView; it stays null until onCreateView runs.
     */
    public ImageView imageView;
    private String image = "";
    private String service = "";

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has assigned the
     * view. The throw null line is never reached; it only ends that path.
     */
    public final ImageView getImageView() {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            return imageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.homam_fragment_imageview_fragment, container, false);
        View findViewById = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.image)");
        setImageView((ImageView) findViewById);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
        // A missing key makes getString return null, which String.valueOf turns into the text
        // "null"; that text is then handed to Glide.
        this.image = String.valueOf(arguments.getString("images"));
        Glide.with(this).load(this.image).placeholder(R.drawable.homam_languageletter).diskCacheStrategy(ImageLoadDefaults.DEFAULT).into(getImageView());
        return view;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getService() {
        return this.service;
    }

    /**
     * Like the other setters, this throws NullPointerException on null through
     * checkNotNullParameter, so the field keeps a non-null value, starting from "".
     */
    public final void setImage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.image = str;
    }

    public final void setImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.imageView = imageView;
    }

    public final void setService(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.service = str;
    }
}
