/*
 * Runs an ImportCoroutine to completion under Robolectric with one existing image file and one
 * path that does not exist, then checks the completion callback and the target folder. The
 * callback receives an overall flag and a list of (item, success, message) triples. The test
 * flattens both into one list in call order, so a single assertEquals covers them.
 */
package app.caldabex;

import static org.junit.Assert.assertEquals;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImportCoroutineTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static PrivateDataItem item(File file) {
        // The file's name and path fill the name and path arguments, so the import reads straight
        // from the temporary folder; the other arguments are fixed values.
        return new PrivateDataItem(1, file.getName(), file.getPath(), null, file.getPath(), 0, false, 64);
    }

    /** A source that vanished before the copy comes back as not imported, next to its item. */
    @Test
    public void missingSourceIsNotImported() throws Exception {
        File here = tmp.newFile("a.jpg");
        Files.write(here.toPath(), "a".getBytes());
        PrivateDataItem a = item(here), gone = item(new File(tmp.getRoot(), "gone.jpg"));
        File target = new File(tmp.getRoot(), "private");
        List<Object> done = new ArrayList<>();
        Function2<Boolean, List<Triple<PrivateDataItem, Boolean, String>>, Unit> onDone =
                (ok, results) -> { done.add(ok); done.addAll(results); return Unit.INSTANCE; };
        ImportCoroutine task = new ImportCoroutine(new ImportViewModel(), RuntimeEnvironment.getApplication(),
                MediaType.IMAGE, List.of(a, gone), target.getPath(), false, onDone);
        // runBlocking drives the suspend invoke to its end on the test thread, and the main looper
        // is then idled so work posted to it runs before the asserts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.invoke(scope, cont));
        ShadowLooper.idleMainLooper();
        // The overall flag is true even though one item failed, and the triples keep the input
        // order.
        assertEquals(List.of(true, new Triple<>(a, true, "成功"), new Triple<>(gone, false, "文件不存在")), done);
        // Only the existing file reaches the target folder; target.list() returning a non-null
        // array also shows the folder was created by the import.
        assertEquals(List.of("a.jpg"), List.of(target.list()));
    }
}
