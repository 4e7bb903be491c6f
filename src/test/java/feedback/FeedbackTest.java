package feedback;

import static org.junit.Assert.assertEquals;

import app.net.ServerHosts;
import backend.BackendStandIn;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The feedback form's request, as the screen's model sends it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private static List<Object> submit(FeedbackViewModel model) throws InterruptedException {
        List<Object> results = new ArrayList<>();
        model.submit("闪退", "导入视频时闪退", "13800138000", ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return results;
    }

    @Test
    public void theFormIsStoredWithItsThreeFieldsAndAFailureAnswersFalse() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
        try {
            assertEquals(List.of(true), submit(new FeedbackViewModel()));
            assertEquals(Map.of("phone", "", "title", "闪退", "remark", "导入视频时闪退", "contactInfo", "13800138000"),
                    backend.feedback.get(0));
        } finally {
            backend.stop();
        }
        // The backend gone, the request fails.
        assertEquals(List.of(false), submit(new FeedbackViewModel()));
        System.clearProperty(ServerHosts.PROPERTY);
    }
}
