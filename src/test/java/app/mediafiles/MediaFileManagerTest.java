/*
 * Exercises the MediaFileManager singleton on real files in a JUnit temporary folder: renaming,
 * copying, moving and deleting. The suspend methods run under runBlocking and report through keep,
 * which stores the per-path (path, success, message) triples in result. copy then returns those
 * triples, while progress reports go to a callback that ignores them. The raw Function3 casts let
 * the Java lambdas fill the Kotlin function-type parameters, whose third argument the lambdas
 * ignore.
 */
package app.mediafiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MediaFileManagerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final MediaFileManager manager = MediaFileManager.INSTANCE;
    private final Function3<Integer, Integer, Object, Object> noProgress = (a, b, c) -> Unit.INSTANCE;
    /**
     * Overwritten by each run's completion callback, so it holds only the latest run's results.
     */
    private List<Triple<String, Boolean, String>> result;
    private final Function3<Boolean, List<Triple<String, Boolean, String>>, Object, Object> keep =
            (ok, r, c) -> { result = r; return Unit.INSTANCE; };

    private List<Triple<String, Boolean, String>> copy(boolean isMove, File target, String... paths) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.copyOrMoveFilesDefault(
                new ArrayList<>(Arrays.asList(paths)), isMove, target.getPath(), false, (Function3) noProgress, (Function3) keep, cont));
        return result;
    }

    private static File write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    @Test
    public void renameChecksTheNameAndTheTarget() throws Exception {
        File dir = tmp.newFolder("trip");
        tmp.newFolder("taken");
        // A name containing a slash is refused, and so is the name of an existing sibling folder;
        // only the third call renames.
        assertEquals(new Pair<>(false, "文件夹名称不合法！"), manager.renameFile(dir.getPath(), "a/b", true));
        assertEquals(new Pair<>(false, "目标文件夹已存在！"), manager.renameFile(dir.getPath(), "taken", true));
        assertEquals(new Pair<>(true, "重命名成功！"), manager.renameFile(dir.getPath(), "holiday", true));
        // The folder is renamed within its parent, the temporary root, not moved elsewhere.
        assertTrue(new File(tmp.getRoot(), "holiday").isDirectory());
    }

    @Test
    public void copyKeepsTheSourceAndMoveRemovesIt() throws Exception {
        File target = tmp.newFolder("target");
        File a = write(tmp.newFile("a.jpg"), "a");
        File b = write(tmp.newFile("b.jpg"), "b");
        // Copying reports success and leaves the source, while moving reports success and removes
        // it.
        assertEquals(Arrays.asList(new Triple<>(a.getPath(), true, "成功")), copy(false, target, a.getPath()));
        assertTrue(a.exists());
        assertEquals(Arrays.asList(new Triple<>(b.getPath(), true, "成功")), copy(true, target, b.getPath()));
        assertFalse(b.exists());
        // The order of list() is not fixed, so the names are sorted before comparing.
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), Arrays.asList(target.list()).stream().sorted().toList());
    }

    @Test
    public void nameConflictsGetATimestampBeforeTheExtensionOnly() throws Exception {
        File target = tmp.newFolder("target");
        write(new File(target, "a.jpg"), "old");
        write(new File(target, "README"), "old");
        copy(false, target, write(tmp.newFile("a.jpg"), "new").getPath(), write(tmp.newFile("README"), "new").getPath());
        List<String> names = Arrays.asList(target.list());
        // Both old files stay, so four names result; the patterns need digits inserted before the
        // extension of a.jpg and appended to README, which has no extension.
        assertEquals(names.toString(), 4, names.size());
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.matches("a\\d+\\.jpg")));
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.matches("README\\d+")));
    }

    @Test
    public void missingAndUndeletedSourcesAreFailures() throws Exception {
        File target = tmp.newFolder("target");
        // A folder with content copies as an empty folder, but a move cannot delete it.
        File full = tmp.newFolder("full");
        write(new File(full, "x"), "x");
        // Results keep the input order: the missing file first, then the folder.
        List<Triple<String, Boolean, String>> r = copy(true, target, new File(tmp.getRoot(), "gone.jpg").getPath(), full.getPath());
        assertEquals(2, r.size());
        assertFalse(r.get(0).getSecond());
        assertEquals(new Triple<>(full.getPath(), false, "复制成功，删除失败"), r.get(1));
    }

    @Test
    public void deleteRemovesFoldersWithTheirFiles() throws Exception {
        File folder = tmp.newFolder("folder");
        write(new File(folder, "x.jpg"), "x");
        // Deleting a folder path removes the file inside it together with the folder.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.deleteFiles(
                new ArrayList<>(Arrays.asList(folder.getPath())), (Function3) noProgress, (Function3) keep, cont));
        assertEquals(Arrays.asList(new Triple<>(folder.getPath(), true, "删除成功")), result);
        assertFalse(folder.exists());
    }
}
