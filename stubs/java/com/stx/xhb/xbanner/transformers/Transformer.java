// Stand-in for XBanner's Transformer (com.stx.xhb.xbanner): how pages change while the banner slides.
package com.stx.xhb.xbanner.transformers;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    /** Plain slide. */
    Default,
    /** Pages fade while they slide. */
    Alpha;

    public ViewPager.PageTransformer pageTransformer() {
        if (this == Alpha) return (page, position) -> page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
        return null;
    }
}
