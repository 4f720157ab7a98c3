package brinoria.matrimony_lib.Activity;

import brinoria.matrimony_lib.Model.Mat_Get_Mobile_Number;

/** The login reply's profile statements, by index. */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static Object getQueryAt(Mat_Get_Mobile_Number number, int index) {
        return number.getQuerys().get(index);
    }
}
