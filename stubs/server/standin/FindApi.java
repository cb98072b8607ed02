// Stand-in for the app's backend: the find tab's endpoints (ui/find: XiaJiFragment, levels, the order calendar, statistics, news).
package standin;

final class FindApi {
    private FindApi() {}

    static void register() {
    }
}
