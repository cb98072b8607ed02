// Stand-in for the app's backend: the rider endpoints (ui/rider: applying, the workspace, grabbing and delivering, the rider centre).
package standin;

final class RiderApi {
    private RiderApi() {}

    static void register() {
    }
}
