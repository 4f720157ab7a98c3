/*
 * Single no-argument callback; implementers decide what loading more means.
 */
package com.brinoria.homam_services;

public interface Homam_OnLoadMoreListener {
    void onLoadMore();
}
