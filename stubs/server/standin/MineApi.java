// Stand-in for the app's backend: the mine tab's endpoints (ui/mine: profile, messages, settings, applications).
package standin;

final class MineApi {
    private MineApi() {}

    static void register() {
    }
}
