/*
 * A single RecyclerView adapter serves four list screens, and the viewType field set at
 * construction picks one of them for the adapter's whole life. The data and host fields are
 * untyped, and each mode casts them to something different: lists, activities or a Context.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on that mode to pick the
 * backing list, inflate the matching row layout and fill its views. In service mode, binding reads
 * and writes fields on the hosting ViewServiceActivity, so rows share state with that activity.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.MergedClickListener;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.AnimationHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import compat.ResourceDrawables;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.smart_tools.LandMeasurement;

import org.apache.commons.collections.StringCursorHelpers;

import v3.MonthFragmentModern;

import app.calendar.listeners.FilterDoneListener;
import app.calendar.util.CalendarUtils;
import app.clicks.ClickDispatcher;
import app.lorlabex.ItemViewHolder;
import app.lorlabex.TitledResult;
import muhurtham.MuhurthamServiceData;
import notes.Note;
import notes.NoteViewHolder;

public final class ItemAdapter extends RecyclerView.Adapter {
   /**
    * Holds mode-specific input. Modes 0 and 3 need a List (purchase items or notes). Mode 1 needs
    * a Context for resources and theme. Mode 2 holds the LandMeasurement activity, used as the
    * inflater source.
    */
   public final Object data;
   // 0: purchase items, 1: muhurtham services, 2: land measurement results, 3: notes
   public final int viewType;
   /**
    * Holds the second mode-specific input. Mode 1 needs the ViewServiceActivity that owns
    * serviceList. Mode 2 holds the results ArrayList, and mode 3 holds the Context. Any wrong type
    * only fails later, at the first cast in a callback.
    */
   public final Object host;

   /**
    * Builds mode 2: the activity goes into data and the results list into host, the reverse of
    * what the parameter order suggests. A null results list fails at once through the Kotlin null
    * check, rather than later in getItemCount.
    */
   public ItemAdapter(LandMeasurement activity, ArrayList results, RecyclerView recyclerView) {
      super();
      this.viewType = 2;
      Intrinsics.checkNotNullParameter(results, "arrayListAdapter");
      this.data = activity;
      this.host = results;
   }

   /**
    * Builds mode 3 for notes. The context goes into host and the note list into data, which
    * getItemCount and onBindViewHolder read as a List.
    */
   public ItemAdapter(Context context, ArrayList notes) {
      super();
      this.viewType = 3;
      this.host = context;
      this.data = notes;
   }

   /**
    * Counts come from a different place per mode. Modes 0 and 3 (and any unknown mode) size the
    * data list, mode 1 sizes the activity's serviceList, and mode 2 sizes the host list. Each list
    * must already be non-null when the RecyclerView first asks.
    */
   @Override
   public int getItemCount() {
      switch(this.viewType) {
      case 0:
         return ((List)this.data).size();
      case 1:
         return ((ViewServiceActivity)this.host).serviceList.size();
      case 2:
         return ((ArrayList)this.host).size();
      default:
         return ((List)this.data).size();
      }
   }

   /**
    * Whatever this returns reaches onCreateViewHolder as type, which never reads it; the row
    * layout is chosen by viewType alone.
    */
   @Override
   public int getItemViewType(int position) {
      switch(this.viewType) {
      case 1:
         return 0;
      case 2:
         return ((ArrayList)this.host).size();
      default:
         return super.getItemViewType(position);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Starts empty and is only filled in the notes branch, so a note whose timestamp fails to
      // parse shows a blank time.
      String formattedTime = "";
      int mode = this.viewType;
      switch(mode) {
      case 0:
         // The cast relies on onCreateViewHolder having built a PurchaseViewHolder for mode 0;
         // mixing modes would throw ClassCastException here.
         PurchaseViewHolder purchaseHolder = (PurchaseViewHolder)holder;
         MonthFragmentModern product = (MonthFragmentModern)((List)this.data).get(position);
         // Prefixing with an empty string makes a null name show as the text "null" instead of
         // throwing.
         purchaseHolder.title.setText("" + product.name);
         String titleText = "" + product.title;
         // Each step hands the current string and a holder view to setTextAndStartBuilder and
         // appends the next field to the builder it returns. Title then price feed the following
         // call, and the final string, ending in the description, lands on the time view.
         String priceText = StringCursorHelpers.setTextAndStartBuilder(purchaseHolder.subtitle, titleText, "").append(product.offerDetails().formattedPrice).toString();
         String descriptionText = StringCursorHelpers.setTextAndStartBuilder(purchaseHolder.detail, priceText, "").append(product.description).toString();
         purchaseHolder.time.setText(descriptionText);
         // A new listener is created on every bind. It captures this adapter and the holder, so a
         // recycled row always acts on its current item.
         purchaseHolder.action.setOnClickListener(new MergedClickListener(this, purchaseHolder, 15));
         break;
      case 1:
         // The service is looked up by the holder's own adapter position rather than the position
         // argument, from the host activity's serviceList.
         MuhurthamServiceData service = (MuhurthamServiceData)((ViewServiceActivity)this.host).serviceList.get(holder.getAdapterPosition());
         FilterDoneListener serviceHolder = (FilterDoneListener)holder;
         // Only under the "All" filter does each bound row copy its service id and name into the
         // host activity. The serviceType read below then comes from this row. Under any other
         // filter, the host's existing serviceType is used and the title view's visibility is left
         // untouched.
         if (((ViewServiceActivity)this.host).selectedFilter.equals("All")) {
            ((ViewServiceActivity)this.host).serviceType = service.serviceId;
            ((ViewServiceActivity)this.host).serviceTitle = service.serviceName;
            TextView titleView = serviceHolder.titleText;
            titleView.setVisibility(0);
            titleView.setText(((ViewServiceActivity)this.host).serviceTitle);
         }

         // Dates are expected as three dash-separated parts and are printed in reverse order, so
         // a-b-c becomes c-b-a. A value with fewer than three parts throws
         // ArrayIndexOutOfBoundsException.
         String[] dateParts = service.dateStart.split("-");
         String startDate = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0];
         dateParts = service.dateEnd.split("-");
         String endDate = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0];
         int serviceType = ((ViewServiceActivity)this.host).serviceType;
         TextView headText1 = serviceHolder.headText1;
         TextView headText = serviceHolder.headText;
         TextView endText = serviceHolder.endText;
         TextView startText = serviceHolder.startText;
         TextView natchitramText = serviceHolder.natchitramText;
         TextView nameText = serviceHolder.nameText;
         TextView ansText = serviceHolder.ansText;
         // The service type picks the column headings. Types 1–4, 9, 14 and 17 get Name and
         // Nakshatram, and 8, 10 and 15 get the land owner headings. 16 gets the vehicle owner
         // headings and 11 the house owner headings. 5, 13, 6, 7 and 12 swap in father, partner or
         // firm fields with images. Any other type sets none of these views. In every branch, an
         // answer of "0" or empty shows Processing instead of View Muhurtham.
         if (serviceType != 1 && serviceType != 2 && serviceType != 3 && serviceType != 4) {
            if (serviceType != 8 && serviceType != 10 && serviceType != 15) {
               if (serviceType == 16) {
                  nameText.setText(service.name);
                  natchitramText.setText(service.nakshatram);
                  startText.setText(startDate);
                  endText.setText(endDate);
                  if (!service.answer.equals("0") && !service.answer.equals("")) {
                     ansText.setText("View Muhurtham");
                  } else {
                     ansText.setText("Processing");
                  }

                  headText.setText("Vehicle Owner Name");
                  headText1.setText("Vehicle Owner Nakshatram");
               } else if (serviceType != 14 && serviceType != 17) {
                  if (serviceType == 11) {
                     nameText.setText(service.name);
                     natchitramText.setText(service.nakshatram);
                     startText.setText(startDate);
                     endText.setText(endDate);
                     if (!service.answer.equals("0") && !service.answer.equals("")) {
                        ansText.setText("View Muhurtham");
                     } else {
                        ansText.setText("Processing");
                     }

                     headText.setText("House Owner Name");
                     headText1.setText("House Owner Nakshatram");
                  } else if (serviceType == 9) {
                     nameText.setText(service.name);
                     natchitramText.setText(service.nakshatram);
                     startText.setText(startDate);
                     endText.setText(endDate);
                     if (!service.answer.equals("0") && !service.answer.equals("")) {
                        ansText.setText("View Muhurtham");
                     } else {
                        ansText.setText("Processing");
                     }

                     headText.setText("Name");
                     headText1.setText("Nakshatram");
                  } else {
                     // secImg is only set by types 5, 6, 7, 12 and 13. Other types keep whatever
                     // image the recycled row last had.
                     ImageView secImg = serviceHolder.secImg;
                     if (serviceType == 5) {
                        nameText.setText(service.name);
                        natchitramText.setText(service.fatherName);
                        startText.setText(startDate);
                        endText.setText(endDate);
                        secImg.setImageResource(R.drawable.m_father);
                        if (!service.answer.equals("0") && !service.answer.equals("")) {
                           ansText.setText("View Muhurtham");
                        } else {
                           ansText.setText("Processing");
                        }

                        headText.setText("Name");
                        headText1.setText("Father Name");
                     } else if (serviceType == 13) {
                        nameText.setText(service.name);
                        natchitramText.setText(service.partnerName);
                        service.doctorDate.split("-");
                        startText.setText(startDate);
                        endText.setText(endDate);
                        secImg.setImageResource(R.drawable.m_female);
                        if (!service.answer.equals("0") && !service.answer.equals("")) {
                           ansText.setText("View Muhurtham");
                        } else {
                           ansText.setText("Processing");
                        }

                        headText.setText("Father Name");
                        headText1.setText("Mother Name");
                     } else if (serviceType != 7 && serviceType != 12) {
                        if (serviceType == 6) {
                           secImg.setImageResource(R.drawable.m_business);
                           nameText.setText(service.name);
                           natchitramText.setText(service.firmName);
                           startText.setText(startDate);
                           endText.setText(endDate);
                           if (!service.answer.equals("0") && !service.answer.equals("")) {
                              ansText.setText("View Muhurtham");
                           } else {
                              ansText.setText("Processing");
                           }

                           headText.setText("Name");
                           headText1.setText("Firm Name");
                        }
                     } else {
                        // Types 7 and 12 are the only branch that also replaces firstImg, using
                        // the partner drawable.
                        serviceHolder.firstImg.setImageResource(R.drawable.m_partner);
                        secImg.setImageResource(R.drawable.m_female);
                        nameText.setText(service.name);
                        natchitramText.setText(service.partnerName);
                        startText.setText(startDate);
                        endText.setText(endDate);
                        if (!service.answer.equals("0") && !service.answer.equals("")) {
                           ansText.setText("View Muhurtham");
                        } else {
                           ansText.setText("Processing");
                        }

                        headText.setText("Boy Name");
                        headText1.setText("Girl Name");
                     }
                  }
               } else {
                  nameText.setText(service.name);
                  natchitramText.setText(service.nakshatram);
                  startText.setText(startDate);
                  endText.setText(endDate);
                  if (!service.answer.equals("0") && !service.answer.equals("")) {
                     ansText.setText("View Muhurtham");
                  } else {
                     ansText.setText("Processing");
                  }

                  headText.setText("Name");
                  headText1.setText("Nakshatram");
               }
            } else {
               nameText.setText(service.name);
               natchitramText.setText(service.nakshatram);
               startText.setText(startDate);
               endText.setText(endDate);
               if (!service.answer.equals("0") && !service.answer.equals("")) {
                  ansText.setText("View Muhurtham");
               } else {
                  ansText.setText("Processing");
               }

               headText.setText("Land Owner Name");
               headText1.setText("Land Owner Nakshatram");
            }
         } else {
            nameText.setText(service.name);
            natchitramText.setText(service.nakshatram);
            startText.setText(startDate);
            endText.setText(endDate);
            if (!service.answer.equals("0") && !service.answer.equals("")) {
               ansText.setText("View Muhurtham");
            } else {
               ansText.setText("Processing");
            }

            headText.setText("Name");
            headText1.setText("Nakshatram");
         }

         TextView paymentStatus = serviceHolder.paymentStatus;
         // Only the exact status "TXN_SUCCESS" counts as paid; every other value, including empty,
         // shows Payment Pending in red.
         if (service.paymentStatus.equals("TXN_SUCCESS")) {
            paymentStatus.setTextColor(((ViewServiceActivity)this.host).getResources().getColor(R.color.green));
            paymentStatus.setText("Payment Success");
         } else {
            paymentStatus.setTextColor(((ViewServiceActivity)this.host).getResources().getColor(R.color.red));
            paymentStatus.setText("Payment Pending");
         }

         // The created timestamp keeps only the part before the first space, which is then
         // reversed like the start and end dates.
         dateParts = service.cdate.split(" ")[0].split("-");
         String createdDate = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0];
         serviceHolder.dateText.setText(createdDate);
         int expired = service.isDelete;
         ImageView delButton = serviceHolder.delButton;
         TextView infoText = serviceHolder.infoText;
         // isDelete and isEdit combine into four states. Both set to 1 shows the
         // expired-and-unavailable note, Edit Date and the delete button. isEdit alone shows Edit
         // Date with delete hidden (8 is View.GONE). isDelete alone resets the answer to View
         // Muhurtham and shows delete. Neither hides both the note and delete, keeping the answer
         // text chosen above.
         if (expired == 1 && service.isEdit == 1) {
            infoText.setText("* Muhurtham date not available on your selected period and also your selected period expired.");
            infoText.setVisibility(0);
            ansText.setText("Edit Date");
            delButton.setVisibility(0);
         } else if (service.isEdit == 1) {
            infoText.setText("* Muhurtham date not available on your selected period. Please change your start date and end date period.");
            infoText.setVisibility(0);
            ansText.setText("Edit Date");
            delButton.setVisibility(8);
         } else if (expired == 1) {
            infoText.setText("* Your selected period expired. You can delete.");
            infoText.setVisibility(0);
            ansText.setText("View Muhurtham");
            delButton.setVisibility(0);
         } else {
            infoText.setVisibility(8);
            delButton.setVisibility(8);
         }

         // The three listeners are rebuilt on each bind and capture this adapter, the holder and
         // the current service, so taps act on this row's data.
         ansText.setOnClickListener(new AnimationHolder(this, serviceHolder, holder, service, 2));
         delButton.setOnClickListener(new ClickDispatcher(this, service, holder, 5));
         TextView transText = serviceHolder.transText;
         transText.setOnClickListener(new MergedClickListener(this, holder, 19));
         break;
      case 2:
         // Mode 2 checks the holder type instead of casting, so a holder of any other class is
         // left unbound.
         Intrinsics.checkNotNullParameter(holder, "viewHolder");
         if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder)holder;
            // The result string is rendered through Html.fromHtml, so markup in it is shown
            // styled. The label is set as plain text. Both reads take the same list element and
            // require it and its result to be non-null.
            Object item = ((ArrayList)this.host).get(position);
            Intrinsics.checkNotNull(item);
            String result = ((TitledResult)item).result;
            Intrinsics.checkNotNull(result);
            Spanned spanned = Html.fromHtml(result);
            TextView valueView = itemHolder.valueView;
            valueView.setText(spanned);
            Object labelItem = ((ArrayList)this.host).get(position);
            Intrinsics.checkNotNull(labelItem);
            TitledResult titled = (TitledResult)labelItem;
            TextView titleView = itemHolder.titleView;
            titleView.setText(titled.label);
         }
         break;
      default:
         NoteViewHolder noteHolder = (NoteViewHolder)holder;
         Note note = (Note)((List)this.data).get(position);
         noteHolder.titleView.setText(note.title);
         // The description view only ever shows a bullet, built from the HTML entity; the note's
         // own description goes to numberView below.
         Spanned bullet = Html.fromHtml("&#8226;");
         noteHolder.descriptionView.setText(bullet);
         String timestamp = note.timestamp;
         try {
            // The stored timestamp must match yyyy-MM-dd HH:mm:ss. It is reformatted with a short
            // month name and a 12-hour clock, so hour 14 shows as 02 with a PM marker. Both
            // formats use the device's default locale and time zone.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timestamp);
            formattedTime = new SimpleDateFormat("d-MMM-yyyy     hh:mm:ss a").format(date);
         } catch (ParseException e) {
            // an unparseable timestamp is shown as empty text
         }

         noteHolder.timestampView.setText(formattedTime);
         String description = note.description;
         noteHolder.numberView.setText(description);
      }

   }

   /**
    * The layout comes from viewType, not the type argument. Each branch looks up the row's child
    * views once here, so onBindViewHolder can set them without searching again.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      int mode = this.viewType;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               // Mode 3 (and any unknown mode) inflates the note row and wires four text views.
               // The dot view receives the bullet at bind time.
               View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_list_row, parent, false);
               NoteViewHolder noteHolder = new NoteViewHolder(rowView);
               noteHolder.titleView = (TextView)rowView.findViewById(R.id.note);
               noteHolder.descriptionView = (TextView)rowView.findViewById(R.id.dot);
               noteHolder.timestampView = (TextView)rowView.findViewById(R.id.timestamp);
               noteHolder.numberView = (TextView)rowView.findViewById(R.id.desc);
               return noteHolder;
            } else {
               Intrinsics.checkNotNullParameter(parent, "parent");
               // Mode 2 inflates from the activity held in data, so data must be an Activity here.
               // Each findViewById result is null-checked before the cast, failing fast if the
               // layout lacks the id.
               View rowView = LayoutInflater.from((Activity)this.data).inflate(R.layout.list_convertor_new, parent, false);
               Intrinsics.checkNotNull(rowView);
               ItemViewHolder itemHolder = new ItemViewHolder(rowView);
               View titleView = rowView.findViewById(R.id.text_area_title);
               Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
               itemHolder.titleView = (TextView)titleView;
               View valueView = rowView.findViewById(R.id.text_area_value);
               Intrinsics.checkNotNullExpressionValue(valueView, "findViewById(...)");
               itemHolder.valueView = (TextView)valueView;
               return itemHolder;
            }
         } else {
            // Mode 1 inflates from the host ViewServiceActivity but takes resources and theme from
            // data. With the third constructor, data must therefore be a Context.
            View rowView = LayoutInflater.from((ViewServiceActivity)this.host).inflate(R.layout.servicelistitem, parent, false);
            Context context = (Context)this.data;
            FilterDoneListener serviceHolder = new FilterDoneListener(rowView);
            serviceHolder.nameText = (TextView)rowView.findViewById(R.id.name_text);
            serviceHolder.natchitramText = (TextView)rowView.findViewById(R.id.natchitram_text);
            serviceHolder.startText = (TextView)rowView.findViewById(R.id.start_text);
            serviceHolder.endText = (TextView)rowView.findViewById(R.id.end_text);
            TextView ansText = serviceHolder.ansText = (TextView)rowView.findViewById(R.id.ans_text);
            serviceHolder.dateText = (TextView)rowView.findViewById(R.id.date_text);
            serviceHolder.infoText = (TextView)rowView.findViewById(R.id.info_text);
            CardView card1 = (CardView)rowView.findViewById(R.id.cardview1);
            CardView card2 = (CardView)rowView.findViewById(R.id.cardview2);
            CardView card4 = (CardView)rowView.findViewById(R.id.cardview4);
            CardView card5 = (CardView)rowView.findViewById(R.id.cardview5);
            TextView headText = serviceHolder.headText = (TextView)rowView.findViewById(R.id.head_text);
            TextView headText1 = serviceHolder.headText1 = (TextView)rowView.findViewById(R.id.head_text1);
            // The date headings are looked up only to receive the date-line background, not kept
            // in the holder.
            View headText3 = (TextView)rowView.findViewById(R.id.head_text3);
            View headText4 = (TextView)rowView.findViewById(R.id.head_text4);
            serviceHolder.paymentStatus = (TextView)rowView.findViewById(R.id.payment_status);
            serviceHolder.firstImg = (ImageView)rowView.findViewById(R.id.first_img);
            serviceHolder.secImg = (ImageView)rowView.findViewById(R.id.sec_img);
            serviceHolder.delButton = (ImageView)rowView.findViewById(R.id.del_button);
            TextView titleText = (TextView)rowView.findViewById(R.id.title_text);
            serviceHolder.titleText = titleText;
            serviceHolder.transText = (TextView)rowView.findViewById(R.id.trans_text);
            CardView endDateCard = (CardView)rowView.findViewById(R.id.end_date_card);
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            // Two line drawables and one shape are loaded and filled with the theme colour.
            // requireNonNull throws at once if a drawable resource cannot be resolved, before any
            // cast of a child layer.
            LayerDrawable lineDrawable = (LayerDrawable)ResourceDrawables.getDrawable(resources, R.drawable.stright_line, theme);
            Objects.requireNonNull(lineDrawable);
            ((GradientDrawable)lineDrawable.findDrawableByLayerId(R.id.shape)).setColor(CalendarUtils.getThemeColor(context));
            LayerDrawable dateLineDrawable = (LayerDrawable)ResourceDrawables.getDrawable(context.getResources(), R.drawable.stright_linedate, context.getTheme());
            Objects.requireNonNull(dateLineDrawable);
            ((GradientDrawable)dateLineDrawable.findDrawableByLayerId(R.id.shape)).setColor(CalendarUtils.getThemeColor(context));
            GradientDrawable shapeDrawable = (GradientDrawable)ResourceDrawables.getDrawable(context.getResources(), R.drawable.shpes1, context.getTheme());
            Objects.requireNonNull(shapeDrawable);
            shapeDrawable.setColor(CalendarUtils.getThemeColor(context));
            // The cards and title strip use the same theme colour as the drawables, so the row
            // matches the current theme. Each call asks CalendarUtils for the colour again.
            card1.setCardBackgroundColor(CalendarUtils.getThemeColor(context));
            card2.setCardBackgroundColor(CalendarUtils.getThemeColor(context));
            card4.setCardBackgroundColor(CalendarUtils.getThemeColor(context));
            card5.setCardBackgroundColor(CalendarUtils.getThemeColor(context));
            titleText.setBackgroundColor(CalendarUtils.getThemeColor(context));
            // Both headings share one LayerDrawable instance, and so do the two date headings, so
            // a later change to one drawable shows on both views.
            headText.setBackground(lineDrawable);
            headText1.setBackground(lineDrawable);
            headText3.setBackground(dateLineDrawable);
            headText4.setBackground(dateLineDrawable);
            ansText.setBackground(shapeDrawable);
            return serviceHolder;
         }
      } else {
         // Mode 0 inflates the purchase row. The button gets its click listener only at bind time.
         View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_details_row, parent, false);
         PurchaseViewHolder purchaseHolder = new PurchaseViewHolder(rowView);
         purchaseHolder.title = (TextView)rowView.findViewById(R.id.headd);
         purchaseHolder.subtitle = (TextView)rowView.findViewById(R.id.title);
         purchaseHolder.detail = (TextView)rowView.findViewById(R.id.price);
         purchaseHolder.time = (TextView)rowView.findViewById(R.id.description);
         purchaseHolder.action = (Button)rowView.findViewById(R.id.state_button);
         return purchaseHolder;
      }
   }

   /**
    * General constructor used for modes 0 and 1. For mode 0, data must be the product List. For
    * mode 1, host must be the ViewServiceActivity and data a Context, or the casts in the
    * callbacks will throw.
    */
   public ItemAdapter(int viewType, AppCompatActivity activity, Object data) {
      super();
      this.viewType = viewType;
      this.host = activity;
      this.data = data;
   }
}
