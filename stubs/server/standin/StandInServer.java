// Stand-in for the app's backend: the JUnit rule that starts the stand-in server (Backend) once per
// JVM and lets a test read what the app sent and set the server's state.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import org.junit.rules.ExternalResource;

/**
 * {@code @Rule public final StandInServer server = new StandInServer();}
 * Before each test the server runs (started on first use) with the state back to seed.json and an
 * empty request log, and the app forgets what earlier tests left in its statics. Paths are given without "member/", e.g. "app/v1/college/getListV2".
 * <p>
 * Robolectric loads test classes (and this one) again in each sandbox's class loader, so the calls
 * go through reflection to the one Backend of the system class loader, with JDK types only.
 */
public class StandInServer extends ExternalResource {
    @Override
    protected void before() {
        start();
        call("reset");
        com.welvonia.beautifualschool.Screens.forgetEarlierTests();
    }

    /** Starts the server if it is not running yet (for a start command outside JUnit). */
    public static void start() {
        call("start");
    }

    /** The parameters (query, form fields and JSON body) of each request to path, oldest first. */
    @SuppressWarnings("unchecked")
    public List<Map<String, String>> requests(String path) {
        return (List<Map<String, String>>) call("requests", path);
    }

    /** The parameters of the last request to path, or null if there was none. */
    public Map<String, String> lastRequest(String path) {
        List<Map<String, String>> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The next request to path is refused with status 500 and this message, as a server that fails once. */
    public void failNext(String path, String message) {
        call("failNext", path, message);
    }

    /** "METHOD path" of each request no endpoint answered (they got a 404). */
    @SuppressWarnings("unchecked")
    public List<String> unhandled() {
        return (List<String>) call("unhandled");
    }

    /** Replaces a part of the state, e.g. put("schools", "[...]"), with JSON text. */
    public void put(String key, String json) {
        call("put", key, json);
    }

    /** The paths of the objects the app uploaded to the stand-in's OSS endpoint, oldest first. */
    @SuppressWarnings("unchecked")
    public List<String> uploads() {
        return (List<String>) call("uploads");
    }

    /** Puts bytes at path on the OSS endpoint (http://oss.assets.example/path), as a picture on the web. */
    public void putObject(String path, byte[] bytes) {
        call("putObject", path, bytes);
    }

    /** A new login of the member with this mobile: the data of the login reply, or null. */
    public String login(String mobile) {
        return (String) call("login", mobile);
    }

    /** A new order of the member in a state, made from cart lines (JSON array, see OrderApi): its orderId. */
    public String order(String mobile, String merchantId, String state, String linesJson) {
        return (String) call("order", mobile, merchantId, state, linesJson);
    }

    /** Approves the rider application of the member with this mobile, as the review would. */
    public void approveRider(String mobile) {
        call("approveRider", mobile);
    }

    /** Marks the order (or errand) paid, as the payment provider's notice would; false when there is none. */
    public boolean pay(String orderId) {
        return (Boolean) call("pay", orderId);
    }

    /** A part of the state as JSON text, or null. */
    public String get(String key) {
        return (String) call("get", key);
    }

    private static Object call(String name, Object... args) {
        Class<?> backend;
        try {
            backend = Class.forName(Backend.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            backend = Backend.class;
        }
        for (Method m : backend.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("stand-in server: " + name, e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("stand-in server has no " + name);
    }
}
