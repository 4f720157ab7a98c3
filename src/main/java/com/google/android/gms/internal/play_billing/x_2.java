package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin's null-check and small stdlib helpers under the short names the code calls. */
public final class x_2 {

    private x_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** launch: the last argument is the default-argument mask (2 = default start). */
    @SuppressWarnings("unchecked")
    public static Job G(Object scope, CoroutineContext context, Object block, int mask) {
        return BuildersKt.launch((CoroutineScope) scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** listOf one element */
    public static <T> List<T> H(T element) {
        return Collections.singletonList(element);
    }

    /** checkNotNull */
    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void m(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** compare */
    public static int r(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** stringPlus, with the arguments in the order the code passes them: text then value. */
    public static String R(Object value, String text) {
        return text + value;
    }

    /** throwUninitializedPropertyAccessException */
    public static void T(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
