// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (com.scwang.smartrefresh).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
