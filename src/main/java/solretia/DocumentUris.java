/*
 * Static pass-through wrappers over Android's DocumentsContract that build tree and child-document
 * URIs and create or rename documents through a ContentResolver, each returning the framework's
 * result unchanged.
 */
package solretia;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

public class DocumentUris {
    static String getTreeDocumentId(Uri rootUri) {
        return android.provider.DocumentsContract.getTreeDocumentId(rootUri);
    }

    public static Uri buildTreeDocumentUri(String authority, String rootId) {
        return android.provider.DocumentsContract.buildTreeDocumentUri(authority, rootId);
    }

    static Uri buildDocumentUriUsingTree(Uri rootUri, String id) {
        return android.provider.DocumentsContract.buildDocumentUriUsingTree(rootUri, id);
    }

    private DocumentUris() {
    }

    static Uri buildChildDocumentsUri(String authority, String root) {
        return DocumentsContract.buildChildDocumentsUri(authority, root);
    }

    static Uri buildChildDocumentsUriUsingTree(Uri uri, String id) {
        return DocumentsContract.buildChildDocumentsUriUsingTree(uri, id);
    }

    /**
     * The third argument fills DocumentsContract.createDocument's MIME type parameter and the
     * fourth fills its display name; the new document's Uri is returned.
     */
    static Uri createDocument(ContentResolver resolver, Uri uri, String extension, String name) throws FileNotFoundException {
        return DocumentsContract.createDocument(resolver, uri, extension, name);
    }

    /**
     * The returned Uri can differ from the one passed in, because the provider may give the
     * renamed document a new identity.
     */
    static Uri renameDocument(ContentResolver resolver, Uri uri, String name) throws FileNotFoundException {
        return DocumentsContract.renameDocument(resolver, uri, name);
    }
}
