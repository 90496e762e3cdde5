/*
 * Stand-in for the MaterialRefreshLayout library's listener, which no reachable registry serves.
 */
package com.cjj;

public interface MaterialRefreshListener {
    /** The content was pulled down from its top. */
    void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** The content was pulled up from its bottom, with load more on. */
    void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout);
}
