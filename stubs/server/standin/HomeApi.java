// Stand-in for the app's backend: the home tab's endpoints (ui/home/HomeFragment2, SortActivity, search, the home cart screen).
package standin;

final class HomeApi {
    private HomeApi() {}

    static void register() {
    }
}
