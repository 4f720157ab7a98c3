package picker;

import com.google.android.gms.tasks.OnSuccessListener;

/** Play services' OnSuccessListener under the name the code implements. */
public interface DatePickerListener extends OnSuccessListener<Object> {
}
