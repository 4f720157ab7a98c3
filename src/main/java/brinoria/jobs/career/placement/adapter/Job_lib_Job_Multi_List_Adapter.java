/*
 * Adapts a list of job records into RecyclerView rows of several kinds: single job cards, grouped
 * job cards, a load-more shimmer row, a no-network retry row and an app-not-installed prompt.
 * getItemViewType turns each record's view_type string into an int, onCreateViewHolder inflates
 * the layout for that int, and onBindViewHolder switches on the same string again to cast the
 * holder and fill it, so the two switches must stay in step. Single cards are filled by
 * SINGLE_JOB_ViewHolder.bindJob and group cards inline in onBindViewHolder. Both card kinds share
 * the same logo rule, day-count wording and job-type label, and every binder reads from the shared
 * jobs list and context.
 */
package brinoria.jobs.career.placement.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppHtmlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import collections.ListUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import brinoria.jobs.career.placement.Job_lib_SharedPreference;
import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.interface_.Job_lib_My_Click_Listener;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.pojo.Job_lib_JobsList;
import brinoria.jobs.career.placement.shimmer.Job_lib_ShimmerFrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import strings.StringUtils2;

import app.db.util.PaymentSdkUtils;

/**
 * Each item in jobs is cast to Job_lib_JobsList on every access, so an element of any other type
 * fails with a ClassCastException in getItemViewType before any row is built.
 */
public final class Job_lib_Job_Multi_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list taken as-is from the constructor, not copied, so getItemCount reflects whatever the
     * caller later adds or removes; as usual for RecyclerView, the caller must notify the adapter
     * after such changes.
     */
    public final ArrayList jobs;
    /**
     * Listener kept from the constructor; none of the binders in this class reads it directly.
     */
    public final Job_lib_My_Click_Listener clickListener;

    static {
        // Builds a Companion and discards it at class load; the instance is never stored.
        new Companion(0);
    }

    /**
     * Stores the three arguments after rejecting any null one with an exception from the Kotlin
     * runtime checks, so a null list or listener fails here rather than later during layout.
     */
    public Job_lib_Job_Multi_List_Adapter(Context context, ArrayList listJoblib, Job_lib_My_Click_Listener check) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listJoblib, "listJoblib");
        Intrinsics.checkNotNullParameter(check, "check");
        this.context = context;
        jobs = listJoblib;
        clickListener = check;
    }

    /**
     * Chooses a layout from the int returned by getItemViewType: 1 single card, 2 group card, 5
     * load-more, 6 no-network, 7 not-installed. Codes 3 and 4 ("single_image" and "group_image")
     * have no layout of their own and, like any unknown code, break out of the switch to the
     * single-card layout below, which matches onBindViewHolder binding them through bindJob.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 1:
                View singleView = LayoutInflater.from(context).inflate(R.layout.jobs_lib_new_single_jobs_list, parent, false);
                Intrinsics.checkNotNullExpressionValue(singleView, "from(context)\n          …jobs_list, parent, false)");
                return new SINGLE_JOB_ViewHolder(singleView);
            case 2:
                View groupView = LayoutInflater.from(context).inflate(R.layout.job_lib_new_group_jobs_list, parent, false);
                Intrinsics.checkNotNullExpressionValue(groupView, "from(context)\n          …jobs_list, parent, false)");
                return new GROUP_JOB_ViewHolder(groupView);
            case 3:
            case 4:
            default:
                break;
            case 5:
                View load_more_view = LayoutInflater.from(context).inflate(R.layout.job_lib_load_more_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(load_more_view, "from(context)\n          …re_layout, parent, false)");
                LOADMORE_ViewHolder loadMoreHolder = new LOADMORE_ViewHolder(load_more_view);
                // The shimmer view is looked up once here and stored on the holder so that binding
                // a load-more row only has to start it.
                View shimmerView = load_more_view.findViewById(R.id.loadmore_shimmer);
                Intrinsics.checkNotNullExpressionValue(shimmerView, "view.findViewById(R.id.loadmore_shimmer)");
                loadMoreHolder.shimmer = (Job_lib_ShimmerFrameLayout) shimmerView;
                return loadMoreHolder;
            case 6:
                View no_network_view = LayoutInflater.from(context).inflate(R.layout.job_lib_no_network_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(no_network_view, "from(context)\n          …rk_layout, parent, false)");
                return new NO_NETWORK_ViewHolder(no_network_view);
            case 7:
                View notInstalledView = LayoutInflater.from(context).inflate(R.layout.job_lib_no_app_install_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(notInstalledView, "from(context)\n          …ll_layout, parent, false)");
                return new NOT_INSTALL_ViewHolder(notInstalledView);
        }
        // Reached for codes 3, 4 and anything unmapped; inflated with attachToRoot false, as for
        // the other layouts, because RecyclerView attaches the view itself.
        View defaultView = LayoutInflater.from(context).inflate(R.layout.jobs_lib_new_single_jobs_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(defaultView, "from(context)\n          …jobs_list, parent, false)");
        return new SINGLE_JOB_ViewHolder(defaultView);
    }

    /**
     * Holds the views of a single job card, resolved once in the constructor, and fills them from
     * one record in bindJob.
     */
    public final class SINGLE_JOB_ViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView dateDiff;
        public final TextView title;
        public final TextView badge;
        public final TextView companyName;
        public final TextView companyLocation;
        public final TextView vacancyTitle;
        public final TextView noOfVacancy;
        public final TextView companyName2;
        public final TextView logoText;
        public final TextView jobType;
        public final ImageView logo;
        public final ImageView shareButton;

        /**
         * Every findViewById result is checked for null, so a layout missing any of these ids
         * fails when the holder is created rather than at bind time.
         */
        public SINGLE_JOB_ViewHolder(View view) {
            super(view);
            View jobTypeView = view.findViewById(R.id.txtJobType);
            Intrinsics.checkNotNullExpressionValue(jobTypeView, "view.findViewById(R.id.txtJobType)");
            jobType = (TextView) jobTypeView;
            View badgeView = view.findViewById(R.id.txtbadge);
            Intrinsics.checkNotNullExpressionValue(badgeView, "view.findViewById(R.id.txtbadge)");
            badge = (TextView) badgeView;
            View logoView = view.findViewById(R.id.imgLogo);
            Intrinsics.checkNotNullExpressionValue(logoView, "view.findViewById(R.id.imgLogo)");
            logo = (ImageView) logoView;
            View titleView = view.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.txtTitle)");
            title = (TextView) titleView;
            View logoTextView = view.findViewById(R.id.imgLogoTxt);
            Intrinsics.checkNotNullExpressionValue(logoTextView, "view.findViewById(R.id.imgLogoTxt)");
            logoText = (TextView) logoTextView;
            View companyNameView = view.findViewById(R.id.txtCompanyName);
            Intrinsics.checkNotNullExpressionValue(companyNameView, "view.findViewById(R.id.txtCompanyName)");
            companyName = (TextView) companyNameView;
            View companyLocationView = view.findViewById(R.id.txtCompanyLocation);
            Intrinsics.checkNotNullExpressionValue(companyLocationView, "view.findViewById(R.id.txtCompanyLocation)");
            companyLocation = (TextView) companyLocationView;
            View vacancyTitleView = view.findViewById(R.id.txtnoofvacancy_title);
            Intrinsics.checkNotNullExpressionValue(vacancyTitleView, "view.findViewById(R.id.txtnoofvacancy_title)");
            vacancyTitle = (TextView) vacancyTitleView;
            View noOfVacancyView = view.findViewById(R.id.txtNoOfVacancy);
            Intrinsics.checkNotNullExpressionValue(noOfVacancyView, "view.findViewById(R.id.txtNoOfVacancy)");
            noOfVacancy = (TextView) noOfVacancyView;
            // The tag and verified-logo views are resolved and checked but kept only in locals, so
            // nothing in bindJob changes them.
            View tagImgView = view.findViewById(R.id.tagImg);
            Intrinsics.checkNotNullExpressionValue(tagImgView, "view.findViewById(R.id.tagImg)");
            ImageView tag_img = (ImageView) tagImgView;
            View verifiedLogoView = view.findViewById(R.id.verified_logo);
            Intrinsics.checkNotNullExpressionValue(verifiedLogoView, "view.findViewById(R.id.verified_logo)");
            ImageView verified_logo = (ImageView) verifiedLogoView;
            View dateView = view.findViewById(R.id.txtDate);
            Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.txtDate)");
            date = (TextView) dateView;
            View dateDiffView = view.findViewById(R.id.txtDateDiff);
            Intrinsics.checkNotNullExpressionValue(dateDiffView, "view.findViewById(R.id.txtDateDiff)");
            dateDiff = (TextView) dateDiffView;
            View companyName2View = view.findViewById(R.id.companyname2);
            Intrinsics.checkNotNullExpressionValue(companyName2View, "view.findViewById(R.id.companyname2)");
            companyName2 = (TextView) companyName2View;
            View shareButtonView = view.findViewById(R.id.btnShare);
            Intrinsics.checkNotNullExpressionValue(shareButtonView, "view.findViewById(R.id.btnShare)");
            shareButton = (ImageView) shareButtonView;
        }

        /**
         * Fills the card from jobs[index]. Visibility is set first from each field's text, and the
         * explicit hides and shows that follow override it. It throws UnsupportedEncodingException
         * only from URL decoding, and it throws unchecked exceptions for a null or non-numeric
         * datediff or an employer that is blank after trimming.
         */
        public final void bindJob(int index) throws UnsupportedEncodingException {
            Object item = jobs.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "joblibJobs_list[position]");
            Job_lib_JobsList job_joblib = (Job_lib_JobsList) item;
            Job_lib_Helper job_helper2 = Job_lib_Helper.INSTANCE;
            // Each field is passed through String.valueOf, so a null field reaches Visibleornot as
            // the four-letter text "null", not as null.
            job_helper2.Visibleornot(String.valueOf(job_joblib.getJobtitle()), title);
            job_helper2.Visibleornot(String.valueOf(job_joblib.getEmployer()), companyName);
            job_helper2.Visibleornot(String.valueOf(job_joblib.getLocation()), companyLocation);
            job_helper2.Visibleornot(String.valueOf(job_joblib.getNoofvancancy()), vacancyTitle);
            job_helper2.Visibleornot(String.valueOf(job_joblib.getTags()), badge);
            job_helper2.Visibleornot(String.valueOf(job_joblib.getDatediff()), dateDiff);
            job_helper2.Visibleornot(String.valueOf(job_joblib.getEnding()), date);
            // Runs after the Visibleornot calls so that a vacancy count of exactly "0" hides both
            // vacancy views whatever those calls decided; "00" or " 0" do not match.
            if (Intrinsics.areEqual(String.valueOf(job_joblib.getNoofvancancy()), "0")) {
                noOfVacancy.setVisibility(View.GONE);
                vacancyTitle.setVisibility(View.GONE);
            }
            title.setText(job_joblib.getJobtitle());
            companyName.setText(job_joblib.getEmployer());
            companyLocation.setText(job_joblib.getLocation());
            // The count is appended after a fixed Telugu label prefix, so a null count shows as
            // the prefix followed by "null".
            vacancyTitle.setText("ఖాళీలు : " + job_joblib.getNoofvancancy());
            badge.setText(job_joblib.getTags());
            date.setText(job_joblib.getEnding());
            // A null datediff throws here; a blank one skips the block and leaves whatever text
            // the recycled view already had.
            String dateDiffText = job_joblib.getDatediff();
            Intrinsics.checkNotNull(dateDiffText);
            if (StringUtils2.trim(dateDiffText).toString().length() > 0) {
                dateDiffText = job_joblib.getDatediff();
                Intrinsics.checkNotNull(dateDiffText);
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number, including one with surrounding spaces, since only the emptiness test
                // used the trimmed form.
                int days = Integer.parseInt(dateDiffText);
                // Worked values: 0 gives "Today", 1 gives "Tomorrow", 5 gives "5 days left" and -2
                // gives "-2 day left", because negatives miss every later branch and keep this
                // initial singular form.
                String dayst = days > 1 ? days + " days left" : days + " day left";
                if (days == 0) {
                    dayst = "Today";
                } else if (days == 1) {
                    dayst = "Tomorrow";
                } else if (days > 1) {
                    dayst = days + " days left";
                }
                dateDiff.setText(dayst);
            }
            // Only an image value beginning with "http" (which includes "https") is loaded as a
            // picture; anything else, including a null image that becomes "null", gets a coloured
            // initial instead.
            boolean startsWith = StringUtils2.startsWith(String.valueOf(job_joblib.getImage()), "http", false);
            if (startsWith) {
                logoText.setVisibility(View.GONE);
                logo.setVisibility(View.VISIBLE);
                // The URL is percent-decoded as UTF-8 before loading, and both Glide caches are
                // bypassed, so the logo is fetched again on every bind while the placeholder
                // shows.
                Glide.with(Job_lib_Job_Multi_List_Adapter.this.context)
                        .load(URLDecoder.decode(String.valueOf(job_joblib.getImage()), "UTF-8")).placeholder(R.drawable.job_lib_jobs_round_logo_black)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(logo);
            } else {
                // The circle background is set, wrapped and tinted, then set again so the tinted
                // wrapper replaces the plain drawable; the tint colour comes from Random_Color
                // each time a row is bound.
                logoText.setVisibility(View.VISIBLE);
                logo.setVisibility(View.GONE);
                logoText.setBackground(ContextCompat.getDrawable(context, R.drawable.jobs_lib_bg_circle_job));
                Drawable backgrounds = logoText.getBackground();
                Intrinsics.checkNotNull(backgrounds);
                Drawable wrappedDrawable = PaymentSdkUtils.wrapDrawableForLayout(backgrounds);
                DrawableCompat.setTint(wrappedDrawable, job_helper2.Random_Color(context));
                logoText.setBackground(wrappedDrawable);
                // The initial is the first character of the trimmed employer, for example " Acme "
                // gives "A", and a null employer becomes "null" and gives "n".
                String employer = StringUtils2.trim(String.valueOf(job_joblib.getEmployer())).toString();
                Intrinsics.checkNotNullParameter(employer, "<this>");
                // An employer that is empty after trimming ends binding with
                // NoSuchElementException, so such records must carry an image URL or a non-blank
                // employer.
                if (employer.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                logoText.setText(String.valueOf(employer.charAt(0)));
            }
            // Codes "1" to "4" each set a Telugu label and a background colour; a null or other
            // code leaves the text and colour the recycled view already had.
            String jobtype = job_joblib.getJobtype();
            if (jobtype != null) {
                switch (jobtype) {
                    case "1":
                        jobType.setText("ప్రైవేట్");
                        job_helper2.View_BG_Color(context, jobType, R.color.jobs_lib_blue);
                        break;
                    case "2":
                        jobType.setText("రాష్ట్ర ప్రభుత్వం");
                        job_helper2.View_BG_Color(context, jobType, R.color.jobs_lib_thick_green);
                        break;
                    case "3":
                        jobType.setText("కేంద్ర ప్రభుత్వం");
                        job_helper2.View_BG_Color(context, jobType, R.color.jobs_lib_toast);
                        break;
                    case "4":
                        jobType.setText("కన్సల్టెన్సీ");
                        job_helper2.View_BG_Color(context, jobType, R.color.jobs_lib_browish_red);
                        break;
                }
            }
            // For records with action_type "favjobs" the job title moves into the company-name
            // line, the employer into the second company line and the title view is hidden; other
            // records only hide the second company line.
            if (job_joblib.getAction_type() != null && Intrinsics.areEqual(job_joblib.getAction_type(), "favjobs")) {
                job_helper2.Visibleornot(String.valueOf(job_joblib.getJobtitle()), companyName);
                job_helper2.Visibleornot(String.valueOf(job_joblib.getEmployer()), companyName2);
                companyName.setText(String.valueOf(job_joblib.getJobtitle()));
                companyName2.setText(String.valueOf(job_joblib.getEmployer()));
                companyName2.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
            } else {
                companyName2.setVisibility(View.GONE);
            }
            // The share button and the whole card get listeners built from this record, with the
            // card's listener also given the row index and the mode value 2.
            shareButton.setOnClickListener(new JobActionClickListener(job_joblib, Job_lib_Job_Multi_List_Adapter.this));
            itemView.setOnClickListener(new MultiItemClickListener(Job_lib_Job_Multi_List_Adapter.this, index, job_joblib, 2));
        }
    }

    /**
     * Holds the views of a grouped job card; onBindViewHolder fills it directly instead of through
     * a bind method.
     */
    public final class GROUP_JOB_ViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView dateDiff;
        public final TextView titles;
        public final TextView badge;
        public final TextView companyName;
        public final ImageView logo;
        public final TextView companyLocation;
        public final TextView vacancyTitle;
        public final TextView noOfVacancy;
        public final TextView logoText;
        public final TextView jobType;

        /**
         * As in the single card, every view is checked for null when the holder is created, so a
         * layout missing one of these ids fails at inflation time.
         */
        public GROUP_JOB_ViewHolder(View view) {
            super(view);
            View jobTypeView = view.findViewById(R.id.grpJobType);
            Intrinsics.checkNotNullExpressionValue(jobTypeView, "view.findViewById(R.id.grpJobType)");
            jobType = (TextView) jobTypeView;
            View badgeView = view.findViewById(R.id.txtbadge);
            Intrinsics.checkNotNullExpressionValue(badgeView, "view.findViewById(R.id.txtbadge)");
            badge = (TextView) badgeView;
            View companyNameView = view.findViewById(R.id.grpCompanyName);
            Intrinsics.checkNotNullExpressionValue(companyNameView, "view.findViewById(R.id.grpCompanyName)");
            companyName = (TextView) companyNameView;
            View dateView = view.findViewById(R.id.grpDate);
            Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.grpDate)");
            date = (TextView) dateView;
            View dateDiffView = view.findViewById(R.id.grpDateDiff);
            Intrinsics.checkNotNullExpressionValue(dateDiffView, "view.findViewById(R.id.grpDateDiff)");
            dateDiff = (TextView) dateDiffView;
            View companyLocationView = view.findViewById(R.id.grpCompanyLocation);
            Intrinsics.checkNotNullExpressionValue(companyLocationView, "view.findViewById(R.id.grpCompanyLocation)");
            companyLocation = (TextView) companyLocationView;
            View vacancyTitleView = view.findViewById(R.id.grpnoofvacancy);
            Intrinsics.checkNotNullExpressionValue(vacancyTitleView, "view.findViewById(R.id.grpnoofvacancy)");
            vacancyTitle = (TextView) vacancyTitleView;
            View noOfVacancyView = view.findViewById(R.id.grpNoOfVacancy);
            Intrinsics.checkNotNullExpressionValue(noOfVacancyView, "view.findViewById(R.id.grpNoOfVacancy)");
            noOfVacancy = (TextView) noOfVacancyView;
            View titlesView = view.findViewById(R.id.grpTitles);
            Intrinsics.checkNotNullExpressionValue(titlesView, "view.findViewById(R.id.grpTitles)");
            titles = (TextView) titlesView;
            View logoTextView = view.findViewById(R.id.imgLogoTxt);
            Intrinsics.checkNotNullExpressionValue(logoTextView, "view.findViewById(R.id.imgLogoTxt)");
            logoText = (TextView) logoTextView;
            View logoView = view.findViewById(R.id.grpimgLogo);
            Intrinsics.checkNotNullExpressionValue(logoView, "view.findViewById(R.id.grpimgLogo)");
            logo = (ImageView) logoView;
            // The verified logo is resolved and checked but kept only in a local, so binding never
            // touches it.
            View verifiedLogoView = view.findViewById(R.id.grpverified_logo);
            Intrinsics.checkNotNullExpressionValue(verifiedLogoView, "view.findViewById(R.id.grpverified_logo)");
            ImageView verified_logo = (ImageView) verifiedLogoView;
        }
    }

    /**
     * Row shown for the "no_network" item; binding puts a click listener on its retry card.
     */
    public final class NO_NETWORK_ViewHolder extends RecyclerView.ViewHolder {
        public final CardView retry_view;

        public NO_NETWORK_ViewHolder(View view) {
            super(view);
            View retryView = view.findViewById(R.id.retry_crd);
            Intrinsics.checkNotNullExpressionValue(retryView, "view.findViewById(R.id.retry_crd)");
            retry_view = (CardView) retryView;
        }
    }

    /**
     * Row shown for the "job_app_not_installed" item, with a close card and a preference helper
     * created anew for each holder.
     */
    public final class NOT_INSTALL_ViewHolder extends RecyclerView.ViewHolder {
        public final CardView close_crd;
        public final Job_lib_SharedPreference shared_mp;

        public NOT_INSTALL_ViewHolder(View view) {
            super(view);
            View viewById = view.findViewById(R.id.close_crd);
            Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.close_crd)");
            close_crd = (CardView) viewById;
            shared_mp = new Job_lib_SharedPreference();
        }
    }

    /**
     * Load-more row; shimmer is not set by this constructor and is filled in by onCreateViewHolder
     * right after construction.
     */
    public final class LOADMORE_ViewHolder extends RecyclerView.ViewHolder {
        public Job_lib_ShimmerFrameLayout shimmer;

        public LOADMORE_ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Reads the item's view_type again and casts the holder to the class that onCreateViewHolder
     * made for the same string, for example "group_detail" maps to 2 and so to
     * GROUP_JOB_ViewHolder. If a record's view_type changes without the adapter being notified,
     * the cast here fails with ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // URLDecoder.decode declares the checked UnsupportedEncodingException, which this override
        // cannot declare, so it is caught here and rethrown unchecked through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // A null view_type takes the else branch below and is bound as a single card, matching
            // getItemViewType's default of 1.
            String viewType = ((Job_lib_JobsList) jobs.get(position)).getView_type();
            if (viewType != null) {
                switch (viewType) {
                    case "group_detail":
                        GROUP_JOB_ViewHolder groupHolder = (GROUP_JOB_ViewHolder) holder;
                        Object item = jobs.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "joblibJobs_list[position]");
                        Job_lib_JobsList queryModel = (Job_lib_JobsList) item;
                        groupHolder.badge.setText(queryModel.getTags());
                        groupHolder.companyName.setText(queryModel.getEmployer());
                        groupHolder.date.setText(queryModel.getEnding());
                        groupHolder.companyLocation.setText(queryModel.getLocation());
                        groupHolder.noOfVacancy.setText("ఖాళీలు : " + queryModel.getNoofvancancy());
                        // The group logo is loaded whatever the image value is, then the check
                        // below decides which of the logo and initial views stays visible.
                        Glide.with(context)
                                .load(URLDecoder.decode(String.valueOf(queryModel.getImage()), "UTF-8")).placeholder(R.drawable.job_lib_jobs_round_logo_black)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(groupHolder.logo);
                        boolean startsWith = StringUtils2.startsWith(String.valueOf(queryModel.getImage()), "http", false);
                        if (startsWith) {
                            groupHolder.logoText.setVisibility(View.GONE);
                            groupHolder.logo.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(URLDecoder.decode(queryModel.getImage(), "UTF-8")).placeholder(R.drawable.job_lib_jobs_round_logo_black)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(groupHolder.logo);
                        } else {
                            groupHolder.logoText.setVisibility(View.VISIBLE);
                            groupHolder.logo.setVisibility(View.GONE);
                            groupHolder.logoText.setBackground(ContextCompat.getDrawable(context, R.drawable.jobs_lib_bg_circle_job));
                            Drawable backgrounds = groupHolder.logoText.getBackground();
                            Intrinsics.checkNotNull(backgrounds);
                            Drawable wrappedDrawable = PaymentSdkUtils.wrapDrawableForLayout(backgrounds);
                            DrawableCompat.setTint(wrappedDrawable, Job_lib_Helper.INSTANCE.Random_Color(context));
                            groupHolder.logoText.setBackground(wrappedDrawable);
                            TextView textView = groupHolder.logoText;
                            // Same initial rule as the single card: the first character of the
                            // trimmed employer, with an exception when that text is empty.
                            String trimmedEmployer = StringUtils2.trim(String.valueOf(queryModel.getEmployer())).toString();
                            Intrinsics.checkNotNullParameter(trimmedEmployer, "<this>");
                            int length = trimmedEmployer.length();
                            if (length == 0) {
                                throw new NoSuchElementException("Char sequence is empty.");
                            }
                            textView.setText(String.valueOf(trimmedEmployer.charAt(0)));
                        }
                        // Same day-count wording as bindJob: null throws, blank leaves the old
                        // text, and 0, 1 and larger values become "Today", "Tomorrow" and "N days
                        // left".
                        String dateDiffText = queryModel.getDatediff();
                        Intrinsics.checkNotNull(dateDiffText);
                        if (StringUtils2.trim(dateDiffText).toString().length() > 0) {
                            dateDiffText = queryModel.getDatediff();
                            Intrinsics.checkNotNull(dateDiffText);
                            int size = Integer.parseInt(dateDiffText);
                            String dayst = size > 1 ? size + " days left" : size + " day left";
                            if (size == 0) {
                                dayst = "Today";
                            } else if (size == 1) {
                                dayst = "Tomorrow";
                            } else if (size > 1) {
                                dayst = size + " days left";
                            }
                            groupHolder.dateDiff.setText(dayst);
                        }
                        // A null job title throws here before the list of titles is built.
                        String titleText = queryModel.getJobtitle();
                        Intrinsics.checkNotNull(titleText);
                        // Splits the title string at each ", " into separate titles; a title with
                        // no such separator gives a one-element list.
                        List names = ListUtils.toList((Iterable<?>) StringUtils2.split(titleText, new String[]{", "}, 0, 6));
                        StringBuilder sb = new StringBuilder();
                        int limit = 0;
                        int size2 = names.size();
                        // Numbers the first four titles and summarises the rest as a count.
                        while (limit < size2) {
                            int i = limit;
                            if (i <= 3) {
                                if (i == 0) {
                                    sb.append("&nbsp;");
                                    sb.append(i + 1);
                                    sb.append(".&nbsp;");
                                    sb.append((String) names.get(i));
                                } else {
                                    sb.append("<br>&nbsp;");
                                    sb.append(i + 1);
                                    sb.append(".&nbsp;");
                                    sb.append((String) names.get(i));
                                }
                                limit++;
                            } else {
                                // Adds the count of titles beyond the fourth once and stops the
                                // loop.
                                sb.append("&nbsp; <font color='blue'><u> + " + (names.size() - 4) + " More</u> &#9758;</font><br>");
                                break;
                            }
                        }
                        // On API 24 and above the HTML is parsed by the app's helper, and below
                        // that by the platform's single-argument Html.fromHtml.
                        if (Build.VERSION.SDK_INT >= 24) {
                            groupHolder.titles.setText(AppHtmlUtils.fromHtml(sb.toString()));
                        } else {
                            groupHolder.titles.setText(Html.fromHtml(sb.toString()));
                        }
                        // These calls run after the text is set, and the "0" vacancy check after
                        // them, so that check hides both vacancy views last.
                        Job_lib_Helper job_helper2 = Job_lib_Helper.INSTANCE;
                        job_helper2.Visibleornot(String.valueOf(queryModel.getTags()), groupHolder.badge);
                        job_helper2.Visibleornot(String.valueOf(queryModel.getEmployer()), groupHolder.companyName);
                        job_helper2.Visibleornot(String.valueOf(queryModel.getEnding()), groupHolder.date);
                        job_helper2.Visibleornot(String.valueOf(queryModel.getDatediff()), groupHolder.dateDiff);
                        job_helper2.Visibleornot(String.valueOf(queryModel.getLocation()), groupHolder.companyLocation);
                        job_helper2.Visibleornot(String.valueOf(queryModel.getNoofvancancy()), groupHolder.noOfVacancy);
                        job_helper2.Visibleornot(String.valueOf(queryModel.getJobtitle()), groupHolder.titles);
                        // Compares the exact text "0", as in bindJob.
                        if (Intrinsics.areEqual(String.valueOf(queryModel.getNoofvancancy()), "0")) {
                            groupHolder.noOfVacancy.setVisibility(View.GONE);
                            groupHolder.vacancyTitle.setVisibility(View.GONE);
                        }
                        String jobtype = queryModel.getJobtype();
                        if (jobtype != null) {
                            switch (jobtype) {
                                case "1":
                                    groupHolder.jobType.setText("ప్రైవేట్");
                                    job_helper2.View_BG_Color(context, groupHolder.jobType, R.color.jobs_lib_blue);
                                    break;
                                case "2":
                                    groupHolder.jobType.setText("రాష్ట్ర ప్రభుత్వం");
                                    job_helper2.View_BG_Color(context, groupHolder.jobType, R.color.jobs_lib_thick_green);
                                    break;
                                case "3":
                                    groupHolder.jobType.setText("కేంద్ర ప్రభుత్వం");
                                    job_helper2.View_BG_Color(context, groupHolder.jobType, R.color.jobs_lib_toast);
                                    break;
                                case "4":
                                    groupHolder.jobType.setText("కన్సల్టెన్సీ");
                                    job_helper2.View_BG_Color(context, groupHolder.jobType, R.color.jobs_lib_browish_red);
                                    break;
                            }
                        }
                        // The whole group card gets a listener built from this record; this
                        // constructor takes the adapter first, unlike the share button's.
                        groupHolder.itemView.setOnClickListener(new JobActionClickListener(this, queryModel));
                        return;
                    // Only starts the shimmer that was stored when the holder was created.
                    case "load_more":
                        ((LOADMORE_ViewHolder) holder).shimmer.startShimmer();
                        return;
                    case "no_network":
                        NO_NETWORK_ViewHolder networkHolder = (NO_NETWORK_ViewHolder) holder;
                        // The retry card gets a listener built with the adapter and the mode value
                        // 1.
                        networkHolder.retry_view.setOnClickListener(new InstallNetworkClickListener(this, 1));
                        return;
                    case "job_app_not_installed":
                        // The close card gets a listener holding this position and holder with
                        // mode 1, while the rest of the row gets a listener with mode 0.
                        NOT_INSTALL_ViewHolder notInstallHolder = (NOT_INSTALL_ViewHolder) holder;
                        MultiItemClickListener m = new MultiItemClickListener(this, position, notInstallHolder, 1);
                        notInstallHolder.close_crd.setOnClickListener(m);
                        notInstallHolder.itemView.setOnClickListener(new InstallNetworkClickListener(this, 0));
                        return;
                    // These view types and any unknown string all bind as single cards, matching
                    // the holders that onCreateViewHolder builds for codes 1, 3 and 4.
                    case "group_image":
                    case "single_image":
                    case "single_detail":
                    default:
                        ((SINGLE_JOB_ViewHolder) holder).bindJob(position);
                        return;
                }
            } else {
                ((SINGLE_JOB_ViewHolder) holder).bindJob(position);
                return;
            }
        } catch (UnsupportedEncodingException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Counts every record, including load-more, no-network and not-installed markers, since each
     * of them is a row of its own.
     */
    @Override
    public final int getItemCount() {
        return jobs.size();
    }

    /**
     * Maps view_type to a code: "single_detail", null and unknown strings give 1, "group_detail"
     * 2, "single_image" 3, "group_image" 4, "load_more" 5, "no_network" 6 and
     * "job_app_not_installed" 7.
     */
    @Override
    public final int getItemViewType(int position) {
        String view_type = ((Job_lib_JobsList) jobs.get(position)).getView_type();
        // Starts at the single-card code so that "single_detail", null and unmatched strings keep
        // 1 without a branch of their own.
        int i = 1;
        if (view_type != null) {
            switch (view_type) {
                case "no_network":
                    i = 6;
                    break;
                case "load_more":
                    i = 5;
                    break;
                case "single_image":
                    i = 3;
                    break;
                case "single_detail":
                    break;
                case "job_app_not_installed":
                    i = 7;
                    break;
                case "group_image":
                    i = 4;
                    break;
                case "group_detail":
                    i = 2;
                    break;
                default:
                    break;
            }
        }
        return i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original exception is
        // thrown unchanged while the compiler treats it as unchecked; the method never returns.
        throw (T) thrown;
    }

    /**
     * Holds no members besides its constructors; the only instance is the one built and discarded
     * when the adapter class loads.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored; this constructor only delegates to the private one.
         */
        public /* synthetic */ Companion(int i) {
            this();
        }
    }

}
