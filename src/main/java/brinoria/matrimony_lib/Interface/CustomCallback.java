package brinoria.matrimony_lib.Interface;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.List;

import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;

/**
 * Answer of a matrimony server action handed back to the screen that asked for it. Each caller
 * overrides the one reply it waits for.
 */
public interface CustomCallback {
    default void onSucess(List<Mat_Delete_Report_Verify> value) {
    }

    default void onServerSuccess(JsonObject jsonObject) {
    }

    default void onCustomListItem(String value) {
    }

    default void freeplan(Context context) {
    }
}
