package app.automation;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Example;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

// Base of the tests: the example's character logged in once per test class, from an empty record
// store, the Activity `com` started for each test, and the server's record cleared once the add-on
// is in game.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    private static boolean loggedIn;

    @Before
    public void start() throws InterruptedException {
        if (!loggedIn) {
            new File(System.getProperty("rms.file")).delete();
            Example.login();
            loggedIn = true;
        }
        Robolectric.buildActivity(com.class).setup();
        // In game, once the skill bar the login posts has gone out.
        waitFor(() -> AutoBot.ok && (AutoBot.isgsk || !AutoBot.gsk), 5000);
        GameClient.sent.clear();
    }

    // Waits up to ms for the condition while the game's main loop runs.
    static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    // The requests the server has received so far.
    static List<String> sentCopy() {
        synchronized (GameClient.sent) {
            return new ArrayList<>(GameClient.sent);
        }
    }

    // Whether a request starting with prefix has reached the server.
    static boolean sent(String prefix) {
        synchronized (GameClient.sent) {
            return GameClient.sent.stream().anyMatch(r -> r.startsWith(prefix));
        }
    }
}
