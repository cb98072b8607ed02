// Stand-in for the app's backend: the delivery-staff endpoints (ui/delivery).
package standin;

final class DeliveryApi {
    private DeliveryApi() {}

    static void register() {
    }
}
