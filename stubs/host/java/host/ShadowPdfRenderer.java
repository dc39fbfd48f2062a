// Stand-in for Android's PDF renderer (android.graphics.pdf.PdfRenderer): on a device it renders with
// a native PDF library, which Robolectric lacks. This shadow reads the page count and each page's
// size (its /MediaBox, or the one it inherits) from the file's page objects and hands back blank
// pages.
package host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    @RealObject private PdfRenderer realObject;
    /** Width and height of each page, in points. */
    private final List<int[]> pages = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Read through the descriptor, which stays open: closing a ParcelFileDescriptor fails under
        // Robolectric on Java 17 (it reaches into java.io.FileDescriptor).
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
        int[] inherited = size(pdf, new int[] {612, 792});
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            int start = pdf.lastIndexOf(" obj", page.start());
            int end = pdf.indexOf("endobj", page.end());
            pages.add(size(pdf.substring(Math.max(start, 0), end < 0 ? pdf.length() : end), inherited));
        }
    }

    /** The first /MediaBox in text, or dflt. */
    private static int[] size(String text, int[] dflt) {
        Matcher box = MEDIA_BOX.matcher(text);
        if (!box.find()) return dflt;
        return new int[] {
            (int) Math.abs(Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1))),
            (int) Math.abs(Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)))
        };
    }

    @Implementation
    protected int getPageCount() {
        if (closed) throw new IllegalStateException("Document already closed");
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (closed) throw new IllegalStateException("Document already closed");
        if (index < 0 || index >= pages.size()) throw new IllegalArgumentException("Invalid page index");
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realObject), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    @Implementation
    protected void finalize() {}

    /** A blank page of the document's page size. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private ShadowPdfRenderer document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = Shadow.extract(renderer);
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return document.pages.get(index)[0];
        }

        @Implementation
        protected int getHeight() {
            return document.pages.get(index)[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {}

        @Implementation
        protected void close() {}

        @Implementation
        protected void finalize() {}
    }
}
