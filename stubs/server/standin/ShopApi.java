// Stand-in for the app's backend: the shop page's endpoints (ui/shop: ShopDetailActivity2, the menu, cart lines, specifications, comments, goods detail).
package standin;

final class ShopApi {
    private ShopApi() {}

    static void register() {
    }
}
