// Stand-in for the app's backend: coupons, favourites and points (ui/mine coupons and collections, ui/shrimpshell).
package standin;

final class PointsApi {
    private PointsApi() {}

    static void register() {
    }
}
