package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.net.ServerHosts;
import backend.BackendStandIn;
import com.valtedex.hidden.ui.activity.feedback.FeedbackActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J14: the feedback screen checks its form and sends it to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private static FeedbackActivity submit(String title) throws InterruptedException {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        screen.binding.etTitle.setText(title);
        screen.binding.etRemark.setText("导入视频时闪退");
        screen.binding.etContact.setText("13800138000");
        ShadowToast.reset();
        screen.binding.btnSubmit.performClick();
        for (int i = 0; i < 500 && !title.isEmpty() && ShadowToast.shownToastCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return screen;
    }

    @Test
    public void theFormIsCheckedStoredWithItsThreeFieldsAndAFailureShown() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
        FeedbackActivity screen = submit("");
        assertEquals("投诉建议", screen.binding.pageHeaderContainerInclude.headerLayoutTitleTv.getText().toString());
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.calls.isEmpty());
        screen.binding.pageHeaderContainerInclude.headerLayoutBtnBack.performClick();
        assertTrue(screen.isFinishing());

        assertTrue(submit("闪退").isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(Map.of("phone", "", "title", "闪退", "remark", "导入视频时闪退", "contactInfo", "13800138000"),
                backend.feedback.get(0));

        // The backend gone, the screen stays open with the error's message as its toast.
        backend.stop();
        assertFalse(submit("闪退").isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        System.clearProperty(ServerHosts.PROPERTY);
    }
}
