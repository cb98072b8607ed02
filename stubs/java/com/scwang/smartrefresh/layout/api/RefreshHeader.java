// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh): the view above the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
