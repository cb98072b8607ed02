package io.github.dorsabex.requestpermission;

/**
 * Resource reference constants required by library
 * Do not edit it.
 *
 */
public final class R {
    private R() {}

    public static final class style {
        private style() {}

        public static final int RequestTransparentTheme_OrientationTransparentTheme = 2131886363;

        public static final int RequestTransparentTheme_TransparentTheme = 2131886364;
    }
}
