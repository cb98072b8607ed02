// Stand-in for the app's backend: checkout, payment and the order endpoints (CommitOrderActivity, PayRewardActivity, ui/order) and the member's addresses.
package standin;

final class OrderApi {
    private OrderApi() {}

    static void register() {
    }
}
