// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh): the calls a refresh layout answers.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    boolean autoRefresh();
}
