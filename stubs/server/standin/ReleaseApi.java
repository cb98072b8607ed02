// Stand-in for the app's backend: the centre menu's endpoints (errands, second-hand market, lost and found, tutors, my releases).
package standin;

final class ReleaseApi {
    private ReleaseApi() {}

    static void register() {
    }
}
