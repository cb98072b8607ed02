// Stand-in for ShareSDK's OnekeyShareTheme (cn.sharesdk).
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
