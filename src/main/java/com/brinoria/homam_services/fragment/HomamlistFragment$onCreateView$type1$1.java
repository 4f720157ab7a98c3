/*
 * A Gson type token for ArrayList<Homam_Getlive_homam.LiveHomam>, keeping the element type that
 * erasure would otherwise lose.
 */
package com.brinoria.homam_services.fragment;

import com.google.gson.reflect.TypeToken;
import com.brinoria.homam_services.model.Homam_Getlive_homam;

import java.util.ArrayList;

public final class HomamlistFragment$onCreateView$type1$1 extends TypeToken<ArrayList<Homam_Getlive_homam.LiveHomam>> {
}
