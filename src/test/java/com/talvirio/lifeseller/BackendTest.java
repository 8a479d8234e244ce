package com.talvirio.lifeseller;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.util.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.Backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the backend stand-in: it runs on the port that the build gives in
 * the lifeseller.backend setting, answering from a fresh data folder that each test fills.
 */
public abstract class BackendTest {
    protected Backend backend;
    private File data;

    @Before
    public void startBackend() throws Exception {
        // The app's singletons outlive a test's Application: start each test with no session.
        ShareUtils.getInstance().clean();
        // The screens of an earlier test stay registered on the app's event bus: each test gets a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        data = Files.createTempDirectory("backend").toFile();
        backend = Backend.start(data, URI.create(System.getProperty("lifeseller.backend")).getPort());
    }

    @After
    public void stopBackend() {
        // ButterKnife takes clicks again only once the main looper runs the step a click leaves.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** The backend answers the request path (e.g. "fhgl-shop/account/login") with this JSON. */
    protected void reply(String path, String json) throws IOException {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Scrolls the list to its end with the path answering this refusal (or failure), waits for the
     * footer's retry, then taps it with the path answering the next page.
     */
    protected void refuseThenRetry(RecyclerView list, String path, String refusal, String nextPage) throws IOException {
        reply(path, refusal);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> Views.withText(list, "加载失败，点击重试") != null);
        reply(path, nextPage);
        Views.withText(list, "加载失败，点击重试").performClick();
    }

    protected List<Backend.Request> requests() {
        return backend.requests();
    }

    /** Whether the app sent a request to this path (e.g. "/fhgl-shop/autoOff"). */
    protected boolean sent(String path) {
        return requests().stream().anyMatch(r -> r.path.equals(path));
    }

    /** The params of the last request whose path ends with this one (e.g. "/fhgl-shop/autoOff" or "autoOff"). */
    protected JSONObject params(String path) throws JSONException {
        List<Backend.Request> to = requests().stream().filter(r -> r.path.endsWith(path)).collect(Collectors.toList());
        assertFalse("no " + path, to.isEmpty());
        return new JSONObject(new JSONObject(to.get(to.size() - 1).body).getString("params"));
    }

    /** The params of the first request to the path. */
    protected JSONObject firstParams(String path) throws JSONException {
        Backend.Request first = requests().stream().filter(r -> r.path.endsWith(path)).findFirst()
                .orElseThrow(() -> new AssertionError("no " + path));
        return new JSONObject(new JSONObject(first.body).getString("params"));
    }

    /** A field of the screen, for a wait on what a reply leaves that the screen does not show. */
    protected static Object field(Object of, String name) {
        try {
            Field field = of.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000; // generous: the machine may be busy
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
