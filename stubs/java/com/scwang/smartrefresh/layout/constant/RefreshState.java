// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh): the stages of a refresh or load.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
