package brinoria.diya_library.autoimageslider;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderViewAdapter;

/** The shop's slider pages: the homam module's slider adapter under the shop's name. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends Homam_SliderViewAdapter<VH> {
    public abstract static class ViewHolder extends Homam_SliderViewAdapter.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
