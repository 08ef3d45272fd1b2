package cc.eldarel.glassdemo;

import backend.Backend;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the backend stand-in before any test, so the first start of GlassDemoApp already reads its address. */
public class BackendListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Backend.start(0);
    }
}
