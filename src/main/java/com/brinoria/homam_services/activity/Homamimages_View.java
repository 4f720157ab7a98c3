/*
 * Shows a swipeable gallery of images. onCreate builds one Homam_Imageview_fragment per entry of
 * the image list held on Homam_photogallery.Companion, passing each image URL under the "images"
 * argument, and hands the fragments to a ViewPager2 adapter. The pager opens at the page index
 * saved under "position" in Homam_SharedPreference, and a page-change callback keeps a
 * "current/total" counter in a TextView. The activity adds itself to Homam_Utils'
 * opened-activities list on create and removes itself on destroy. Most view fields are late-init:
 * their getters throw until the matching setter has run in onCreate.
 */
package com.brinoria.homam_services.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_ViewPager_adapter;
import com.brinoria.homam_services.fragment.Homam_Imageview_fragment;
import com.brinoria.homam_services.model.Homam_Gethomam_images;

import java.util.ArrayList;

import app.delegate.Util;

public final class Homamimages_View extends AppCompatActivity{

    public Homam_SharedPreference sharedPreference;
    private String img_pos ="";
    private String imagesval ="";
    public Toolbar toolbar;
    public ArrayList<String> homam_user_list ;
    /**
     * Page index the pager opens at, read from the "position" preference in onCreate and used only
     * once, at setCurrentItem.
     */
    private int pos;
    /**
     * One fragment per gallery image, in the same order as the shared image list, so a list index
     * equals a pager page index.
     */
    public ArrayList<Fragment> homamlist;
    public Homam_ViewPager_adapter viewpagerAdapter ;
    public ViewPager2 viewPager2;
    public Homam_Imageview_fragment image_fragment;
    private ArrayList<Homam_Gethomam_images.Image> get_user_homampic = new ArrayList<>();
    public TextView positiontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_homamimages_view);

        // Registered here and removed in onDestroy, so the shared list holds this activity only
        // while it exists.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);

        // The preference helper and the fragment list must be set before their getters are used
        // below, because those getters throw while the fields are still null.
        setSharedPreference(new Homam_SharedPreference());

        setHomamlist(new ArrayList<>());

        View viewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.toolbar)");
        setToolbar((Toolbar) viewById);

        View viewById1 = findViewById(R.id.contentviewpage);
        Intrinsics.checkNotNullExpressionValue(viewById1, "findViewById(R.id.contentviewpage)");
        setViewPager2((ViewPager2) viewById1);

        View viewById2 = findViewById(R.id.textposition);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById<TextView>(R.id.textposition)");
        setPositiontext((TextView) viewById2);

        img_pos = Util.stringOf(getSharedPreference().getString(this, "img_position"));
        pos = getSharedPreference().getInt(this,"position");
        imagesval = String.valueOf(getSharedPreference().getString(this,"spinnerid"));

        System.out.println("====positon" + pos);

        getToolbar().setTitle("Homam Images");
        // The toolbar becomes the action bar so the up indicator can be shown; checkNotNull fails
        // fast if the support action bar was not set.
        setSupportActionBar(getToolbar());
        Intrinsics.checkNotNull(getSupportActionBar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intrinsics.checkNotNull(getSupportActionBar());
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.homam_ic_back);
        // Tapping the navigation icon behaves like the system back button.
        getToolbar().setNavigationOnClickListener(view -> onBackPressed());

        // The image list comes from Homam_photogallery.Companion and is not loaded here. Each pass
        // wraps one image URL in a new fragment's arguments.
        for(int i = 0; i < Homam_photogallery.Companion.getGetuserhomampic().size(); i++)
        {
            Fragment img = new Homam_Imageview_fragment();
            Bundle bundle = new Bundle();
            ArrayList<Homam_Gethomam_images.Image> getuserhomampic = Homam_photogallery.Companion.getGetuserhomampic();
            Intrinsics.checkNotNull(getuserhomampic);
            bundle.putString("images", getuserhomampic.get(i).getImageUrl());
            img.setArguments(bundle);
            getHomamlist().add(img);
        }

        // ViewPager2 clamps the requested page to the adapter's range, so a stored position past
        // the end opens the last image. Passing false jumps there without the scroll animation.
        setViewpagerAdapter(new Homam_ViewPager_adapter(this, getHomamlist()));
        getViewPager2().setAdapter(getViewpagerAdapter());
        getViewPager2().setCurrentItem(pos,false);
        getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // Converts the zero-based page index to a one-based counter: with 5 images, i = 2
                // shows "3/5". i is the first page currently displayed, so while dragging between
                // two pages the counter shows the left one.
                int i3 = i + 1;
                getPositiontext().setText(i3 +"/"+ getHomamlist().size());
                System.out.println("=== scroll pos"+getHomamlist().size());
            }

            @Override
            public void onPageSelected(int i) {
                getViewPager2().setCurrentItem(i);

                System.out.println("===viewlist "+i);
            }
        });

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * Late-init getter: returns the field once it is set, otherwise throws
     * UninitializedPropertyAccessException naming the field, so the trailing throw null is never
     * reached. The other object getters below follow the same pattern.
     */
    public final Homam_SharedPreference getSharedPreference()
    {
        Homam_SharedPreference homam_sharedPreference = this.sharedPreference;
        if(homam_sharedPreference != null)
        {
            return homam_sharedPreference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
    }

    public final void setSharedPreference(Homam_SharedPreference homam_SharedPreference)
    {
        // Setters reject null through checkNotNullParameter, so a field that has been set can be
        // replaced but never cleared.
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        this.sharedPreference = homam_SharedPreference;
    }

    /**
     * img_pos and imagesval start as empty strings and their setters reject null.
     */
    public final String getImg_pos()
    {
        return img_pos;
    }

    public final void setImg_pos(String str)
    {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        img_pos = str;
    }

    public final String getImagesval()
    {
        return imagesval;
    }

    public final void setImagesval(String str)
    {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        imagesval = str;
    }

    public final Toolbar getToolbar()
    {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            return toolbar2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    public final void setToolbar(Toolbar toolbar2)
    {
        Intrinsics.checkNotNullParameter(toolbar2, "<set-?>");
        this.toolbar = toolbar2;
    }

    public final ArrayList<String> getHomam_user_list()
    {
        ArrayList<String> arrayList = this.homam_user_list;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homam_user_list");
        throw null;
    }

    public final void setHomam_user_list(ArrayList<String> arrayList)
    {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.homam_user_list = arrayList;
    }

    public final int getPos()
    {
        return pos;
    }

    /**
     * pos needs no null check. Changing it after onCreate does not move the pager.
     */
    public final void setPos(int i)
    {
        pos = i;
    }

    public final ArrayList<Fragment> getHomamlist()
    {
        ArrayList<Fragment> arrayList = this.homamlist;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homamlist");
        throw null;
    }

    public final void setHomamlist(ArrayList<Fragment> arrayList)
    {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.homamlist = arrayList;
    }

    public final Homam_ViewPager_adapter getViewpagerAdapter()
    {
        Homam_ViewPager_adapter viewPager_adapter = this.viewpagerAdapter;
        if (viewPager_adapter != null) {
            return viewPager_adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewpagerAdapter");
        throw null;
    }

    public final void setViewpagerAdapter(Homam_ViewPager_adapter viewPager_adapter)
    {
        Intrinsics.checkNotNullParameter(viewPager_adapter, "<set-?>");
        this.viewpagerAdapter = viewPager_adapter;
    }

    public final ViewPager2 getViewPager2()
    {
        ViewPager2 viewPager22 = this.viewPager2;
        if (viewPager22 != null) {
            return viewPager22;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
        throw null;
    }

    public final void setViewPager2(ViewPager2 viewPager22)
    {
        Intrinsics.checkNotNullParameter(viewPager22, "<set-?>");
        this.viewPager2 = viewPager22;
    }

    /**
     * Only setImage_fragment assigns this field and onCreate never calls it, so this getter throws
     * unless a caller has set the fragment first.
     */
    public final Homam_Imageview_fragment getImage_fragment()
    {
        Homam_Imageview_fragment homam_Imageview_fragment = this.image_fragment;
        if (homam_Imageview_fragment != null) {
            return homam_Imageview_fragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("image_fragment");
        throw null;
    }

    public final void setImage_fragment(Homam_Imageview_fragment homam_Imageview_fragment)
    {
        Intrinsics.checkNotNullParameter(homam_Imageview_fragment, "<set-?>");
        this.image_fragment = homam_Imageview_fragment;
    }

    /**
     * Unlike the late-init fields, this list starts empty, so its getter needs no check.
     */
    public final ArrayList<Homam_Gethomam_images.Image> getGet_user_homampic()
    {
        return get_user_homampic;
    }

    public final void setGet_user_homampic(ArrayList<Homam_Gethomam_images.Image> arrayList)
    {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        get_user_homampic = arrayList;
    }

    public final TextView getPositiontext()
    {
        TextView textView = this.positiontext;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("positiontext");
        throw null;
    }

    public final void setPositiontext(TextView textView)
    {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.positiontext = textView;
    }

    /**
     * Static form of the navigation click: it takes the activity explicitly, rejects a null one,
     * and goes back just like the lambda set in onCreate.
     */
    public static void onNavigationClick(Homamimages_View homamimages_View, View view)
    {
        Intrinsics.checkNotNullParameter(homamimages_View, "this$0");
        homamimages_View.onBackPressed();
    }

}
