/*
 * Abstract node over a plain file or a document provider entry, with factories for a File, a
 * single document Uri and a document tree Uri. Each node keeps a link to the node it was created
 * from, and factory-made nodes have none. Subclasses supply every file operation; findFile is
 * built on listFiles.
 */
package solretia;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class DocumentFileNode {
    static final String TAG = "DocumentFile";
    /**
     * Parent node passed at construction; null for nodes made by the static factories.
     */
    private final DocumentFileNode mParent;

    DocumentFileNode(DocumentFileNode parent) {
        mParent = parent;
    }

    public static DocumentFileNode fromFile(@NonNull File file) {
        return new FileDocumentNode(null, file);
    }

    public static DocumentFileNode fromSingleUri(@NonNull Context context,
                                                 @NonNull Uri singleUri) {
        return new SingleDocumentNode(null, context, singleUri);
    }

    public static DocumentFileNode fromTreeUri(@NonNull Context context,
                                               @NonNull Uri treeUri) {
        // Resolves the tree's root document id and builds its document Uri, so the returned node
        // stands for the top of the tree.
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(
                treeUri, documentId);
        return new TreeDocumentNode(null, context, documentUri);
    }

    public static boolean isDocumentUri(@NonNull Context context, @Nullable Uri uri) {
        return DocumentsContract.isDocumentUri(context, uri);
    }

    @Nullable
    public abstract DocumentFileNode createFile(@NonNull String mimeType, @NonNull String displayName);

    @Nullable
    public abstract DocumentFileNode createDirectory(@NonNull String displayName);

    @NonNull
    public abstract Uri getUri();

    @Nullable
    public abstract String getName();

    @Nullable
    public DocumentFileNode getParent() {
        return mParent;
    }

    @Nullable
    public abstract String getType();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public abstract boolean isVirtual();

    public abstract long lastModified();

    public abstract long length();

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract boolean delete();

    public abstract boolean exists();

    @NonNull
    public abstract DocumentFileNode[] listFiles();

    @Nullable
    public DocumentFileNode findFile(@NonNull String displayName) {
        // Linear scan in listFiles order. The first exact, case-sensitive name match wins, and
        // entries with a null name never match.
        for (DocumentFileNode doc : listFiles()) {
            if (displayName.equals(doc.getName())) {
                return doc;
            }
        }
        return null;
    }

    public abstract boolean rename(@NonNull String displayName);
}
